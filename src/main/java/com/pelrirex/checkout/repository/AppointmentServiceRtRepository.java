package com.pelrirex.checkout.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.text.TextHelper;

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
import com.pelrirex.checkout.model.AppointmentServiceModel;

import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Named;

import lombok.SneakyThrows;

public class AppointmentServiceRtRepository extends RealTimeBaseRepository<AppointmentServiceModel> implements IAppointmentServiceRtRepository {

    /**
     * These are the child keys the queries order by. CUSTOMER_ID is a slash path, which
     * orderByChild resolves to the id field nested under customerInfo in each record.
     */
    private static final String APPOINTMENT_ID       = "appointmentId";
    private static final String APPOINTMENT_DATE_NUM = "appointmentDateNum";
    private static final String CUSTOMER_ID          = "customerInfo/id";

    /**
     * Both named database instances are passed to the base class, and the reference, database and
     * serverDatabase fields used by the queries below are inherited from it.
     */
    @Inject
    public AppointmentServiceRtRepository(@Named("realtimeDatabase") FirebaseDatabase aPosRealtime,
                                          @Named("realtimeDatabaseServer") FirebaseDatabase aPosRealtimeServer) {
        super(aPosRealtime, aPosRealtimeServer);
    }

    /**
     * Returns the records whose appointmentId equals aAppointmentId. The caller is blocked until
     * the one-shot read answers, the no-internet path runs, or the wait times out.
     */
    @Override
    public List<AppointmentServiceModel> getAppointmentServices(String aAppointmentId, String aStoreId) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException {
        AsyncToSyncFutureWrapper<List<AppointmentServiceModel>> future = new AsyncToSyncFutureWrapper<>();
        // The instance is used only for its class's simple name, which is the name of the child
        // node. Creating it needs an accessible no-argument constructor, and any failure surfaces
        // as the declared InstantiationException or IllegalAccessException.
        AppointmentServiceModel model = AppointmentServiceModel.class.newInstance();
        reference.child(aStoreId).child(model.getClass().getSimpleName())
                .orderByChild(APPOINTMENT_ID).equalTo(aAppointmentId)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                        // A cancelled read completes the future with the error converted to an
                        // exception and no list, so the waiting get receives the failure instead
                        // of a result. Only onDataChange calls removeQueryListener.
                        Exception e = databaseError.toException();
                        future.onResult(null, e);
                    }

                    @Override
                    public void onDataChange(@NonNull DataSnapshot aDataSnapshot) {
                        // removeQueryListener is called before the snapshot is parsed into models
                        // and the future is completed with that list.
                        removeQueryListener();
                        List<AppointmentServiceModel> appointmentServices = parseSnapshotList(aDataSnapshot, AppointmentServiceModel.class);
                        future.onResult(appointmentServices, null);
                    }
                });
        // This attaches a second, persistent listener on the same query, and all of its callbacks
        // do nothing. Its handle goes into the shared queryListener field, which is also
        // overwritten by getCustomerAppointmentHistory, getTodayAppointments and
        // getTodayAppointmentsForEmployee, so only the most recently assigned handle is held
        // there.
        queryListener = reference.child(aStoreId).child(AppointmentServiceModel.class.getSimpleName())
                .orderByChild(APPOINTMENT_ID).equalTo(aAppointmentId)
                .addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                        // Ignore
                    }

                    @Override
                    public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                        // Ignore
                    }

                    @Override
                    public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
                        // Ignore
                    }

                    @Override
                    public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                        // Ignore
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                        // Ignore
                    }
                });
        // When the application reports no internet connection, the future is handed to
        // TextHelper.toastAndPostEmptyResult with the NO_INTERNET_TIME_OUT constant before the
        // wait begins, so the database callbacks are not the only way the future can be completed.
        if (!POSApplication.POSApp.getIsInternetOn()) {
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT, future, null);
        }
        // This blocks the calling thread for at most QUERY_TIME_OUT_SECONDS, waiting for the first
        // onResult from the listeners above or from the no-internet path.
        return future.get(GlobalConst.QUERY_TIME_OUT_SECONDS, TimeUnit.SECONDS);
    }


    /**
     * This follows the same steps as getAppointmentServices, but filters on an exact match of the
     * customerInfo/id path, so it returns every appointment service record of one customer in the
     * store.
     */
    @Override
    public List<AppointmentServiceModel> getCustomerAppointmentHistory(String aCustomerId, String aStoreId) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException {
        AsyncToSyncFutureWrapper<List<AppointmentServiceModel>> future = new AsyncToSyncFutureWrapper<>();
        AppointmentServiceModel model = AppointmentServiceModel.class.newInstance();
        reference.child(aStoreId).child(model.getClass().getSimpleName())
                .orderByChild(CUSTOMER_ID).equalTo(aCustomerId)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                        Exception e = databaseError.toException();
                        future.onResult(null, e);
                    }

                    @Override
                    public void onDataChange(@NonNull DataSnapshot aDataSnapshot) {
                        removeQueryListener();
                        List<AppointmentServiceModel> appointmentServices = parseSnapshotList(aDataSnapshot, AppointmentServiceModel.class);
                        future.onResult(appointmentServices, null);
                    }
                });
        // As above, this no-op listener's handle replaces whatever queryListener held before.
        queryListener = reference.child(aStoreId).child(AppointmentServiceModel.class.getSimpleName())
                .orderByChild(CUSTOMER_ID).equalTo(aCustomerId)
                .addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                        // Ignore
                    }

                    @Override
                    public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                        // Ignore
                    }

                    @Override
                    public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
                        // Ignore
                    }

                    @Override
                    public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                        // Ignore
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                        // Ignore
                    }
                });
        if (!POSApplication.POSApp.getIsInternetOn()) {
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT, future, null);
        }
        return future.get(GlobalConst.QUERY_TIME_OUT_SECONDS, TimeUnit.SECONDS);
    }

    /**
     * Returns the records whose appointmentDateNum equals the date's millisecond value exactly.
     * For example, a Date at 1000 ms matches only children storing 1000. aFromServer selects which
     * database instance is read.
     */
    @Override
    public List<AppointmentServiceModel> getPreviousAppointment(Date aAppointmentDate, String aStoreId, boolean aFromServer) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException {
        AsyncToSyncFutureWrapper<List<AppointmentServiceModel>> future = new AsyncToSyncFutureWrapper<>();
        AppointmentServiceModel model = AppointmentServiceModel.class.newInstance();
        DatabaseReference tmpReference;
        ChildEventListener tmpListener;
        // The server branch registers no child listener, so tmpListener stays null and the removal
        // in onDataChange is skipped.
        if (aFromServer) {
            tmpReference = serverDatabase.getReference();
            tmpListener = null;
        } else {
            // This takes the root of the database field rather than the inherited reference, so
            // both branches build the same store and class path starting from a database root.
            tmpReference = database.getReference();
            // This child listener is kept in a local variable and detached once the one-shot
            // read below has delivered.
            tmpListener = tmpReference.child(aStoreId).child(model.getClass().getSimpleName())
                    .orderByChild(APPOINTMENT_DATE_NUM).equalTo(aAppointmentDate.getTime())
                    .addChildEventListener(new ChildEventListener() {
                        @Override
                        public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                            // Ignore
                        }

                        @Override
                        public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                            // Ignore
                        }

                        @Override
                        public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
                            // Ignore
                        }

                        @Override
                        public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                            // Ignore
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {
                            // Ignore
                        }
                    });
        }
        tmpReference.child(aStoreId).child(model.getClass().getSimpleName())
                .orderByChild(APPOINTMENT_DATE_NUM).equalTo(aAppointmentDate.getTime())
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                        // As with the other reads, a cancellation completes the future with the
                        // error. In this method the local child listener stays attached on that
                        // path.
                        Exception e = databaseError.toException();
                        future.onResult(null, e);
                    }

                    @Override
                    public void onDataChange(@NonNull DataSnapshot aDataSnapshot) {
                        // The query is rebuilt with the same path, ordering and value it was
                        // attached with, then removeEventListener detaches the local listener
                        // before parsing.
                        if (tmpListener != null) {
                            tmpReference.child(aStoreId).child(model.getClass().getSimpleName())
                                    .orderByChild(APPOINTMENT_DATE_NUM).equalTo(aAppointmentDate.getTime())
                                    .removeEventListener(tmpListener);
                        }
                        List<AppointmentServiceModel> appointmentServices = parseSnapshotList(aDataSnapshot, AppointmentServiceModel.class);
                        future.onResult(appointmentServices, null);
                    }
                });
        if (!POSApplication.POSApp.getIsInternetOn()) {
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT, future, null);
        }
        return future.get(GlobalConst.QUERY_TIME_OUT_SECONDS, TimeUnit.SECONDS);
    }

    /**
     * This works like getPreviousAppointment, but startAt with no end bound selects every record
     * at or after the given time. With a date at 1000 ms, children storing 1000 and 1500 are
     * returned and one storing 999 is not.
     */
    @Override
    public List<AppointmentServiceModel> getTodayAndFuture(Date aAppointmentDate, String aStoreId, boolean aFromServer) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException {
        AsyncToSyncFutureWrapper<List<AppointmentServiceModel>> future = new AsyncToSyncFutureWrapper<>();
        AppointmentServiceModel model = AppointmentServiceModel.class.newInstance();
        DatabaseReference tmpReference;
        ChildEventListener tmpListener;
        if (aFromServer) {
            tmpReference = serverDatabase.getReference();
            tmpListener = null;
        } else {
            tmpReference = database.getReference();
            // As in getPreviousAppointment, this child listener is detached after the one-shot read.
            tmpListener = tmpReference.child(aStoreId).child(model.getClass().getSimpleName())
                    .orderByChild(APPOINTMENT_DATE_NUM).startAt(aAppointmentDate.getTime())
                    .addChildEventListener(new ChildEventListener() {
                        @Override
                        public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                            // Ignore
                        }

                        @Override
                        public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                            // Ignore
                        }

                        @Override
                        public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
                            // Ignore
                        }

                        @Override
                        public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                            // Ignore
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {
                            // Ignore
                        }
                    });
        }
        tmpReference.child(aStoreId).child(model.getClass().getSimpleName())
                .orderByChild(APPOINTMENT_DATE_NUM).startAt(aAppointmentDate.getTime())
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                        Exception e = databaseError.toException();
                        future.onResult(null, e);
                    }

                    @Override
                    public void onDataChange(@NonNull DataSnapshot aDataSnapshot) {
                        // The removal uses the same startAt query shape the listener was attached
                        // with.
                        if (tmpListener != null) {
                            tmpReference.child(aStoreId).child(model.getClass().getSimpleName())
                                    .orderByChild(APPOINTMENT_DATE_NUM).startAt(aAppointmentDate.getTime())
                                    .removeEventListener(tmpListener);
                        }
                        List<AppointmentServiceModel> appointmentServices = parseSnapshotList(aDataSnapshot, AppointmentServiceModel.class);
                        future.onResult(appointmentServices, null);
                    }
                });
        if (!POSApplication.POSApp.getIsInternetOn()) {
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT, future, null);
        }
        return future.get(GlobalConst.QUERY_TIME_OUT_SECONDS, TimeUnit.SECONDS);
    }

    /**
     * This is an exact match on appointmentDateNum against the inherited reference, using the same
     * queryListener pattern as getAppointmentServices.
     */
    @Override
    public List<AppointmentServiceModel> getTodayAppointments(Date aAppointmentDate, String aStoreId, String aEmpId) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException {
        AsyncToSyncFutureWrapper<List<AppointmentServiceModel>> future = new AsyncToSyncFutureWrapper<>();
        AppointmentServiceModel model = AppointmentServiceModel.class.newInstance();
        reference.child(aStoreId).child(model.getClass().getSimpleName())
                .orderByChild(APPOINTMENT_DATE_NUM).equalTo(aAppointmentDate.getTime())
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                        Exception e = databaseError.toException();
                        future.onResult(null, e);
                    }

                    @Override
                    public void onDataChange(@NonNull DataSnapshot aDataSnapshot) {
                        removeQueryListener();
                        List<AppointmentServiceModel> appointmentServices = parseSnapshotList(aDataSnapshot, AppointmentServiceModel.class);
                        future.onResult(appointmentServices, null);
                    }
                });
        queryListener = reference.child(aStoreId).child(AppointmentServiceModel.class.getSimpleName())
                .orderByChild(APPOINTMENT_DATE_NUM).equalTo(aAppointmentDate.getTime())
                .addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                        // Ignore
                    }

                    @Override
                    public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                        // Ignore
                    }

                    @Override
                    public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
                        // Ignore
                    }

                    @Override
                    public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                        // Ignore
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                        // Ignore
                    }
                });
        if (!POSApplication.POSApp.getIsInternetOn()) {
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT, future, null);
        }
        return future.get(GlobalConst.QUERY_TIME_OUT_SECONDS, TimeUnit.SECONDS);
    }

    @Override
    @SneakyThrows
    public List<AppointmentServiceModel> getTodayAppointmentsForEmployee(String aEmployeeId, Date aApptDateStart, Date aApptDateEnd, String aStoreId) {
        AsyncToSyncFutureWrapper<List<AppointmentServiceModel>> future = new AsyncToSyncFutureWrapper<>();
        AppointmentServiceModel model = AppointmentServiceModel.class.newInstance();

        // The range keys are the employee id, an underscore and the epoch milliseconds. For
        // example, "E7" with 1000 and 5000 ms gives "E7_1000" and "E7_5000". The apptDate_userId
        // values are compared as strings, so a child matches when its value sorts between the two
        // keys character by character, with both ends inclusive.
        String startKey = String.format("%s_%s", aEmployeeId, aApptDateStart.getTime());
        String endKey = String.format("%s_%s", aEmployeeId, aApptDateEnd.getTime());
        reference.child(aStoreId).child(model.getClass().getSimpleName())
                .orderByChild("apptDate_userId").startAt(startKey).endAt(endKey)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                        Exception e = databaseError.toException();
                        future.onResult(null, e);
                    }

                    @Override
                    public void onDataChange(@NonNull DataSnapshot aDataSnapshot) {
                        removeQueryListener();
                        List<AppointmentServiceModel> appointmentServices = parseSnapshotList(aDataSnapshot, AppointmentServiceModel.class);
                        future.onResult(appointmentServices, null);
                    }
                });
        // The no-op child listener uses the same string range as the one-shot read, and its handle
        // replaces queryListener.
        queryListener = reference.child(aStoreId).child(AppointmentServiceModel.class.getSimpleName())
                .orderByChild("apptDate_userId").startAt(startKey).endAt(endKey)
                .addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                        // Ignore
                    }

                    @Override
                    public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                        // Ignore
                    }

                    @Override
                    public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
                        // Ignore
                    }

                    @Override
                    public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                        // Ignore
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                        // Ignore
                    }
                });
        if (!POSApplication.POSApp.getIsInternetOn()) {
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT, future, null);
        }
        return future.get(GlobalConst.QUERY_TIME_OUT_SECONDS, TimeUnit.SECONDS);
    }

    /**
     * Subscribes aCallService to every record from aNumTodayDate onward. The callback is stored in
     * the inherited callbackService field, replacing any earlier one, and the child listener's
     * handle goes into the inherited childListener field.
     */
    @Override
    public void setListener(ICallBackService<List<AppointmentServiceModel>> aCallService, Class<AppointmentServiceModel> aTClass, Date aNumTodayDate, String aStoreId) throws IllegalAccessException, InstantiationException {
        callbackService = aCallService;
        // The model instance is created from aTClass only to take its simple name for the child
        // node, so aTClass needs an accessible no-argument constructor.
        AppointmentServiceModel model = aTClass.newInstance();
        // Initial loading flag to ignore initial child events
        final AtomicBoolean initialLoading = new AtomicBoolean(true);
        reference.child(aStoreId).child(model.getClass().getSimpleName())
                .orderByChild(APPOINTMENT_DATE_NUM).startAt(aNumTodayDate.getTime())
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot aDataSnapshot) {
                        // Initial load - process snapshot and set initialLoading to false
                        initialLoading.set(false);

                        // The whole snapshot becomes one list, reported through yourDataHasChanged
                        // as ADDED, so every record present at subscription time reaches the
                        // callback in a single call.
                        List<AppointmentServiceModel> appointmentServices = parseSnapshotList(aDataSnapshot, aTClass);
                        callbackService.yourDataHasChanged(appointmentServices, DocumentChange.Type.ADDED, true, "");
                    }

                    // A cancellation of the initial read is not reported to the callback.
                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                        // Ignore
                    }
                });

        // A newly attached child listener is also sent onChildAdded for each child already
        // present. The flag check drops those events while the initial snapshot is pending. After
        // that, each event goes to notifyChanged with the change type that matches the callback.
        childListener = reference.child(aStoreId).child(AppointmentServiceModel.class.getSimpleName())
                .orderByChild(APPOINTMENT_DATE_NUM).startAt(aNumTodayDate.getTime())
                .addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                        // Only respond to events after initial load is complete
                        if (!initialLoading.get()) {
                            notifyChanged(dataSnapshot, DocumentChange.Type.ADDED, aTClass);
                        }
                    }

                    @Override
                    public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                        // Only respond to events after initial load is complete
                        if (!initialLoading.get()) {
                            notifyChanged(dataSnapshot, DocumentChange.Type.MODIFIED, aTClass);
                        }
                    }

                    @Override
                    public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
                        // Only respond to events after initial load is complete
                        if (!initialLoading.get()) {
                            notifyChanged(dataSnapshot, DocumentChange.Type.REMOVED, aTClass);
                        }
                    }

                    // Moves are not forwarded, so a change in a child's position under the
                    // appointmentDateNum ordering produces no callback.
                    @Override
                    public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                        // Ignore
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                        // Ignore
                    }
                });
    }
}
