/*
 * Queries survey send-queue records in Firestore for one uid and returns them synchronously. Each
 * method builds a query, adds a completion listener that maps every document to a
 * SendSurveyQueueBaseModel through ModelHelper and posts the list to an AsyncToSyncFutureWrapper,
 * then blocks on that wrapper for up to GlobalConst.QUERY_TIME_OUT_SECONDS seconds. getAll filters
 * only on the uid array, while getByTicketId and getByWaitingListId each add an equality filter on
 * one id field. All three pass isdeleted and false to TextHelper.
 */
package com.pelrirex.checkout.repository;

import app.util.text.TextHelper;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.pelrirex.checkout.GlobalConst;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.AsyncToSyncFutureWrapper;
import com.pelrirex.checkout.couchbase.ModelHelper;
import com.pelrirex.checkout.model.SendSurveyQueueBaseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class FirestoreSendSurveyQueueRepository extends FirestoreBaseRepository<SendSurveyQueueBaseModel> implements ISendSurveyQueueRepository {
    @Inject
    public FirestoreSendSurveyQueueRepository(@Named("firestoreDatabase") FirebaseFirestore database, @Named("realtimeDatabase") FirebaseDatabase realTimeDatabase) {
        super(database, realTimeDatabase);
    }

    /**
     * Blocks its thread, and the completion listener added without an executor runs on the main
     * thread, so calling this there stalls until the timeout.
     */
    @Override
    public List<SendSurveyQueueBaseModel> getAll(String uid) throws InterruptedException, ExecutionException {
        AsyncToSyncFutureWrapper<List<SendSurveyQueueBaseModel>> futureWrapper = new AsyncToSyncFutureWrapper<>();
        // Array-contains match: uid "u3" finds a document whose uid is ["u1","u3"] but not one
        // where uid is the string "u3".
        Query query = database.collection("SendSurveyQueueModel").whereArrayContains("uid",uid);
        Task<QuerySnapshot> queryTask = TextHelper.fetchWhereEqual(false, query, "isdeleted");
        queryTask.addOnCompleteListener(task1 -> {
            if (task1.isSuccessful()) {
                List<SendSurveyQueueBaseModel> tempList = new ArrayList<>();
                // A successful task is expected to carry a snapshot; requireNonNull throws inside
                // the listener if it does not.
                for (DocumentSnapshot document : Objects.requireNonNull(task1.getResult()).getDocuments()) {
                    Map<String,Object> result = document.getData();
                    SendSurveyQueueBaseModel model = ModelHelper.modelForMap(result, SendSurveyQueueBaseModel.class);
                      tempList.add(model);
                }
                futureWrapper.onResult(tempList, null);
            } else {
                // Failure hands the task and wrapper to TextHelper, and the returned builder, with
                // the task's error appended, is logged at info level.
                final StringBuilder loggingMessages = TextHelper.resultThenBuilder(task1, futureWrapper, null, "QUERY - ");
                Timber.i(TextHelper.appendTaskError(task1, loggingMessages));
            }
        });
        // Checked after the query has started, so an offline state does not stop the request from
        // being issued.
        if (!POSApplication.POSApp.getIsInternetOn()) {
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT,futureWrapper,null);
        }
        return futureWrapper.get(GlobalConst.QUERY_TIME_OUT_SECONDS, TimeUnit.SECONDS);
    }

    /**
     * Ids are compared as exact strings, and when no entry has both this ticketId and the uid, the
     * result is an empty list, not null.
     */
    @Override
    public List<SendSurveyQueueBaseModel> getByTicketId(String ticketIdGuid, String uid) throws InterruptedException, ExecutionException{
        AsyncToSyncFutureWrapper<List<SendSurveyQueueBaseModel>> futureWrapper = new AsyncToSyncFutureWrapper<>();
        // Both conditions must hold together: an entry for the right ticket whose uid array lacks
        // the given uid is left out.
        Query query = database.collection("SendSurveyQueueModel")
                .whereArrayContains("uid",uid)
                .whereEqualTo("ticketId", ticketIdGuid);
        Task<QuerySnapshot> queryTask = TextHelper.fetchWhereEqual(false, query, "isdeleted");
        queryTask.addOnCompleteListener(task1 -> {
            if (task1.isSuccessful()) {
                List<SendSurveyQueueBaseModel> tempList = new ArrayList<>();
                for (DocumentSnapshot document : Objects.requireNonNull(task1.getResult()).getDocuments()) {
                    Map<String,Object> result = document.getData();
                    SendSurveyQueueBaseModel model = ModelHelper.modelForMap(result, SendSurveyQueueBaseModel.class);
                    tempList.add(model);
                }
                futureWrapper.onResult(tempList, null);
            } else {
                final StringBuilder loggingMessages = TextHelper.resultThenBuilder(task1, futureWrapper, null, "QUERY - ");
                Timber.i(TextHelper.appendTaskError(task1, loggingMessages));
            }
        });
        if (!POSApplication.POSApp.getIsInternetOn()) {
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT,futureWrapper,null);
        }
        return futureWrapper.get(GlobalConst.QUERY_TIME_OUT_SECONDS, TimeUnit.SECONDS);
    }

    /**
     * Same flow as getByTicketId with waitingListId as the matched field; each matching document
     * becomes one element, in the order the snapshot returns them.
     */
    @Override
    public List<SendSurveyQueueBaseModel> getByWaitingListId(String waitingListIdGuid, String uid) throws InterruptedException, ExecutionException {
        AsyncToSyncFutureWrapper<List<SendSurveyQueueBaseModel>> futureWrapper = new AsyncToSyncFutureWrapper<>();
        Query query = database.collection("SendSurveyQueueModel")
                .whereArrayContains("uid",uid)
                .whereEqualTo("waitingListId", waitingListIdGuid);
        Task<QuerySnapshot> queryTask = TextHelper.fetchWhereEqual(false, query, "isdeleted");
        queryTask.addOnCompleteListener(task1 -> {
            if (task1.isSuccessful()) {
                List<SendSurveyQueueBaseModel> tempList = new ArrayList<>();
                for (DocumentSnapshot document : Objects.requireNonNull(task1.getResult()).getDocuments()) {
                    Map<String,Object> result = document.getData();
                    SendSurveyQueueBaseModel model = ModelHelper.modelForMap(result, SendSurveyQueueBaseModel.class);
                    tempList.add(model);
                }
                futureWrapper.onResult(tempList, null);
            } else {
                final StringBuilder loggingMessages = TextHelper.resultThenBuilder(task1, futureWrapper, null, "QUERY - ");
                Timber.i(TextHelper.appendTaskError(task1, loggingMessages));
            }
        });
        // As with the other queries here, the offline check fails the wrapper at once so the
        // caller does not wait for the timeout.
        if (!POSApplication.POSApp.getIsInternetOn()) {
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT,futureWrapper,null);
        }
        return futureWrapper.get(GlobalConst.QUERY_TIME_OUT_SECONDS, TimeUnit.SECONDS);
    }
}
