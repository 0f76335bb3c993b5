/*
 * Answers three blocking lookups on the Firestore ECorpCustomerModel collection for one company:
 * all records, records whose id field equals a customer id, and records whose phone field equals a
 * phone string. Each lookup filters by the company in the uid array and passes the query and
 * isdeleted value false to TextHelper.fetchWhereEqual. Inside the completion callback it converts
 * each document map with ModelHelper.modelForMap, posts the list into an AsyncToSyncFutureWrapper
 * and waits on it with a fixed timeout. None of the three logs load time.
 */
package com.pelrirex.checkout.repository;

import androidx.annotation.NonNull;

import app.util.text.TextHelper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.pelrirex.checkout.GlobalConst;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.AsyncToSyncFutureWrapper;
import com.pelrirex.checkout.couchbase.ModelHelper;
import com.pelrirex.checkout.model.ECorpCustomerBaseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

/**
 * Holds no state of its own; the database handle comes from FirestoreBaseRepository.
 */
public class FirestoreCorpCustomerRepository extends FirestoreBaseRepository<ECorpCustomerBaseModel>implements ICorpCustomerRepository {


    @Inject
    public FirestoreCorpCustomerRepository(@Named("firestoreDatabase") FirebaseFirestore database, @Named("realtimeDatabase") FirebaseDatabase realtimeDatabase) {
        super(database, realtimeDatabase);
    }

    @Override
    public List<ECorpCustomerBaseModel> getAll(String companyId) throws InterruptedException, ExecutionException {

        CollectionReference collection = database.collection("ECorpCustomerModel");

        // No ordering is requested, so Firestore's default document-id order applies.
        Query query = collection.whereArrayContains("uid", companyId);

        AsyncToSyncFutureWrapper<List<ECorpCustomerBaseModel>> future = new AsyncToSyncFutureWrapper<>();

        TextHelper.fetchWhereEqual(false, query, "isdeleted").addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {

            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {

                // Completion runs on the main thread by default, so the blocking wait below must
                // not be made from it.
                if (task.isSuccessful()) {

                    List<ECorpCustomerBaseModel> data = new ArrayList<>();
                    // An empty match gives an empty list; requireNonNull only fails when a
                    // successful task has no result.
                    for (DocumentSnapshot document : Objects.requireNonNull(task.getResult()).getDocuments()) {
                        ECorpCustomerBaseModel model = ModelHelper.modelForMap(document.getData(), ECorpCustomerBaseModel.class);
                        data.add(model);
                    }

                    future.onResult(data, null);

                } else {

                    // On failure the task and future go to resultThenBuilder, and the built text,
                    // with the task error appended, is logged.
                    Timber.i(TextHelper.appendTaskError(task, TextHelper.resultThenBuilder(task, future, null, "QUERY - ")));

                }

            }
        });

        // Tested after the query has been started, so the request goes out even offline.
        if (!POSApplication.POSApp.getIsInternetOn()) {
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT, future, null);
        }

        // Blocks the caller up to QUERY_TIME_OUT_SECONDS seconds for the first result posted.
        return future.get(GlobalConst.QUERY_TIME_OUT_SECONDS, TimeUnit.SECONDS);



    }

    @Override
    public List<ECorpCustomerBaseModel> getById(String customerId, String companyId) throws InterruptedException, ExecutionException {

        final CollectionReference collection = database.collection("ECorpCustomerModel");

        // Returns a list rather than one model because nothing limits the match to one document;
        // with no match the list is empty.
        Query query = collection.whereArrayContains("uid", companyId).whereEqualTo("id", customerId);

        final AsyncToSyncFutureWrapper<List<ECorpCustomerBaseModel>> future = new AsyncToSyncFutureWrapper<>();

        TextHelper.fetchWhereEqual(false, query, "isdeleted").addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {

            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {

                if (task.isSuccessful()) {

                    List<ECorpCustomerBaseModel> data = new ArrayList<>();
                    for (DocumentSnapshot document : Objects.requireNonNull(task.getResult()).getDocuments()) {

                        ECorpCustomerBaseModel model = ModelHelper.modelForMap(document.getData(), ECorpCustomerBaseModel.class);
                        data.add(model);
                    }

                    future.onResult(data, null);

                } else {
                    Timber.i(TextHelper.appendTaskError(task, TextHelper.resultThenBuilder(task, future, null, "QUERY - ")));
                }

            }
        });

        if (!POSApplication.POSApp.getIsInternetOn()) {
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT, future, null);
        }

        return future.get(GlobalConst.QUERY_TIME_OUT_SECONDS, TimeUnit.SECONDS);

    }

    @Override
    public List<ECorpCustomerBaseModel> getByPhone(String phone, String companyId) throws InterruptedException, ExecutionException {

        CollectionReference collection = database.collection("ECorpCustomerModel");

        // Firestore equality is exact, so a phone number stored in a different format finds
        // nothing.
        Query query = collection.whereArrayContains("uid", companyId).whereEqualTo("phone", phone);

        AsyncToSyncFutureWrapper<List<ECorpCustomerBaseModel>> future = new AsyncToSyncFutureWrapper<>();

        TextHelper.fetchWhereEqual(false, query, "isdeleted").addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {

            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {

                if (task.isSuccessful()) {

                    List<ECorpCustomerBaseModel> data = new ArrayList<>();
                    for (DocumentSnapshot document : Objects.requireNonNull(task.getResult()).getDocuments()) {

                        ECorpCustomerBaseModel model = ModelHelper.modelForMap(document.getData(), ECorpCustomerBaseModel.class);
                        data.add(model);
                    }

                    future.onResult(data, null);

                } else {

                    Timber.i(TextHelper.appendTaskError(task, TextHelper.resultThenBuilder(task, future, null, "QUERY - ")));

                }

            }
        });

        if (!POSApplication.POSApp.getIsInternetOn()) {
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT, future, null);
        }

        // Blocks at most QUERY_TIME_OUT_SECONDS seconds for the posted list.
        return future.get(GlobalConst.QUERY_TIME_OUT_SECONDS, TimeUnit.SECONDS);



    }
}
