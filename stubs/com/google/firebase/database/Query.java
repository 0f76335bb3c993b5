// Stand-in for the Realtime Database's Query (the Firebase Database SDK is not served): orderByChild/orderByKey
// with startAt/endAt/equalTo and limitToFirst over the children of one node of the in-memory tree, plus the
// single-value, value and child listeners. Children order as the Realtime Database orders them: by the ordered
// value (missing < false < true < numbers < strings < objects), then by key.
package com.google.firebase.database;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.pelrirex.stub.firebase.SampleData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    private static final String KEY = "$key";

    final List<String> path;
    private final String orderBy;       // null (no query), KEY or a child path
    private final Object start, end;    // bounds; null = open
    private final boolean hasStart, hasEnd;
    private final int limit;

    Query(List<String> path) {
        this(path, null, null, false, null, false, -1);
    }

    private Query(List<String> path, String orderBy, Object start, boolean hasStart, Object end, boolean hasEnd, int limit) {
        this.path = path;
        this.orderBy = orderBy;
        this.start = start;
        this.hasStart = hasStart;
        this.end = end;
        this.hasEnd = hasEnd;
        this.limit = limit;
    }

    @NonNull
    public Query orderByChild(@NonNull String childPath) {
        // Calling an ordering method again just replaces the earlier ordering here, whereas the
        // Firebase SDK throws an IllegalArgumentException when a second orderBy call is made.
        return new Query(path, childPath, start, hasStart, end, hasEnd, limit);
    }

    @NonNull
    public Query orderByKey() {
        return new Query(path, KEY, start, hasStart, end, hasEnd, limit);
    }

    @NonNull
    public Query startAt(double value) {
        return bound(true, false, value);
    }

    @NonNull
    public Query startAt(String value) {
        return bound(true, false, value);
    }

    @NonNull
    public Query endAt(double value) {
        return bound(false, true, value);
    }

    @NonNull
    public Query endAt(String value) {
        return bound(false, true, value);
    }

    @NonNull
    public Query equalTo(double value) {
        return bound(true, true, value);
    }

    @NonNull
    public Query equalTo(String value) {
        return bound(true, true, value);
    }

    @NonNull
    public Query equalTo(boolean value) {
        return bound(true, true, value);
    }

    @NonNull
    public Query limitToFirst(int limit) {
        if (limit <= 0) throw new IllegalArgumentException("Limit must be a positive integer!");
        return new Query(path, orderBy, start, hasStart, end, hasEnd, limit);
    }

    @NonNull
    public Task<DataSnapshot> get() {
        return Tasks.forResult(FirebaseDatabase.snapshot(this));
    }

    public void addListenerForSingleValueEvent(@NonNull ValueEventListener listener) {
        FirebaseDatabase.listen(this, listener, true);
    }

    @NonNull
    public ValueEventListener addValueEventListener(@NonNull ValueEventListener listener) {
        FirebaseDatabase.listen(this, listener, false);
        return listener;
    }

    @NonNull
    public ChildEventListener addChildEventListener(@NonNull ChildEventListener listener) {
        FirebaseDatabase.listen(this, listener, false);
        return listener;
    }

    public void removeEventListener(@NonNull ValueEventListener listener) {
        FirebaseDatabase.unlisten(listener);
    }

    public void removeEventListener(@NonNull ChildEventListener listener) {
        FirebaseDatabase.unlisten(listener);
    }

    private Query bound(boolean isStart, boolean isEnd, Object value) {
        // Without an ordering this stub throws, whereas the Firebase SDK accepts a range on a
        // plain reference and applies it to priorities.
        if (orderBy == null) throw new IllegalArgumentException("You must specify an ordering (orderByChild or orderByKey) before a range");
        Object v = SampleData.databaseValue(value);
        // A second startAt or endAt, or an equalTo after either one, silently replaces the earlier
        // bound here, whereas the Firebase SDK throws when a bound is set twice.
        return new Query(path, orderBy, isStart ? v : start, hasStart || isStart, isEnd ? v : end, hasEnd || isEnd, limit);
    }

    /** The node this query reads: the node itself without ordering, else its matching children in query order. */
    @SuppressWarnings("unchecked")
    Object select(Object node) {
        if (orderBy == null) return node;
        if (!(node instanceof Map)) return null;
        List<Map.Entry<String, Object>> children = new ArrayList<>(((Map<String, Object>) node).entrySet());
        children.sort((a, b) -> {
            int c = KEY.equals(orderBy) ? 0 : compare(ordered(a), ordered(b));
            return c != 0 ? c : SampleData.KEY_ORDER.compare(a.getKey(), b.getKey());
        });
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> child : children) {
            if (hasStart && compareToBound(child, start) < 0) continue;
            if (hasEnd && compareToBound(child, end) > 0) continue;
            if (limit >= 0 && result.size() == limit) break;
            result.put(child.getKey(), child.getValue());
        }
        return result.isEmpty() ? null : result;
    }

    private int compareToBound(Map.Entry<String, Object> child, Object bound) {
        // Under orderByKey, a number bound is turned into its text here (2.0 becomes "2.0"),
        // whereas the Firebase SDK throws unless key bounds are strings.
        return KEY.equals(orderBy) ? SampleData.KEY_ORDER.compare(child.getKey(), String.valueOf(bound)) : compare(ordered(child), bound);
    }

    private Object ordered(Map.Entry<String, Object> child) {
        Object v = child.getValue();
        for (String part : DatabaseReference.split(orderBy)) v = v instanceof Map ? ((Map<?, ?>) v).get(part) : null;
        return v;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return (Boolean) v ? 2 : 1;
        if (v instanceof Number) return 3;
        if (v instanceof String) return 4;
        return 5;
    }

    private static int compare(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (ra == 3) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (ra == 4) return ((String) a).compareTo((String) b);
        return 0;
    }
}
