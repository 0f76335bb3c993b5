// Stand-in for Cloud Firestore's Query (the Firestore SDK is not served): filters (equal, array-contains,
// greater-or-equal), orderBy in both directions, limit and startAfter over the in-memory documents of one
// collection. Values compare as Firestore orders them: null < booleans < numbers < timestamps < strings < arrays
// < maps, numbers by value, java.util.Date as a timestamp; a document lacking an orderBy field is left out.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;
import com.pelrirex.stub.firebase.SampleData;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    private static final Object MISSING = new Object();

    final FirebaseFirestore firestore;
    final String collection;
    private final List<Object[]> filters;   // {field, op, value}
    private final List<Object[]> orders;    // {field, direction}
    private final long limit;
    private final DocumentSnapshot startAfter;

    Query(FirebaseFirestore firestore, String collection) {
        this(firestore, collection, new ArrayList<>(), new ArrayList<>(), -1, null);
    }

    private Query(FirebaseFirestore firestore, String collection, List<Object[]> filters, List<Object[]> orders,
                  long limit, DocumentSnapshot startAfter) {
        this.firestore = firestore;
        this.collection = collection;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
        this.startAfter = startAfter;
    }

    @NonNull
    public Query whereEqualTo(@NonNull String field, Object value) {
        return where(field, "==", value);
    }

    @NonNull
    public Query whereArrayContains(@NonNull String field, @NonNull Object value) {
        return where(field, "array-contains", value);
    }

    @NonNull
    public Query whereGreaterThanOrEqualTo(@NonNull String field, @NonNull Object value) {
        return where(field, ">=", value);
    }

    @NonNull
    public Query orderBy(@NonNull String field, @NonNull Direction direction) {
        List<Object[]> o = new ArrayList<>(orders);
        o.add(new Object[]{field, direction});
        return new Query(firestore, collection, filters, o, limit, startAfter);
    }

    /**
     * Unlike Firestore, which throws for a limit that is not positive, this stub takes any value:
     * 0 gives no documents, and a negative one means no limit.
     */
    @NonNull
    public Query limit(long limit) {
        return new Query(firestore, collection, filters, orders, limit, startAfter);
    }

    @NonNull
    public Query startAfter(@NonNull DocumentSnapshot snapshot) {
        return new Query(firestore, collection, filters, orders, limit, snapshot);
    }

    /**
     * The returned Task is already complete when get returns, and every document in it is reported
     * as ADDED.
     */
    @NonNull
    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> docs = firestore.run(this);
        List<DocumentChange> changes = new ArrayList<>();
        for (QueryDocumentSnapshot d : docs) changes.add(new DocumentChange(DocumentChange.Type.ADDED, d));
        return Tasks.forResult(new QuerySnapshot(docs, changes));
    }

    @NonNull
    public ListenerRegistration addSnapshotListener(@NonNull EventListener<QuerySnapshot> listener) {
        return addSnapshotListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @NonNull
    public ListenerRegistration addSnapshotListener(@NonNull Executor executor, @NonNull EventListener<QuerySnapshot> listener) {
        return firestore.listen(this, executor, listener);
    }

    private Query where(String field, String op, Object value) {
        List<Object[]> f = new ArrayList<>(filters);
        f.add(new Object[]{field, op, SampleData.firestoreValue(value)});
        return new Query(firestore, collection, f, orders, limit, startAfter);
    }

    /** The matching documents of the collection (id -> fields), in query order, with startAfter and limit applied. */
    List<QueryDocumentSnapshot> select(Map<String, Map<String, Object>> documents) {
        List<Object[]> order = new ArrayList<>(orders);
        for (Object[] f : filters) {
            if (order.isEmpty() && f[1].equals(">=")) order.add(new Object[]{f[0], Direction.ASCENDING});
        }
        Direction last = order.isEmpty() ? Direction.ASCENDING : (Direction) order.get(order.size() - 1)[1];
        Comparator<QueryDocumentSnapshot> comparator = (a, b) -> {
            for (Object[] o : order) {
                int c = compare(field(a.fields(), (String) o[0]), field(b.fields(), (String) o[0]));
                if (c != 0) return o[1] == Direction.DESCENDING ? -c : c;
            }
            int c = a.getId().compareTo(b.getId());
            return last == Direction.DESCENDING ? -c : c;
        };
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : documents.entrySet()) {
            if (matches(e.getValue(), order)) result.add(new QueryDocumentSnapshot(e.getKey(), e.getValue()));
        }
        result.sort(comparator);
        // Firestore throws for a cursor document that does not exist or that lacks an orderBy
        // field; this stub throws for neither. A missing document is compared as an empty field
        // map, and a missing field goes through compare as MISSING, which ranks with maps.
        if (startAfter != null) {
            QueryDocumentSnapshot cursor = new QueryDocumentSnapshot(startAfter.getId(),
                    startAfter.fields() == null ? Map.of() : startAfter.fields());
            result.removeIf(d -> comparator.compare(d, cursor) <= 0);
        }
        return limit >= 0 && result.size() > limit ? new ArrayList<>(result.subList(0, (int) limit)) : result;
    }

    private boolean matches(Map<String, Object> doc, List<Object[]> order) {
        for (Object[] o : order) {
            if (field(doc, (String) o[0]) == MISSING) return false;
        }
        for (Object[] f : filters) {
            Object v = field(doc, (String) f[0]);
            if (v == MISSING) return false;
            switch ((String) f[1]) {
                case "==":
                    if (compare(v, f[2]) != 0) return false;
                    break;
                case ">=":
                    if (rank(v) != rank(f[2]) || compare(v, f[2]) < 0) return false;
                    break;
                default:
                    if (!(v instanceof List) || ((List<?>) v).stream().noneMatch(item -> compare(item, f[2]) == 0)) return false;
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static Object field(Map<String, Object> doc, String path) {
        Object v = doc;
        for (String part : path.split("\\.")) {
            if (!(v instanceof Map) || !((Map<String, Object>) v).containsKey(part)) return MISSING;
            v = ((Map<String, Object>) v).get(part);
        }
        return v;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof Timestamp) return 3;
        if (v instanceof String) return 4;
        if (v instanceof List) return 5;
        return 6;
    }

    private static int compare(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        switch (ra) {
            case 0: return 0;
            case 1: return Boolean.compare((Boolean) a, (Boolean) b);
            case 2: return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3: return ((Timestamp) a).compareTo((Timestamp) b);
            case 4: return ((String) a).compareTo((String) b);
            case 5:
                List<?> la = (List<?>) a, lb = (List<?>) b;
                for (int i = 0; i < Math.min(la.size(), lb.size()); i++) {
                    int c = compare(la.get(i), lb.get(i));
                    if (c != 0) return c;
                }
                return Integer.compare(la.size(), lb.size());
            default: return Objects.equals(a, b) ? 0 : String.valueOf(a).compareTo(String.valueOf(b));
        }
    }
}
