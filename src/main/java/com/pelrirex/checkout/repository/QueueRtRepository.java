/*
 * Reads and watches the QueueModel collection of a company in the realtime database, without
 * filtering it. getAllQueues blocks for one full read of companyId/QueueModel, picking between the
 * injected server database and the regular one. loadLookUps stores a callback, delivers the
 * collection once as an ADDED list, and then forwards per-child changes through notifyChanged. A
 * shared AtomicBoolean keeps those changes back until the first list is in.
 */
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
import com.pelrirex.checkout.model.QueueModel;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Named;

public class QueueRtRepository extends RealTimeBaseRepository<QueueModel> implements IQueueRtRepository{

    @Inject
    public QueueRtRepository(@Named("realtimeDatabase") FirebaseDatabase database, @Named("realtimeDatabaseServer") FirebaseDatabase serverDatabase) {
        super(database,serverDatabase);
    }
    /**
     * Returns every queue of the company from serverDatabase when isServer is true and from
     * database otherwise, or whatever the cancel or offline path posts into the future.
     */
    @Override
    public List<QueueModel> getAllQueues(String companyId, boolean isServer) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException {
        AsyncToSyncFutureWrapper<List<QueueModel>> future = new AsyncToSyncFutureWrapper<>();
        DatabaseReference mDatabase;
        // Made only for its simple class name, so QueueModel needs an accessible no-arg
        // constructor.
        QueueModel model =  QueueModel.class.newInstance();
        // Stays null on the server path, which tells the finally block whether there is a listener
        // to detach.
        ChildEventListener cl = null;
        if (isServer){
            mDatabase = serverDatabase.getReference();
        }else{
            mDatabase = this.database.getReference();
            // This listener is removed once the read has returned.
            cl = mDatabase.child(companyId).child(model.getClass().getSimpleName())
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
        }
        // Reads the whole collection once from whichever database was chosen; a single-value
        // listener needs no removal.
        mDatabase.child(companyId).child(model.getClass().getSimpleName())
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        // A cancelled read completes the future with no list and the converted
                        // exception.
                        future.onResult(null, error.toException() );
                    }

                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                            List<QueueModel> list = parseSnapshotList(dataSnapshot, QueueModel.class);
                            future.onResult(list, null);
                    }
                });

        if (!POSApplication.POSApp.getIsInternetOn()){
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT,future, null);
        }

        // The finally block detaches cl whether get returns or throws, so a failed or interrupted
        // wait does not leave it attached.
        try {
            return (List<QueueModel>) future.get(GlobalConst.QUERY_TIME_OUT_SECONDS, TimeUnit.SECONDS);
        } finally {
            // The removal path must repeat the exact node the listener was added on,
            // companyId/QueueModel on the same mDatabase.
            if (cl != null)
                mDatabase.child(companyId).child(model.getClass().getSimpleName()).removeEventListener(cl);
        }
    }
    /**
     * Same pattern as the group lookup, but over the whole collection: one ADDED list first, then
     * per-child events, all sent to whichever callback was stored last in callbackService.
     */
    @Override
    public void loadLookUps(ICallBackService<List<QueueModel>> callbackService, Class<QueueModel> clazz, String companyId) throws IllegalAccessException, InstantiationException {
        this.callbackService = callbackService;
        QueueModel model = clazz.newInstance();
        // True until the first read arrives; child events reported before then are dropped.
        AtomicBoolean initialLoad = new AtomicBoolean(true);
        this.reference.child(companyId).child(model.getClass().getSimpleName()).addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                initialLoad.set(false);
                List<QueueModel> list = parseSnapshotList(dataSnapshot, clazz);
                QueueRtRepository.this.callbackService.yourDataHasChanged(list, DocumentChange.Type.ADDED, true,"");
            }

            // A cancelled read leaves initialLoad true, so nothing reaches the callback.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
        // Kept in childListener after this method returns; this class does not remove it.
        childListener = this.reference.child(companyId).child(QueueModel.class.getSimpleName())
                .addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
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

                    // Ordering moves are not forwarded.
                    @Override
                    public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }

                });
    }


}
