/*
 * Reads role records from Firestore for one uid in two ways. getAll runs a one-shot query and
 * blocks on an AsyncToSyncFutureWrapper until the query's completion listener fills it or the
 * timeout passes. loadLookUps attaches a live snapshot listener that forwards later document
 * changes to a callback held in a base-class field. Both turn each document map into a
 * RoleBaseModel through ModelHelper.
 */
package com.pelrirex.checkout.repository;

import app.util.text.TextHelper;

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
import com.pelrirex.checkout.model.RoleBaseModel;
import com.pelrirex.checkout.util.Utilities;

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

public class FirestoreRoleRepository extends FirestoreBaseRepository<RoleBaseModel> implements IRoleRepository {
    @Inject
    public FirestoreRoleRepository(@Named("firestoreDatabase") FirebaseFirestore database, @Named("realtimeDatabase") FirebaseDatabase realTimeDatabase) {
        super(database, realTimeDatabase);
    }

    /**
     * Must not be called on the main thread: a Task listener added without an executor runs there,
     * so this blocking get would hold that thread until the timeout.
     */
    @Override
    public List<RoleBaseModel> getAll(String uid) throws InterruptedException, ExecutionException {
        Date dateQueryIsStarted = DateUtils.now();
        AsyncToSyncFutureWrapper<List<RoleBaseModel>> futureWrapper = new AsyncToSyncFutureWrapper<>();
        // whereArrayContains matches only array fields: with uid "u1", a document whose uid is
        // ["u1","u2"] matches, but one storing the plain string "u1" does not.
        Query query = database.collection("RoleModel").whereArrayContains("uid",uid);
        // The isdeleted field and the value false go to TextHelper, the same condition loadLookUps
        // sets with whereEqualTo.
        Task<QuerySnapshot> queryTask = TextHelper.fetchWhereEqual(false, query, "isdeleted");
        queryTask.addOnCompleteListener(task1 -> {
            if (task1.isSuccessful()) {
                List<RoleBaseModel> tempList = new ArrayList<>();
                for (DocumentSnapshot document : Objects.requireNonNull(task1.getResult()).getDocuments()) {
                    Map<String,Object> result = document.getData();
                    RoleBaseModel model = ModelHelper.modelForMap(result, RoleBaseModel.class);
                      tempList.add(model);
                }
                Utilities.printLoadTime(RoleBaseModel.class.getSimpleName(),dateQueryIsStarted);
                futureWrapper.onResult(tempList, null);
            } else {
                final StringBuilder loggingMessages = TextHelper.resultThenBuilder(task1, futureWrapper, null, "QUERY - ");
                Timber.i(TextHelper.appendTaskError(task1, loggingMessages));
            }
        });
        // The connectivity check runs after the listener is attached, so the query has already
        // started even when the app reports no connection.
        if (!POSApplication.POSApp.getIsInternetOn()) {
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT,futureWrapper,null);
        }
        return futureWrapper.get(GlobalConst.QUERY_TIME_OUT_SECONDS, TimeUnit.SECONDS);
    }


    /**
     * The collection name comes from getModelType(modelClass), not a fixed string; the uid and
     * isdeleted filters match getAll.
     */
    @Override
    public void loadLookUps(ICallBackService<List<RoleBaseModel>> callback, Class<RoleBaseModel> modelClass,String uid) throws IllegalAccessException, InstantiationException {
        Date dateQueryIsStarted = DateUtils.now();
        // The listener reads this field at every event, not the callback argument, so a later
        // loadLookUps call also redirects events from a listener registered earlier.
        listCallback = callback;
        // A captured local must be effectively final, so the first-snapshot flag lives in an
        // AtomicBoolean that the listener can flip.
        AtomicBoolean refrence = new AtomicBoolean(true);
        this.listenerRegistration = database
                .collection(this.getModelType(modelClass))
                .whereArrayContains("uid", uid)
                .whereEqualTo("isdeleted", false)
                .addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(@Nullable QuerySnapshot value, @Nullable FirebaseFirestoreException e) {
                        List<RoleBaseModel> model = new ArrayList<>();
                        // An error sends an empty list with a null change type and the error
                        // message, which lets the callback tell it apart from a real change.
                        if (e != null) {
                            listCallback.yourDataHasChanged(model, null, false, e.getMessage());
                            Timber.i("QUERY - " + e.getMessage());
                        } else {
                            // The first successful snapshot only reports load time and its
                            // documents are not forwarded: if it holds five roles, none reach the
                            // callback until one of them changes.
                            if (refrence.get()) {
                                refrence.set(false);
                                Utilities.printLoadTime(modelClass.getSimpleName(), dateQueryIsStarted);
                            } else {
                                // Each change gets its own one-element list and its type, so a
                                // snapshot touching three documents gives three callback calls,
                                // each marked ADDED, MODIFIED or REMOVED.
                                for (DocumentChange dc : value.getDocumentChanges()) {
                                    List<RoleBaseModel> tempModel = new ArrayList<>();
                                    Map<String, Object> map = dc.getDocument().getData();
                                    RoleBaseModel tempLookUp = ModelHelper.modelForMap(map, modelClass);
                                    tempModel.add(tempLookUp);
                                    listCallback.yourDataHasChanged(tempModel, dc.getType(), false, "");
                                }
                            }
                        }
                    }
                });
    }

}
