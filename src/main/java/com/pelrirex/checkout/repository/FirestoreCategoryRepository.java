/*
 * Reads a company's categories from the Firestore CategoryModel collection in two ways: a blocking
 * one-shot query that returns a list, and a live snapshot listener that forwards later document
 * changes to a callback. Both select documents whose uid array holds the company id and whose
 * isdeleted is false, ordered by position ascending. Each document's field map becomes a model
 * through ModelHelper.modelForMap. The listener path keeps its callback and registration in
 * inherited fields, so each loadLookUps call replaces the ones stored before.
 */
package com.pelrirex.checkout.repository;

import androidx.annotation.NonNull;

import app.util.text.TextHelper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.CollectionReference;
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
import com.pelrirex.checkout.model.CategoryBaseModel;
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

public class FirestoreCategoryRepository extends FirestoreBaseRepository<CategoryBaseModel>implements ICategoryRepository {


    @Inject
    public FirestoreCategoryRepository(@Named("firestoreDatabase") FirebaseFirestore database, @Named("realtimeDatabase") FirebaseDatabase realtimeDatabase) {
        super(database, realtimeDatabase);
    }

    @Override
    public List<CategoryBaseModel> getAll(String companyId) throws InterruptedException, ExecutionException {
        Date today = DateUtils.now();

        final CollectionReference collection = database.collection("CategoryModel");

        // Combines array-contains, equality and an orderBy on a third field, which Firestore
        // serves only with a matching composite index.
        final Query query = collection.whereArrayContains("uid", companyId)
                .whereEqualTo("isdeleted", false)
                .orderBy("position", Query.Direction.ASCENDING);

        // Bridges the asynchronous task to the blocking return below: the completion callback
        // posts either the list or the task's exception into it.
        final AsyncToSyncFutureWrapper<List<CategoryBaseModel>> future = new AsyncToSyncFutureWrapper<>();

        // Without an executor argument this callback runs on the main thread, so calling getAll
        // from the main thread holds it back until the wait below times out.
        query.get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {

                if (task.isSuccessful()) {

                    List<CategoryBaseModel> data = new ArrayList<>();

                    // A query with no matches still yields an empty list; requireNonNull only
                    // throws if a successful task carries no result.
                    for (DocumentSnapshot document : Objects.requireNonNull(task.getResult()).getDocuments()) {
                        CategoryBaseModel model = ModelHelper.modelForMap(document.getData(), CategoryBaseModel.class);
                        data.add(model);
                    }

                    Utilities.printLoadTime(CategoryBaseModel.class.getSimpleName(), today);

                    future.onResult(data, null);

                } else {

                    Timber.i(TextHelper.appendTaskError(task, TextHelper.builderOf("QUERY - ")));
                    future.onResult(null, task.getException());
                }
            }
        });

        // Checked after the query has been started, so the request still goes out offline and the
        // helper receives the future while the task is pending.
        if (!POSApplication.POSApp.getIsInternetOn()) {
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT, future, null);
        }

        // Blocks the caller for at most QUERY_TIME_OUT_SECONDS seconds, waiting for whichever
        // result reaches the future first.
        return future.get(GlobalConst.QUERY_TIME_OUT_SECONDS, TimeUnit.SECONDS);
    }


    @Override
    public void loadLookUps(ICallBackService<List<CategoryBaseModel>> listener, Class<CategoryBaseModel> clazz, String companyId) throws IllegalAccessException, InstantiationException {

        Date today = DateUtils.now();

        // The listener below reads this field at each event, so a later call also redirects events
        // from listeners registered earlier.
        listCallback = listener;

        final CollectionReference collection = database.collection(getModelType(clazz));

        final Query query = collection.whereArrayContains("uid", companyId)
                .whereEqualTo("isdeleted", false)
                .orderBy("position", Query.Direction.ASCENDING);

        // Per-registration flag that separates the initial snapshot from later ones.
        final AtomicBoolean isFirstRun = new AtomicBoolean(true);

        listenerRegistration = query.addSnapshotListener(new EventListener<QuerySnapshot>() {

            @Override
            public void onEvent(@Nullable QuerySnapshot value, @Nullable FirebaseFirestoreException e) {

                List<CategoryBaseModel> subProductList = new ArrayList<>();

                // On a listener error the callback gets an empty list, no change type and the
                // message, and the snapshot is not read.
                if (e != null) {

                    listCallback.yourDataHasChanged(subProductList, null, false, e.getMessage());
                    Timber.i("QUERY - " + e.getMessage());
                    return;
                }

                // The first snapshot only logs the load time; no models reach the callback for it.
                if (isFirstRun.get()) {

                    isFirstRun.set(false);
                    Utilities.printLoadTime(clazz.getSimpleName(), today);

                } else {

                    // Each change gets its own call with a fresh one-item list: a snapshot with
                    // two modified documents and one removed gives three calls typed MODIFIED,
                    // MODIFIED, REMOVED.
                    for (DocumentChange dc : value.getDocumentChanges()) {

                        subProductList = new ArrayList<>();

                        final CategoryBaseModel jobType = ModelHelper.modelForMap(dc.getDocument().getData(), clazz);

                        subProductList.add(jobType);

                        listCallback.yourDataHasChanged(subProductList, dc.getType(), false, "");
                    }
                }
            }
        });
    }
}
