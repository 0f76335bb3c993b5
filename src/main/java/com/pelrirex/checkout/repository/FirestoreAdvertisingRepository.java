/*
 * Loads advertising records from the Firestore collection "EAdvertisingModel" that list the given
 * uid in their uid array and have isActive true, either once and synchronously or as a live stream
 * of changes. getAll passes the query to TextHelper.fetchWhereEqual with "isdeleted", converts
 * each returned document with ModelHelper.modelForMap and completes an AsyncToSyncFutureWrapper
 * the calling thread waits on. loadLookUps filters isdeleted false directly, stores its callback
 * and registration in inherited fields, and forwards only changes after the first snapshot.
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
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.pelrirex.checkout.GlobalConst;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.AsyncToSyncFutureWrapper;
import com.pelrirex.checkout.bl.lookup.ICallBackService;
import com.pelrirex.checkout.couchbase.ModelHelper;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.EAdvertisingBaseModel;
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

public class FirestoreAdvertisingRepository
        extends FirestoreBaseRepository<EAdvertisingBaseModel>
        implements IAdvertisingRepository {

    @Inject
    public FirestoreAdvertisingRepository(@Named("firestoreDatabase") FirebaseFirestore firestore,
                                          @Named("realtimeDatabase") FirebaseDatabase databaseRealTime) {
        super(firestore, databaseRealTime);
    }

    /**
     * Blocks for at most GlobalConst.QUERY_TIME_OUT_SECONDS. On success the future receives one
     * model per document in the order the snapshot lists them; on failure it receives a null
     * result with the task's exception.
     */
    @Override
    public List<EAdvertisingBaseModel> getAll(String uid)
            throws InterruptedException, ExecutionException {
        Date startTime = DateUtils.now();
        AsyncToSyncFutureWrapper future = new AsyncToSyncFutureWrapper();
        Query query = database.collection("EAdvertisingModel")
                .whereArrayContains("uid", uid)
                .whereEqualTo("isActive", true);

        TextHelper.fetchWhereEqual(false, query, "isdeleted")
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                if (task.isSuccessful()) {
                    List<EAdvertisingBaseModel> list = new ArrayList<>();
                    // A successful task whose result is null makes requireNonNull throw inside
                    // this listener, before the future is completed.
                    for (DocumentSnapshot document : Objects.requireNonNull(task.getResult())
                            .getDocuments()) {
                        EAdvertisingBaseModel model =
                                ModelHelper.modelForMap(document.getData(), EAdvertisingBaseModel.class);
                        list.add(model);
                    }
                    // Load time is measured from entry into getAll, so it covers query setup as
                    // well as the round trip.
                    Utilities.printLoadTime(EAdvertisingBaseModel.class.getSimpleName(), startTime);
                    future.onResult(list, null);
                } else {
                    // The failure path logs the task error behind a "QUERY - " prefix and passes
                    // the exception to the future, so the caller gets the failure instead of a
                    // list.
                    StringBuilder sb = TextHelper.builderOf("QUERY - ");
                    Timber.i(TextHelper.appendTaskError(task, sb));
                    future.onResult(null, task.getException());
                }
            }
        });
        // The listener is already attached when connectivity is checked; with no internet the same
        // future is also passed to TextHelper.toastAndPostEmptyResult with
        // GlobalConst.NO_INTERNET_TIME_OUT.
        if (!POSApplication.POSApp.getIsInternetOn()) {
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT, future, null);
        }
        return (List<EAdvertisingBaseModel>) future.get(GlobalConst.QUERY_TIME_OUT_SECONDS,
                TimeUnit.SECONDS);
    }


    /**
     * Each snapshot after the first produces one callback per DocumentChange, each carrying a
     * fresh one-element list and that change's type; a snapshot with two modified ads and one
     * removed ad gives three calls. The first snapshot only logs load time, so its documents never
     * reach the callback.
     */
    @Override
    public void loadLookUps(final ICallBackService<List<EAdvertisingBaseModel>> callback,
                            final Class<EAdvertisingBaseModel> modelClass, String uid)
            throws IllegalAccessException, InstantiationException {
        final java.util.Date startTime = DateUtils.now();
        this.listCallback = callback;
        final AtomicBoolean isInitialLoad = new AtomicBoolean(true);
        listenerRegistration = database.collection(getModelType(modelClass))
                .whereArrayContains("uid", uid)
                .whereEqualTo("isActive", true)
                .whereEqualTo("isdeleted", false)
                .addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(@Nullable QuerySnapshot querySnapshot,
                                        @Nullable FirebaseFirestoreException e) {
                        List<EAdvertisingBaseModel> tmpList = new ArrayList<>();
                        // Errors reach the callback as an empty list, a null change type, false
                        // and the exception's message, and end handling of that event.
                        if (e != null) {
                            listCallback.yourDataHasChanged(tmpList, null, false, e.getMessage());
                            Timber.i("QUERY - " + e.getMessage());
                            return;
                        }

                        if (isInitialLoad.get()) {
                            isInitialLoad.set(false);
                            Utilities.printLoadTime(modelClass.getSimpleName(), startTime);
                        } else {
                            for (DocumentChange change : querySnapshot.getDocumentChanges()) {
                                // A new list per change keeps each delivered list independent, so
                                // a receiver holding one does not see it grow with later changes.
                                tmpList = new ArrayList<>();
                                tmpList.add(ModelHelper.modelForMap(change.getDocument().getData(),
                                        modelClass));
                                listCallback.yourDataHasChanged(tmpList, change.getType(), false, "");
                            }
                        }
                    }
                });
    }
}
