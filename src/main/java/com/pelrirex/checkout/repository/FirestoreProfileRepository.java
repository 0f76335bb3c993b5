/*
 * Reads non-deleted profiles for one uid from the Firestore "ProfileModel" collection, either
 * synchronously through getAll or as live change events through loadLookUps. getAll bridges the
 * query task's completion callback to the caller by means of an AsyncToSyncFutureWrapper with a
 * timeout. loadLookUps keeps its callback and snapshot registration in the inherited listCallback
 * and listenerRegistration fields, and each call overwrites both. Profiles are filtered only by
 * uid and isdeleted.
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
import com.pelrirex.checkout.model.ProfileBaseModel;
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

public class FirestoreProfileRepository extends FirestoreBaseRepository<ProfileBaseModel> implements IProfileRepository {

    /**
     * Qualified Firebase handles are passed unchanged to FirestoreBaseRepository.
     */
    @Inject
    public FirestoreProfileRepository(@Named("firestoreDatabase") FirebaseFirestore firestore, @Named("realtimeDatabase") FirebaseDatabase realtime) {
        super(firestore, realtime);
    }


    @Override
    public List<ProfileBaseModel> getAll(String uid) throws InterruptedException, ExecutionException {
        Date startTime = DateUtils.now();

        final AsyncToSyncFutureWrapper<List<ProfileBaseModel>> future = new AsyncToSyncFutureWrapper<>();

        CollectionReference ref = database.collection("ProfileModel");
        // Filters on the uid array only, and the "isdeleted" condition is handed to
        // TextHelper.fetchWhereEqual.
        Query query = ref.whereArrayContains("uid", uid);

        TextHelper.fetchWhereEqual(false, query, "isdeleted").addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                if (task.isSuccessful()) {
                    List<ProfileBaseModel> profileBaseModels = new ArrayList<>();
                    // Zero matches give an empty list, and a null result on a successful task
                    // throws NullPointerException.
                    for (DocumentSnapshot document : Objects.requireNonNull(task.getResult()).getDocuments()) {
                        // Each document map is converted to a ProfileBaseModel, keeping snapshot
                        // order.
                        ProfileBaseModel profileBaseModel = ModelHelper.modelForMap(document.getData(), ProfileBaseModel.class);
                        profileBaseModels.add(profileBaseModel);

                    }
                    Utilities.printLoadTime(ProfileBaseModel.class.getSimpleName(), startTime);
                    // Completes the future with the list and a null error, which lets future.get
                    // return.
                    future.onResult(profileBaseModels, null);
                } else {
                    // On failure the text built by TextHelper.resultThenBuilder, with the task
                    // error appended, is logged at info level.
                    Timber.i(TextHelper.appendTaskError(task, TextHelper.resultThenBuilder(task, future, null, "QUERY - ")));
                }
            }
        });
        // When the app reports no connection, TextHelper.toastAndPostEmptyResult receives the
        // future and NO_INTERNET_TIME_OUT before the wait starts.
        if (!POSApplication.POSApp.getIsInternetOn()) {
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT, future, null);
        }
        return future.get(GlobalConst.QUERY_TIME_OUT_SECONDS, TimeUnit.SECONDS);
    }


    @Override
    public void loadLookUps(ICallBackService<List<ProfileBaseModel>> listener, final Class<ProfileBaseModel> modelClass, String uid) throws IllegalAccessException, InstantiationException {
        final Date startTime = DateUtils.now();
        listCallback = listener;

        // The first successful snapshot for this registration only logs the load time, so the
        // profiles already present are never passed to the callback.
        final AtomicBoolean firstLoad = new AtomicBoolean(true);

        // The collection name comes from getModelType(modelClass), and the new registration
        // replaces the stored one.
        listenerRegistration = database
                .collection(getModelType(modelClass))
                .whereArrayContains("uid", uid)
                .whereEqualTo("isdeleted", false).addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(@Nullable QuerySnapshot snapshots, @Nullable FirebaseFirestoreException e) {
                        List<ProfileBaseModel> profileBaseModels = new ArrayList<>();

                        // On error the callback gets an empty list, a null type and the message.
                        // firstLoad stays true if no snapshot has succeeded yet.
                        if (e != null) {
                            listCallback.yourDataHasChanged(profileBaseModels, null, false, e.getMessage());
                            Timber.i("QUERY - " + e.getMessage());
                        } else {
                            if (firstLoad.get()) {
                                firstLoad.set(false);
                                Utilities.printLoadTime(modelClass.getSimpleName(), startTime);
                            } else {
                                // Each document change becomes its own callback call. For example,
                                // a profile removed and another added give two calls with REMOVED
                                // and ADDED, each with a one-element list.
                                for (DocumentChange doc : snapshots.getDocumentChanges()) {
                                    List<ProfileBaseModel> changedModels = new ArrayList<>();
                                    changedModels.add(ModelHelper.modelForMap(doc.getDocument().getData(), modelClass));
                                    listCallback.yourDataHasChanged(changedModels, doc.getType(), false, "");
                                }
                            }


                        }
                    }
                });

    }
}
