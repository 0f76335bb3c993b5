// Stand-in for Cloud Firestore's FirebaseFirestore (the Firestore SDK is not served and no server can be had):
// an in-memory document store started from the sample data (com.pelrirex.stub.firebase.SampleData). Writes apply
// at once and their Tasks complete; snapshot listeners get the current matches first, then every later change as
// DocumentChanges, on the Executor the caller names or else on the main thread.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.pelrirex.stub.firebase.SampleData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executor;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private final List<Listener> listeners = new ArrayList<>();
    private SampleData data;

    private FirebaseFirestore() {
    }

    @NonNull
    public static synchronized FirebaseFirestore getInstance() {
        // Unlike the SDK, this needs no initialised FirebaseApp. The SDK's getInstance throws
        // IllegalStateException without one.
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    /**
     * This stub ignores the flag. The SDK turns its debug logging on or off.
     */
    public static void setLoggingEnabled(boolean enabled) {
    }

    /** The store lives in memory only, so there is no cache to set up. */
    public void setFirestoreSettings(@NonNull FirebaseFirestoreSettings settings) {
    }

    @NonNull
    public CollectionReference collection(@NonNull String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    @NonNull
    public WriteBatch batch() {
        return new WriteBatch(this);
    }

    /** The store is local, so going offline or online changes nothing. */
    @NonNull
    public Task<Void> disableNetwork() {
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<Void> enableNetwork() {
        return Tasks.forResult(null);
    }

    synchronized List<QueryDocumentSnapshot> run(Query query) {
        return query.select(documents(query.collection));
    }

    synchronized Task<DocumentSnapshot> read(DocumentReference ref) {
        return Tasks.forResult(new DocumentSnapshot(ref.id, documents(ref.collection).get(ref.id)));
    }

    /**
     * Applies {DocumentReference, fields or null} writes together, then hands the listeners of those collections
     * their events, in the order of the writes.
     */
    @SuppressWarnings("unchecked")
    synchronized Task<Void> write(List<Object[]> writes) {
        List<String> touched = new ArrayList<>();
        for (Object[] w : writes) {
            DocumentReference ref = (DocumentReference) w[0];
            if (w[1] == null) documents(ref.collection).remove(ref.id);
            else documents(ref.collection).put(ref.id, (Map<String, Object>) SampleData.copy(w[1]));
            if (!touched.contains(ref.collection)) touched.add(ref.collection);
        }
        for (Listener l : new ArrayList<>(listeners)) {
            if (touched.contains(l.query.collection)) l.update(run(l.query));
        }
        return Tasks.forResult(null);
    }

    synchronized ListenerRegistration listen(Query query, Executor executor, EventListener<QuerySnapshot> callback) {
        documents(query.collection);
        Listener l = new Listener(query, executor, callback);
        listeners.add(l);
        l.update(run(query));
        return () -> {
            synchronized (FirebaseFirestore.this) {
                l.removed = true;
                listeners.remove(l);
            }
        };
    }

    private TreeMap<String, Map<String, Object>> documents(String collection) {
        SampleData current = SampleData.get();
        if (current != data) {
            // fresh sample data: the old listeners belonged to the old stores
            data = current;
            listeners.clear();
        }
        return current.firestore().computeIfAbsent(collection, c -> new TreeMap<>());
    }

    private static final class Listener {
        final Query query;
        final Executor executor;
        final EventListener<QuerySnapshot> callback;
        Map<String, Map<String, Object>> last = new LinkedHashMap<>();
        volatile boolean removed;
        boolean sent;

        Listener(Query query, Executor executor, EventListener<QuerySnapshot> callback) {
            this.query = query;
            this.executor = executor;
            this.callback = callback;
        }

        /** Sends the changes from the previous result to this one (all ADDED the first time); nothing if none. */
        void update(List<QueryDocumentSnapshot> docs) {
            Map<String, Map<String, Object>> now = new LinkedHashMap<>();
            for (QueryDocumentSnapshot d : docs) now.put(d.getId(), d.fields());
            List<DocumentChange> changes = new ArrayList<>();
            for (Map.Entry<String, Map<String, Object>> e : last.entrySet()) {
                if (!now.containsKey(e.getKey())) {
                    changes.add(new DocumentChange(DocumentChange.Type.REMOVED, new QueryDocumentSnapshot(e.getKey(), e.getValue())));
                }
            }
            for (QueryDocumentSnapshot d : docs) {
                Map<String, Object> before = last.get(d.getId());
                if (before == null) changes.add(new DocumentChange(DocumentChange.Type.ADDED, d));
                else if (!before.equals(d.fields())) changes.add(new DocumentChange(DocumentChange.Type.MODIFIED, d));
            }
            last = now;
            if (sent && changes.isEmpty()) return;
            sent = true;
            QuerySnapshot snapshot = new QuerySnapshot(docs, changes);
            executor.execute(() -> {
                if (!removed) callback.onEvent(snapshot, null);
            });
        }
    }
}
