/*
 * Loads command records from the Firestore CommandModel collection for a company, either all of
 * them or those whose profileId equals a partition id, and keeps a live listener on one partition.
 * The two blocking queries start an asynchronous task, let its completion callback post a list
 * into an AsyncToSyncFutureWrapper and wait on that future. The listener sends the full matching
 * set to a callback once, then one call per document change. Callback and registration live in
 * fields inherited from FirestoreBaseRepository, which each setListener call overwrites.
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
import com.pelrirex.checkout.model.CommandBaseModel;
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

public class FirestoreCommandRepository extends FirestoreBaseRepository<CommandBaseModel>implements ICommandRepository {

    @Inject
    public FirestoreCommandRepository(@Named("firestoreDatabase") FirebaseFirestore database, @Named("realtimeDatabase") FirebaseDatabase realtimeDatabase) {
        super(database, realtimeDatabase);
    }


    @Override
    public List<CommandBaseModel> getAll(String companyId) throws InterruptedException, ExecutionException {

        Date today = DateUtils.now();

        CollectionReference collection = database.collection("CommandModel");

        // Only the uid filter is applied here; the isdeleted condition with value false is handed
        // to TextHelper.fetchWhereEqual together with this query.
        Query commandQuery = collection.whereArrayContains("uid", companyId);

        AsyncToSyncFutureWrapper<List<CommandBaseModel>> future = new AsyncToSyncFutureWrapper<>();

        // The completion callback runs on the main thread by default, so a caller blocking on the
        // main thread delays it until the timeout below.
        TextHelper.fetchWhereEqual(false, commandQuery, "isdeleted").addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {

                if (task.isSuccessful()) {

                    List<CommandBaseModel> data = new ArrayList<>();
                    for (DocumentSnapshot document : Objects.requireNonNull(task.getResult()).getDocuments()) {

                        CommandBaseModel model = ModelHelper.modelForMap(document.getData(), CommandBaseModel.class);
                        data.add(model);
                    }

                    // Logs the time elapsed since the start timestamp; getCommand does the same
                    // query work without this log.
                    Utilities.printLoadTime(CommandBaseModel.class.getSimpleName(), today);

                    future.onResult(data, null);

                } else {

                    // On failure no list is built; the task and future go to
                    // TextHelper.resultThenBuilder, and the returned builder, extended with the
                    // task error, is logged.
                    Timber.i(TextHelper.appendTaskError(task, TextHelper.resultThenBuilder(task, future, null, "QUERY - ")));
                }
            }
        });

        // Checked only after the query has been issued, so the helper receives the future while
        // the task is still pending.
        if (!POSApplication.POSApp.getIsInternetOn()) {
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT, future, null);
        }

        // Waits at most QUERY_TIME_OUT_SECONDS seconds for a result in the future.
        return future.get(GlobalConst.QUERY_TIME_OUT_SECONDS, TimeUnit.SECONDS);
    }

    @Override
    public List<CommandBaseModel> getCommand(String commandPartitionId, String companyId) throws InterruptedException, ExecutionException {

        CollectionReference collection = database.collection("CommandModel");

        // commandPartitionId is matched against the profileId field, on top of the company's uid
        // array.
        Query commandQuery = collection.whereArrayContains("uid", companyId)
                .whereEqualTo("profileId", commandPartitionId);

        AsyncToSyncFutureWrapper<List<CommandBaseModel>> future = new AsyncToSyncFutureWrapper<>();

        TextHelper.fetchWhereEqual(false, commandQuery, "isdeleted").addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {

                if (task.isSuccessful()) {

                    List<CommandBaseModel> data = new ArrayList<>();
                    for (DocumentSnapshot document : Objects.requireNonNull(task.getResult()).getDocuments()) {

                        CommandBaseModel model = ModelHelper.modelForMap(document.getData(), CommandBaseModel.class);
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
    public void setListener(String commandPartitionId, ICallBackService<List<CommandBaseModel>> callBackService, Class<CommandBaseModel> clazz, String companyId) throws IllegalAccessException, InstantiationException {

        Date today = DateUtils.now();

        // Overwrites the shared callback field; listeners from earlier calls read this field at
        // event time, so their events reach the newest callback too.
        listCallback = callBackService;

        final CollectionReference collection = database.collection(getModelType(clazz));

        // Unlike the blocking queries, isdeleted is filtered directly in the listened query, so a
        // document whose isdeleted turns true leaves the result set and arrives as a REMOVED
        // change.
        final Query query = collection.whereArrayContains("uid", companyId).whereEqualTo("profileId", commandPartitionId)
                .whereEqualTo("isdeleted", false);

        final AtomicBoolean isFirstRun = new AtomicBoolean(true);

        listenerRegistration = query.addSnapshotListener(new EventListener<QuerySnapshot>() {

            @Override
            public void onEvent(@Nullable QuerySnapshot value, @Nullable FirebaseFirestoreException e) {

                List<CommandBaseModel> models = new ArrayList<>();

                // Errors send an empty list with no change type and the message, and no snapshot
                // is read.
                if (e != null) {

                    listCallback.yourDataHasChanged(models, null, false, e.getMessage());
                    Timber.i("QUERY - " + e.getMessage());

                } else {

                    // The first snapshot delivers every matching document in one call, typed ADDED
                    // with the third argument true; an empty result still makes that call with an
                    // empty list.
                    if (isFirstRun.get()) {

                        isFirstRun.set(false);

                        for (DocumentSnapshot document : Objects.requireNonNull(value).getDocuments()) {
                            CommandBaseModel model = ModelHelper.modelForMap(document.getData(), clazz);
                            models.add(model);
                        }

                        Utilities.printLoadTime(CommandBaseModel.class.getSimpleName(), today);

                        listCallback.yourDataHasChanged(models, DocumentChange.Type.ADDED, true, "");

                    } else {

                        // Later snapshots report each change separately in a fresh one-item list
                        // with the third argument false; two changes in one snapshot mean two
                        // calls.
                        for (DocumentChange dc : value.getDocumentChanges()) {

                            models = new ArrayList<>();

                            final CommandBaseModel jobType = ModelHelper.modelForMap(dc.getDocument().getData(), clazz);

                            models.add(jobType);

                            listCallback.yourDataHasChanged(models, dc.getType(), false, "");
                        }
                    }
                }
            }
        });
    }

}
