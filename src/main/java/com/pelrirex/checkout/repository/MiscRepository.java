/*
 * Runs three writes against the realtime database under a company node. The first is a counter
 * transaction that hands out the next waiting-list ticket number. The second deletes a whole model
 * collection, and the third overwrites a loyalty points aggregate. The counter and aggregate calls
 * block the caller for up to TRANS_TIME_OUT_SECONDS on an AsyncToSyncFutureWrapper that the
 * database callback completes; removeCollection returns without waiting. Every path starts from
 * database.getReference(), not from the inherited reference field.
 */
package com.pelrirex.checkout.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.pelrirex.checkout.GlobalConst;
import com.pelrirex.checkout.asyncwrapper.AsyncToSyncFutureWrapper;
import com.pelrirex.checkout.model.WaitingListCounterModel;
import com.pelrirex.checkout.model.realtime.LoyaltyPointsAggregateModel;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

public class MiscRepository extends RealTimeBaseRepository implements IMiscRepository {


    @Inject
    public MiscRepository(@Named("realtimeDatabase") FirebaseDatabase database, @Named("realtimeDatabaseServer") FirebaseDatabase serverDatabase) {
        super(database,serverDatabase);
    }

    /**
     * Returns the ticket number stored at companyId/WaitingListCounterModel/model id after an
     * atomic update, or 0 when the transaction does not commit.
     */
    @Override
    public int getNextWaitNumber(WaitingListCounterModel model, String companyId) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException {
        AsyncToSyncFutureWrapper<Integer> future = new AsyncToSyncFutureWrapper<>();
        // Created only for its class name, which serves as the node key and as the type that
        // stored values are read into.
        WaitingListCounterModel valueToSave = WaitingListCounterModel.class.newInstance();

        this.database.getReference().child(companyId).child(valueToSave.getClass().getSimpleName()).child(model.getId())
                .runTransaction(new Transaction.Handler() {
                    @NonNull
                    @Override
                    public Transaction.Result doTransaction(@NonNull MutableData mutableData) {
                        // The handler can run more than once, possibly first against a locally
                        // cached value, so it derives the new value only from mutableData. With no
                        // stored counter, model is written unchanged and its own ticketNum is the
                        // first number handed out.
                        if (mutableData.getValue() == null) { // no value yet exists
                            mutableData.setValue(model);
                        } else {
                            // get the value that was stored as a counter model
                            WaitingListCounterModel waitingListCounterModel = mutableData.getValue(valueToSave.getClass());
                            // update the int, increment it by 1
                            waitingListCounterModel.setTicketNum(waitingListCounterModel.getTicketNum()+1);
                            // set the new next value in the database
                            mutableData.setValue(waitingListCounterModel);
                        }
                        // Always commits the computed value; example: a stored ticketNum of 7 is
                        // written back as 8, and onComplete then returns 8.
                        return Transaction.success(mutableData);
                    }

                    @Override
                    public void onComplete(@Nullable DatabaseError databaseError, boolean committed, @Nullable DataSnapshot dataSnapshot) {
                        if (committed) {
                            // Reads the committed snapshot, so the number returned is the one the
                            // database accepted.
                            WaitingListCounterModel waitingListCounterModel = dataSnapshot.getValue(valueToSave.getClass());
                            future.onResult(waitingListCounterModel.getTicketNum(), null);
                        } else {
                            // failed
                            future.onResult(0, null);
                        }
                    }
                });
        // Waits on the transaction timeout rather than the query timeout the read repositories
        // use.
        return future.get(GlobalConst.TRANS_TIME_OUT_SECONDS, TimeUnit.SECONDS);
    }

    /**
     * Deletes the whole companyId/simple-class-name node with one removeValue call and returns at
     * once; the completion listener reports nothing back to the caller.
     */
    @Override
    public <T> void removeCollection(Class<T> clazz, String companyId) {
        String collection = clazz.getSimpleName();
        this.database.getReference().child(companyId).child(collection).removeValue()
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        boolean success = task.isSuccessful();
                    }
                });
    }

    /**
     * Overwrites the aggregate at its id with model in full. The future carries null on success
     * and the task's exception on failure, so callers learn only whether the write finished.
     */
    @Override
    public LoyaltyPointsAggregateModel resetLoyaltyAggregate(LoyaltyPointsAggregateModel model, String companyId)  throws InterruptedException, ExecutionException {
        AsyncToSyncFutureWrapper<LoyaltyPointsAggregateModel> future = new AsyncToSyncFutureWrapper<>();
        database.getReference().child(companyId).child(LoyaltyPointsAggregateModel.class.getSimpleName()).child(model.getId()).setValue(model)
                .addOnCompleteListener(task -> {
                     if (task.isSuccessful()){
                         future.onResult(null, null);
                     }else{
                         future.onResult(null, task.getException());
                     }
                });
        // Blocks up to TRANS_TIME_OUT_SECONDS for the write task to complete.
        return future.get(GlobalConst.TRANS_TIME_OUT_SECONDS, TimeUnit.SECONDS);
    }

}
