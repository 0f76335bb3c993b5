/*
 * Visit-log repository built on RealTimeBaseRepository that reads VisitLogModel nodes under
 * ref/VisitLogModel with equality queries. getCustomerVisitLog runs a one-shot query on the
 * cust_ticket index that createIndex writes and blocks for the result. setListener first loads
 * every log for one business date and delivers it to the callback. After that it forwards child
 * additions, changes and removals through notifyChanged. The queryListener, childListener and
 * callbackService fields live in the base class, where removeListener and removeQueryListener
 * detach them.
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
import com.pelrirex.checkout.model.VisitLogModel;

import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Named;

public class VisitLogRepository extends RealTimeBaseRepository<VisitLogModel> implements IVisitLogRepository {

    @Inject
    public VisitLogRepository(@Named("realtimeDatabase") FirebaseDatabase database, @Named("realtimeDatabaseServer") FirebaseDatabase databaseServer) {
        super(database, databaseServer);

    }

    @Override
    public List<VisitLogModel> getCustomerVisitLog(String custId, String ticketId, String ref) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException {
        AsyncToSyncFutureWrapper<List<VisitLogModel>> wrapper = new AsyncToSyncFutureWrapper<>();

        // The instance is created only to read its simple name for the path.
        VisitLogModel model = VisitLogModel.class.newInstance();

        this.reference.child(ref).child(model.getClass().getSimpleName())
                .orderByChild("cust_ticket").equalTo(String.format("%s_%s", custId, ticketId)).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Detaches the query child listener registered below, from the root reference,
                // before parsing the answer.
                removeQueryListener();
                List<VisitLogModel> results = parseSnapshotList(dataSnapshot, VisitLogModel.class);

                wrapper.onResult(results, null);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                wrapper.onResult(null, error.toException());
            }
        });

        // Child listener on the same query whose handlers do nothing; it is stored in
        // queryListener so the one-shot answer above can remove it.
        this.queryListener = this.reference.child(ref).child(VisitLogModel.class.getSimpleName())
                .orderByChild("cust_ticket").equalTo(String.format("%s_%s", custId, ticketId)).addChildEventListener(new ChildEventListener() {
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

        if (!POSApplication.POSApp.getIsInternetOn())
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT, wrapper, null);

        return wrapper.get(GlobalConst.QUERY_TIME_OUT_SECONDS * 2, TimeUnit.SECONDS);
    }

    @Override
    public void setListener(ICallBackService<List<VisitLogModel>> service, Class<VisitLogModel> clazz, Date date, String ref) throws IllegalAccessException, InstantiationException {
        this.callbackService = service;

        VisitLogModel model = clazz.newInstance();
        final Class<VisitLogModel> tempClazz = clazz;
        // AtomicBoolean gives the anonymous listeners a mutable flag captured from this scope; it
        // stays true until the full load arrives.
        AtomicBoolean initialLoad = new AtomicBoolean(true);

        // Initial load; child events are forwarded only after it has completed
        this.reference.child(ref).child(model.getClass().getSimpleName())
                .orderByChild("businessDateNum").equalTo(date.getTime()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Cleared before delivery so that later child events are forwarded; the full list
                // is sent as ADDED with the flag true.
                initialLoad.set(false);
                List<VisitLogModel> lsModels = VisitLogRepository.this.parseSnapshotList(dataSnapshot, tempClazz);
                VisitLogRepository.this.callbackService.yourDataHasChanged(lsModels, DocumentChange.Type.ADDED, true, "");
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        // Firebase also fires onChildAdded for children already present. While initialLoad is true
        // these events are dropped, so the full load is not delivered twice. Moves and
        // cancellations are ignored.
        this.childListener = this.reference.child(ref).child(VisitLogModel.class.getSimpleName())
                .orderByChild("businessDateNum").equalTo(date.getTime()).addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if (!initialLoad.get())
                    VisitLogRepository.this.notifyChanged(snapshot, DocumentChange.Type.ADDED, tempClazz);
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if (!initialLoad.get())
                    VisitLogRepository.this.notifyChanged(snapshot, DocumentChange.Type.MODIFIED, tempClazz);
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                if (!initialLoad.get())
                    VisitLogRepository.this.notifyChanged(snapshot, DocumentChange.Type.REMOVED, tempClazz);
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
