/*
 * Loads promotion template categories from the Firestore collection
 * PromotionTemplateCategoryModel, skipping documents whose isdeleted is true, and logs how long
 * loading took. getAll blocks on an AsyncToSyncFutureWrapper until the asynchronous get has mapped
 * each document with ModelHelper.modelForMap, bounded by QUERY_TIME_OUT_SECONDS. setListener keeps
 * a live query in the inherited listCallback and listenerRegistration fields and forwards each
 * document change that arrives after the first snapshot. Neither query is scoped to a user or
 * sorted, so the order of the results is left to Firestore.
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
import com.pelrirex.checkout.model.PromotionTemplateCategoryBaseModel;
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

public class FirestorePromotionTemplateCategoryRepository extends FirestoreBaseRepository<PromotionTemplateCategoryBaseModel> implements IPromotionTemplateCategoryRepository {

    @Inject
    public FirestorePromotionTemplateCategoryRepository(@Named("firestoreDatabase") FirebaseFirestore firestoreDatabase,
                                                        @Named("realtimeDatabase") FirebaseDatabase realtimeDatabase) {
        super(firestoreDatabase, realtimeDatabase);
    }

    @Override
    public List<PromotionTemplateCategoryBaseModel> getAll() throws InterruptedException, ExecutionException {

        // Taken before the query starts, so the logged time covers the round trip and the mapping
        // of every document.
        Date startTime = DateUtils.now();

        AsyncToSyncFutureWrapper<List<PromotionTemplateCategoryBaseModel>> asyncToSyncFuture = new AsyncToSyncFutureWrapper<>();

        database.collection("PromotionTemplateCategoryModel")
                .whereEqualTo("isdeleted", false)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {

                        if (task.isSuccessful()) {

                            List<PromotionTemplateCategoryBaseModel> list = new ArrayList<>();

                            // If a successful task has no result, requireNonNull throws inside the
                            // listener and the future is not completed here.
                            for (DocumentSnapshot document : Objects.requireNonNull(task.getResult()).getDocuments()) {

                                Map<String, Object> data = document.getData();

                                PromotionTemplateCategoryBaseModel model = (PromotionTemplateCategoryBaseModel) ModelHelper.modelForMap(data, PromotionTemplateCategoryBaseModel.class);

                                list.add(model);
                            }

                            // Timing is logged only on success, just before the future is
                            // completed.
                            Utilities.printLoadTime(PromotionTemplateCategoryBaseModel.class.getSimpleName(), startTime);

                            asyncToSyncFuture.onResult(list, null);

                        } else {
                            // On failure, the task and the future go to resultThenBuilder with the
                            // prefix "QUERY - ", and the task error is appended before the text is
                            // logged.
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

        // Runs after the query has been started; when offline the same future is also handed to
        // toastAndPostEmptyResult.
        if (!POSApplication.POSApp.getIsInternetOn()) {
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT,
                    asyncToSyncFuture,
                    null);
        }

        // Returns whichever result the success, failure or offline path put into the future.
        return asyncToSyncFuture.get(GlobalConst.QUERY_TIME_OUT_SECONDS, TimeUnit.SECONDS);
    }

    @Override
    public void setListener(ICallBackService<List<PromotionTemplateCategoryBaseModel>> listCallback, Class<PromotionTemplateCategoryBaseModel> modelClass) {

        // Timing runs from registration to the first successful snapshot.
        Date startTime = DateUtils.now();

        this.listCallback = listCallback;

        // True until the first successful snapshot; it is a local per registration, and atomic so
        // the anonymous listener can change it.
        AtomicBoolean hasSucceeded = new AtomicBoolean(true);

        this.listenerRegistration = database.collection("PromotionTemplateCategoryModel")
                .whereEqualTo("isdeleted", false)
                .addSnapshotListener(new EventListener<QuerySnapshot>() {

                    @Override
                    public void onEvent(@Nullable QuerySnapshot snapshots, @Nullable FirebaseFirestoreException e) {

                        List<PromotionTemplateCategoryBaseModel> list = new ArrayList<>();

                        // An error reports an empty list, a null change type and the message, and
                        // does not clear the flag.
                        if (e != null) {

                            FirestorePromotionTemplateCategoryRepository.this.listCallback.yourDataHasChanged(list, null, false, e.getMessage());

                            Timber.i("QUERY - " + e.getMessage());

                            return;
                        }

                        // The first good snapshot is only timed and never delivered, so the
                        // callback sees only changes made after it.
                        if (hasSucceeded.get()) {
                            hasSucceeded.set(false);

                            Utilities.printLoadTime(modelClass.getSimpleName(), startTime);
                        } else

                            for (DocumentChange dc : snapshots.getDocumentChanges()) {

                                // One callback per change: a snapshot with one added and one
                                // removed document gives two calls, each with a one-element list.
                                List<PromotionTemplateCategoryBaseModel> changeList = new ArrayList<>();

                                Map<String, Object> data = dc.getDocument().getData();

                                PromotionTemplateCategoryBaseModel model = (PromotionTemplateCategoryBaseModel) ModelHelper.modelForMap(data, modelClass);

                                changeList.add(model);

                                // Reads the listCallback field when the event fires, so a later
                                // setListener call redirects this listener too.
                                FirestorePromotionTemplateCategoryRepository.this.listCallback.yourDataHasChanged(changeList, dc.getType(), false, "");
                            }
                    }
                });
    }
}
