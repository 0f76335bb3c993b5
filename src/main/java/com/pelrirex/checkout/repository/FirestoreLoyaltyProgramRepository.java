/*
 * Reads active, non-deleted loyalty programs for one uid from Firestore, either as a one-shot
 * blocking list or as a live stream of single-document changes. getAll connects the asynchronous
 * query task to its caller through an AsyncToSyncFutureWrapper and waits on it with a timeout.
 * loadLookUps registers a snapshot listener that reports through the inherited listCallback field
 * and stores its handle in the inherited listenerRegistration field, and every call overwrites
 * both. The database field used by both methods comes from the FirestoreBaseRepository
 * constructor.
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
import com.pelrirex.checkout.model.LoyaltyProgramBaseModel;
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

public class FirestoreLoyaltyProgramRepository extends FirestoreBaseRepository<LoyaltyProgramBaseModel> implements ILoyaltyProgramRepository {

    /**
     * Both Firebase handles are injected by qualifier name and passed unchanged to the base class.
     */
    @Inject
    public FirestoreLoyaltyProgramRepository(@Named("firestoreDatabase") FirebaseFirestore firestore, @Named("realtimeDatabase") FirebaseDatabase realtime) {
        super(firestore, realtime);
    }

    @Override
    public List<LoyaltyProgramBaseModel> getAll(String uid) throws InterruptedException, ExecutionException {
        Date startTime = DateUtils.now();

        final AsyncToSyncFutureWrapper<List<LoyaltyProgramBaseModel>> future = new AsyncToSyncFutureWrapper<>();

        CollectionReference ref = database.collection("LoyaltyProgramModel");
        // A document matches only if its uid array holds the given uid and its isActive field
        // equals true, so documents that lack isActive are left out.
        Query query = ref.whereArrayContains("uid", uid).whereEqualTo("isActive", true);

        // TextHelper.fetchWhereEqual receives false, the query and the field name "isdeleted", and
        // the completion of the task it returns decides what the future receives.
        TextHelper.fetchWhereEqual(false, query, "isdeleted").addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                if (task.isSuccessful()) {
                    List<LoyaltyProgramBaseModel> loyaltyProgramBaseModels = new ArrayList<>();
                    // An empty match gives an empty list, but a successful task with a null result
                    // throws NullPointerException inside this callback.
                    for (DocumentSnapshot document : Objects.requireNonNull(task.getResult()).getDocuments()) {
                        // ModelHelper converts each document's field map into a
                        // LoyaltyProgramBaseModel, and the list keeps the snapshot's document
                        // order.
                        LoyaltyProgramBaseModel loyaltyProgramBaseModel = ModelHelper.modelForMap(document.getData(), LoyaltyProgramBaseModel.class);
                        loyaltyProgramBaseModels.add(loyaltyProgramBaseModel);

                    }
                    Utilities.printLoadTime(LoyaltyProgramBaseModel.class.getSimpleName(), startTime);
                    // Ends the wait in getAll with the full list and no error.
                    future.onResult(loyaltyProgramBaseModels, null);
                } else {
                    // On failure, TextHelper.resultThenBuilder receives the task, the future and
                    // the "QUERY - " prefix, and the text it builds, with the task error appended,
                    // is logged.
                    Timber.i(TextHelper.appendTaskError(task, TextHelper.resultThenBuilder(task, future, null, "QUERY - ")));
                }
            }
        });
        // This check runs after the listener is attached but before the blocking wait starts. When
        // the app reports no connection, TextHelper.toastAndPostEmptyResult receives the future
        // and NO_INTERNET_TIME_OUT at that point.
        if (!POSApplication.POSApp.getIsInternetOn()) {
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT, future, null);
        }
        return future.get(GlobalConst.QUERY_TIME_OUT_SECONDS, TimeUnit.SECONDS);
    }

    @Override
    public void loadLookUps(ICallBackService<List<LoyaltyProgramBaseModel>> listener, final Class<LoyaltyProgramBaseModel> modelClass, String uid) throws IllegalAccessException, InstantiationException {
        final Date startTime = DateUtils.now();
        listCallback = listener;

        // Each call has its own flag. The first successful snapshot of this registration only logs
        // the load time and does not pass the initial documents to the callback.
        final AtomicBoolean firstLoad = new AtomicBoolean(true);

        // The collection name comes from getModelType(modelClass), not from a literal as in
        // getAll. The filters on uid, isActive and isdeleted are applied directly on the query.
        listenerRegistration = database
                .collection(getModelType(modelClass))
                .whereArrayContains("uid", uid)
                .whereEqualTo("isActive", true)
                .whereEqualTo("isdeleted", false).addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(@Nullable QuerySnapshot snapshots, @Nullable FirebaseFirestoreException e) {
                        List<LoyaltyProgramBaseModel> loyaltyProgramBaseModels = new ArrayList<>();

                        // On error the callback receives an empty list, a null change type, false
                        // and the message. firstLoad is not changed, so the next successful
                        // snapshot is still treated as the first.
                        if (e != null) {
                            listCallback.yourDataHasChanged(loyaltyProgramBaseModels, null, false, e.getMessage());
                            Timber.i("QUERY - " + e.getMessage());
                        } else {
                            if (firstLoad.get()) {
                                firstLoad.set(false);
                                Utilities.printLoadTime(modelClass.getSimpleName(), startTime);
                            } else {
                                // Each later snapshot is split per change. For example, one added
                                // and one modified program give two callback calls, each with a
                                // one-element list and its ADDED or MODIFIED type. A REMOVED
                                // change carries the document as it was before removal.
                                for (DocumentChange doc : snapshots.getDocumentChanges()) {
                                    List<LoyaltyProgramBaseModel> loyaltyProgramBaseModel = new ArrayList<>();
                                    loyaltyProgramBaseModel.add(ModelHelper.modelForMap(doc.getDocument().getData(), modelClass));
                                    listCallback.yourDataHasChanged(loyaltyProgramBaseModel, doc.getType(), false, "");
                                }
                            }


                        }
                    }
                });

    }
}
