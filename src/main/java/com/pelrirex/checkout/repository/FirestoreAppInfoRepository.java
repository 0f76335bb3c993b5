/*
 * Loads app information records from the Firestore collection "AppInfoModel" that have isdeleted
 * false and a profileType equal to the string form of ProfileType.CHECK_OUT, either once through
 * getAll or continuously through setListener. getAll blocks on an AsyncToSyncFutureWrapper that
 * the query's completion listener fills with models mapped by ModelHelper.modelForMap. setListener
 * stores its callback and listener registration in inherited fields, skips the contents of the
 * first snapshot, and forwards each later document change individually.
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
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.pelrirex.checkout.GlobalConst;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.AsyncToSyncFutureWrapper;
import com.pelrirex.checkout.bl.lookup.ICallBackService;
import com.pelrirex.checkout.couchbase.ModelHelper;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.AppInfoBaseModel;
import com.pelrirex.checkout.model.ProfileType;
import com.pelrirex.checkout.util.Utilities;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class FirestoreAppInfoRepository
        extends FirestoreBaseRepository<AppInfoBaseModel>
        implements IAppInfoRepository {


    @Inject
    public FirestoreAppInfoRepository(@Named("firestoreDatabase") FirebaseFirestore firestore,
                                      @Named("realtimeDatabase") FirebaseDatabase databaseRealTime) {
        super(firestore, databaseRealTime);
    }

    /**
     * Waits at most GlobalConst.QUERY_TIME_OUT_SECONDS; on success the list holds one model per
     * returned document in snapshot order, and a successful task with a null result makes
     * requireNonNull throw inside the listener.
     */
    @Override
    public List<AppInfoBaseModel> getAll() throws InterruptedException, ExecutionException {
        Date startTime = DateUtils.now();
        AsyncToSyncFutureWrapper future = new AsyncToSyncFutureWrapper();

        Query query = database.collection("AppInfoModel")
                .whereEqualTo("isdeleted", false)
                .whereEqualTo("profileType", String.valueOf(ProfileType.CHECK_OUT));
        query.get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                if (task.isSuccessful()) {
                    List<AppInfoBaseModel> list = new ArrayList<>();
                    for (DocumentSnapshot document : Objects.requireNonNull(task.getResult())
                            .getDocuments()) {
                        AppInfoBaseModel model =
                                ModelHelper.modelForMap(document.getData(), AppInfoBaseModel.class);
                        list.add(model);
                    }
                    // Load time runs from entry into getAll to the moment all documents are
                    // mapped.
                    Utilities.printLoadTime(AppInfoBaseModel.class.getSimpleName(), startTime);
                    future.onResult(list, null);
                } else {
                    // Unlike the success path, this branch does not call future.onResult itself;
                    // the future goes to TextHelper.resultThenBuilder, and the builder it returns
                    // is logged with the task error appended.
                    StringBuilder sb = TextHelper.resultThenBuilder(task, future, null, "QUERY - ");
                    Timber.i(TextHelper.appendTaskError(task, sb));
                }
            }
        });
        // The listener is attached before this check; with no internet the same future is also
        // passed to TextHelper.toastAndPostEmptyResult with GlobalConst.NO_INTERNET_TIME_OUT.
        if (!POSApplication.POSApp.getIsInternetOn()) {
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT, future, null);
        }
        return (List<AppInfoBaseModel>) future.get(GlobalConst.QUERY_TIME_OUT_SECONDS,
                TimeUnit.SECONDS);
    }


    /**
     * Uses the same filters as getAll, but the collection name comes from getModelType(modelClass)
     * rather than a literal. The first snapshot only logs load time, so its documents never reach
     * the callback; callers get the starting set through getAll.
     */
    @Override
    public void setListener(final ICallBackService<List<AppInfoBaseModel>> callback,
                            final Class<AppInfoBaseModel> modelClass)
            throws IllegalAccessException, InstantiationException {
        final Date startTime = DateUtils.now();
        this.listCallback = callback;
        final AtomicBoolean isInitialLoad = new AtomicBoolean(true);
        listenerRegistration = database.collection(getModelType(modelClass))
                .whereEqualTo("isdeleted", false)
                .whereEqualTo("profileType", String.valueOf(ProfileType.CHECK_OUT))
                .addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(@Nullable QuerySnapshot documentSnapshots,
                                        @Nullable FirebaseFirestoreException e) {
                        List<AppInfoBaseModel> tmpList = new ArrayList<>();
                        // Errors reach the callback as an empty list, a null change type, false
                        // and the exception's message, and end handling of that event.
                        if (e != null) {
                            listCallback.yourDataHasChanged(tmpList, null, false, e.getMessage());
                            Timber.i("QUERY - " + e.getMessage());
                            return;
                        }
                        if (isInitialLoad.get()) {
                            isInitialLoad.set(false);
                            Utilities.printLoadTime(modelClass.getSimpleName(), startTime);
                        } else {
                            // One callback per change, each with its own one-element list and
                            // change type; a snapshot holding one added and one removed record
                            // yields two calls, typed ADDED and REMOVED.
                            for (DocumentChange change : documentSnapshots.getDocumentChanges()) {
                                tmpList = new ArrayList<>();
                                tmpList.add(ModelHelper.modelForMap(change.getDocument().getData(),
                                        modelClass));
                                listCallback.yourDataHasChanged(tmpList, change.getType(), false, "");
                            }
                        }
                    }
                });
    }
}
