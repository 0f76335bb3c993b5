/*
 * Loads all business-day records for one bucket from the BusinessDayModel collection and blocks
 * until the query finishes or a timeout passes. It reuses the base repository's Firestore access
 * and its pattern of bridging the future, and it also logs load time and query failures.
 */
package com.pelrirex.checkout.repository;

import androidx.annotation.NonNull;

import app.util.text.TextHelper;

import com.google.android.gms.tasks.OnCompleteListener;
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
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.BusinessDayBaseModel;
import com.pelrirex.checkout.model.BusinessProcessBaseModel;
import com.pelrirex.checkout.util.Utilities;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

/**
 * Uses the database and constructor inherited from FirestoreBaseRepository, fixed to
 * BusinessDayBaseModel.
 */
public class FirestoreBusinessDayRepository extends FirestoreBaseRepository<BusinessDayBaseModel> implements IBusinessDayRepository {

    @Inject
    public FirestoreBusinessDayRepository(@Named("firestoreDatabase") FirebaseFirestore database, @Named("realtimeDatabase") FirebaseDatabase realtimeDatabase) {
        super(database, realtimeDatabase);
    }

    /**
     * The collection name is fixed rather than taken from a model type, and bucketName is matched
     * against the uid array field.
     */
    @Override
    public List<BusinessDayBaseModel> getAll(String bucketName) throws InterruptedException, ExecutionException {
        // Captured before the query starts, so the printed load time covers the whole round trip
        // up to completion.
        final Date startLoad = DateUtils.now();

        final AsyncToSyncFutureWrapper<List<BusinessDayBaseModel>> future = new AsyncToSyncFutureWrapper<>();

        final Query query = getDatabase().collection("BusinessDayModel").whereArrayContains("uid", bucketName);
        TextHelper.fetchWhereEqual(false, query,"isdeleted")
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            List<BusinessDayBaseModel> list = new ArrayList<>();
                            for (DocumentSnapshot d : Objects.requireNonNull(task.getResult()).getDocuments())
                            {
                                Map<String, Object> map = d.getData();
                                list.add((BusinessDayBaseModel) ModelHelper.modelForMap(map, BusinessDayBaseModel.class));
                            }
                            // The timing is logged under the BusinessProcessBaseModel class name.
                            Utilities.printLoadTime(BusinessProcessBaseModel.class.getSimpleName(), startLoad);

                            future.onResult(list, null);
                        } else {
                            // Failures are logged with the task error prefixed by "QUERY - "
                            // before the exception is passed to the future.
                            Timber.i(TextHelper.appendTaskError(task, TextHelper.builderOf("QUERY - ")));
                            future.onResult(null, task.getException());
                        }
                    }
                });


        // Offline, TextHelper.toastAndPostEmptyResult receives the future, so the wait may end
        // without the query finishing.
        if( !POSApplication.POSApp.getIsInternetOn() )
        {
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT, future, null);
        }
        // Unlike the base getAll, waits at most QUERY_TIME_OUT_SECONDS.
        return future.get(GlobalConst.QUERY_TIME_OUT_SECONDS, TimeUnit.SECONDS);
    }


}
