/*
 * Reads a store's activity log records for one business date from the realtime database, either
 * once as a blocking list or as a live feed to a callback. Both paths query the store's
 * ActivityLogModel node by businessDateNum equal to the date's millisecond value, so only records
 * stamped with exactly that number match. The blocking read turns the asynchronous listener into a
 * result through AsyncToSyncFutureWrapper. The live feed pairs a one-time bulk read with a child
 * listener and uses a shared flag, so records reach the callback once in bulk and afterwards one
 * change at a time.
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
import com.google.firebase.firestore.DocumentChange;
import com.pelrirex.checkout.GlobalConst;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.AsyncToSyncFutureWrapper;
import com.pelrirex.checkout.bl.lookup.ICallBackService;
import com.pelrirex.checkout.model.ActivityLogModel;

import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Repository for activity log records, stored under each store id in a node named after
 * ActivityLogModel and read by business date.
 */
public class ActivityLogRtRepository extends RealTimeBaseRepository<ActivityLogModel> implements IActivityLogRtRepository {

    private static final String BUSINESS_DATE_NUM = "businessDateNum";

    @Inject
    public ActivityLogRtRepository(@Named("realtimeDatabase") FirebaseDatabase aPosRealtime,
                                   @Named("realtimeDatabaseServer") FirebaseDatabase aPosRealtimeServer) {
        super(aPosRealtime, aPosRealtimeServer);
    }

    /**
     * Returns the logs of one business date of the store.
     */
    @Override
    public List<ActivityLogModel> getActivityLog(Date bizDate, String aStoreId) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException {
        // The listener below completes this future with the parsed list, or on cancellation with
        // the error and no list.
        AsyncToSyncFutureWrapper<List<ActivityLogModel>> future = new AsyncToSyncFutureWrapper<>();
        reference.child(aStoreId).child(ActivityLogModel.class.getSimpleName())
                .orderByChild(BUSINESS_DATE_NUM).equalTo(bizDate.getTime())
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                        future.onResult(null, databaseError.toException());
                    }

                    @Override
                    public void onDataChange(@NonNull DataSnapshot aDataSnapshot) {
                        future.onResult(parseSnapshotList(aDataSnapshot, ActivityLogModel.class), null);
                    }
                });
        // When the app reports no internet, the future is also handed to
        // TextHelper.toastAndPostEmptyResult with NO_INTERNET_TIME_OUT, rather than relying on the
        // server's answer alone.
        if (!POSApplication.POSApp.getIsInternetOn()) {
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT, future, null);
        }
        // Blocks the calling thread for at most QUERY_TIME_OUT_SECONDS seconds, so it should be
        // called off the main thread.
        return future.get(GlobalConst.QUERY_TIME_OUT_SECONDS, TimeUnit.SECONDS);
    }

    /**
     * Hands the logs of the business date to the callback, then each later change to them.
     */
    @Override
    public void setListener(ICallBackService<List<ActivityLogModel>> listCallback, Class<ActivityLogModel> clazz, Date bizDate, String companyId) {
        // Stored in the inherited field, which the bulk read below reads when it fires.
        this.callbackService = listCallback;
        // Shared by both listeners of this call. It stays true until the bulk read has delivered
        // the full list, and child events seen while it is true are dropped, so existing records
        // are not sent twice.
        AtomicBoolean initialLoad = new AtomicBoolean(true);
        this.reference.child(companyId).child(clazz.getSimpleName())
                .orderByChild(BUSINESS_DATE_NUM).equalTo(bizDate.getTime()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                initialLoad.set(false);
                // All records of the date go to the callback at once, as ADDED.
                callbackService.yourDataHasChanged(parseSnapshotList(dataSnapshot, clazz), DocumentChange.Type.ADDED, true, "");
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
        // Kept in childListener. Child events on the same query report later additions, edits and
        // removals one record at a time through notifyChanged.
        childListener = this.reference.child(companyId).child(clazz.getSimpleName())
                .orderByChild(BUSINESS_DATE_NUM).equalTo(bizDate.getTime())
                .addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                        if (!initialLoad.get())
                            notifyChanged(snapshot, DocumentChange.Type.ADDED, clazz);
                    }

                    @Override
                    public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                        if (!initialLoad.get())
                            notifyChanged(snapshot, DocumentChange.Type.MODIFIED, clazz);
                    }

                    @Override
                    public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                        if (!initialLoad.get())
                            notifyChanged(snapshot, DocumentChange.Type.REMOVED, clazz);
                    }

                    @Override
                    public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                    }
                });
    }
}
