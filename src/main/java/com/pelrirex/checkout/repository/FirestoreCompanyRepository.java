/*
 * Fetches, with a blocking call, the shared-company records whose uid array contains a given user
 * uid from the Firestore SharedCompanyModel collection. The query's task completes asynchronously;
 * its callback turns each document map into a model and posts the list into an
 * AsyncToSyncFutureWrapper, and the method waits on that future with a fixed timeout. An offline
 * check hands the same future to a helper while the query is pending.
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
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.SharedCompanyBaseModel;
import com.pelrirex.checkout.util.Utilities;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class FirestoreCompanyRepository extends FirestoreBaseRepository<SharedCompanyBaseModel>implements ICompanyRepository {

    @Inject
    public FirestoreCompanyRepository(@Named("firestoreDatabase") FirebaseFirestore database, @Named("realtimeDatabase") FirebaseDatabase realtimeDatabase) {
        super(database, realtimeDatabase);
    }

    @Override
    public List<SharedCompanyBaseModel> getAll(String userUid) throws InterruptedException, ExecutionException {

        Date today = DateUtils.now();

        final CollectionReference collection = database.collection("SharedCompanyModel");

        // Filtered by a user uid rather than a company id; the isdeleted value false is handed to
        // TextHelper.fetchWhereEqual below.
        Query query = collection.whereArrayContains("uid", userUid);

        final AsyncToSyncFutureWrapper<List<SharedCompanyBaseModel>> future = new AsyncToSyncFutureWrapper<>();

        // Runs on the main thread by default, so the wait below must happen on another thread for
        // this callback to post in time.
        TextHelper.fetchWhereEqual(false, query, "isdeleted").addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {

                if (task.isSuccessful()) {

                    List<SharedCompanyBaseModel> data = new ArrayList<>();
                    for (DocumentSnapshot document : Objects.requireNonNull(task.getResult()).getDocuments()) {

                        SharedCompanyBaseModel model = ModelHelper.modelForMap(document.getData(), SharedCompanyBaseModel.class);
                        data.add(model);

                    }

                    Utilities.printLoadTime(SharedCompanyBaseModel.class.getSimpleName(), today);

                    future.onResult(data, null);

                } else {

                    // Failures build no list; the task and future go to resultThenBuilder and the
                    // resulting text, with the task error appended, is logged.
                    Timber.i(TextHelper.appendTaskError(task, TextHelper.resultThenBuilder(task, future, null, "QUERY - ")));

                }
            }
        });

        if (!POSApplication.POSApp.getIsInternetOn()) {
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT, future, null);
        }

        // Returns whatever reaches the future within QUERY_TIME_OUT_SECONDS seconds.
        return future.get(GlobalConst.QUERY_TIME_OUT_SECONDS, TimeUnit.SECONDS);
    }
}
