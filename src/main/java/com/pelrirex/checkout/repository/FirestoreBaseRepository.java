/*
 * Gives Firestore-backed load, query, listen, save, batch-write and delete operations for model
 * entities, picking each entity's collection from the type its BaseModel reports. Most calls start
 * a Firestore task, route its completion into an AsyncToSyncFutureWrapper, and block on that
 * future, so they turn asynchronous work into plain return values. When the application reports no
 * internet, several calls post a result into the future straight away instead of relying only on
 * the task. loadLookUps keeps the one live snapshot listener and its callback in fields, and
 * removeListener detaches that listener.
 */
package com.pelrirex.checkout.repository;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.util.text.TextHelper;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.WriteBatch;
import com.pelrirex.checkout.GlobalConst;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.AsyncToSyncFutureWrapper;
import com.pelrirex.checkout.bl.lookup.ICallBackService;
import com.pelrirex.checkout.couchbase.ModelHelper;
import com.pelrirex.checkout.model.BaseModel;
import com.pelrirex.checkout.model.CouchbaseEntity;
import com.pelrirex.checkout.model.Jobs.JobCombo;
import com.pelrirex.checkout.util.ToastService;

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

/**
 * Generic over CouchbaseEntity, but every method that reads a type or timestamps casts to
 * BaseModel, so stored entities are expected to be BaseModel subclasses.
 */
public class FirestoreBaseRepository<T extends CouchbaseEntity> implements IBaseRepository<T> {
    /**
     * Public and replaceable through setDatabase; every query and write reads it at call time.
     */
    public FirebaseFirestore database;

    /**
     * Holds only the most recent registration; a second loadLookUps call overwrites it, and
     * removeListener can then no longer detach the earlier listener.
     */
    public ListenerRegistration listenerRegistration;
    /**
     * Shared with the listener created in loadLookUps, which reads this field on each event, so a
     * later loadLookUps call also redirects events from any listener still attached.
     */
    public ICallBackService<List<T>> listCallback;

    @Inject
    public FirestoreBaseRepository(@Named("firestoreDatabase") FirebaseFirestore database, @Named("realtimeDatabase") FirebaseDatabase realtimeDatabase) {
        this.database = database;
        // Only getReference is called on the realtime database; neither it nor the reference is
        // kept.
        realtimeDatabase.getReference();
    }

    /**
     * Creates a throwaway instance through the no-argument constructor to ask it for its
     * collection type; a class that is not a BaseModel fails the cast with ClassCastException, and
     * reflection errors reach the caller.
     */
    public <T>  String getModelType(Class<T> clazz) throws IllegalAccessException, InstantiationException {
        T tt = clazz.newInstance();
        BaseModel bm = (BaseModel) tt;
        return bm.getType();
    }

    /**
     * Returns null on any failure, including reflection errors, a failed read, or the offline
     * path, so callers cannot tell a missing document from an error.
     */
    @Override
    public <T> T findById(String id, String bucketName, Class<T> clazz) {
        try {
            final AsyncToSyncFutureWrapper<T> future = new AsyncToSyncFutureWrapper<>();

            // get the document type
            T newInstance = clazz.newInstance();
            // The type string names the collection, so id alone locates the document; bucketName
            // is not part of the path.
            String type = ((BaseModel) newInstance).getType();

            DocumentReference docRef = database.collection(type)
                    .document(id);

          docRef.get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                @Override
                public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                    if (task.isSuccessful()) {
                        // getData is null when the document does not exist, and that null goes
                        // straight to ModelHelper.modelForMap.
                        Map<String, Object> map = Objects.requireNonNull(task.getResult()).getData();
                        T newTmpInstance = (T) ModelHelper.modelForMap(map, clazz);
                        future.onResult(newTmpInstance, null);
                    } else {
                        future.onResult(null, task.getException());
                    }
                }
            });
            // Registered after the listener, so when offline a timeout error is also posted
            // without waiting for the read.
            if( !POSApplication.POSApp.getIsInternetOn() )
            {
                ToastService.postToastMessage(GlobalConst.NO_INTERNET_TIME_OUT);
                future.onResult(null, new Exception(GlobalConst.NO_INTERNET_TIME_OUT));
            }
            return future.get();

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * docType is matched against the uid array field, so it selects a bucket rather than a
     * collection; the collection comes from clazz.
     */
    @Override
    public List<T> getAll(String docType, Class<T> clazz) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException {

        final AsyncToSyncFutureWrapper<List<T>> future = new AsyncToSyncFutureWrapper<>();
        // Reflection and cast failures here are thrown to the caller, unlike findById, which
        // swallows them.
        T tt = clazz.newInstance();

        BaseModel bm = (BaseModel) tt;
        String type = bm.getType();

        // whereArrayContains matches documents whose uid array includes the given value.
        final Query query =  database.collection(type).whereArrayContains("uid", docType);
        TextHelper.fetchWhereEqual(false, query,"isdeleted")
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            List<T> list = new ArrayList<>();
                            for (DocumentSnapshot d : task.getResult().getDocuments())
                            {
                                Map<String, Object> map = d.getData();
                                list.add((T) ModelHelper.modelForMap(map, clazz));
                            }
                            future.onResult(list, null);
                        } else {
                            future.onResult(null, task.getException());
                        }
                    }
                });
        // When offline, TextHelper.toastAndPostEmptyResult is handed the future, so the caller's
        // get can return without the query finishing.
        if( !POSApplication.POSApp.getIsInternetOn() )
        {
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT, future, null);
        }
        // Waits with no time limit.
        return future.get();
    }

    public FirebaseFirestore getDatabase()
    {
        return this.database;
    }

    /**
     * Only changes after the first snapshot reach the callback, so the caller must load the
     * initial data some other way, for example through getAll.
     */
    @Override
    public void loadLookUps(ICallBackService<List<T>> callback, Class<T> clazz, String bucketName) throws IllegalAccessException, InstantiationException {

        // An AtomicBoolean serves as a mutable flag that the anonymous listener can capture from
        // this local scope.
        AtomicBoolean isFirstResolutionOfListener = new AtomicBoolean(true);
        listCallback = callback;

        String collectionName = getModelType(clazz);
        listenerRegistration = database.collection(collectionName)
                .whereArrayContains("uid", bucketName).whereEqualTo("isdeleted", false)
                .addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(@Nullable QuerySnapshot snapshot,
                                        @Nullable FirebaseFirestoreException e) {

                        List<T> list = new ArrayList<>();
                        if (e != null) {
                            // Errors come through with an empty list, a null change type and the
                            // exception message.
                            listCallback.yourDataHasChanged(list, null, true, e.getMessage());
                        } else {
                            // The first error-free event is the full initial result set; it is
                            // dropped and only clears the flag. An error before it leaves the flag
                            // set.
                            if (isFirstResolutionOfListener.get()) {

                                // reset the flag
                                isFirstResolutionOfListener.set(false);
                            } else {
                                // Each change (added, modified or removed) is delivered on its own
                                // as a single-element list together with its change type.
                                for (DocumentChange dc : snapshot.getDocumentChanges()) {
                                    list = new ArrayList<>();
                                    Map<String, Object> map = dc.getDocument().getData();
                                    list.add((T)ModelHelper.modelForMap(map, clazz));
                                    listCallback.yourDataHasChanged(list, dc.getType(), true, "");
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Does not clear the field, so calling it twice calls remove twice on the same registration.
     */
    @Override
    public void removeListener()
    {
        if( null != listenerRegistration)
        {
            listenerRegistration.remove();
        }
    }

    /**
     * Writes every BaseModel in the list in one atomic batch. Other objects are skipped but still
     * appear in the returned list.
     */
    @Override
    public List<Object> saveBatch(List<Object> list, String bucketName, String value) throws Exception {

        final AsyncToSyncFutureWrapper<List<Object>> future = new AsyncToSyncFutureWrapper<>();
        WriteBatch batch = database.batch();

        DocumentReference ref;
        for (Object c : list) {
            if (c instanceof BaseModel){

                BaseModel bm = (BaseModel) c;
                ModelHelper.validate(bm);

                // createdAt is set only on first save, while updatedAt is refreshed on every save,
                // so existing documents keep their original creation time.
                if (bm.getCreatedAt() == null) {
                    //this is a new Doc
                    bm.setCreatedAt(new Date());
                } //else this is an existing doc
                bm.setUpdatedAt(new Date());

                final String type = bm.getType();

                String docId = bm.getId();
                // The id is rewritten through formatIdFs with the bucket and stored back on the
                // model, so the caller's objects come back carrying the Firestore id.
                docId = ModelHelper.formatIdFs(docId, bucketName);
                bm.setId(docId);
                ref = database.collection(type).document(bm.getId());
                // set replaces the whole document with the object's mapped fields.
                batch.set(ref, c);
            }
        }

        batch.commit().addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    future.onResult(list, null);
                } else {
                    future.onResult(null, task.getException());
                }
            }
        });
        // Offline, the original list is posted as the result at once, so the call reports success
        // without server confirmation.
        if( !POSApplication.POSApp.getIsInternetOn() )
        {
            future.onResult(list, null);
        }
        // A list longer than TRANS_COUNT_TIME_OUT waits with no limit; anything up to that size
        // waits at most TRANS_TIME_OUT_SECONDS.
        if( list.size() > GlobalConst.TRANS_COUNT_TIME_OUT) {
            return future.get();
        }
        else {
            return future.get(GlobalConst.TRANS_TIME_OUT_SECONDS, TimeUnit.SECONDS);
        }
    }
    /**
     * Prepares the batch just as saveBatch does, but returns as soon as the commit has started,
     * and its outcome never reaches the caller.
     */
    @Override
    public void saveBatchAsync(List<Object> list, String bucketName, String value) throws Exception {

        WriteBatch batch = database.batch();

        DocumentReference ref;
        for (Object c : list) {
            if (c instanceof BaseModel){

                BaseModel bm = (BaseModel) c;
                ModelHelper.validate(bm);

                if (bm.getCreatedAt() == null) {
                    //this is a new Doc
                    bm.setCreatedAt(new Date());
                } //else this is an existing doc
                bm.setUpdatedAt(new Date());

                final String type = bm.getType();

                String docId = bm.getId();
                docId = ModelHelper.formatIdFs(docId, bucketName);
                bm.setId(docId);
                ref = database.collection(type).document(bm.getId());
                batch.set(ref, c);
            }
        }

        batch.commit().addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                task.isSuccessful();
            }
        });
    }

    /**
     * Deletes and writes go into one batch, so they commit or fail together; deletes are queued
     * first, so an object in both lists ends up written.
     */
    @Override
    public JobCombo saveBatchCombo(JobCombo combo, String bucketName, String docId, boolean requiredResult) throws Exception {

        final AsyncToSyncFutureWrapper<JobCombo> future = new AsyncToSyncFutureWrapper<>();
        DocumentReference ref;
        WriteBatch batch = database.batch();

        // remove objects ...
        for (Object d : combo.getRemoveObjects()) {
            if (d instanceof BaseModel) {
                BaseModel bm = (BaseModel) d;
                final String type = bm.getType();
                // Removed objects use their id as it is, without formatIdFs, so it must already be
                // the stored Firestore id; objects with a null id are skipped.
                if (bm.getId() != null) {
                    ref = database.collection(type).document(bm.getId());
                    batch.delete(ref);
                }
            }
        }

        // add ...
        for (Object c : combo.getAddObjects()) {
            if (c instanceof BaseModel){

                BaseModel bm = (BaseModel) c;
                ModelHelper.validate(bm);

                if (bm.getCreatedAt() == null) {
                    //this is a new Doc
                    bm.setCreatedAt(new Date());
                } //else this is an existing doc
                bm.setUpdatedAt(new Date());

                final String type = bm.getType();

                String newId = bm.getId();
                newId = ModelHelper.formatIdFs(newId, bucketName);
                bm.setId(newId);
                ref = database.collection(type).document(bm.getId());
                batch.set(ref, c);
            }
        }

        batch.commit().addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    future.onResult(combo, null);
                } else {
                    future.onResult(null, task.getException());
                }
            }
        });
        if( !POSApplication.POSApp.getIsInternetOn() )
        {
            future.onResult(combo, null);
        }
        // With requiredResult set, the count of removes plus adds picks the wait, e.g. 3 removes
        // and 4 adds compare 7 against TRANS_COUNT_TIME_OUT; without it the call waits with no
        // limit.
        if( requiredResult)
            if( combo.getAddObjects().size() + combo.getRemoveObjects().size() > GlobalConst.TRANS_COUNT_TIME_OUT) {
                return future.get();
            }
            else {
                return future.get(GlobalConst.TRANS_TIME_OUT_SECONDS, TimeUnit.SECONDS);
            }
        else {
            return future.get();
        }
    }
    /**
     * Asynchronous version of saveBatchCombo: the same delete-then-set batch is committed, and the
     * method returns without waiting or reporting the outcome.
     */
    @Override
    public void saveBatchComboAsync(JobCombo combo, String bucketName, String value) throws Exception {

        DocumentReference ref;
        WriteBatch batch = database.batch();

        // remove objects ...
        for (Object d : combo.getRemoveObjects()) {
            if (d instanceof BaseModel) {
                BaseModel bm = (BaseModel) d;
                final String type = bm.getType();
                if (bm.getId() != null) {
                    ref = database.collection(type).document(bm.getId());
                    batch.delete(ref);
                }
            }
        }

        // add ...
        for (Object c : combo.getAddObjects()) {
            if (c instanceof BaseModel){

                BaseModel bm = (BaseModel) c;
                ModelHelper.validate(bm);

                if (bm.getCreatedAt() == null) {
                    //this is a new Doc
                    bm.setCreatedAt(new Date());
                } //else this is an existing doc
                bm.setUpdatedAt(new Date());

                final String type = bm.getType();

                String newId = bm.getId();
                newId = ModelHelper.formatIdFs(newId, bucketName);
                bm.setId(newId);
                ref = database.collection(type).document(bm.getId());
                batch.set(ref, c);
            }
        }

        batch.commit().addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                task.isSuccessful();
            }
        });

    }

    /**
     * Affects only later calls; a snapshot listener already registered stays on the earlier
     * instance.
     */
    public void setDatabase(FirebaseFirestore firebaseFirestore) {
        database = firebaseFirestore;

    }

    /**
     * Blocks until disableNetwork finishes; true on success, otherwise false is posted along with
     * the task's exception.
     */
    @Override
    public boolean turnOffNetwork() throws InterruptedException, ExecutionException {
        final AsyncToSyncFutureWrapper<Boolean> future = new AsyncToSyncFutureWrapper<>();

        database.disableNetwork().addOnCompleteListener(new OnCompleteListener<Void>() {

            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    future.onResult(true, null);
                } else {
                    future.onResult(false, task.getException());
                }
            }
        });
        return future.get();
    }

    /**
     * Counterpart of turnOffNetwork; blocks until enableNetwork completes.
     */
    @Override
    public boolean turnOnNetwork() throws InterruptedException, ExecutionException {
        final AsyncToSyncFutureWrapper<Boolean> future = new AsyncToSyncFutureWrapper<>();

        database.enableNetwork().addOnCompleteListener(new OnCompleteListener<Void>() {

            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    future.onResult(true, null);
                } else {
                    future.onResult(false, task.getException());
                }
            }
        });
        return future.get();
    }

    /**
     * Does nothing in this repository.
     */
    @Override
    public void removeQueryListener() {}

    /**
     * Checks type and id before deleting, then starts the delete and returns without waiting; the
     * continuation only passes on the task's result or exception, and the resulting task is not
     * kept, so failures are not reported to the caller.
     */
    @Override
   public void delete(T doc, String docTypeClazz)  {

            BaseModel bm = (BaseModel) doc;
            final String type = bm.getType();
            final String docId = bm.getId();

            if (TextUtils.isEmpty(type)) {
                throw new IllegalArgumentException("Missing Document Type or Collection name");
            }

            if (TextUtils.isEmpty(docId)) {
                throw new IllegalArgumentException("Missing Document Id");
            }

            final DocumentReference docRef = database.collection(type).document(docId);

            docRef.delete().continueWithTask(new Continuation<Void, Task<Void>>() {

                        @Override
                        public Task<Void> then(@NonNull Task<Void> task) {
                            if (!task.isSuccessful()) {
                                // pass the failure on
                                return Tasks.forException(task.getException());
                            } else {
                                return Tasks.<Void>forResult(task.getResult());
                            }
                        }
                    });
        }

    /**
     * Returns the saved document's formatted id after waiting at most TRANS_TIME_OUT_SAVE_ENTITY
     * seconds.
     */
    @Override
    public String save(T doc, String bucketName, String docTypeClazz) throws Exception {

        final AsyncToSyncFutureWrapper<T> future = new AsyncToSyncFutureWrapper<>();
        // Used when doc is not a BaseModel, since only BaseModel reports a type.
        String docType = "defaultCollection";
        ModelHelper.validate(doc);

        if (doc instanceof BaseModel) {
            BaseModel bm = (BaseModel) doc;
            if (bm.getCreatedAt() == null) {
                //this is a new Doc
                bm.setCreatedAt(new Date());
            }
            bm.setUpdatedAt(new Date());
            docType = bm.getType();
        }

        // The id is formatted with the bucket and written back onto doc before the reference is
        // built, so the document path and the stored object carry the same id.
        String doc_id = doc.getId();
        doc_id = ModelHelper.formatIdFs(doc_id, bucketName);
        CouchbaseEntity w = doc;
        w.setId(doc_id);

        DocumentReference docRef = database.collection(docType)
                .document(doc.getId());

        docRef.set(doc).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    future.onResult(doc, null);
                } else {
                    future.onResult(null, task.getException());
                }
            }
        });
       // Offline, doc is posted as the result at once, so the returned id does not show that the
       // server stored it.
       if( !POSApplication.POSApp.getIsInternetOn() )
       {
           future.onResult(doc, null);
       }

        // wait for the save ....
            return future.get(GlobalConst.TRANS_TIME_OUT_SAVE_ENTITY, TimeUnit.SECONDS).getId();
    }
}
