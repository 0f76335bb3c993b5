/*
 * Reads promotion request documents from the Firestore collection PromotionRequestModel for one
 * uid, either as a blocking list or as a stream of per-document changes. The two blocking queries
 * start an asynchronous get, turn every returned document into a PromotionRequestBaseModel with
 * ModelHelper.modelForMap, and complete an AsyncToSyncFutureWrapper that the calling thread waits
 * on, bounded by GlobalConst.QUERY_TIME_OUT_SECONDS. setListener instead stores a callback and a
 * listener registration in fields inherited from FirestoreBaseRepository and pushes changes that
 * arrive after the first snapshot. All three queries share the same filters: the uid array must
 * contain the given uid, isdeleted must be false, and results are sorted by holidayDate, latest
 * first.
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
import com.pelrirex.checkout.model.PromotionRequestBaseModel;
import com.pelrirex.checkout.model.RequestStatus;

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

/**
 * The database, listCallback and listenerRegistration members used below are inherited from
 * FirestoreBaseRepository.
 */
public class FirestorePromotionRequestRepository extends FirestoreBaseRepository<PromotionRequestBaseModel> implements IPromotionRequestRepository {

    /**
     * Both Firebase handles are injected by qualifier name and passed straight to the base class;
     * the methods here use only the Firestore one, through database.
     */
    @Inject
    public FirestorePromotionRequestRepository(@Named("firestoreDatabase") FirebaseFirestore firestoreDatabase,
                                               @Named("realtimeDatabase") FirebaseDatabase realtimeDatabase) {
        super(firestoreDatabase, realtimeDatabase);
    }

    @Override
    public List<PromotionRequestBaseModel> getAll(String uid) throws InterruptedException, ExecutionException {
        AsyncToSyncFutureWrapper<List<PromotionRequestBaseModel>> asyncToSyncFuture = new AsyncToSyncFutureWrapper<>();

        // whereArrayContains matches documents whose uid field is an array holding this uid, so
        // one request can be listed for several users; an array filter combined with orderBy on
        // another field needs a composite index in Firestore.
        database.collection("PromotionRequestModel")
                .whereArrayContains("uid", uid)
                .whereEqualTo("isdeleted", false)
                .orderBy("holidayDate", Query.Direction.DESCENDING)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {

                        if (task.isSuccessful()) {

                            List<PromotionRequestBaseModel> list = new ArrayList<>();

                            // requireNonNull throws inside the listener if a successful task
                            // carries no result, and the future is then not completed by this
                            // branch.
                            for (DocumentSnapshot document : Objects.requireNonNull(task.getResult()).getDocuments()) {

                                Map<String, Object> data = document.getData();

                                // The cast relies on modelForMap returning an instance of the
                                // class it is given.
                                PromotionRequestBaseModel model = (PromotionRequestBaseModel) ModelHelper.modelForMap(data, PromotionRequestBaseModel.class);

                                list.add(model);
                            }

                            // An empty query result completes the future with an empty list rather
                            // than null.
                            asyncToSyncFuture.onResult(list, null);

                        } else {
                            // On failure the task and the future go to
                            // TextHelper.resultThenBuilder with the prefix "QUERY - ", and
                            // appendTaskError adds the task's error to the returned builder before
                            // the text is logged at info level.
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

        // The offline check runs only after the query has been started, so the Firestore call is
        // issued either way; when offline, the same future is also handed to
        // toastAndPostEmptyResult with the NO_INTERNET_TIME_OUT constant.
        if (!POSApplication.POSApp.getIsInternetOn()) {
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT,
                    asyncToSyncFuture,
                    null);
        }

        // The returned list is the one given to onResult by the success branch, or whatever the
        // failure or offline helpers supplied to the same future.
        return asyncToSyncFuture.get(GlobalConst.QUERY_TIME_OUT_SECONDS, TimeUnit.SECONDS);
    }

    @Override
    public List<PromotionRequestBaseModel> getCurrentPromotionRequest(Date currentDate, String uid) throws InterruptedException, ExecutionException {
        AsyncToSyncFutureWrapper<List<PromotionRequestBaseModel>> asyncToSyncFuture = new AsyncToSyncFutureWrapper<>();

        database.collection("PromotionRequestModel")
                .whereArrayContains("uid", uid)
                .whereEqualTo("isdeleted", false)
                .whereGreaterThanOrEqualTo("holidayDate", currentDate)
                .orderBy("holidayDate", Query.Direction.DESCENDING)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {

                        if (task.isSuccessful()) {

                            List<PromotionRequestBaseModel> list = new ArrayList<>();

                            for (DocumentSnapshot document : Objects.requireNonNull(task.getResult()).getDocuments()) {

                                Map<String, Object> data = document.getData();

                                PromotionRequestBaseModel model = (PromotionRequestBaseModel) ModelHelper.modelForMap(data, PromotionRequestBaseModel.class);

                                // Status filtering happens on the client: if three documents match
                                // the query and one has RequestStatus.CANCEL, the list holds the
                                // other two in query order.
                                if (!model.getRequestStatus().equals(RequestStatus.CANCEL)) {
                                    list.add(model);
                                }
                            }

                            asyncToSyncFuture.onResult(list, null);

                        } else {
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

        if (!POSApplication.POSApp.getIsInternetOn()) {
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT,
                    asyncToSyncFuture,
                    null);
        }

        return asyncToSyncFuture.get(GlobalConst.QUERY_TIME_OUT_SECONDS, TimeUnit.SECONDS);
    }

    @Override
    public void setListener(ICallBackService<List<PromotionRequestBaseModel>> listCallback,
                            Class<PromotionRequestBaseModel> modelClass,
                            String uid) throws IllegalAccessException, InstantiationException {

        this.listCallback = listCallback;

        // Local to each registration, true until the first successful snapshot; an AtomicBoolean
        // is used because the anonymous listener can only capture effectively final locals, yet
        // must change this flag.
        AtomicBoolean hasSucceeded = new AtomicBoolean(true);

        this.listenerRegistration = database.collection(getModelType(modelClass))
                .whereArrayContains("uid", uid)
                .whereEqualTo("isdeleted", false)
                .orderBy("holidayDate", Query.Direction.DESCENDING)
                .addSnapshotListener(new EventListener<QuerySnapshot>() {

                    @Override
                    public void onEvent(@Nullable QuerySnapshot snapshots, @Nullable FirebaseFirestoreException e) {

                        List<PromotionRequestBaseModel> list = new ArrayList<>();

                        // Errors are reported as an empty list with a null change type and the
                        // exception message; they leave the flag alone, so the next good snapshot
                        // is still skipped.
                        if (e != null) {

                            FirestorePromotionRequestRepository.this.listCallback.yourDataHasChanged(list, null, false, e.getMessage());

                            Timber.i("QUERY - " + e.getMessage());

                            return;
                        }

                        // The first snapshot lists every matching document as an added change, so
                        // skipping it keeps that whole starting set away from the callback.
                        if (hasSucceeded.get()) {
                            // The initial snapshot is skipped
                            hasSucceeded.set(false);
                        } else

                            for (DocumentChange dc : snapshots.getDocumentChanges()) {

                                // Each change is delivered on its own: a snapshot with two
                                // modified documents and one removed one triggers three callbacks,
                                // each with a one-element list and that change's type.
                                List<PromotionRequestBaseModel> changeList = new ArrayList<>();

                                Map<String, Object> data = dc.getDocument().getData();

                                PromotionRequestBaseModel model = (PromotionRequestBaseModel) ModelHelper.modelForMap(data, modelClass);

                                changeList.add(model);

                                // Passes the same false flag as the error path, but an empty
                                // string where the error path passes the exception message.
                                FirestorePromotionRequestRepository.this.listCallback.yourDataHasChanged(changeList, dc.getType(), false, "");
                            }
                    }
                });
    }
}
