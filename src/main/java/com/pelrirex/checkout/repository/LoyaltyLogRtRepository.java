/*
 * Reads loyalty log entries stored under companyId/LoyaltyLogModel in the realtime database, and
 * watches one business day of them for changes. getLoyaltyLogByCell and getLoyaltyLogByTicket
 * block the calling thread. Each registers a one-shot read that completes an
 * AsyncToSyncFutureWrapper, attaches a child listener held in the inherited queryListener field,
 * then waits up to QUERY_TIME_OUT_SECONDS. Calling them on the thread that delivers database
 * callbacks would stall until that timeout. setListener instead stores the caller's callback in
 * the shared callbackService field, sends the day's entries once as a list, and then forwards
 * later child changes through notifyChanged.
 */
package com.pelrirex.checkout.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.text.TextHelper;

import com.annimon.stream.Collectors;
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
import com.pelrirex.checkout.model.LoyaltyLogModel;
import com.pelrirex.checkout.util.RetroStream;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Typed to LoyaltyLogModel so the inherited parseSnapshotList and notifyChanged work on that
 * model; both injected databases are handed to the base class.
 */
public class LoyaltyLogRtRepository extends RealTimeBaseRepository<LoyaltyLogModel> implements ILoyaltyLogRtRepository{


    @Inject
    public LoyaltyLogRtRepository(@Named("realtimeDatabase") FirebaseDatabase database, @Named("realtimeDatabaseServer") FirebaseDatabase serverDatabase) {
        super(database,serverDatabase);
    }
    /**
     * Returns every log whose cellPhone child equals cellPhone, newest createTime first, or
     * whatever the cancel path or the offline path posts into the future.
     */
    @Override
    public List<LoyaltyLogModel> getLoyaltyLogByCell(String cellPhone, String companyId) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException {
        AsyncToSyncFutureWrapper<List<LoyaltyLogModel>> future = new AsyncToSyncFutureWrapper<>();
        // The instance is made only to read its simple class name for the node key, so
        // LoyaltyLogModel needs an accessible no-arg constructor or this throws
        // InstantiationException or IllegalAccessException.
        LoyaltyLogModel model =  LoyaltyLogModel.class.newInstance();
        this.reference.child(companyId).child(model.getClass().getSimpleName())
                .orderByChild("cellPhone").equalTo(cellPhone).addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Runs on the success path only and before parsing; onCancelled does not call it.
                removeQueryListener();
                List<LoyaltyLogModel> list = parseSnapshotList(dataSnapshot, LoyaltyLogModel.class);
                if (list.size() > 0){
                    // Sorted descending because object2 is compared with object1: createTime
                    // values 10, 30, 20 come out as 30, 20, 10. An empty list skips the sort and
                    // is returned as it is.
                    Collections.sort(list, new Comparator<LoyaltyLogModel>() {
                        @Override
                        public int compare(final LoyaltyLogModel object1, final LoyaltyLogModel object2) {
                            return object2.getCreateTime().compareTo(object1.getCreateTime());
                        }
                    });
                }
                // Completes the future with the sorted list and no error, which releases the
                // waiting get below.
                future.onResult(list, null);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // A cancelled read completes the future with no list and the converted
                // DatabaseException instead.
                future.onResult(null, databaseError.toException() );
            }
        });
        // Second listener on the same cellPhone query; its callbacks do nothing, and its
        // registration overwrites whatever the inherited queryListener field held before.
        queryListener = this.reference.child(companyId).child(LoyaltyLogModel.class.getSimpleName()).orderByChild("cellPhone").equalTo(cellPhone)
                .addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                    }

                    @Override
                    public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                    }

                    @Override
                    public void onChildRemoved(@NonNull DataSnapshot snapshot) {

                    }

                    @Override
                    public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
        // With no connection reported by the app, the future is handed to
        // TextHelper.toastAndPostEmptyResult with NO_INTERNET_TIME_OUT rather than left to the
        // database alone; both database listeners stay registered either way.
        if (!POSApplication.POSApp.getIsInternetOn()){
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT,future, null);
        }
        // Blocks for up to QUERY_TIME_OUT_SECONDS, waiting for the read, the cancel or the offline
        // path to complete the future.
        return (List<LoyaltyLogModel>) future.get(GlobalConst.QUERY_TIME_OUT_SECONDS, TimeUnit.SECONDS);

    }

    /**
     * Narrows the cellPhone query to one ticket in memory: the database returns all logs for the
     * phone, and only those whose ticketId equals ticketId are kept, without sorting.
     */
    @Override
    public List<LoyaltyLogModel> getLoyaltyLogByTicket(String ticketId, String cellPhone, String companyId) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException {
        AsyncToSyncFutureWrapper<List<LoyaltyLogModel>> future = new AsyncToSyncFutureWrapper<>();
        LoyaltyLogModel model =  LoyaltyLogModel.class.newInstance();
        // The one-shot read starts from database.getReference(), not from the inherited reference
        // field that the child listener below uses.
        this.database.getReference().child(companyId).child(model.getClass().getSimpleName())
                .orderByChild("cellPhone").equalTo(cellPhone).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                removeQueryListener();
                List<LoyaltyLogModel> list = parseSnapshotList(dataSnapshot, LoyaltyLogModel.class);

                List<LoyaltyLogModel> list1;
                if (list.size() > 0){
                    // Example: logs for the phone with ticket ids A, B, A and ticketId A give a
                    // list of the two A logs; String.equals makes the match exact and
                    // case-sensitive.
                    list1 = RetroStream.getStream(list).filter(p -> p.getTicketId().equals(ticketId))
                            .collect(Collectors.toList());
                }else
                    list1 = list;
                future.onResult(list1, null);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                future.onResult(null, databaseError.toException() );
            }
        });
        // Same do-nothing listener as in getLoyaltyLogByCell, again keyed on cellPhone rather than
        // on the ticket, and again replacing queryListener.
        queryListener = this.reference.child(companyId).child(LoyaltyLogModel.class.getSimpleName()).orderByChild("cellPhone").equalTo(cellPhone)
                .addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                    }

                    @Override
                    public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                    }

                    @Override
                    public void onChildRemoved(@NonNull DataSnapshot snapshot) {

                    }

                    @Override
                    public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });

        if (!POSApplication.POSApp.getIsInternetOn()){
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT,future, null);
        }
        return (List<LoyaltyLogModel>) future.get(GlobalConst.QUERY_TIME_OUT_SECONDS, TimeUnit.SECONDS);

    }

    /**
     * Subscribes callbackService to the logs of one business day: first one list of what is
     * already there, then per-child ADDED, MODIFIED and REMOVED events. A later call replaces the
     * callback, because it is stored in the shared field.
     */
    @Override
    public void setListener(ICallBackService<List<LoyaltyLogModel>> callbackService, Class<LoyaltyLogModel> clazz, Date beginDate, String companyId) throws IllegalAccessException, InstantiationException {
        this.callbackService = callbackService;
        LoyaltyLogModel model = clazz.newInstance();
        // Shared by both listeners and true until the initial read arrives; child events reported
        // before then are dropped, so the initial list is the only delivery up to that point.
        AtomicBoolean initialLoad = new AtomicBoolean(true);
        // The match is exact on the millisecond value: a beginDate whose getTime() is 5000 finds
        // children with businessDateNum 5000 but not 5001, so callers must pass the same instant
        // that was stored.
        this.reference.child(companyId).child(model.getClass().getSimpleName())
                .orderByChild("businessDateNum").equalTo(beginDate.getTime()).addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Cleared before parsing and delivery, so child events arriving from here on are
                // forwarded.
                initialLoad.set(false);
                List<LoyaltyLogModel> list = parseSnapshotList(dataSnapshot, clazz);
                // Sent as one ADDED batch with true and an empty string, through the outer
                // instance's field, so it reaches whichever callback is set when the data arrives.
                LoyaltyLogRtRepository.this.callbackService.yourDataHasChanged(list, DocumentChange.Type.ADDED, true,"");
            }

            // A cancelled initial read leaves initialLoad true and calls nothing, so the callback
            // gets neither the list nor any later child event.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
        // Watches the same day query; the registration stays in the inherited childListener field
        // after this method returns.
        childListener = this.reference.child(companyId).child(LoyaltyLogModel.class.getSimpleName()).orderByChild("businessDateNum").equalTo(beginDate.getTime())
                .addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                        // Each of the three forwarding callbacks checks the flag, so only changes
                        // after the initial list reach notifyChanged, each with its own change
                        // type.
                        if (!initialLoad.get())
                            notifyChanged(snapshot, DocumentChange.Type.ADDED,clazz);
                    }

                    @Override
                    public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                        if (!initialLoad.get())
                            notifyChanged(snapshot, DocumentChange.Type.MODIFIED,clazz);
                    }

                    @Override
                    public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                        if (!initialLoad.get())
                            notifyChanged(snapshot, DocumentChange.Type.REMOVED,clazz);
                    }

                    // A move only changes ordering within the query and is not forwarded.
                    @Override
                    public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }

                });
    }
}
