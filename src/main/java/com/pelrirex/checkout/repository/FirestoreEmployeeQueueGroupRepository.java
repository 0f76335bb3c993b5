/*
 * Loads employee queue group records for one uid from Firestore, either once as a blocking list or
 * as a stream of per-document changes. getAll issues a query, converts each returned document to a
 * model inside the completion listener, and hands the list to an AsyncToSyncFutureWrapper that the
 * calling thread waits on. loadLookUps attaches a snapshot listener filtered the same way, skips
 * the first snapshot and forwards each later change separately. The callback and registration live
 * in fields shared with FirestoreBaseRepository.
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
import com.pelrirex.checkout.model.EmployeeQueueGroupBaseModel;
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

/**
 * Queries go through the database field inherited from the base class.
 */
public class FirestoreEmployeeQueueGroupRepository extends FirestoreBaseRepository<EmployeeQueueGroupBaseModel> implements IEmployeeQueueGroupRepository {
   @Inject
   public FirestoreEmployeeQueueGroupRepository(@Named("firestoreDatabase") FirebaseFirestore database, @Named("realtimeDatabase") FirebaseDatabase realtimeDatabase) {
      super(database, realtimeDatabase);
   }

   /**
    * Blocks the caller until a list reaches the wrapper or QUERY_TIME_OUT_SECONDS elapses.
    */
   @Override
   public List<EmployeeQueueGroupBaseModel> getAll(final String uid) throws InterruptedException, ExecutionException {
      final Date started = DateUtils.now();

      final AsyncToSyncFutureWrapper<List<EmployeeQueueGroupBaseModel>> objAsyncToSyncFutureWrapper = new AsyncToSyncFutureWrapper<>();
      // Passes false and the isdeleted field name to TextHelper.fetchWhereEqual together with a
      // uid array-contains query on the fixed EmployeeQueueGroupModel collection.
      TextHelper.fetchWhereEqual(false,database.collection("EmployeeQueueGroupModel").whereArrayContains("uid", uid), "isdeleted")
         .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {

               if (task.isSuccessful()) {
                  List<EmployeeQueueGroupBaseModel> mAttachments = new ArrayList<>();
                  // requireNonNull turns a null result into an exception thrown inside the
                  // callback. Otherwise one model is added per document, and an empty result still
                  // posts an empty list.
                  for (DocumentSnapshot document : Objects.requireNonNull(task.getResult()).getDocuments()) {
                     EmployeeQueueGroupBaseModel resultModel = ModelHelper.modelForMap(document.getData(), EmployeeQueueGroupBaseModel.class);
                     mAttachments.add(resultModel);
                  }

                  // Elapsed time counts from entry into getAll, so it covers the whole network
                  // round trip.
                  Utilities.printLoadTime(EmployeeQueueGroupBaseModel.class.getSimpleName(), started);
                  objAsyncToSyncFutureWrapper.onResult(mAttachments, null);

               } else {
                   // Failure hands the task and the wrapper to resultThenBuilder, appends the task
                   // error and logs the text; this branch calls no onResult of its own.
                   Timber.i(TextHelper.appendTaskError(task, TextHelper.resultThenBuilder(task, objAsyncToSyncFutureWrapper, null,"QUERY - ")));
               }
            }
         });

      // Checked only after the query is started, so the request is still sent without a
      // connection; the wrapper is then also given to toastAndPostEmptyResult with the no-internet
      // timeout.
      if (!POSApplication.POSApp.getIsInternetOn()) {
         TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT, objAsyncToSyncFutureWrapper, null);
      }

      return objAsyncToSyncFutureWrapper.get(GlobalConst.QUERY_TIME_OUT_SECONDS, TimeUnit.SECONDS);
   }


   @Override
   public void loadLookUps(ICallBackService<List<EmployeeQueueGroupBaseModel>> dataChanged, final Class<EmployeeQueueGroupBaseModel> pClass, String uid) throws IllegalAccessException, InstantiationException {

      final Date started = DateUtils.now();

      // Overwrites the shared callback field that the listener reads at event time, so calling
      // loadLookUps again reroutes events from earlier listeners to the new callback.
      listCallback = dataChanged;
      // Fresh per call, so every registration discards its own first successful snapshot.
      final AtomicBoolean isInitialLoad = new AtomicBoolean(true);

      listenerRegistration = database.collection(getModelType(pClass)).whereArrayContains("uid",uid)
         .whereEqualTo("isdeleted", false)
         .addSnapshotListener(new com.google.firebase.firestore.EventListener<QuerySnapshot>() {
            @Override public void onEvent(@Nullable QuerySnapshot value, @Nullable FirebaseFirestoreException error) {
               List<EmployeeQueueGroupBaseModel> mList = new ArrayList<>();
               // An error is reported as an empty list, a null change type and the message, and
               // the return keeps the code from touching value on this path.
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
                  // Example: if the second snapshot removes one group, the callback receives a
                  // single-model list with type REMOVED and an empty message.
                  for (DocumentChange dc : value.getDocumentChanges()) {
                     // A new list per change keeps earlier callbacks' lists unaltered by later
                     // iterations.
                     mList = new ArrayList<>();
                     EmployeeQueueGroupBaseModel objectData = ModelHelper.modelForMap(dc.getDocument().getData(), pClass);
                     mList.add(objectData);
                     listCallback.yourDataHasChanged(mList, dc.getType(), false, "");
                  }
               }
            }
         });
   }

}
