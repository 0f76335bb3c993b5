/*
 * Loads and watches waiting-list records for one company in Firestore. The two query methods
 * attach a completion listener that turns each returned document map into a WaitingListBaseModel
 * through ModelHelper and posts the list to an AsyncToSyncFutureWrapper. They then wait on that
 * wrapper, so callers get a plain List back. setListener instead registers a snapshot listener
 * that pushes later document changes to a stored callback, one change at a time.
 */
package com.pelrirex.checkout.repository;

import androidx.annotation.NonNull;

import app.util.text.TextHelper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;
import com.pelrirex.checkout.GlobalConst;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.AsyncToSyncFutureWrapper;
import com.pelrirex.checkout.bl.lookup.ICallBackService;
import com.pelrirex.checkout.couchbase.ModelHelper;
import com.pelrirex.checkout.model.WaitingListBaseModel;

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

public class FirestoreWaitingListRepository extends FirestoreBaseRepository<WaitingListBaseModel> implements IWaitingListRepository {
    @Inject
    public FirestoreWaitingListRepository(@Named("firestoreDatabase") final FirebaseFirestore database, @Named("realtimeDatabase") final FirebaseDatabase realTimeDatabase) {
        super(database, realTimeDatabase);
    }

    @Override
    public List<WaitingListBaseModel> getAll(String companyId) throws InterruptedException, ExecutionException {
        final AsyncToSyncFutureWrapper<List<WaitingListBaseModel>> future = new AsyncToSyncFutureWrapper<>();
        // Matches documents whose uid array contains companyId. The query, the flag false and the
        // field name isdeleted go to TextHelper.fetchWhereEqual, and the listener is added to the
        // task it returns.
        TextHelper.fetchWhereEqual(false, database.collection("WaitingListModel")
                .whereArrayContains("uid", companyId), "isdeleted")
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            List<WaitingListBaseModel> list = new ArrayList<>();
                            // requireNonNull throws if a successful task has a null result. An
                            // empty result set yields an empty list, which is still posted.
                            for (DocumentSnapshot document : Objects.requireNonNull(task.getResult()).getDocuments()) {
                                WaitingListBaseModel model = (WaitingListBaseModel) ModelHelper.modelForMap(document.getData(), WaitingListBaseModel.class);
                                list.add(model);

                            }
                            future.onResult(list, null);
                        } else {
                            // On failure this branch posts nothing directly: the task and the
                            // future go to TextHelper.resultThenBuilder with the prefix "QUERY -
                            // ", and the built text plus the task's error is logged at info level.
                            Timber.i(TextHelper.appendTaskError(task, TextHelper.resultThenBuilder(task, future, null, "QUERY - ")));
                        }
                    }
                });
        // The connectivity check runs after the query is issued, so an offline call still sends
        // the query. The future is then also handed to TextHelper.toastAndPostEmptyResult with
        // NO_INTERNET_TIME_OUT.
        if (!POSApplication.POSApp.getIsInternetOn()) {
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT, future, null);
        }
        // Waits on the wrapper for at most QUERY_TIME_OUT_SECONDS. What happens when nothing is
        // posted in time depends on AsyncToSyncFutureWrapper.
        return future.get(GlobalConst.QUERY_TIME_OUT_SECONDS, TimeUnit.SECONDS);
    }

    @Override
    public List<WaitingListBaseModel> getWaitingList(Date bizDate, String companyId) throws InterruptedException, ExecutionException {
        final AsyncToSyncFutureWrapper<List<WaitingListBaseModel>> future = new AsyncToSyncFutureWrapper<>();
        // Follows the same flow as getAll, narrowed to documents whose businessDate equals bizDate
        // exactly, so the Date passed must match the stored instant and not merely fall on the
        // same day.
        TextHelper.fetchWhereEqual(false, database.collection("WaitingListModel")
                .whereArrayContains("uid", companyId)
                .whereEqualTo("businessDate", bizDate), "isdeleted")
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            List<WaitingListBaseModel> list = new ArrayList<>();
                            for (DocumentSnapshot document : Objects.requireNonNull(task.getResult()).getDocuments()) {
                                WaitingListBaseModel model = (WaitingListBaseModel) ModelHelper.modelForMap(document.getData(), WaitingListBaseModel.class);
                                list.add(model);

                            }
                            future.onResult(list, null);
                        } else {
                            Timber.i(TextHelper.appendTaskError(task, TextHelper.resultThenBuilder(task, future, null, "QUERY - ")));
                        }
                    }
                });
        if (!POSApplication.POSApp.getIsInternetOn()) {
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT, future, null);
        }
        return future.get(GlobalConst.QUERY_TIME_OUT_SECONDS, TimeUnit.SECONDS);
    }

    @Override
    public void setListener(ICallBackService<List<WaitingListBaseModel>> listCallback, Class<WaitingListBaseModel> modelType, Date bizDate, String companyId) throws IllegalAccessException, InstantiationException {
        // The anonymous listener reads this callback field when each event arrives instead of
        // capturing it, so whichever callback is stored at that moment receives the event.
        this.listCallback = listCallback;
        // The first snapshot holds the current state; only later changes are reported
        AtomicBoolean firstEvent = new AtomicBoolean(true);
        // The collection name comes from getModelType(modelType). Unlike the one-shot queries,
        // this query filters isdeleted directly with whereEqualTo.
        this.listenerRegistration = database.collection(getModelType(modelType))
                .whereArrayContains("uid", companyId)
                .whereEqualTo("businessDate", bizDate)
                .whereEqualTo("isdeleted", false)
                .addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(@Nullable QuerySnapshot snapshot, @Nullable FirebaseFirestoreException e) {
                        List<WaitingListBaseModel> list = new ArrayList<>();
                        // An error reports an empty list, a null change type, false and the error
                        // message, then returns without touching firstEvent. The next successful
                        // snapshot is therefore still skipped as the initial one.
                        if (e != null) {
                            FirestoreWaitingListRepository.this.listCallback.yourDataHasChanged(list, null, false, e.getMessage());
                            Timber.i("QUERY - " + e.getMessage());
                            return;
                        }
                        if (firstEvent.get()) {
                            firstEvent.set(false);
                            return;
                        }
                        // Each DocumentChange is sent in its own one-element list with its type.
                        // For example, a snapshot holding one ADDED and one MODIFIED document
                        // calls yourDataHasChanged twice.
                        for (DocumentChange dc : snapshot.getDocumentChanges()) {
                            List<WaitingListBaseModel> modelList = new ArrayList<>();
                            WaitingListBaseModel model = (WaitingListBaseModel) ModelHelper.modelForMap(dc.getDocument().getData(), modelType);
                            modelList.add(model);
                            FirestoreWaitingListRepository.this.listCallback.yourDataHasChanged(modelList, dc.getType(), false, "");
                        }

                    }
                });
    }
}
