// Stand-in for the Realtime Database's FirebaseDatabase (the Firebase Database SDK is not served and no server can
// be had): one in-memory tree started from the sample data (com.pelrirex.stub.firebase.SampleData). The default
// instance and the one of a named FirebaseApp (the app's "server" database, built from the same database URL)
// share that tree. Writes apply at once and their Tasks complete; listeners are called on the main thread.
package com.google.firebase.database;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.pelrirex.stub.firebase.SampleData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> instances = new HashMap<>();
    private static final List<Listener> listeners = new ArrayList<>();
    private static SampleData data;
    private static int pending;

    private FirebaseDatabase() {
    }

    @NonNull
    public static FirebaseDatabase getInstance() {
        return instance("[DEFAULT]");
    }

    @NonNull
    public static FirebaseDatabase getInstance(@NonNull FirebaseApp app) {
        return instance(app.getName());
    }

    /** The tree lives in memory only, so there is no disk cache to set up. */
    public void setPersistenceEnabled(boolean enabled) {
    }

    /**
     * Ignored as well; the Realtime Database throws if either setting is made after the instance
     * is first used.
     */
    public void setPersistenceCacheSizeBytes(long bytes) {
    }

    @NonNull
    public DatabaseReference getReference() {
        return new DatabaseReference(new ArrayList<>());
    }

    private static synchronized FirebaseDatabase instance(String name) {
        return instances.computeIfAbsent(name, n -> new FirebaseDatabase());
    }

    static synchronized DataSnapshot snapshot(Query query) {
        return new DataSnapshot(SampleData.copy(query.select(node(query.path))));
    }

    /** Stores a value (null removes it, and empty parents with it), then posts the listeners' events in order. */
    static synchronized void put(List<String> path, Object value) {
        List<Runnable> childEvents = new ArrayList<>(), valueEvents = new ArrayList<>();
        store(path, SampleData.databaseValue(value));
        for (Listener l : listeners) {
            if (l.active && related(l.query.path, path)) l.update(childEvents, valueEvents);
        }
        post(childEvents, valueEvents);
    }

    /** Runs the handler on the node's current value and stores its result, both under the tree's lock. */
    static synchronized void transaction(DatabaseReference ref, Transaction.Handler handler) {
        DatabaseError error = null;
        boolean committed = false;
        try {
            Transaction.Result result = handler.doTransaction(new MutableData(SampleData.copy(node(ref.path))));
            if (result.isSuccess()) {
                put(ref.path, result.value());
                committed = true;
            }
        } catch (RuntimeException e) {
            error = DatabaseError.fromException(e);
        }
        DatabaseError e = error;
        boolean c = committed;
        DataSnapshot now = e == null ? snapshot(ref) : null;
        TaskExecutors.MAIN_THREAD.execute(() -> handler.onComplete(e, c, now));
    }

    /**
     * A new listener gets its first events with the others added before the main thread next runs, as when
     * they all wait for the same server data: child events first, then value events.
     */
    static synchronized void listen(Query query, Object callback, boolean once) {
        root();
        listeners.add(new Listener(query, callback, once));
        if (pending++ == 0) TaskExecutors.MAIN_THREAD.execute(FirebaseDatabase::start);
    }

    static synchronized void unlisten(Object callback) {
        listeners.removeIf(l -> {
            if (l.callback == callback && !l.once) l.removed = true;
            return l.removed;
        });
    }

    private static synchronized void start() {
        List<Runnable> childEvents = new ArrayList<>(), valueEvents = new ArrayList<>();
        pending = 0;
        for (Listener l : new ArrayList<>(listeners)) {
            if (l.active || l.removed) continue;
            l.active = true;
            l.update(childEvents, valueEvents);
            if (l.once) listeners.remove(l);
        }
        post(childEvents, valueEvents);
    }

    private static void post(List<Runnable> childEvents, List<Runnable> valueEvents) {
        childEvents.addAll(valueEvents);
        if (!childEvents.isEmpty()) TaskExecutors.MAIN_THREAD.execute(() -> childEvents.forEach(Runnable::run));
    }

    @SuppressWarnings("unchecked")
    private static void store(List<String> path, Object v) {
        Map<String, Object> root = root();
        if (path.isEmpty()) {
            root.clear();
            if (v instanceof Map) root.putAll((Map<String, Object>) v);
            return;
        }
        List<Map<String, Object>> parents = new ArrayList<>();
        Map<String, Object> node = root;
        for (String part : path.subList(0, path.size() - 1)) {
            parents.add(node);
            Object next = node.get(part);
            if (!(next instanceof Map)) {
                if (v == null) return;
                next = new TreeMap<>(SampleData.KEY_ORDER);
                node.put(part, next);
            }
            node = (Map<String, Object>) next;
        }
        if (v == null) node.remove(path.get(path.size() - 1));
        else node.put(path.get(path.size() - 1), v);
        for (int i = parents.size() - 1; i >= 0 && node.isEmpty(); i--) {
            parents.get(i).remove(path.get(i));
            node = parents.get(i);
        }
    }

    private static Object node(List<String> path) {
        Object node = root();
        for (String part : path) node = node instanceof Map ? ((Map<?, ?>) node).get(part) : null;
        return node;
    }

    private static Map<String, Object> root() {
        SampleData current = SampleData.get();
        if (current != data) {
            // fresh sample data: the old listeners belonged to the old tree
            data = current;
            listeners.clear();
        }
        return current.database();
    }

    private static boolean related(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }

    private static final class Listener {
        final Query query;
        final Object callback;
        final boolean once;
        Map<String, Object> children;   // child listeners: the children last told
        Object last;                    // value listeners: the value last told
        boolean told, active;
        volatile boolean removed;

        Listener(Query query, Object callback, boolean once) {
            this.query = query;
            this.callback = callback;
            this.once = once;
        }

        /** Adds the events of what changed since the last call (everything the first time). */
        @SuppressWarnings("unchecked")
        void update(List<Runnable> childEvents, List<Runnable> valueEvents) {
            Object value = SampleData.copy(query.select(node(query.path)));
            if (callback instanceof ValueEventListener) {
                if (told && java.util.Objects.equals(value, last)) return;
                told = true;
                last = value;
                DataSnapshot snap = new DataSnapshot(value);
                // onCancelled is never called here; the Realtime Database calls it when a listener
                // is denied access.
                valueEvents.add(guarded(() -> ((ValueEventListener) callback).onDataChange(snap)));
                return;
            }
            ChildEventListener cl = (ChildEventListener) callback;
            Map<String, Object> now = value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>();
            Map<String, Object> before = children == null ? new LinkedHashMap<>() : children;
            children = now;
            for (Map.Entry<String, Object> e : before.entrySet()) {
                if (!now.containsKey(e.getKey())) childEvents.add(guarded(() -> cl.onChildRemoved(new DataSnapshot(e.getValue()))));
            }
            String previous = null;
            for (Map.Entry<String, Object> e : now.entrySet()) {
                String prev = previous;
                DataSnapshot snap = new DataSnapshot(e.getValue());
                if (!before.containsKey(e.getKey())) childEvents.add(guarded(() -> cl.onChildAdded(snap, prev)));
                else if (!before.get(e.getKey()).equals(e.getValue())) childEvents.add(guarded(() -> cl.onChildChanged(snap, prev)));
                previous = e.getKey();
            }
        }

        private Runnable guarded(Runnable event) {
            return () -> {
                if (!removed) event.run();
            };
        }
    }
}
