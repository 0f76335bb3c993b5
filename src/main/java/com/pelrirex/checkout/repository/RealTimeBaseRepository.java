/*
 * Generic repository that stores RTBaseModel subclasses in the Firebase Realtime Database under
 * ref/ModelSimpleName/escapedId, one node per model. Writes validate and format each model,
 * flatten it to a map with extra composite index fields, then restore the in-memory id. Reads
 * convert snapshot values through JSON into the model class and unescape ids. Blocking calls
 * bridge Firebase callbacks through AsyncToSyncFutureWrapper and post a result at once when the
 * app reports no internet. Live listeners are kept in fields so removeListener and
 * removeQueryListener can detach them, and notifyChanged pushes single-item changes to
 * callbackService.
 */
package com.pelrirex.checkout.repository;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.util.text.TextHelper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.DocumentChange;
import com.pelrirex.checkout.GlobalConst;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.AsyncToSyncFutureWrapper;
import com.pelrirex.checkout.bl.lookup.ICallBackService;
import com.pelrirex.checkout.couchbase.ModelHelper;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.AttendanceModel;
import com.pelrirex.checkout.model.Jobs.JobCombo;
import com.pelrirex.checkout.model.RTBaseModel;
import com.pelrirex.checkout.model.VisitLogModel;
import com.pelrirex.checkout.util.ToastService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

public class RealTimeBaseRepository<T extends RTBaseModel> implements IBaseRepository<T> {

    public FirebaseDatabase database;
    public FirebaseDatabase serverDatabase;
    /**
     * Root reference of database, set once in the constructor; every read, write and most listener
     * removals start from it.
     */
    public DatabaseReference reference;
    /**
     * Child listener registered by subclasses; removeListener detaches it from the root reference.
     */
    public ChildEventListener childListener;
    /**
     * Persistent listener from loadLookUps; valueListenerRef records the path it was attached to
     * so it can be removed from there.
     */
    public ValueEventListener valueListener;
    /**
     * Query child listener kept so removeQueryListener and removeListener can detach it.
     */
    public ChildEventListener queryListener;
    /**
     * Receiver for single-item pushes from notifyChanged; while it is null those changes are
     * dropped.
     */
    public ICallBackService<List<T>> callbackService;
    private DatabaseReference valueListenerRef;

    /**
     * Fills composite index fields on the model itself, then flattens it to a map for setValue.
     * Each key joins values with underscores after turning the numeric date or time into a long,
     * so a Double 42.0 is written as 42: user id u7 with appointment date number 42 gives
     * apptDate_userId u7_42. Appointments need user info, customer info and both number fields
     * set. Other model types only get the map conversion.
     */
    private Object createIndex(Object object) {
        if (object instanceof AppointmentServiceModel) {

            AppointmentServiceModel appt = (AppointmentServiceModel) object;
            // index
            appt.setApptDate_userId(String.format("%s_%s", appt.getUserInfo().getId(), appt.getAppointmentDateNum().longValue()));

            appt.setApptDate_apptType(String.format("%s_%s", appt.getAppointmentType(), appt.getAppointmentDateNum().longValue()));

            appt.setBeginTime_confirmStatus_apptStatus_apptType(String.format("%s_%s_%s_%s",
                    appt.getAppointmentConfirmStatus(), appt.getAppointmentStatus(),
                    appt.getAppointmentType(), appt.getBeginTimeNum().longValue()));

            appt.setApptDate_confirmStatus_apptStatus_apptType(String.format("%s_%s_%s_%s",
                    appt.getAppointmentConfirmStatus(), appt.getAppointmentStatus(),
                    appt.getAppointmentType(), appt.getAppointmentDateNum().longValue()));

            appt.setIsBookOnline_apptDate(String.format("%s_%s", appt.getIsBookOnline(), appt.getAppointmentDateNum().longValue()));

            appt.setRetentionType_apptDate(String.format("%s_%s", appt.getRetentionType(), appt.getAppointmentDateNum().longValue()));

            appt.setApptStatus_apptDate(String.format("%s_%s", appt.getAppointmentStatus(), appt.getAppointmentDateNum().longValue()));

            appt.setIsPrebook_apptDate(String.format("%s_%s", appt.getIsPreBooking(), appt.getAppointmentDateNum().longValue()));

            appt.setCustId_ApptDate(String.format("%s_%s", appt.getCustomerInfo().getId(), appt.getAppointmentDateNum().longValue()));

        } else if (object instanceof VisitLogModel) {
            VisitLogModel visit = (VisitLogModel) object;
            // cust_ticket is customerId_ticketId, the value VisitLogRepository.getCustomerVisitLog
            // queries with orderByChild.
            visit.setCust_ticket(String.format("%s_%s", visit.getCustomerId(), visit.getTicketId()));

        } else if (object instanceof AttendanceModel) {
            AttendanceModel item = (AttendanceModel) object;
            // Attendance rows combine user id and business date number in the same way.
            item.setUserId_businessDate(String.format("%s_%s", item.getUserInfo().getId(), item.getBusinessDateNum().longValue()));

        }

        return ModelHelper.modelToMap(object);
    }

    /**
     * Resolves the node name by instantiating the class. The model needs an accessible no-argument
     * constructor and must be an RTBaseModel, or a ClassCastException follows. The result equals
     * clazz.getSimpleName(), the name the write paths use.
     */
    private <T> String getCollectionName(Class<T> clazz) throws IllegalAccessException, InstantiationException {
        RTBaseModel instance = (RTBaseModel) clazz.newInstance();
        return instance.getClass().getSimpleName();
    }

    /**
     * Round-trips the raw snapshot value through JSON into clazz; ids are left as stored, so
     * callers unescape them.
     */
    public <T> T parseSnapshot(DataSnapshot dataSnap, Class<T> clazz) {
        String rawDoc = ModelHelper.modelToJson(dataSnap.getValue());
        return ModelHelper.modelFromJson(rawDoc, clazz);
    }

    /**
     * Converts each child of a collection snapshot into clazz, unescaping ids and skipping
     * children that parse to null. A missing node yields an empty list, never null. Every T is
     * cast to RTBaseModel here.
     */
    public List<T> parseSnapshotList(DataSnapshot dataSnap, Class<T> clazz) {
        List<T> items = new ArrayList<T>();
        if (dataSnap.exists()) {
            for (DataSnapshot obj : dataSnap.getChildren()) {
                String rawDoc = ModelHelper.modelToJson(obj.getValue());
                T entity = ModelHelper.modelFromJson(rawDoc, clazz);
                if (entity != null){
                    RTBaseModel m = (RTBaseModel)entity;
                    // Unescape the id
                    m.setId(ModelHelper.escapeToFS(m.getId()));
                    items.add(entity);
                }
            }
        }

        return items;
    }

    /**
     * Named qualifiers select the two database instances; reference is taken once as the root of
     * the first, so all paths are relative to that root.
     */
    @Inject
    public RealTimeBaseRepository(@Named("realtimeDatabase") FirebaseDatabase firebaseDatabase,
                                  @Named("realtimeDatabaseServer") FirebaseDatabase firebaseDatabaseServer) {
        this.database = firebaseDatabase;
        this.reference = database.getReference();

        this.serverDatabase = firebaseDatabaseServer;
    }

    @Override
    public <T> T findById(String Id, String ref, Class<T> clazz) {
        T result = null;
        try {
            AsyncToSyncFutureWrapper<T> wrapper = new AsyncToSyncFutureWrapper<>();

            String docType = getCollectionName(clazz);

            final String escapedId = ModelHelper.escapeToFB(Id);

           // The query snapshot is the parent with the matched child beneath it, hence
           // child(escapedId) below. The key must be the escaped id because writes stored it in
           // that form.
           this.reference.child(ref).child(docType).orderByKey().equalTo(escapedId).limitToFirst(1).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    if (dataSnapshot.exists()) {
                        DataSnapshot dataSnap = dataSnapshot.child(escapedId);
                        T item = parseSnapshot(dataSnap, clazz);
                        if (item instanceof RTBaseModel) {
                            RTBaseModel m = (RTBaseModel) item;
                            // Unescape the id
                            m.setId(ModelHelper.escapeToFS(m.getId()));
                        }
                        wrapper.onResult(item, null);
                    } else
                        wrapper.onResult(null, new Exception(String.format("Can't find item (%s)", docType)));
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    wrapper.onResult(null, error.toException());
                }
            });
            // Offline, the method toasts and posts an error instead of waiting for Firebase, so it
            // returns null.
            if (!POSApplication.POSApp.getIsInternetOn()) {
                ToastService.postToastMessage(GlobalConst.NO_INTERNET_TIME_OUT);
                wrapper.onResult(null, new Exception(GlobalConst.NO_INTERNET_TIME_OUT));
            }

            result = wrapper.get();

        } catch (Exception ex) {
            // Do nothing

        }

        return result;
    }

    @Override
    public List<T> getAll(String ref, Class<T> clazz) throws InterruptedException, ExecutionException {
        AsyncToSyncFutureWrapper<List<T>> wrapper = new AsyncToSyncFutureWrapper<>();
        this.reference.child(ref).child(clazz.getSimpleName()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                parseSnapshotList(dataSnapshot, clazz);
                List<T> items = parseSnapshotList(dataSnapshot, clazz);
                wrapper.onResult(items, null);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                wrapper.onResult(null, error.toException());
            }
        });
        if (!POSApplication.POSApp.getIsInternetOn()) {
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT, wrapper, null);
        }

        return wrapper.get();
    }

    @Override
    public void loadLookUps(ICallBackService<List<T>> callback, Class<T> clazz, String db) throws IllegalAccessException, InstantiationException {
        // Add listener to firebase. Data is loaded asynchronously and passed to the callback.
        String docType = getCollectionName(clazz);
        this.valueListenerRef = this.database.getReference().child(db).child(docType);
        this.valueListener = this.valueListenerRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                List<T> items = new ArrayList<T>();
                if (dataSnapshot.exists()) {
                    for (DataSnapshot obj : dataSnapshot.getChildren()) {
                        String rawDoc = ModelHelper.modelToJson(obj.getValue());
                        T entity = ModelHelper.modelFromJson(rawDoc, clazz);
                        items.add(entity);
                    }
                }

                callback.yourDataHasChanged(items, null, true, "");
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // Load failed
            }
        });
    }

    @Override
    public void removeListener() {
        // The value listener is removed from the path it was added to; the other listeners are
        // removed from the root reference, not the query or child path they were added to.
        if (this.valueListener != null)
            (this.valueListenerRef != null ? this.valueListenerRef : this.reference).removeEventListener(valueListener);

        if (this.childListener != null)
            this.reference.removeEventListener(this.childListener);

        if (this.queryListener != null)
            this.reference.removeEventListener(this.queryListener);
    }

    @Override
    public void removeQueryListener() {
        if (this.queryListener != null)
            this.reference.removeEventListener(this.queryListener);
    }


    @Override
    public List<Object> saveBatch(List<Object> items, String groupId, String ref) throws Exception {
        AsyncToSyncFutureWrapper<List<Object>> wrapper = new AsyncToSyncFutureWrapper<>();
        if (items.size() > 0) {
            for (Object item : items){
                if (item instanceof RTBaseModel) {
                    RTBaseModel model = (RTBaseModel) item;
                    ModelHelper.validate(model);
                    // Escape Id
                    ModelHelper.formatModelFb(model, groupId);
                    String docType = item.getClass().getSimpleName();

                    // createIndex adds the composite index fields before the map is written;
                    // model.getId() here is the escaped id set by formatModelFb.
                    this.reference.child(ref).child(docType).child(model.getId()).setValue(this.createIndex(item));

                    // Unescape the id
                    model.setId(ModelHelper.escapeToFS(model.getId()));
                }
            }
        }
        wrapper.onResult(items, null);
        if (!POSApplication.POSApp.getIsInternetOn())
            wrapper.onResult(items, null);

        // Batches larger than TRANS_COUNT_TIME_OUT wait without a time limit; smaller ones are
        // bounded by TRANS_TIME_OUT_SECONDS.
        if (items.size() > GlobalConst.TRANS_COUNT_TIME_OUT)
            return wrapper.get();

        return wrapper.get(GlobalConst.TRANS_TIME_OUT_SECONDS, TimeUnit.SECONDS);
    }

    @Override
    public void saveBatchAsync(List<Object> items, String groupId, String ref) throws Exception {
        if (items.size() > 0) {
            for (Object item : items){
                if (item instanceof RTBaseModel) {
                    RTBaseModel model = (RTBaseModel) item;
                    ModelHelper.validate(model);
                    // Escape Id
                    ModelHelper.formatModelFb(model, groupId);
                    String docType = item.getClass().getSimpleName();

                    this.reference.child(ref).child(docType).child(model.getId()).setValue(this.createIndex(item));

                    // Unescape the id
                    model.setId(ModelHelper.escapeToFS(model.getId()));
                }
            }
        }
    }

    @Override
    public JobCombo saveBatchCombo(JobCombo combo, String campaignId, String ref, boolean isNeedWait) throws Exception{
        AsyncToSyncFutureWrapper<JobCombo> wrapper = new AsyncToSyncFutureWrapper<>();
        if (combo.getAddObjects().size() > 0 || combo.getRemoveObjects().size() > 0){
            for (Object item : combo.getRemoveObjects()) {
                if (item instanceof RTBaseModel) {
                    RTBaseModel model = (RTBaseModel) item;
                    ModelHelper.validate(model);
                    // Escape Id
                    ModelHelper.formatModelFb(model, campaignId);
                    String docType = item.getClass().getSimpleName();

                    this.reference.child(ref).child(docType).child(model.getId()).removeValue();

                    // Unescape the id
                    model.setId(ModelHelper.escapeToFS(model.getId()));
                }
            }
            for (Object item : combo.getAddObjects()){
                if (item instanceof RTBaseModel) {
                    RTBaseModel model = (RTBaseModel) item;
                    ModelHelper.validate(model);
                    // Escape Id
                    ModelHelper.formatModelFb(model, campaignId);
                    String docType = item.getClass().getSimpleName();

                    this.reference.child(ref).child(docType).child(model.getId()).setValue(this.createIndex(item));

                    // Unescape the id
                    model.setId(ModelHelper.escapeToFS(model.getId()));
                }
            }
        }
        wrapper.onResult(combo, null);
        if (!POSApplication.POSApp.getIsInternetOn())
            wrapper.onResult(combo, null);

        // If isNeedWait is false, or the combo holds more than TRANS_COUNT_TIME_OUT objects in
        // total, the wait has no limit; otherwise it is bounded. For example, 3 additions and 2
        // removals count as 5 against that threshold.
        if (!isNeedWait)
            return wrapper.get();

        if (combo.getAddObjects().size() + combo.getRemoveObjects().size() > GlobalConst.TRANS_COUNT_TIME_OUT)
            return wrapper.get();

        return wrapper.get(GlobalConst.TRANS_TIME_OUT_SECONDS, TimeUnit.SECONDS);
    }

    @Override
    public void saveBatchComboAsync(JobCombo combo, String groupId, String ref) throws Exception {
        if (combo.getAddObjects().size() > 0 || combo.getRemoveObjects().size() > 0){
            for (Object item : combo.getRemoveObjects()) {
                if (item instanceof RTBaseModel) {
                    RTBaseModel model = (RTBaseModel) item;
                    ModelHelper.validate(model);
                    // Escape Id
                    ModelHelper.formatModelFb(model, groupId);
                    String docType = item.getClass().getSimpleName();

                    this.reference.child(ref).child(docType).child(model.getId()).removeValue();

                    // Unescape the id
                    model.setId(ModelHelper.escapeToFS(model.getId()));
                }
            }
            for (Object item : combo.getAddObjects()){
                if (item instanceof RTBaseModel) {
                    RTBaseModel model = (RTBaseModel) item;
                    ModelHelper.validate(model);
                    // Escape Id
                    ModelHelper.formatModelFb(model, groupId);
                    String docType = item.getClass().getSimpleName();

                    this.reference.child(ref).child(docType).child(model.getId()).setValue(this.createIndex(item));

                    // Unescape the id
                    model.setId(ModelHelper.escapeToFS(model.getId()));
                }
            }
        }
    }

    @Override
    public void delete(T item, String ref) {
        String docType = item.getClass().getSimpleName();
        String fireBaseId = item.getId();
        if (TextUtils.isEmpty(docType))
            throw new IllegalArgumentException("Missing Document Type or Collection name");

        if (TextUtils.isEmpty(fireBaseId))
            throw new IllegalArgumentException("Missing Document Id");

        fireBaseId = ModelHelper.escapeToFB(fireBaseId);
        this.reference.child(ref).child(docType).child(fireBaseId).removeValue();
    }

    @Override
    public boolean turnOffNetwork(){
        return false;
    }

    @Override
    public boolean turnOnNetwork(){
        return false;
    }


    @Override
    public String save(T item, String groupId, String ref) throws Exception {
        AsyncToSyncFutureWrapper<RTBaseModel> wrapper = new AsyncToSyncFutureWrapper<>();
        ModelHelper.validate(item);
        // Escape Id
        ModelHelper.formatModelFb(item, groupId);
        String docType = item.getClass().getSimpleName();

        Task<Void> task = this.reference.child(ref).child(docType).child(item.getId()).setValue(this.createIndex(item));
        task.addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful())
                    wrapper.onResult(item, null);
                else
                    wrapper.onResult(null, task.getException());
            }
        });
        // Unescape the id
        item.setId(ModelHelper.escapeToFS(item.getId()));

        // The id is unescaped before completion runs, so whether the listener or this offline
        // shortcut posts the item, the original id is returned. Offline, the method returns at
        // once without server confirmation.
        if (!POSApplication.POSApp.getIsInternetOn())
            wrapper.onResult(item, null);

        RTBaseModel model = wrapper.get(GlobalConst.TRANS_TIME_OUT_SAVE_ENTITY, TimeUnit.SECONDS);

        return model.getId();
    }

    /**
     * Pushes one changed node to callbackService as a single-item list carrying the change type
     * and the flag false, where full loads pass true. Nothing is sent when no callback is set, the
     * snapshot does not exist, or it parses to null.
     */
    public void notifyChanged(DataSnapshot snapshot, DocumentChange.Type typeDoc, Class<T> clazz) {
        if (callbackService != null && snapshot.exists()) {
            List<T> items = new ArrayList<T>();
            T entity = parseSnapshot(snapshot, clazz);
            if (entity != null){
                RTBaseModel temp = (RTBaseModel)entity;
                temp.setId(ModelHelper.escapeToFS(temp.getId()));
                items.add(entity);
                this.callbackService.yourDataHasChanged(items, typeDoc,false, "");
            }
        }
    }
}
