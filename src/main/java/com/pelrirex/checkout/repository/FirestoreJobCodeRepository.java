/*
 * Loads job code records for one uid from Firestore, as a one-time blocking list or as a live feed
 * of per-document changes. getAll starts a query, converts the documents inside its completion
 * listener and posts the list into a future that the calling thread then waits on with a timeout.
 * loadLookUps attaches a snapshot listener, writes the callback and registration into base-class
 * fields, treats the first snapshot as the initial load and forwards each later change separately.
 */
package com.pelrirex.checkout.repository;

import androidx.annotation.NonNull;

import app.util.text.TextHelper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;
import com.pelrirex.checkout.GlobalConst;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.AsyncToSyncFutureWrapper;
import com.pelrirex.checkout.bl.lookup.ICallBackService;
import com.pelrirex.checkout.couchbase.ModelHelper;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.JobCodeBaseModel;
import com.pelrirex.checkout.util.Utilities;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class FirestoreJobCodeRepository extends FirestoreBaseRepository<JobCodeBaseModel> implements IJobCodeRepository {
   @Inject
   public FirestoreJobCodeRepository(@Named("firestoreDatabase") FirebaseFirestore database, @Named("realtimeDatabase") FirebaseDatabase realtimeDatabase) {
      super(database, realtimeDatabase);
   }

   /**
    * Returns the posted list, waiting no longer than QUERY_TIME_OUT_SECONDS; the completion
    * listener runs on the main thread, so this call belongs off it.
    */
   @Override
   public List<JobCodeBaseModel> getAll(final String uid) throws InterruptedException, ExecutionException {
      final Date started = DateUtils.now();

      // Completed from the callbacks via onResult and read by the final get.
      final AsyncToSyncFutureWrapper<List<JobCodeBaseModel>> future = new AsyncToSyncFutureWrapper<>();
      // Passes false and the isdeleted field name to TextHelper.fetchWhereEqual with a uid
      // array-contains query on the fixed JobCodeModel collection.
      TextHelper.fetchWhereEqual(false,database.collection("JobCodeModel").whereArrayContains("uid", uid), "isdeleted")
         .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {

               if (task.isSuccessful()) {
                  List<JobCodeBaseModel> lstObjects = new ArrayList<>();
                  // A null result throws here and nothing is posted. Otherwise one model is added
                  // per document, so zero matches post an empty list.
                  for (DocumentSnapshot document : Objects.requireNonNull(task.getResult()).getDocuments()) {
                     JobCodeBaseModel resultModel = ModelHelper.modelForMap(document.getData(), JobCodeBaseModel.class);
                     lstObjects.add(resultModel);
                  }

                  // Elapsed time runs from entry into getAll until the list is built.
                  Utilities.printLoadTime(JobCodeBaseModel.class.getSimpleName(), started);
                  future.onResult(lstObjects, null);

               } else {
                   // On failure the task and the future go to resultThenBuilder with a QUERY -
                   // prefix; the task error is appended and logged at info level.
                   Timber.i(TextHelper.appendTaskError(task, TextHelper.resultThenBuilder(task, future, null,"QUERY - ")));
               }
            }
         });

      // Runs after the query is issued, so the request goes out regardless; when offline, the
      // future is also handed to toastAndPostEmptyResult with the no-internet timeout.
      if (!POSApplication.POSApp.getIsInternetOn()) {
         TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT, future, null);
      }

      return future.get(GlobalConst.QUERY_TIME_OUT_SECONDS, TimeUnit.SECONDS);
   }


   @Override
   public void loadLookUps(ICallBackService<List<JobCodeBaseModel>> dataChanged, final Class<JobCodeBaseModel> pClass, String uid) throws IllegalAccessException, InstantiationException {

      final Date started = DateUtils.now();

      // The listener reads this shared field when an event arrives, so a later loadLookUps call
      // reroutes this listener's events too.
      listCallback = dataChanged;
      // Created per call, so each registration skips only its own first successful snapshot.
      final AtomicBoolean isInitialLoad = new AtomicBoolean(true);

      listenerRegistration = database.collection(getModelType(pClass)).whereArrayContains("uid",uid)
         .whereEqualTo("isdeleted", false)
         .addSnapshotListener(new com.google.firebase.firestore.EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot value, @Nullable FirebaseFirestoreException error) {
               List<JobCodeBaseModel> mList = new ArrayList<>();
               if (error != null) {
                  // Errors reach the callback as an empty list, a null type and the message; the
                  // return stops value from being read.
                  listCallback.yourDataHasChanged(mList, null, false, error.getMessage());
                  Timber.i("QUERY - " + error.getMessage());
                  return;
               }

               // The first snapshot is the initial load; only later changes are reported.
               if (isInitialLoad.get()) {
                  isInitialLoad.set(false);
                  Utilities.printLoadTime(pClass.getSimpleName(), started);
               } else {
                  // Example: a later snapshot adding two job codes makes two callback calls, each
                  // with a one-element list and ADDED, in change order.
                  for (DocumentChange dc : value.getDocumentChanges()) {
                     mList = new ArrayList<>();
                     JobCodeBaseModel objectData = ModelHelper.modelForMap(dc.getDocument().getData(), pClass);
                     mList.add(objectData);
                     listCallback.yourDataHasChanged(mList, dc.getType(), false, "");
                  }
               }
            }
         });
   }
}
