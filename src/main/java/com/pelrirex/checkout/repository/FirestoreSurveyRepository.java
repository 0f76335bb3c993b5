/*
 * Loads survey records from Firestore for one uid and returns them synchronously. Each method
 * blocks on an AsyncToSyncFutureWrapper that its query's completion listener fills with
 * SurveyBaseModel objects built by ModelHelper. getAll leaves the isdeleted filter to TextHelper.
 * getByCustomerId writes every filter into the query itself and sorts by responseTime.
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
import com.pelrirex.checkout.model.SurveyBaseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class FirestoreSurveyRepository extends FirestoreBaseRepository<SurveyBaseModel> implements ISurveyRepository {
    @Inject
    public FirestoreSurveyRepository(@Named("firestoreDatabase") FirebaseFirestore database, @Named("realtimeDatabase") FirebaseDatabase realTimeDatabase) {
        super(database, realTimeDatabase);
    }


    /**
     * Blocking call: the completion listener runs on the main thread by default, so this belongs
     * on a worker thread or it waits the full timeout.
     */
    @Override
    public List<SurveyBaseModel> getAll(String uid) throws InterruptedException, ExecutionException {
        AsyncToSyncFutureWrapper<List<SurveyBaseModel>> futureWrapper = new AsyncToSyncFutureWrapper<>();
        // Matches documents whose uid array contains the value, for example ["u2","u5"] for uid
        // "u5".
        Query query = database.collection("SurveyModel").whereArrayContains("uid",uid);
        Task<QuerySnapshot> queryTask = TextHelper.fetchWhereEqual(false, query, "isdeleted");
        queryTask.addOnCompleteListener(task1 -> {
            if (task1.isSuccessful()) {
                List<SurveyBaseModel> tempList = new ArrayList<>();
                for (DocumentSnapshot document : Objects.requireNonNull(task1.getResult()).getDocuments()) {
                    Map<String,Object> result = document.getData();
                    SurveyBaseModel model = ModelHelper.modelForMap(result, SurveyBaseModel.class);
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
     * Results come newest responseTime first: responses at 9:30, 11:15 and 10:00 are returned as
     * 11:15, 10:00, 9:30.
     */
    @Override
    public List<SurveyBaseModel> getByCustomerId(String customerId,String uid) throws InterruptedException, ExecutionException {
        AsyncToSyncFutureWrapper<List<SurveyBaseModel>> futureWrapper = new AsyncToSyncFutureWrapper<>();
        // Firestore leaves out documents that lack the orderBy field, so a survey with no
        // responseTime is never returned here even if the other filters match.
        Query query = database.collection("SurveyModel")
                .whereArrayContains("uid",uid)
                .whereEqualTo("customerId", customerId)
                .whereEqualTo("isdeleted", false)
                .orderBy("responseTime", Query.Direction.DESCENDING);
        // Runs the query directly; the isdeleted condition is already part of it, so no TextHelper
        // filter is added.
        query.get().addOnCompleteListener(task1 -> {
            if (task1.isSuccessful()) {
                List<SurveyBaseModel> tempList = new ArrayList<>();
                for (DocumentSnapshot document : Objects.requireNonNull(task1.getResult()).getDocuments()) {
                    Map<String,Object> result = document.getData();
                    SurveyBaseModel model = ModelHelper.modelForMap(result, SurveyBaseModel.class);
                      tempList.add(model);
                }
                futureWrapper.onResult(tempList, null);
            } else {
                final StringBuilder loggingMessages = TextHelper.resultThenBuilder(task1, futureWrapper, null, "QUERY - ");
                Timber.i(TextHelper.appendTaskError(task1, loggingMessages));
            }
        });
        // The check follows the query start, so the request is issued even when the app reports no
        // connection.
        if (!POSApplication.POSApp.getIsInternetOn()) {
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT,futureWrapper,null);
        }
        return futureWrapper.get(GlobalConst.QUERY_TIME_OUT_SECONDS, TimeUnit.SECONDS);
    }
}
