/*
 * Reads attendance records from the Firebase Realtime Database under the path uid/AttendanceModel,
 * matching one numeric field exactly, and either returns them synchronously or pushes updates to a
 * callback. The two query methods register a one-shot value listener whose callback completes an
 * AsyncToSyncFutureWrapper, then block the calling thread on that future for at most
 * GlobalConst.QUERY_TIME_OUT_SECONDS. With isServer false they read from the injected local
 * database and keep an empty child listener on the same query until the wait ends, removing it in
 * a finally block. setListener stores its callback in the inherited callbackService field and
 * keeps a child listener alive in childListener.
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
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.AttendanceModel;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Named;

public class AttendanceRtRepository extends RealTimeBaseRepository<AttendanceModel>
        implements IAttendanceRtRepository {

    /**
     * database serves the query methods when isServer is false and serverDatabase when it is true;
     * setListener uses the inherited reference field instead of either.
     */
    @Inject
    public AttendanceRtRepository(@Named("realtimeDatabase") FirebaseDatabase database,
                                  @Named("realtimeDatabaseServer") FirebaseDatabase serverDatabase) {
        super(database, serverDatabase);
    }


    /**
     * Returns the records whose businessDateNum equals date.getTime() exactly, sorted by user nick
     * name. The match is on raw milliseconds, so a Date of 1000 ms finds nothing stored under 999
     * ms; nearby values are never matched.
     */
    @Override
    public List<AttendanceModel> getTodayAttendance(Date date, String uid, boolean isServer)
            throws IllegalAccessException, InstantiationException, InterruptedException,
            ExecutionException {
        AsyncToSyncFutureWrapper future = new AsyncToSyncFutureWrapper();
        DatabaseReference mReference;
        // The instance exists only so its class's simple name can form the path segment.
        // AttendanceModel therefore needs an accessible no-argument constructor, or newInstance
        // throws the declared IllegalAccessException or InstantiationException before any query is
        // sent.
        AttendanceModel model = AttendanceModel.class.newInstance();
        ChildEventListener cl = null;
        // Only the local branch sets cl, and the finally block relies on cl != null to know
        // whether there is a child listener to detach.
        if (isServer) {
            mReference = serverDatabase.getReference();
        } else {
            mReference = database.getReference();
            // Empty child listener attached to the same query before the one-shot read
            cl = new ChildEventListener() {
                @Override
                public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String
                        previousChildName) {
                }

                @Override
                public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String
                        previousChildName) {

                }

                @Override
                public void onChildRemoved(@NonNull DataSnapshot snapshot) {

                }

                @Override
                public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String
                        previousChildName) {

                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            };
            // This query must stay identical to the one-shot query below so both refer to the same
            // location and ordering. The listener is removed once the read has returned.
            mReference.child(uid).child(model.getClass().getSimpleName())
                    .orderByChild("businessDateNum").equalTo(date.getTime())
                    .addChildEventListener(cl);
        }
        ValueEventListener postListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                removeQueryListener();
                List<AttendanceModel> list = parseSnapshotList(snapshot, AttendanceModel.class);
                // Sorting is ascending by String.compareTo on nick names, so it is case-sensitive:
                // "Zoe" sorts before "adam". Every record needs userInfo with a non-null nick
                // name, or the comparator throws inside this callback before the future receives
                // the list.
                if (list.size() > 0) {
                    Collections.sort(list, new Comparator<AttendanceModel>() {
                        public int compare(AttendanceModel obj1, AttendanceModel obj2) {
                            return obj1.getUserInfo().getNickName()
                                    .compareTo(obj2.getUserInfo().getNickName());
                        }
                    });
                }
                // The parsed list is handed over even when it has no elements, so no match yields
                // an empty list rather than null.
                future.onResult(list, null);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // A cancelled read completes the future with a null result and the error converted
                // to an exception.
                future.onResult(null, error.toException());
            }

        };

        // Path, ordering and equality repeat the child listener's query exactly, and this listener
        // is registered before the connectivity check so it is in place whichever completes the
        // future first.
        mReference.child(uid).child(model.getClass().getSimpleName())
                .orderByChild("businessDateNum").equalTo(date.getTime())
                .addListenerForSingleValueEvent(postListener);

        // Connectivity is checked only after the listener is attached; when POSApp reports no
        // internet, the same future is also passed to TextHelper.toastAndPostEmptyResult with
        // GlobalConst.NO_INTERNET_TIME_OUT.
        if (!POSApplication.POSApp.getIsInternetOn()) {
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT, future, null);
        }
        try {
            // The unchecked cast assumes whatever completed the future passed a
            // List<AttendanceModel> or null.
            return (List<AttendanceModel>) future.get(GlobalConst.QUERY_TIME_OUT_SECONDS,
                    TimeUnit.SECONDS);
        } finally {
            // Runs on every exit, whether get returned, was interrupted or failed; the identical
            // query is rebuilt so removeEventListener targets the same query the empty listener
            // was added to.
            if (cl != null) {
                mReference.child(uid).child(model.getClass().getSimpleName())
                        .orderByChild("businessDateNum").equalTo(date.getTime())
                        .removeEventListener(cl);
            }
        }
    }


    /**
     * Returns records whose clockOutTimeNum equals the millisecond value of
     * DateUtils.getDefaultDate(), choosing local or server data as getTodayAttendance does. Its
     * value callback neither sorts nor calls removeQueryListener, so records come back in the
     * order parseSnapshotList produces.
     */
    @Override
    public List<AttendanceModel> getUnClockedOutAttendance(String uid, boolean isServer)
            throws IllegalAccessException, InstantiationException, InterruptedException,
            ExecutionException {
        AsyncToSyncFutureWrapper future = new AsyncToSyncFutureWrapper();
        DatabaseReference mReference;
        AttendanceModel model = AttendanceModel.class.newInstance();
        ChildEventListener cl = null;
        if (isServer) {
            mReference = serverDatabase.getReference();
        } else {
            mReference = database.getReference();
            // Empty child listener attached to the same query before the one-shot read
            cl = new ChildEventListener() {
                @Override
                public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String
                        previousChildName) {
                }

                @Override
                public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String
                        previousChildName) {

                }

                @Override
                public void onChildRemoved(@NonNull DataSnapshot snapshot) {

                }

                @Override
                public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String
                        previousChildName) {

                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            };
            // The default date is evaluated separately for this query, the one-shot query and the
            // removal in the finally block; they match the same records only while getDefaultDate
            // returns the same millisecond value each time.
            mReference.child(uid).child(model.getClass().getSimpleName())
                    .orderByChild("clockOutTimeNum").equalTo(DateUtils.getDefaultDate().getTime())
                    .addChildEventListener(cl);
        }
        ValueEventListener postListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                List<AttendanceModel> list = parseSnapshotList(snapshot, AttendanceModel.class);
                future.onResult(list, null);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                future.onResult(null, error.toException());
            }

        };

        mReference.child(uid).child(model.getClass().getSimpleName())
                .orderByChild("clockOutTimeNum").equalTo(DateUtils.getDefaultDate().getTime())
                .addListenerForSingleValueEvent(postListener);

        if (!POSApplication.POSApp.getIsInternetOn()) {
            TextHelper.toastAndPostEmptyResult(GlobalConst.NO_INTERNET_TIME_OUT, future, null);
        }
        try {
            return (List<AttendanceModel>) future.get(GlobalConst.QUERY_TIME_OUT_SECONDS,
                    TimeUnit.SECONDS);
        } finally {
            if (cl != null) {
                mReference.child(uid).child(model.getClass().getSimpleName())
                        .orderByChild("clockOutTimeNum").equalTo(DateUtils.getDefaultDate().getTime())
                        .removeEventListener(cl);
            }
        }
    }

    /**
     * Delivers the initial list once through callbackService, then forwards single-child
     * additions, changes and removals through notifyChanged. The one-shot query takes its path
     * segment from modelClass's simple name and the child listener from AttendanceModel's; they
     * agree for the only type the signature accepts.
     */
    @Override
    public void setListener(final ICallBackService<List<AttendanceModel>> callBackService,
                            final Class<AttendanceModel> modelClass,
                            Date date,
                            String uid) throws IllegalAccessException, InstantiationException {
        this.callbackService = callBackService;
        AttendanceModel model = modelClass.newInstance();

        // Starts true and is cleared only when the one-shot read completes; until then every child
        // event is dropped, so records already in the initial list are not also reported one by
        // one. AtomicBoolean keeps the flag shared between the two listeners.
        final AtomicBoolean isInitialLoad = new AtomicBoolean(true);

        reference.child(uid).child(model.getClass().getSimpleName()).orderByChild("businessDateNum")
                .equalTo(date.getTime()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                isInitialLoad.set(false);
                List<AttendanceModel> list = parseSnapshotList(snapshot, modelClass);
                if (list.size() > 0) {
                    Collections.sort(list, new Comparator<AttendanceModel>() {
                        public int compare(AttendanceModel obj1, AttendanceModel obj2) {
                            return obj1.getUserInfo().getNickName()
                                    .compareTo(obj2.getUserInfo().getNickName());
                        }
                    });
                }
                // The whole sorted list goes out in one call typed ADDED with true as the third
                // argument, whereas later events reach notifyChanged one child at a time.
                callbackService.yourDataHasChanged(list, DocumentChange.Type.ADDED, true, "");
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

        // The registration returned by addChildEventListener is kept in the inherited
        // childListener field; moves and cancellations produce no notification.
        childListener = reference.child(uid).child(AttendanceModel.class.getSimpleName())
                .orderByChild("businessDateNum")
                .equalTo(date.getTime()).addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onChildAdded(@NonNull DataSnapshot dataSnapshot,
                                             @Nullable String previousChildKey) {
                        if (!isInitialLoad.get()) {
                            notifyChanged(dataSnapshot, DocumentChange.Type.ADDED, modelClass);
                        }
                    }

                    @Override
                    public void onChildChanged(@NonNull DataSnapshot dataSnapshot,
                                               @Nullable String previousChildKey) {
                        if (!isInitialLoad.get()) {
                            notifyChanged(dataSnapshot, DocumentChange.Type.MODIFIED, modelClass);
                        }
                    }

                    @Override
                    public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
                        if (!isInitialLoad.get()) {
                            notifyChanged(dataSnapshot, DocumentChange.Type.REMOVED, modelClass);
                        }
                    }

                    @Override
                    public void onChildMoved(@NonNull DataSnapshot dataSnapshot,
                                             @Nullable String previousChildKey) {

                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {

                    }

                });
    }
}
