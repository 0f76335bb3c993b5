/*
 * Reads non-deleted products for one uid from Firestore, either as a blocking list or as a live
 * stream of per-document changes. getAll waits on an AsyncToSyncFutureWrapper that the query's
 * completion callback fills. loadLookUps attaches a snapshot listener and stores the callback and
 * the registration in the inherited listCallback and listenerRegistration fields, replacing any
 * earlier values. Unlike loyalty programs, products are not filtered on isActive.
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
import com.pelrirex.checkout.model.ProductBaseModel;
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

public class FirestoreProductRepository extends FirestoreBaseRepository<ProductBaseModel> implements IProductRepository {

    /**
     * The named Firebase handles go straight to FirestoreBaseRepository, which provides the
     * database field.
     */
    @Inject
    public FirestoreProductRepository(@Named("firestoreDatabase") FirebaseFirestore firestore, @Named("realtimeDatabase") FirebaseDatabase realtime) {
        super(firestore, realtime);
    }

    @Override
    public List<ProductBaseModel> getAll(String uid) throws InterruptedException, ExecutionException {
        Date startTime = DateUtils.now();

        final AsyncToSyncFutureWrapper<List<ProductBaseModel>> future = new AsyncToSyncFutureWrapper<>();

        CollectionReference ref = database.collection("ProductModel");
        // Only the uid array-contains filter is set here, and the isdeleted condition is passed to
        // TextHelper.fetchWhereEqual below.
        Query query = ref.whereArrayContains("uid", uid);

        TextHelper.fetchWhereEqual(false, query, "isdeleted").addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                if (task.isSuccessful()) {
                    List<ProductBaseModel> productBaseModels = new ArrayList<>();
                    // A successful task with a null result throws here, while zero matching
                    // documents give an empty list.
                    for (DocumentSnapshot document : Objects.requireNonNull(task.getResult()).getDocuments()) {
                        // Each document's field map becomes a ProductBaseModel in snapshot order.
                        ProductBaseModel profileBaseModel = ModelHelper.modelForMap(document.getData(), ProductBaseModel.class);
                        productBaseModels.add(profileBaseModel);

                    }
                    Utilities.printLoadTime(ProductBaseModel.class.getSimpleName(), startTime);
                    // The wait in getAll receives the list together with a null error.
                    future.onResult(productBaseModels, null);
                } else {
                    // Failures are passed through TextHelper.resultThenBuilder with the future,
                    // and the resulting text is logged with the task error appended.
                    Timber.i(TextHelper.appendTaskError(task, TextHelper.resultThenBuilder(task, future, null, "QUERY - ")));
                }
            }
        });
        // Runs before future.get, so when the app reports no connection,
        // TextHelper.toastAndPostEmptyResult gets the future and NO_INTERNET_TIME_OUT before the
        // wait begins.
        if (!POSApplication.POSApp.getIsInternetOn()) {
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT, future, null);
        }
        return future.get(GlobalConst.QUERY_TIME_OUT_SECONDS, TimeUnit.SECONDS);
    }


    @Override
    public void loadLookUps(ICallBackService<List<ProductBaseModel>> listener, final Class<ProductBaseModel> modelClass, String uid) throws IllegalAccessException, InstantiationException {
        final Date startTime = DateUtils.now();
        listCallback = listener;

        // Each call has its own flag. The first successful snapshot only records load time, and
        // its documents never reach the callback.
        final AtomicBoolean firstLoad = new AtomicBoolean(true);

        // The collection is named by getModelType(modelClass), and the registration overwrites
        // listenerRegistration.
        listenerRegistration = database
                .collection(getModelType(modelClass))
                .whereArrayContains("uid", uid)
                .whereEqualTo("isdeleted", false).addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(@Nullable QuerySnapshot snapshots, @Nullable FirebaseFirestoreException e) {
                        List<ProductBaseModel> productBaseModels = new ArrayList<>();

                        // An error yields one callback call with an empty list, a null type and
                        // the message, and it leaves firstLoad set.
                        if (e != null) {
                            listCallback.yourDataHasChanged(productBaseModels, null, false, e.getMessage());
                            Timber.i("QUERY - " + e.getMessage());
                        } else {
                            if (firstLoad.get()) {
                                firstLoad.set(false);
                                Utilities.printLoadTime(modelClass.getSimpleName(), startTime);
                            } else {
                                // One callback call is made per change. For example, a snapshot
                                // with three modified products gives three calls, each carrying a
                                // one-element list and MODIFIED.
                                for (DocumentChange doc : snapshots.getDocumentChanges()) {
                                    List<ProductBaseModel> profileBaseModels = new ArrayList<>();
                                    profileBaseModels.add(ModelHelper.modelForMap(doc.getDocument().getData(), modelClass));
                                    listCallback.yourDataHasChanged(profileBaseModels, doc.getType(), false, "");
                                }
                            }


                        }
                    }
                });

    }
}
