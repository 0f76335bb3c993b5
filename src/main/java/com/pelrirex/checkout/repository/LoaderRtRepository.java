/*
 * Loads two sets of realtime-database data once and keeps listening for later changes to them.
 * Each public load method creates fresh completion sources and waits on them together with a
 * remote-config fetch. It then parses each snapshot into models, packs them into an InitData and
 * hands that to the caller's callback; any failure gives a null result with the error message
 * instead. The private helpers fill those sources from a one-shot read and attach a child listener
 * on the same query. That listener's events reach the shared callBack through callChange, but only
 * after the one-shot read has arrived.
 */
package com.pelrirex.checkout.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pelrirex.checkout.couchbase.ModelHelper;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.AttendanceModel;
import com.pelrirex.checkout.model.QueueGroupModel;
import com.pelrirex.checkout.model.QueueModel;
import com.pelrirex.checkout.model.RTBaseModel;
import com.pelrirex.checkout.model.dto.InitData;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.initialize.IInitDataCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

@SuppressWarnings({"unchecked", "NullableProblems"})
public class LoaderRtRepository extends RealTimeBaseRepository implements ILoaderRtRepository {

    // Tasks of the latest load's reads. Each is taken from the matching source below and is
    // replaced whenever the load method that owns it runs again.
    public Task queueGroupTask;

    public Task queueTask;

    public Task attendanceTask;

    public Task appointmentTask;

    // Completion sources that the private helpers resolve. Each helper copies its field into a
    // local when it starts, so a load method must assign a new source before calling the helper.
    public TaskCompletionSource<DataSnapshot> queueGroupSource;

    public TaskCompletionSource<DataSnapshot> queueSource;

    public TaskCompletionSource<DataSnapshot> attendanceSource;

    public TaskCompletionSource<DataSnapshot> appointmentSource;

    // Remote-config fetch of the latest load. It is one of the three tasks that load waits on, so
    // a failed fetch fails the whole load.
    public Task<Void> fetchTask;

    // Combined task of the latest load; it succeeds only when the fetch and both reads succeed.
    public Task<Void> allTask;

    // Callback of the latest load. callChange sends every later child change here, so changes from
    // all attached listeners go to whichever caller loaded last.
    public IInitDataCallback callBack;

    @Inject
    public LoaderRtRepository(@Named("realtimeDatabase") FirebaseDatabase realtimeDatabase, @Named("realtimeDatabaseServer") FirebaseDatabase realTimeDatabaseServer) {
        super(realtimeDatabase, realTimeDatabaseServer);
    }


    // Reads the entries whose isActive equals true under orgNodeId/<simple class name> once into
    // queueGroupSource, then listens to the same query for changes.
    private <T> void getQueueGroup(String orgNodeId, Class<T> cls) {
        // Shared by both listeners. While it is true, child events are dropped, because the
        // existing entries come back in the one-shot snapshot.
        AtomicBoolean isFirstTimeRun = new AtomicBoolean(true);
        TaskCompletionSource<DataSnapshot> source = queueGroupSource;
        reference.child(orgNodeId).child(cls.getSimpleName()).orderByChild("isActive").equalTo(true).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // A cancelled read fails the source, and with it the load's combined task.
                source.setException(error.toException());
            }

            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Cleared before the result is set, so child events from this point on are
                // forwarded as changes.
                isFirstTimeRun.set(false);
                source.setResult(snapshot);
            }
        });
        // childListener holds only the most recently attached listener; each helper call
        // overwrites it.
        childListener = reference.child(orgNodeId).child(cls.getSimpleName()).orderByChild("isActive").equalTo(true).addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if (!isFirstTimeRun.get()) {
                    callChange(snapshot, DocumentChange.Type.ADDED, cls);
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if (!isFirstTimeRun.get()) {
                    callChange(snapshot, DocumentChange.Type.MODIFIED, cls);
                }
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                if (!isFirstTimeRun.get()) {
                    callChange(snapshot, DocumentChange.Type.REMOVED, cls);
                }
            }

            // Moves are not forwarded.
            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
            }

            // Cancellation of the live query is not reported to the callback.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    // Same read-then-listen pattern as getQueueGroup but without a filter, so every entry under
    // orgNodeId/<simple class name> is read and watched.
    private <T> void getQueue(String orgNodeId, Class<T> cls) {
        AtomicBoolean isFirstTimeRun = new AtomicBoolean(true);
        TaskCompletionSource<DataSnapshot> source = queueSource;
        reference.child(orgNodeId).child(cls.getSimpleName()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                source.setException(error.toException());
            }

            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                isFirstTimeRun.set(false);
                source.setResult(snapshot);
            }
        });
        childListener = reference.child(orgNodeId).child(cls.getSimpleName()).addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if (!isFirstTimeRun.get()) {
                    callChange(snapshot, DocumentChange.Type.ADDED, cls);
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if (!isFirstTimeRun.get()) {
                    callChange(snapshot, DocumentChange.Type.MODIFIED, cls);
                }
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                if (!isFirstTimeRun.get()) {
                    callChange(snapshot, DocumentChange.Type.REMOVED, cls);
                }
            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    // Reads and watches entries whose businessDateNum equals businessDate.getTime() exactly. A
    // record stored with any other millisecond value is not matched.
    private <T> void getAttendance(Date businessDate, String orgNodeId, Class<T> cls) {
        AtomicBoolean isFirstTimeRun = new AtomicBoolean(true);
        TaskCompletionSource<DataSnapshot> source = attendanceSource;
        reference.child(orgNodeId).child(cls.getSimpleName()).orderByChild("businessDateNum").equalTo(businessDate.getTime()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                source.setException(error.toException());
            }

            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                isFirstTimeRun.set(false);
                source.setResult(snapshot);
            }
        });
        childListener = reference.child(orgNodeId).child(cls.getSimpleName()).orderByChild("businessDateNum").equalTo(businessDate.getTime()).addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if (!isFirstTimeRun.get()) {
                    callChange(snapshot, DocumentChange.Type.ADDED, cls);
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if (!isFirstTimeRun.get()) {
                    callChange(snapshot, DocumentChange.Type.MODIFIED, cls);
                }
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                if (!isFirstTimeRun.get()) {
                    callChange(snapshot, DocumentChange.Type.REMOVED, cls);
                }
            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    // Reads and watches entries whose appointmentDateNum is at or after businessDate.getTime().
    // For example, a start of 1000 matches 1000 and 5000 but not 999. There is no upper bound, so
    // later-dated appointments are included too.
    private <T> void getAppointment(Date businessDate, String orgNodeId, Class<T> cls) {
        AtomicBoolean isFirstTimeRun = new AtomicBoolean(true);
        TaskCompletionSource<DataSnapshot> source = appointmentSource;
        reference.child(orgNodeId).child(cls.getSimpleName()).orderByChild("appointmentDateNum").startAt(businessDate.getTime()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                source.setException(error.toException());
            }

            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                isFirstTimeRun.set(false);
                source.setResult(snapshot);
            }
        });
        childListener = reference.child(orgNodeId).child(cls.getSimpleName()).orderByChild("appointmentDateNum").startAt(businessDate.getTime()).addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if (!isFirstTimeRun.get()) {
                    callChange(snapshot, DocumentChange.Type.ADDED, cls);
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if (!isFirstTimeRun.get()) {
                    callChange(snapshot, DocumentChange.Type.MODIFIED, cls);
                }
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                if (!isFirstTimeRun.get()) {
                    callChange(snapshot, DocumentChange.Type.REMOVED, cls);
                }
            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    // Turns one changed child into a model and sends it to callBack as a one-element list, along
    // with a fresh instance of cls that marks the type and an empty message.
    private <T> void callChange(DataSnapshot dataSnapshot, DocumentChange.Type type, Class<T> cls) {
        try {
            // Nothing is sent before a load has set callBack, nor for a snapshot that holds no
            // value.
            if (callBack != null && dataSnapshot.exists()) {
                // The raw value is round-tripped through JSON so that ModelHelper can map it into
                // cls.
                String originJson = ModelHelper.modelToJson(dataSnapshot.getValue());
                T serverModel = (T) ModelHelper.modelFromJson(originJson, cls);
                if (serverModel != null) {
                    ArrayList<Object> list = new ArrayList<>();
                    RTBaseModel obj = (RTBaseModel) serverModel;
                    // Ids are escaped with the same call parseList uses, so live changes and the
                    // initial lists carry ids in one form.
                    obj.setId(ModelHelper.escapeToFS(obj.getId()));
                    list.add(serverModel);
                    callBack.gotChangeRt(list, type, cls.newInstance(), "");
                }
            }
        } catch (Exception e) {
            // Any failure, such as a model that is not an RTBaseModel or a cls without an
            // accessible no-arg constructor, is printed and the change is dropped.
            e.printStackTrace();
        }
    }

    // Converts one snapshot value to cls through a JSON round trip; parseList skips a null result.
    private <T> T parseItem(DataSnapshot dataSnapshot, Class<T> cls) {
        String originJson = ModelHelper.modelToJson(dataSnapshot.getValue());
        return (T) ModelHelper.modelFromJson(originJson, cls);
    }

    // Parses each direct child of the snapshot into a model with an escaped id. A snapshot that
    // does not exist gives an empty list, and null items are left out, so three children where one
    // parses to null give two models.
    private <T> List<T> parseList(DataSnapshot dataSnapshot, Class<T> cls) {
        List<T> result = new ArrayList<>();
        if (dataSnapshot.exists()) {
            for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                T serverModel = parseItem(snapshot, cls);
                if (serverModel != null) {
                    RTBaseModel json = (RTBaseModel) serverModel;
                    json.setId(ModelHelper.escapeToFS(json.getId()));
                    result.add(serverModel);
                }
            }
        }
        return result;
    }


    // Loads the queue groups and queues under serverNode once and keeps them live, reporting
    // through callback.gotInitDataRt.
    @Override
    public void getSetupDataWithLiveQuery(IInitDataCallback callback, String serverNode) {
        Timber.i("MILO LOAD START getSetupDataWithLiveQuery");
        Date stamp = DateUtils.now();
        // The sources are created first because getQueueGroup and getQueue capture these fields
        // when they run.
        queueGroupSource = new TaskCompletionSource<>();
        queueSource = new TaskCompletionSource<>();
        queueGroupTask = queueGroupSource.getTask();
        queueTask = queueSource.getTask();
        // This call's own tasks; a later call replaces the fields before this load's reads return.
        Task thisQueueGroupTask = queueGroupTask;
        Task thisQueueTask = queueTask;
        // Later child changes from the listeners attached below go to this callback.
        callBack = callback;
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        fetchTask = mFirebaseRemoteConfig.fetch();
        // Waits on the config fetch and both reads; the fetched config values are not activated or
        // read here.
        allTask = Tasks.whenAll(fetchTask, queueGroupTask, queueTask);
        allTask.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void unused) {
                Timber.i(String.format("MILO LOAD DATA GOT %s: %s milli", "getSetupDataWithLiveQuery", DateUtils.now().getTime() - stamp.getTime()));
                List<QueueGroupModel> queueGroupModels;
                List<QueueModel> queueModels;
                InitData initData = new InitData();
                DataSnapshot queueGroupResult = (DataSnapshot) thisQueueGroupTask.getResult();
                // A null result leaves that list unset in InitData rather than empty.
                if (queueGroupResult != null) {
                    queueGroupModels = parseList(queueGroupResult, QueueGroupModel.class);
                    initData.setQueueGroupModels(queueGroupModels);
                }
                DataSnapshot queueResult = (DataSnapshot) thisQueueTask.getResult();
                if (queueResult != null) {
                    queueModels = parseList(queueResult, QueueModel.class);
                    initData.setQueueModels(queueModels);
                }
                callback.gotInitDataRt(initData, "");
            }
        });
        allTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // If any one of the three tasks fails, the whole load fails: the callback gets
                // null data and the combined task's error message.
                callback.gotInitDataRt(null, e.getMessage());
            }
        });
        // The reads are started last, so the sources and success and failure listeners above are
        // already in place when the reads complete.
        getQueueGroup(serverNode, QueueGroupModel.class);
        getQueue(serverNode, QueueModel.class);
    }

    // Loads the appointments and attendance for businessDate in the same way and reports through
    // gotBusinessDateDataRt.
    @Override
    public void getBusinessDataWithLiveQuery(Date businessDate, IInitDataCallback callback, String serverNode) {
        Date stamp = DateUtils.now();
        appointmentSource = new TaskCompletionSource<>();
        attendanceSource = new TaskCompletionSource<>();
        appointmentTask = appointmentSource.getTask();
        attendanceTask = attendanceSource.getTask();
        Task thisAppointmentTask = appointmentTask;
        Task thisAttendanceTask = attendanceTask;
        callBack = callback;
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        fetchTask = mFirebaseRemoteConfig.fetch();
        allTask = Tasks.whenAll(fetchTask, appointmentTask, attendanceTask);
        allTask.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void unused) {
                Timber.i(String.format("MILO LOAD DATA GOT %s: %s milli", "getBusinessDataWithLiveQuery", DateUtils.now().getTime() - stamp.getTime()));
                List<AppointmentServiceModel> appointmentServiceModels;
                List<AttendanceModel> attendanceModels;
                InitData initData = new InitData();
                DataSnapshot appointmentResult = (DataSnapshot) thisAppointmentTask.getResult();
                if (appointmentResult != null) {
                    appointmentServiceModels = parseList(appointmentResult, AppointmentServiceModel.class);
                    initData.setAppointmentServiceModels(appointmentServiceModels);
                }
                DataSnapshot attendanceResult = (DataSnapshot) thisAttendanceTask.getResult();
                if (attendanceResult != null) {
                    attendanceModels = parseList(attendanceResult, AttendanceModel.class);
                    initData.setAttendanceModels(attendanceModels);
                    // Attendance is ordered by the user's nickname with String.compareTo, which is
                    // case-sensitive, so "Zoe" sorts before "adam" because upper-case letters come
                    // first.
                    if (initData.getAttendanceModels().size() > 0) {
                        Collections.sort(initData.getAttendanceModels(), new Comparator<AttendanceModel>() {
                            @Override
                            public int compare(AttendanceModel o1, AttendanceModel o2) {
                                return o1.getUserInfo().getNickName().compareTo(o2.getUserInfo().getNickName());
                            }
                        });
                    }
                }
                callback.gotBusinessDateDataRt(initData, "");
            }
        });
        allTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                callback.gotBusinessDateDataRt(null, e.getMessage());
            }
        });
        // Both helpers get the same businessDate but match it differently: appointments from that
        // time on, attendance only at that exact time.
        getAppointment(businessDate, serverNode, AppointmentServiceModel.class);
        getAttendance(businessDate, serverNode, AttendanceModel.class);
    }

}
