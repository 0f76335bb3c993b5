/*
 * Keeps a caller informed of the active queue groups of a company in the realtime database.
 * loadLookUps stores the callback in the shared callbackService field, reads once every
 * QueueGroupModel whose isActive child is true, and delivers them as a single ADDED list. It then
 * forwards later child additions, changes and removals through notifyChanged. A shared
 * AtomicBoolean holds those child events back until the first list has arrived.
 */
package com.pelrirex.checkout.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.DocumentChange;
import com.pelrirex.checkout.bl.lookup.ICallBackService;
import com.pelrirex.checkout.model.QueueGroupModel;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Named;

public class QueueGroupRtRepository extends RealTimeBaseRepository<QueueGroupModel> implements IQueueGroupRtRepository{


    @Inject
    public QueueGroupRtRepository(@Named("realtimeDatabase") FirebaseDatabase database, @Named("realtimeDatabaseServer") FirebaseDatabase serverDatabase) {
        super(database,serverDatabase);
    }
    /**
     * Calling again replaces the stored callback and attaches another child listener, overwriting
     * the childListener field.
     */
    @Override
    public void loadLookUps(ICallBackService<List<QueueGroupModel>> callbackService, Class<QueueGroupModel> clazz, String companyId) throws IllegalAccessException, InstantiationException {
        this.callbackService = callbackService;
        QueueGroupModel model = clazz.newInstance();
        AtomicBoolean initialLoad = new AtomicBoolean(true);
        // Only children whose isActive is stored as boolean true match; a string "true" or a
        // missing field is left out.
        this.reference.child(companyId).child(model.getClass().getSimpleName()).orderByChild("isActive").equalTo(true).addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Cleared before delivery, so child events from here on are forwarded.
                initialLoad.set(false);
                List<QueueGroupModel> list = parseSnapshotList(dataSnapshot, clazz);
                QueueGroupRtRepository.this.callbackService.yourDataHasChanged(list, DocumentChange.Type.ADDED, true,"");
            }

            // A cancelled read leaves initialLoad true, so the callback receives neither the list
            // nor later events.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
        // Same isActive query as the initial read, kept in the inherited childListener field after
        // this returns.
        childListener = this.reference.child(companyId).child(QueueGroupModel.class.getSimpleName())
                .orderByChild("isActive").equalTo(true)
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
                        // A group whose isActive turns false leaves the query, so it reaches the
                        // callback as REMOVED rather than MODIFIED.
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
