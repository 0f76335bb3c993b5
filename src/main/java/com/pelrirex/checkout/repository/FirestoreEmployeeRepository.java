/*
 * Loads employee records for one uid from Firestore, either once as a blocking list or as a live
 * feed of per-document changes. Unlike the other repositories of this kind, both queries here
 * exclude documents whose isRemove is true as well as those whose isdeleted is true, chaining the
 * equality filters directly. getAll posts converted models into an AsyncToSyncFutureWrapper from
 * its completion listener and waits on it with a timeout. loadLookUps stores the callback and
 * registration in base-class fields and forwards only changes after the first snapshot.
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
import com.pelrirex.checkout.model.EmployeeBaseModel;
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

public class FirestoreEmployeeRepository extends FirestoreBaseRepository<EmployeeBaseModel> implements IEmployeeRepository {
   @Inject
   public FirestoreEmployeeRepository(@Named("firestoreDatabase") FirebaseFirestore database , @Named("realtimeDatabase") FirebaseDatabase realtimeDatabase) {
      super(database, realtimeDatabase);
   }

   /**
    * Waits up to QUERY_TIME_OUT_SECONDS for the list; any filter change here should be mirrored in
    * loadLookUps so both views select the same employees.
    */
   @Override
   public List<EmployeeBaseModel> getAll(final String uid) throws InterruptedException, ExecutionException {
      final Date startime = DateUtils.now();

      final AsyncToSyncFutureWrapper<List<EmployeeBaseModel>> objAsyncToSyncFutureWrapper = new AsyncToSyncFutureWrapper<>();
      // The filters are a uid array-contains plus isRemove equal to false and isdeleted equal to
      // false. A document missing either field does not match an equality filter, so it is left
      // out.
      database.collection("EmployeeModel").whereArrayContains("uid", uid)
         .whereEqualTo("isRemove", false)
         .whereEqualTo("isdeleted", false).get()
         .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {

               if (task.isSuccessful()) {
                  List<EmployeeBaseModel> mAttachments = new ArrayList<>();
                  // A null result makes requireNonNull throw inside the callback, so this branch
                  // posts nothing. Otherwise each document yields one EmployeeBaseModel, and an
                  // empty result posts an empty list.
                  for (DocumentSnapshot document : Objects.requireNonNull(task.getResult()).getDocuments()) {
                     EmployeeBaseModel resultModel = ModelHelper.modelForMap(document.getData(), EmployeeBaseModel.class);
                     mAttachments.add(resultModel);
                  }

                  Utilities.printLoadTime(EmployeeBaseModel.class.getSimpleName(), startime);
                  objAsyncToSyncFutureWrapper.onResult(mAttachments, null);

               } else {
                   // The wrapper goes with the task to resultThenBuilder under a QUERY - prefix,
                   // the task error is appended, and the text is logged at info level.
                   Timber.i(TextHelper.appendTaskError(task, TextHelper.resultThenBuilder(task, objAsyncToSyncFutureWrapper, null,"QUERY - ")));
               }
            }
         });

      // Tested after the query has been issued, so it runs offline too; the wrapper is then also
      // passed to toastAndPostEmptyResult with the no-internet timeout.
      if (!POSApplication.POSApp.getIsInternetOn()) {
         TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT, objAsyncToSyncFutureWrapper, null);
      }

      return objAsyncToSyncFutureWrapper.get(GlobalConst.QUERY_TIME_OUT_SECONDS, TimeUnit.SECONDS);
   }


   @Override
   public void loadLookUps(ICallBackService<List<EmployeeBaseModel>> dataChanged, final Class<EmployeeBaseModel> pClass, String uid) throws IllegalAccessException, InstantiationException {

      final Date started = DateUtils.now();

      // The listener reads this field at event time, so a later loadLookUps call on the same
      // repository changes where this listener's events go.
      listCallback = dataChanged;
      // Per call, so each registration ignores its own first successful snapshot; a failed event
      // before it leaves the flag set.
      final AtomicBoolean isInitialLoad = new AtomicBoolean(true);

      // Same three filters as getAll, but the collection name comes from getModelType(pClass).
      listenerRegistration = database.collection(getModelType(pClass)).whereArrayContains("uid",uid)
         .whereEqualTo("isRemove", false)
         .whereEqualTo("isdeleted", false)
         .addSnapshotListener(new com.google.firebase.firestore.EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot value, @Nullable FirebaseFirestoreException error) {
               List<EmployeeBaseModel> mList = new ArrayList<>();
               if (error != null) {
                  // Error events deliver an empty list, a null change type and the error message,
                  // then return before value is read.
                  listCallback.yourDataHasChanged(mList, null, false, error.getMessage());
                  Timber.i("QUERY - " + error.getMessage());
                  return;
               }

               // The first snapshot is the initial load; only later changes are reported.
               if (isInitialLoad.get()) {
                  isInitialLoad.set(false);
                  Utilities.printLoadTime(pClass.getSimpleName(), started);
               } else {
                  // Example: a later snapshot where one employee is modified calls back once with
                  // a one-element list, MODIFIED and an empty message.
                  for (DocumentChange dc : value.getDocumentChanges()) {
                     mList = new ArrayList<>();
                     EmployeeBaseModel objectData = ModelHelper.modelForMap(dc.getDocument().getData(), pClass);
                     mList.add(objectData);
                     listCallback.yourDataHasChanged(mList, dc.getType(), false, "");
                  }
               }
            }
         });
   }

}
