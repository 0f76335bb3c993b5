/*
 * Loads promotion templates from the Firestore collection PromotionTemplateModel, excluding
 * documents with isdeleted set, with load times logged. getAll starts an asynchronous get, maps
 * each document through ModelHelper.modelForMap, and blocks on an AsyncToSyncFutureWrapper bounded
 * by QUERY_TIME_OUT_SECONDS. setListener resolves its collection through getModelType, stores the
 * callback and registration in inherited fields, times the first snapshot, and forwards every
 * later document change as its own one-element list.
 */
package com.pelrirex.checkout.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.PromotionTemplateBaseModel;
import com.pelrirex.checkout.util.Utilities;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class FirestorePromotionTemplateRepository extends FirestoreBaseRepository<PromotionTemplateBaseModel> implements IPromotionTemplateRepository {

    @Inject
    public FirestorePromotionTemplateRepository(@Named("firestoreDatabase") FirebaseFirestore firestoreDatabase,
                                                @Named("realtimeDatabase") FirebaseDatabase realtimeDatabase) {
        super(firestoreDatabase, realtimeDatabase);
    }

    @Override
    public List<PromotionTemplateBaseModel> getAll() throws InterruptedException, ExecutionException {

        // Captured before the query starts, so the logged duration includes the round trip and the
        // mapping.
        Date startTime = DateUtils.now();

        AsyncToSyncFutureWrapper<List<PromotionTemplateBaseModel>> asyncToSyncFuture = new AsyncToSyncFutureWrapper<>();

        database.collection("PromotionTemplateModel")
                .whereEqualTo("isdeleted", false)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {

                        if (task.isSuccessful()) {

                            List<PromotionTemplateBaseModel> list = new ArrayList<>();

                            // requireNonNull throws inside the listener when a successful task has
                            // no result, leaving the future uncompleted by this branch.
                            for (DocumentSnapshot document : Objects.requireNonNull(task.getResult()).getDocuments()) {

                                Map<String, Object> data = document.getData();

                                PromotionTemplateBaseModel model = (PromotionTemplateBaseModel) ModelHelper.modelForMap(data, PromotionTemplateBaseModel.class);

                                list.add(model);
                            }

                            // Logged only on the success path, before the future is completed.
                            Utilities.printLoadTime(PromotionTemplateBaseModel.class.getSimpleName(), startTime);

                            asyncToSyncFuture.onResult(list, null);

                        } else {
                            // On failure the task and the future go to resultThenBuilder with the
                            // prefix "QUERY - ", and the error text built from them is logged.
                            StringBuilder errorDetails = TextHelper.resultThenBuilder(
                                    task,
                                    asyncToSyncFuture,
                                    null,
                                    "QUERY - ");

                            String message = TextHelper.appendTaskError(
                                    task,
                                    errorDetails);

                            Timber.i(message);
                        }
                    }
                });

        // The query is already in flight when this check runs; offline, the same future is also
        // given to toastAndPostEmptyResult.
        if (!POSApplication.POSApp.getIsInternetOn()) {
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT,
                    asyncToSyncFuture,
                    null);
        }

        // Returns the result that one of the three paths put into the future.
        return asyncToSyncFuture.get(GlobalConst.QUERY_TIME_OUT_SECONDS, TimeUnit.SECONDS);
    }

    @Override
    public void setListener(ICallBackService<List<PromotionTemplateBaseModel>> listCallback, Class<PromotionTemplateBaseModel> modelClass) throws IllegalAccessException, InstantiationException {

        // Measures the time from registration to the first successful snapshot.
        Date startTime = DateUtils.now();

        this.listCallback = listCallback;

        AtomicBoolean hasSucceeded = new AtomicBoolean(true);

        // The collection name comes from getModelType(modelClass) rather than the literal used by
        // getAll, and the field keeps only the latest registration.
        this.listenerRegistration = database.collection(getModelType(modelClass))
                .whereEqualTo("isdeleted", false)
                .addSnapshotListener(new EventListener<QuerySnapshot>() {

                    @Override
                    public void onEvent(@Nullable QuerySnapshot snapshots, @Nullable FirebaseFirestoreException e) {

                        List<PromotionTemplateBaseModel> list = new ArrayList<>();

                        // Errors reach the callback as an empty list with a null type and leave
                        // the flag set, so timing and skipping wait for a good snapshot.
                        if (e != null) {

                            FirestorePromotionTemplateRepository.this.listCallback.yourDataHasChanged(list, null, false, e.getMessage());

                            Timber.i("QUERY - " + e.getMessage());

                            return;
                        }

                        // The first successful snapshot, which holds the full starting set, is
                        // timed and not delivered.
                        if (hasSucceeded.get()) {
                            hasSucceeded.set(false);

                            Utilities.printLoadTime(modelClass.getSimpleName(), startTime);
                        } else

                            for (DocumentChange dc : snapshots.getDocumentChanges()) {

                                // Each change gets its own callback: three modified documents give
                                // three calls, each with a one-element list and its change type.
                                List<PromotionTemplateBaseModel> changeList = new ArrayList<>();

                                Map<String, Object> data = dc.getDocument().getData();

                                PromotionTemplateBaseModel model = (PromotionTemplateBaseModel) ModelHelper.modelForMap(data, modelClass);

                                changeList.add(model);

                                // Uses the listCallback field as it stands when the event fires,
                                // not the argument this registration was made with.
                                FirestorePromotionTemplateRepository.this.listCallback.yourDataHasChanged(changeList, dc.getType(), false, "");
                            }
                    }
                });
    }
}
