/*
 * Reads customer records from the Firestore collection SharedCustomerDtoModel, filtered in every
 * query to documents whose uid array contains the given uid, and maps each document's field map to
 * SharedCustomerDtoBaseModel through ModelHelper. getActiveCustomers, getAll and
 * getCustomerByPhone start a one-shot query, complete an AsyncToSyncFutureWrapper from the Task
 * callback and return what the wrapper's get yields. loadLookUps and setListener instead attach
 * snapshot listeners, keep the registration in the inherited listenerRegistration and report
 * through the inherited listCallback field. Both listeners read that field at event time, so a
 * later call to either method redirects the events of a listener attached earlier.
 */
package com.pelrirex.checkout.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.text.TextHelper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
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
import com.pelrirex.checkout.helper.ParmOut;
import com.pelrirex.checkout.model.SharedCustomerDtoBaseModel;
import com.pelrirex.checkout.ui.localdb.DatabaseQuery;
import com.pelrirex.checkout.util.Utilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class FirestoreCustomerDtoRepository extends FirestoreBaseRepository<SharedCustomerDtoBaseModel> implements ICustomerDtoRepository {

    /**
     * Set after construction by FirestoreCustomerDtoRepository_MembersInjector, so it is still
     * null inside the constructor. loadLookUps needs it when its first snapshot arrives, to
     * rewrite the local store.
     */
    @Inject
    public DatabaseQuery databaseQuery;

    @Inject
    public FirestoreCustomerDtoRepository(@Named("firestoreDatabase") FirebaseFirestore database, @Named("realtimeDatabase") FirebaseDatabase realtimeDatabase) {
        super(database, realtimeDatabase);
    }

    /**
     * Returns one page of at most 5000 active, non-deleted customers ordered by firstName, using
     * lastSnapshot as an in/out cursor. Its value on entry is where the page starts. On return it
     * holds the page's last document, or null when the page is empty or the query fails. With
     * 12,000 matches, successive calls return 5000, 5000, 2000 and 0 records, and only the fourth
     * leaves the cursor null. It blocks on the wrapper, so it must run off the main thread, where
     * Task listeners added without an executor are delivered.
     */
    @Override
    public List<SharedCustomerDtoBaseModel> getActiveCustomers(String uid, ParmOut<DocumentSnapshot> lastSnapshot) throws InterruptedException, ExecutionException {
        final Date startTime = DateUtils.now();
        Timber.i("ALEX LOAD GETTING CUSTOMER DATA");
        DocumentSnapshot startAfterSnap = lastSnapshot.getValue();
        // Clearing the cursor before the query means that an empty page or a failure leaves null
        // behind, which signals that no further page follows.
        lastSnapshot.setValue(null);
        final AsyncToSyncFutureWrapper<List<SharedCustomerDtoBaseModel>> resultWrapper = new AsyncToSyncFutureWrapper<>();
        Boolean isDeleted = false;
        Boolean isActive = true;
        // The first page has no start point. The else branch runs the same query with startAfter
        // set to the previous page's last document, so the next page begins right after it.
        if (startAfterSnap == null) {
            database.collection("SharedCustomerDtoModel").whereArrayContains("uid", uid)
                    .whereEqualTo("isActive", isActive).whereEqualTo("isdeleted", isDeleted)
                    .orderBy("firstName", Query.Direction.ASCENDING).limit(5000)
                    .get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                @Override
                public void onSuccess(QuerySnapshot documentSnapshots) {
                    //convert data to object
                    Timber.i(String.format("ALEXMORGAN - START LOAD - %s", documentSnapshots.size()));
                    DocumentSnapshot lastVisible = null;
                    List<SharedCustomerDtoBaseModel> models = new ArrayList<>();
                    if (documentSnapshots.size() > 0) {
                        // The last document of the page becomes the cursor for the following call.
                        // With zero documents this branch is skipped and the cursor stays null.
                        lastVisible = documentSnapshots.getDocuments().get(documentSnapshots.size() - 1);
                        for (DocumentSnapshot documentSnapshot : documentSnapshots.getDocuments()) {
                            SharedCustomerDtoBaseModel model = ModelHelper.modelForMap(documentSnapshot.getData(), SharedCustomerDtoBaseModel.class);
                            models.add(model);
                        }
                        lastSnapshot.setValue(lastVisible);
                    }
                    long time = DateUtils.now().getTime() - startTime.getTime();
                    Timber.i(String.format("ALEX LOAD DATA GOT CustomerData: %s milli", time));
                    resultWrapper.onResult(models, null);
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    // A failure completes the wrapper with the exception and no list, and the
                    // cursor stays null.
                    resultWrapper.onResult(null, e);
                    Timber.i("QUERY - " + e.getMessage());
                }
            });
        } else {
            database.collection("SharedCustomerDtoModel").whereArrayContains("uid", uid)
                    .whereEqualTo("isActive", isActive).whereEqualTo("isdeleted", isDeleted)
                    .orderBy("firstName", Query.Direction.ASCENDING).startAfter(startAfterSnap).limit(5000)
                    .get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                @Override
                public void onSuccess(QuerySnapshot documentSnapshots) {
                    //convert data to object
                    Timber.i(String.format("ALEXMORGAN - CONTINUE LOAD - %s", documentSnapshots.size()));
                    DocumentSnapshot lastVisible = null;
                    List<SharedCustomerDtoBaseModel> models = new ArrayList<>();
                    if (documentSnapshots.size() > 0) {
                        lastVisible = documentSnapshots.getDocuments().get(documentSnapshots.size() - 1);
                        for (DocumentSnapshot documentSnapshot : documentSnapshots.getDocuments()) {
                            SharedCustomerDtoBaseModel model = ModelHelper.modelForMap(documentSnapshot.getData(), SharedCustomerDtoBaseModel.class);
                            models.add(model);
                        }
                        lastSnapshot.setValue(lastVisible);
                    }
                    long time = DateUtils.now().getTime() - startTime.getTime();
                    Timber.i(String.format("ALEX LOAD DATA GOT CustomerData: %s milli", time));
                    resultWrapper.onResult(models, null);
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    resultWrapper.onResult(null, e);
                    Timber.i("QUERY - " + e.getMessage());
                }
            });
        }
        // The connectivity check runs after the query has been started. When the app reports no
        // internet, the wrapper is also handed to TextHelper.toastAndPostEmptyResult with
        // NO_INTERNET_TIME_OUT.
        if(!POSApplication.POSApp.getIsInternetOn()){
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT, resultWrapper, null);
        }
        // No timeout is passed here, unlike in getCustomerByPhone, so the wait lasts until one of
        // the paths above completes the wrapper.
        return resultWrapper.get();
    }

    /**
     * Fetches every active, non-deleted customer for the uid in a single query, ordered by
     * firstName, with no limit and no cursor. There is no connectivity check, and the wait on the
     * wrapper has no timeout.
     */
    @Override
    public List<SharedCustomerDtoBaseModel> getAll(String uid) throws InterruptedException, ExecutionException {
        final Date startTime = DateUtils.now();
        final AsyncToSyncFutureWrapper<List<SharedCustomerDtoBaseModel>> resultWrapper = new AsyncToSyncFutureWrapper<>();
        database.collection("SharedCustomerDtoModel").whereArrayContains("uid", uid)
                .whereEqualTo("isActive", true).whereEqualTo("isdeleted", false)
                .orderBy("firstName", Query.Direction.ASCENDING)
                .get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                if (task.isSuccessful()) {
                    //convert data to object
                    List<SharedCustomerDtoBaseModel> models = null;
                    models = new ArrayList<SharedCustomerDtoBaseModel>();
                    // requireNonNull makes a null result throw inside the callback instead of
                    // producing an empty list.
                    for (DocumentSnapshot documentSnapshot : Objects.requireNonNull(task.getResult()).getDocuments()) {
                        SharedCustomerDtoBaseModel model = ModelHelper.modelForMap(documentSnapshot.getData(), SharedCustomerDtoBaseModel.class);
                        models.add(model);
                    }
                    Utilities.printLoadTime(SharedCustomerDtoBaseModel.class.getSimpleName(), startTime);
                    resultWrapper.onResult(models, null);
                } else {
                    // On failure, the task and the wrapper go to TextHelper.resultThenBuilder, and
                    // TextHelper.appendTaskError extends its output into the logged message. Only
                    // those helpers receive the wrapper on this path.
                    String error = TextHelper.appendTaskError(task, TextHelper.resultThenBuilder(task, resultWrapper, null, "QUERY - "));
                    Timber.i(error);
                }
            }
        });
        return resultWrapper.get();
    }

    /**
     * Finds customers for the uid whose cellPhone matches exactly and who are active, and returns
     * every match, or an empty list when none match. The isdeleted=false condition is added
     * through TextHelper.fetchWhereEqual, which returns the Task the listener attaches to.
     */
    @Override
    public List<SharedCustomerDtoBaseModel> getCustomerByPhone(String cellPhone, String uid) throws InterruptedException, ExecutionException {
        final AsyncToSyncFutureWrapper<List<SharedCustomerDtoBaseModel>> resultWrapper = new AsyncToSyncFutureWrapper<>();
        Query query = database.collection("SharedCustomerDtoModel").whereArrayContains("uid", uid)
                .whereEqualTo("cellPhone", cellPhone).whereEqualTo("isActive", true);
        TextHelper.fetchWhereEqual(false, query, "isdeleted")
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                if (task.isSuccessful()) {
                    //convert data to object
                    List<SharedCustomerDtoBaseModel> models = null;
                    models = new ArrayList<SharedCustomerDtoBaseModel>();
                    for (DocumentSnapshot documentSnapshot : Objects.requireNonNull(task.getResult()).getDocuments()) {
                        SharedCustomerDtoBaseModel model = ModelHelper.modelForMap(documentSnapshot.getData(), SharedCustomerDtoBaseModel.class);
                        models.add(model);
                    }
                    resultWrapper.onResult(models, null);
                } else {
                    String error = TextHelper.appendTaskError(task, TextHelper.resultThenBuilder(task, resultWrapper, null, "QUERY - "));
                    Timber.i(error);
                }
            }
        });
        if(!POSApplication.POSApp.getIsInternetOn()){
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT, resultWrapper, null);
        }
        // Unlike in the other blocking reads, the wait here is bounded by QUERY_TIME_OUT_SECONDS.
        return resultWrapper.get(GlobalConst.QUERY_TIME_OUT_SECONDS, TimeUnit.SECONDS);
    }

    /**
     * Attaches a live listener to the uid's active, non-deleted customers, ordered by firstName,
     * with events delivered on the getThreads executor of POSApplication. The first snapshot is
     * reported whole, with type ADDED and the initial-load flag true, and it replaces the local
     * store's contents. Later snapshots are reported change by change.
     */
    @Override
    public void loadLookUps(ICallBackService<List<SharedCustomerDtoBaseModel>> callback, Class<SharedCustomerDtoBaseModel> clazz,
                            String uid) {
        final Date startTime = DateUtils.now();
        this.listCallback = callback;
        // An AtomicBoolean is needed because the anonymous listener can capture only an
        // effectively final local, yet must flip this flag after the first snapshot.
        AtomicBoolean isFirstLoad = new AtomicBoolean(true);
        listenerRegistration = database.collection("SharedCustomerDtoModel").whereArrayContains("uid", uid)
                .whereEqualTo("isActive", true).whereEqualTo("isdeleted", false)
                .orderBy("firstName", Query.Direction.ASCENDING)
                .addSnapshotListener(POSApplication.POSApp.getThreads(), new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(@Nullable QuerySnapshot documentSnapshots, @Nullable FirebaseFirestoreException e) {
                        List<SharedCustomerDtoBaseModel> data = new ArrayList<>();
                        // An error is reported as an empty list with a null change type and the
                        // exception's message. isFirstLoad stays true, so the next successful
                        // snapshot is still treated as the initial load.
                        if (e != null) {
                            listCallback.yourDataHasChanged(data, null, false, e.getMessage());
                            Timber.i("QUERY - " + e.getMessage());
                            return;
                        }
                        //Very first time load, order data by orderByField
                        else if (isFirstLoad.get()) {
                            isFirstLoad.set(false);
                            //convert data to object
                            for (DocumentSnapshot documentSnapshot : Objects.requireNonNull(documentSnapshots).getDocuments()) {
                                SharedCustomerDtoBaseModel model = ModelHelper.modelForMap(documentSnapshot.getData(), SharedCustomerDtoBaseModel.class);
                                data.add(model);
                            }
                            listCallback.yourDataHasChanged(data, DocumentChange.Type.ADDED, true,"");
                            Utilities.printLoadTime(SharedCustomerDtoBaseModel.class.getSimpleName(), startTime);
                            // deleteAll runs before addBulk so the store holds exactly the first
                            // snapshot's records. Later changes reach only the callback, not the
                            // store.
                            databaseQuery.deleteAll();
                            databaseQuery.addBulk(data);
                        } else {//Call back on every data change
                            // documentSnapshots is non-null here because the error case has
                            // already returned. Each change goes out in its own one-element list,
                            // so a snapshot with three modified customers triggers three
                            // callbacks.
                            for (DocumentChange dc : documentSnapshots.getDocumentChanges()) {
                                List<SharedCustomerDtoBaseModel> changedData = new ArrayList<>();
                                Timber.i("ALEX LOAD DOC CHANGE =======" + dc.getType());
                                SharedCustomerDtoBaseModel model = ModelHelper.modelForMap(dc.getDocument().getData(), SharedCustomerDtoBaseModel.class);
                                changedData.add(model);
                                listCallback.yourDataHasChanged(changedData, dc.getType(), false, "");
                            }
                        }
                    }
                });
    }

    /**
     * Listens to the uid's customers whose updated_at is at or after syncDate minus 10 minutes, so
     * a sync time of 12:00 picks up records updated since 11:50. The query has no isActive or
     * isdeleted filter, so that check happens per change below. No executor is given, so events
     * arrive on the main thread.
     */
    @Override
    public void setListener(ICallBackService<List<SharedCustomerDtoBaseModel>> callback, Class<SharedCustomerDtoBaseModel> clazz,
                            String uid, Date syncDate) {
        final Date startTime = DateUtils.now();
        Timber.i("ALEX CUSTOMER UPDATED_AT =======");
        Date lastSync = DateUtils.subtract(syncDate, 10, Calendar.MINUTE);
        this.listCallback = callback;
        this.listenerRegistration = database.collection("SharedCustomerDtoModel").whereArrayContains("uid", uid)
                .whereGreaterThanOrEqualTo("updated_at", lastSync)
                .addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(@Nullable QuerySnapshot documentSnapshots, @Nullable FirebaseFirestoreException e) {
                        List<SharedCustomerDtoBaseModel> data = new ArrayList<>();
                        if (e != null) {
                            listCallback.yourDataHasChanged(data, null, false, e.getMessage());
                            Timber.i("QUERY - " + e.getMessage());
                            return;
                        } else {//Call back on every data change
                            // The first snapshot lists every matching document as an ADDED change,
                            // so the initial catch-up and later edits go through the same loop.
                            for (DocumentChange dc : documentSnapshots.getDocumentChanges()) {
                                Timber.i("ALEX LOAD DOC CHANGE =======" + dc.getType());
                                List<SharedCustomerDtoBaseModel> changedData = new ArrayList<>();
                                SharedCustomerDtoBaseModel model = ModelHelper.modelForMap(dc.getDocument().getData(), SharedCustomerDtoBaseModel.class);
                                changedData.add(model);
                                // An inactive or deleted record is reported as REMOVED whatever
                                // its actual change type.
                                if (model.getIsActive() && !model.isDeleted()) {
                                    listCallback.yourDataHasChanged(changedData, dc.getType(),false, "");
                                } else {
                                    listCallback.yourDataHasChanged(changedData, DocumentChange.Type.REMOVED,false, "");
                                }
                            }
                            Utilities.printLoadTime(SharedCustomerDtoBaseModel.class.getSimpleName(), startTime);
                        }
                    }
                });
    }
}
