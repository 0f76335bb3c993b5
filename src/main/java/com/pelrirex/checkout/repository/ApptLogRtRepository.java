/*
 * Fetches a store's appointment log records whose appointmentDateNum lies within an inclusive time
 * range and returns them sorted. The call blocks: a one-shot Realtime Database read completes an
 * AsyncToSyncFutureWrapper with the parsed list or the database error, and the caller waits on it
 * for at most GlobalConst.QUERY_TIME_OUT_SECONDS. A child listener with empty callbacks is
 * attached to the same query and stored in the inherited queryListener field, and
 * removeQueryListener is called once data arrives, following the same pattern as the appointment
 * service repository.
 */
package com.pelrirex.checkout.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.text.TextHelper;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.pelrirex.checkout.GlobalConst;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.AsyncToSyncFutureWrapper;
import com.pelrirex.checkout.model.ApptLogModel;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

public class ApptLogRtRepository extends RealTimeBaseRepository<ApptLogModel> implements IApptLogRtRepository {

    private static final String APPOINTMENT_DATE_NUM = "appointmentDateNum";

    @Inject
    public ApptLogRtRepository(@Named("realtimeDatabase") FirebaseDatabase aPosRealtime,
                               @Named("realtimeDatabaseServer") FirebaseDatabase aPosRealtimeServer) {
        super(aPosRealtime, aPosRealtimeServer);
    }

    /**
     * The query path is aStoreId/ApptLogModel, and startAt and endAt are both inclusive. For
     * example, with bounds of 1000 and 2000 ms, a log at 2000 is returned and one at 2001 is not.
     */
    @Override
    public List<ApptLogModel> getApptLog(Date aLogDateNumFrom, Date aLogDateNumTo, String aStoreId) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException {
        AsyncToSyncFutureWrapper<List<ApptLogModel>> future = new AsyncToSyncFutureWrapper<>();
        // The instance is used only for its class's simple name, which names the child node, so
        // ApptLogModel needs an accessible no-argument constructor.
        ApptLogModel model = ApptLogModel.class.newInstance();
        reference.child(aStoreId).child(model.getClass().getSimpleName())
                .orderByChild(APPOINTMENT_DATE_NUM).startAt(aLogDateNumFrom.getTime()).endAt(aLogDateNumTo.getTime())
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                        // A cancelled read completes the future with the error as an exception and
                        // no list, so the waiting get receives the failure.
                        Exception e = databaseError.toException();
                        future.onResult(null, e);
                    }

                    @Override
                    public void onDataChange(@NonNull DataSnapshot aDataSnapshot) {
                        removeQueryListener();
                        List<ApptLogModel> apptLogs = parseSnapshotList(aDataSnapshot, ApptLogModel.class);
                        // Sort ascending by appointment date, then by creation time
                        if (apptLogs.size() > 0) {
                            Collections.sort(apptLogs, new Comparator<ApptLogModel>() {
                                @Override
                                public int compare(ApptLogModel a, ApptLogModel b) {
                                    int nCompare = a.getAppointmentDateNum().compareTo(b.getAppointmentDateNum());
                                    if (nCompare != 0) return nCompare;
                                    return a.getCreateTimeNum().compareTo(b.getCreateTimeNum());
                                }
                            });
                        }
                        future.onResult(apptLogs, null);
                    }
                });
        // This persistent listener has empty callbacks, and its handle replaces whatever
        // queryListener held before.
        queryListener = reference.child(aStoreId).child(ApptLogModel.class.getSimpleName())
                .orderByChild(APPOINTMENT_DATE_NUM).startAt(aLogDateNumFrom.getTime()).endAt(aLogDateNumTo.getTime())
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
        // wait begins.
        if (!POSApplication.POSApp.getIsInternetOn()) {
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT, future, null);
        }
        // This blocks for at most QUERY_TIME_OUT_SECONDS, waiting for the first onResult from the
        // listeners or from the no-internet path.
        return future.get(GlobalConst.QUERY_TIME_OUT_SECONDS, TimeUnit.SECONDS);
    }
}
