/*
 * Loads department records for one uid from Firestore, either once as a blocking list (getAll) or
 * as a live feed of per-document changes (loadLookUps). getAll starts an asynchronous query whose
 * completion listener posts into an AsyncToSyncFutureWrapper, then blocks on that wrapper with a
 * timeout. The listener is added without an executor, so under the Tasks API it runs on the main
 * thread, and getAll belongs on a background thread. loadLookUps writes the callback and
 * registration into fields inherited from FirestoreBaseRepository, and the listener reads the
 * callback field at each event.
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
import com.pelrirex.checkout.model.DepartmentBaseModel;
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

public class FirestoreDepartmentRepository extends FirestoreBaseRepository<DepartmentBaseModel> implements IDepartmentRepository {
   @Inject
   public FirestoreDepartmentRepository(@Named("firestoreDatabase") FirebaseFirestore database , @Named("realtimeDatabase") FirebaseDatabase realtimeDatabase) {
      super(database, realtimeDatabase);
   }

   @Override
   public List<DepartmentBaseModel> getAll(final String uid) throws InterruptedException, ExecutionException {
      final Date started = DateUtils.now();

      final AsyncToSyncFutureWrapper<List<DepartmentBaseModel>> objAsyncToSyncFutureWrapper = new AsyncToSyncFutureWrapper<>();
      // Asks TextHelper.fetchWhereEqual for a task over documents whose uid array contains uid,
      // passing false and the isdeleted field name. The collection name is fixed text here, while
      // loadLookUps derives it from the class.
      TextHelper.fetchWhereEqual(false,database.collection("DepartmentModel").whereArrayContains("uid", uid), "isdeleted")
         .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {

               if (task.isSuccessful()) {
                  List<DepartmentBaseModel> mAttachments = new ArrayList<>();
                  // A null result throws inside the callback, so nothing is posted from this
                  // branch. Each document becomes one model in snapshot order, and no matches
                  // posts an empty list.
                  for (DocumentSnapshot document : Objects.requireNonNull(task.getResult()).getDocuments()) {
                     DepartmentBaseModel resultModel = ModelHelper.modelForMap(document.getData(), DepartmentBaseModel.class);
                     mAttachments.add(resultModel);
                  }

                  Utilities.printLoadTime(DepartmentBaseModel.class.getSimpleName(), started);
                  objAsyncToSyncFutureWrapper.onResult(mAttachments, null);

               } else {
                   // On failure the task and this same wrapper go to resultThenBuilder with a
                   // QUERY - prefix, the task error is appended, and the text is logged at info
                   // level.
                   Timber.i(TextHelper.appendTaskError(task, TextHelper.resultThenBuilder(task, objAsyncToSyncFutureWrapper, null,"QUERY - ")));
               }
            }
         });

      // Runs after the listener is attached, so the query is still issued offline. The wrapper
      // also goes to toastAndPostEmptyResult with the no-internet timeout, which gives it a second
      // source of completion.
      if (!POSApplication.POSApp.getIsInternetOn()) {
         TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT, objAsyncToSyncFutureWrapper, null);
      }

      // Waits at most QUERY_TIME_OUT_SECONDS seconds for a list posted to the wrapper.
      return objAsyncToSyncFutureWrapper.get(GlobalConst.QUERY_TIME_OUT_SECONDS, TimeUnit.SECONDS);
   }


   @Override
   public void loadLookUps(ICallBackService<List<DepartmentBaseModel>> dataChanged, final Class<DepartmentBaseModel> pClass, String uid) throws IllegalAccessException, InstantiationException {

      final Date started = DateUtils.now();

      // The listener reads this field, not dataChanged, when an event arrives. A later loadLookUps
      // call on the same repository therefore redirects this listener's events as well.
      listCallback = dataChanged;
      // Local to each call, so each registration skips its own first snapshot. An error event
      // returns before the flag is read, so the next good snapshot still counts as initial.
      final AtomicBoolean isInitialLoad = new AtomicBoolean(true);

      listenerRegistration = database.collection(getModelType(pClass)).whereArrayContains("uid",uid)
         .whereEqualTo("isdeleted", false)
         .addSnapshotListener(new com.google.firebase.firestore.EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot value, @Nullable FirebaseFirestoreException error) {
               List<DepartmentBaseModel> mList = new ArrayList<>();
               if (error != null) {
                  listCallback.yourDataHasChanged(mList, null, false, error.getMessage());
                  Timber.i("QUERY - " + error.getMessage());
                  return;
               }

               // The first snapshot is the initial load; only later changes are reported.
               if (isInitialLoad.get()) {
                  isInitialLoad.set(false);
                  Utilities.printLoadTime(pClass.getSimpleName(), started);
               } else {
                  // Example: a later snapshot with one added and one modified document makes two
                  // callback calls, each with a one-element list and its change type, ADDED then
                  // MODIFIED.
                  for (DocumentChange dc : value.getDocumentChanges()) {
                     mList = new ArrayList<>();
                     DepartmentBaseModel objectData = ModelHelper.modelForMap(dc.getDocument().getData(), pClass);
                     mList.add(objectData);
                     listCallback.yourDataHasChanged(mList, dc.getType(), false, "");
                  }
               }
            }
         });
   }

}
