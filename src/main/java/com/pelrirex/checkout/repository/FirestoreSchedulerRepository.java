/*
 * Reads scheduler records from Firestore for one uid, either once or live. getAll issues a single
 * query and blocks until its completion listener posts a list to an AsyncToSyncFutureWrapper or
 * the timeout ends. loadLookUps registers a snapshot listener that reports each later document
 * change through the callback kept in a base-class field. Both convert document maps to
 * SchedulerBaseModel with ModelHelper.
 */
package com.pelrirex.checkout.repository;

import app.util.text.TextHelper;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.pelrirex.checkout.GlobalConst;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.AsyncToSyncFutureWrapper;
import com.pelrirex.checkout.bl.lookup.ICallBackService;
import com.pelrirex.checkout.couchbase.ModelHelper;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.SchedulerBaseModel;
import com.pelrirex.checkout.util.Utilities;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class FirestoreSchedulerRepository extends FirestoreBaseRepository<SchedulerBaseModel> implements ISchedulerRepository {

    @Inject
    public FirestoreSchedulerRepository(@Named("firestoreDatabase") FirebaseFirestore database, @Named("realtimeDatabase") FirebaseDatabase realTimeDatabase) {
        super(database, realTimeDatabase);
    }

    /**
     * Blocks the calling thread; the completion listener below runs on the main thread by default,
     * so this must run on a worker thread or it waits out the timeout.
     */
    @Override
    public List<SchedulerBaseModel> getAll(String uid) throws InterruptedException, ExecutionException {
        Date dateQueryIsStarted = DateUtils.now();
        AsyncToSyncFutureWrapper<List<SchedulerBaseModel>> futureWrapper = new AsyncToSyncFutureWrapper<>();
        // A document matches only if its uid field is an array containing the given value, for
        // example ["u1","u7"] for uid "u7".
        Query query = database.collection("SchedulerModel").whereArrayContains("uid", uid);
        // Deleted entries are excluded by passing isdeleted and false to TextHelper, mirroring the
        // explicit filter in loadLookUps.
        Task<QuerySnapshot> queryTask = TextHelper.fetchWhereEqual(false, query, "isdeleted");
        queryTask.addOnCompleteListener(task1 -> {
            if (task1.isSuccessful()) {
                List<SchedulerBaseModel> tempList = new ArrayList<>();
                for (DocumentSnapshot document : Objects.requireNonNull(task1.getResult()).getDocuments()) {
                    Map<String, Object> result = document.getData();
                    SchedulerBaseModel model = ModelHelper.modelForMap(result, SchedulerBaseModel.class);
                    tempList.add(model);
                }
                Utilities.printLoadTime(SchedulerBaseModel.class.getSimpleName(), dateQueryIsStarted);
                futureWrapper.onResult(tempList, null);
            } else {
                final StringBuilder loggingMessages = TextHelper.resultThenBuilder(task1, futureWrapper, null, "QUERY - ");
                Timber.i(TextHelper.appendTaskError(task1, loggingMessages));
            }
        });
        // The check comes after the listener is added, so the query is already running when the
        // app reports it is offline.
        if (!POSApplication.POSApp.getIsInternetOn()) {
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT, futureWrapper, null);
        }
        // Waits for at most GlobalConst.QUERY_TIME_OUT_SECONDS seconds for a list posted to the
        // wrapper.
        return futureWrapper.get(GlobalConst.QUERY_TIME_OUT_SECONDS, TimeUnit.SECONDS);
    }


    /**
     * The collection is resolved from modelClass through getModelType; the filters are the same as
     * in getAll.
     */
    @Override
    public void loadLookUps(ICallBackService<List<SchedulerBaseModel>> callback, Class<SchedulerBaseModel> modelClass,String uid) throws IllegalAccessException, InstantiationException {
        Date dateQueryIsStarted = DateUtils.now();
        // Stored in the shared field that the listener reads on each event, so calling loadLookUps
        // again sends events from an older listener to the newer callback too.
        listCallback = callback;
        // Holds the first-snapshot flag in a mutable object because the anonymous listener can
        // only capture effectively final locals.
        AtomicBoolean reference = new AtomicBoolean(true);
        this.listenerRegistration = database
                .collection(this.getModelType(modelClass))
                .whereArrayContains("uid", uid)
                .whereEqualTo("isdeleted", false)
                .addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(@Nullable QuerySnapshot value, @Nullable FirebaseFirestoreException e) {
                        List<SchedulerBaseModel> model = new ArrayList<>();
                        // On error the callback gets an empty list, a null change type and the
                        // message; the error is also logged with a QUERY - prefix.
                        if (e != null) {
                            listCallback.yourDataHasChanged(model, null, false, e.getMessage());
                            Timber.i("QUERY - " + e.getMessage());
                        } else {
                            // Only the first successful snapshot takes this branch: it logs load
                            // time and drops its documents, so three schedulers present at start
                            // reach the callback only after one of them changes.
                            if (reference.get()) {
                                reference.set(false);
                                Utilities.printLoadTime(modelClass.getSimpleName(), dateQueryIsStarted);
                            } else {
                                // Every change is delivered separately with its DocumentChange
                                // type, one model per call, in the snapshot's change order.
                                for (DocumentChange dc : value.getDocumentChanges()) {
                                    List<SchedulerBaseModel> tempModel = new ArrayList<>();
                                    Map<String, Object> map = dc.getDocument().getData();
                                    SchedulerBaseModel tempLookUp = ModelHelper.modelForMap(map, modelClass);
                                    tempModel.add(tempLookUp);
                                    listCallback.yourDataHasChanged(tempModel, dc.getType(), false, "");
                                }
                            }
                        }
                    }
                });
    }

}
