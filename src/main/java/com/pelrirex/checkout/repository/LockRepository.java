/*
 * Takes and releases a lock entry at serverNode/LockModel/<id> in the realtime database. lock runs
 * a transaction and blocks the calling thread until it finishes, returning whether the lock was
 * written. unLock overwrites the entry with the given model, without a transaction and without
 * waiting.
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
import com.pelrirex.checkout.model.LockModel;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class LockRepository extends RealTimeBaseRepository<LockModel> implements ILockRepository {
    // Counts the transaction passes that found an existing entry. Each lock call resets it to 1,
    // and it is shared by all calls on this instance.
    public int lockTries;

    @Inject
    public LockRepository(@Named("realtimeDatabase") FirebaseDatabase realtimeDatabase, @Named("realtimeDatabaseServer") FirebaseDatabase realTimeDatabaseServer) {
        super(realtimeDatabase, realTimeDatabaseServer);
    }

    @Override
    public boolean lock(LockModel model, String serverNode) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException {
        lockTries = 1;
        AsyncToSyncFutureWrapper future = new AsyncToSyncFutureWrapper<Boolean>();
        // Used only for its simple class name, which names the node under serverNode.
        LockModel lockModel = (LockModel) LockModel.class.newInstance();
        // The database may call doTransaction several times, each time with the current data,
        // until one pass's result is committed or aborted.
        reference.child(serverNode).child(lockModel.getClass().getSimpleName()).child(model.getId()).runTransaction(new Transaction.Handler() {
            @NonNull
            @Override
            public Transaction.Result doTransaction(@NonNull MutableData mutableData) {
                // Bounds the passes that meet an existing entry. Starting at 1, the first such
                // pass raises it to 2 and the second to 3, so a third pass aborts. Passes that see
                // an empty node are not counted.
                if (lockTries <= 2) {
                    if (mutableData.getValue() == null) {
                        mutableData.setValue(model);
                        return Transaction.success(mutableData);
                    } else {
                        lockTries++;
                        LockModel currentDoc = mutableData.getValue(lockModel.getClass());
                        // An entry whose lock flag is cleared may be taken over by any station.
                        if (!currentDoc.getIsLock()) {
                            mutableData.setValue(model);
                            return Transaction.success(mutableData);
                        } else {
                            // A held lock is written again only for the station number already
                            // stored; any other station's attempt falls through to abort.
                            if (currentDoc.getStationNum() == model.getStationNum()) {
                                mutableData.setValue(model);
                                return Transaction.success(mutableData);
                            }
                        }
                    }
                }
                return Transaction.abort();
            }

            @Override
            public void onComplete(@Nullable DatabaseError databaseError, boolean committed,
                                   @Nullable DataSnapshot dataSnapshot) {
                // A database error also ends in false here, and the error itself is discarded.
                if (committed) {
                    future.onResult(true, null);
                } else {
                    future.onResult(false, null);
                }
            }
        });
        // Waits at most TRANS_TIME_OUT_SECONDS for onComplete to deliver the result.
        return (boolean) future.get(GlobalConst.TRANS_TIME_OUT_SECONDS, TimeUnit.SECONDS);
    }


    @Override
    public void unLock(LockModel model, String serverNode) throws IllegalAccessException, InstantiationException {
        LockModel lockModel = (LockModel) LockModel.class.newInstance();
        // Uses setValue rather than a transaction, so it replaces whatever the entry currently
        // holds.
        reference.child(serverNode).child(lockModel.getClass().getSimpleName()).child(model.getId()).setValue(model).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                // The outcome is checked but not reported; unLock has already returned by now.
                task.isSuccessful();
            }
        });
    }
}
