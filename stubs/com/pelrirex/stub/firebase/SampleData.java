// Loader for the Firebase stand-ins in stubs/com/google/firebase (they stand in for the salon's Firebase project:
// Auth users, Cloud Firestore documents and the Realtime Database tree). It reads one sample salon from a JSON file
// and holds the in-memory stores that those stand-ins work on; writes during a run stay in memory.
//
// Data file: system property "stub.firebase.data", default "stubs/data/firebase-sample.json" (relative to the
// working directory, which is the repo root under Maven). Top-level keys:
//   "users":     {email: {"password": .., "uid": ..}}   the pairs FirebaseAuth.signInWithEmailAndPassword accepts
//   "firestore": {collection: {documentId: {field: value}}}
//   "database":  the Realtime Database tree, e.g. {"sample-salon-uid": {"QueueModel": {key: {...}}}}
// Dates relative to the day of the run: a marker "{KIND:DAY[+N|-N][ HH:mm][|PATTERN]}" is replaced when the
// stores are first used (after sign-in, so after the app has set the portal's time zone). DAY is "today" or a
// fixed yyyy-MM-dd (e.g. 1900-01-01, the app's DateUtils.getDefaultDate()); the date is local midnight of that day
// in the default time zone, plus N days and the time of day. A string that is just one marker becomes:
//   {date:...}           a com.google.firebase.Timestamp (Firestore date fields; "{date:today}" equals DateUtils.today())
//   {num:...}            epoch milliseconds (the *Num fields of Realtime Database models)
//   {text:...[|PATTERN]} the date formatted with SimpleDateFormat(PATTERN, Locale.US), by default
//                        "yyyy-MM-dd HH:mm:ss" (the date strings of Realtime Database models)
// Inside a longer string a marker is replaced by its text (epoch milliseconds for date and num), as in the
// Realtime Database index fields such as "userId_{num:today}".
// reset() drops the stores (and the stand-ins' listeners with them); the next use reads the file again.
package com.pelrirex.stub.firebase;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.google.firebase.Timestamp;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SampleData {
    public static final String PROPERTY = "stub.firebase.data";
    private static final Pattern MARKER = Pattern.compile("\\{(date|num|text):(today|\\d{4}-\\d\\d-\\d\\d)([+-]\\d+)?(?: (\\d{1,2}):(\\d{2}))?(?:\\|([^}]+))?}");

    /** Realtime Database child order: keys that are 32-bit integers first, by value; then the others as text. */
    public static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = asInt(a), ib = asInt(b);
        if (ia != null && ib != null) return ia.compareTo(ib);
        if (ia != null || ib != null) return ia != null ? -1 : 1;
        return a.compareTo(b);
    };

    /** Model mapping shared by the stand-ins: the models' Jackson names (they agree with their @PropertyName). */
    public static final ObjectMapper MAPPER = new ObjectMapper()
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
            .registerModule(new SimpleModule()
                    .addSerializer(Date.class, new Embedded<>())
                    .addSerializer(Timestamp.class, new Embedded<>()));

    private static SampleData current;

    private final Map<String, Object> file;
    private Map<String, TreeMap<String, Map<String, Object>>> firestore;
    private Map<String, Object> database;

    @SuppressWarnings("unchecked")
    private SampleData() {
        File path = new File(System.getProperty(PROPERTY, "stubs/data/firebase-sample.json"));
        try {
            file = MAPPER.readValue(path, Map.class);
        } catch (IOException e) {
            throw new UncheckedIOException("Firebase sample data " + path.getAbsolutePath(), e);
        }
    }

    public static synchronized SampleData get() {
        if (current == null) current = new SampleData();
        return current;
    }

    public static synchronized void reset() {
        current = null;
    }

    /** The uid of the listed user with this email and password, else null. */
    @SuppressWarnings("unchecked")
    public String uidFor(String email, String password) {
        Map<String, Object> users = (Map<String, Object>) file.get("users");
        Map<String, Object> user = users == null || email == null ? null : (Map<String, Object>) users.get(email.toLowerCase(Locale.US));
        return user != null && user.get("password").equals(password) ? (String) user.get("uid") : null;
    }

    /** Firestore documents: collection -> document id -> fields, documents in id order. */
    @SuppressWarnings("unchecked")
    public synchronized Map<String, TreeMap<String, Map<String, Object>>> firestore() {
        if (firestore == null) {
            firestore = new TreeMap<>();
            Map<String, Object> collections = (Map<String, Object>) resolve(file.get("firestore"));
            if (collections != null) {
                collections.forEach((name, docs) -> {
                    TreeMap<String, Map<String, Object>> collection = new TreeMap<>();
                    ((Map<String, Object>) docs).forEach((id, doc) -> collection.put(id, (Map<String, Object>) firestoreValue(doc)));
                    firestore.put(name, collection);
                });
            }
        }
        return firestore;
    }

    /** Realtime Database root (maps of children in KEY_ORDER, never empty). */
    @SuppressWarnings("unchecked")
    public synchronized Map<String, Object> database() {
        if (database == null) {
            Object root = databaseValue(resolve(file.get("database")));
            database = root instanceof Map ? (Map<String, Object>) root : new TreeMap<>(KEY_ORDER);
        }
        return database;
    }

    /** A model, map or plain value as Firestore holds it: maps, lists, Long, Double, String, Boolean, Timestamp. */
    public static Object firestoreValue(Object value) {
        return normalize(value, true);
    }

    /** A model, map or plain value as the Realtime Database holds it: no nulls or empty maps, whole numbers as Long. */
    public static Object databaseValue(Object value) {
        return normalize(value, false);
    }

    /** Reads a stored Realtime Database value into a model class through the models' Jackson mapping. */
    public static <T> T toModel(Object value, Class<T> clazz) {
        return MAPPER.convertValue(value, clazz);
    }

    /** Deep copy of a stored value, so callers cannot change the store. */
    @SuppressWarnings("unchecked")
    public static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> source = (Map<String, Object>) value;
            Map<String, Object> map = source instanceof TreeMap ? new TreeMap<>(((TreeMap<String, Object>) source).comparator()) : new java.util.LinkedHashMap<>();
            source.forEach((k, v) -> map.put(k, copy(v)));
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) list.add(copy(item));
            return list;
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    private static Object normalize(Object v, boolean firestore) {
        if (v == null || v instanceof String || v instanceof Boolean) return v;
        if (v instanceof Character || v instanceof Enum) return v.toString();
        if (v instanceof Number) {
            Number n = (Number) v;
            boolean whole = !(v instanceof Double || v instanceof Float || v instanceof java.math.BigDecimal)
                    || (!firestore && n.doubleValue() == Math.rint(n.doubleValue()) && Math.abs(n.doubleValue()) < 9e15);
            return whole ? (Object) n.longValue() : (Object) n.doubleValue();
        }
        if (v instanceof Date) v = new Timestamp((Date) v);
        if (v instanceof Timestamp) return firestore ? v : ((Timestamp) v).toDate().getTime();
        if (v instanceof Map) {
            Map<String, Object> map = firestore ? new java.util.LinkedHashMap<>() : new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                Object item = normalize(e.getValue(), firestore);
                // Keys become text here through String.valueOf, while the Firebase SDKs' own
                // mappers accept only maps with String keys and throw on any other key.
                if (firestore || item != null) map.put(String.valueOf(e.getKey()), item);
            }
            return firestore || !map.isEmpty() ? map : null;
        }
        // Arrays become lists here, while the Firebase SDKs refuse to serialize arrays and ask for
        // a List instead.
        if (v instanceof Collection || v.getClass().isArray()) {
            List<Object> list = new ArrayList<>();
            if (v instanceof Collection) {
                for (Object item : (Collection<?>) v) list.add(normalize(item, firestore));
            } else {
                for (int i = 0; i < Array.getLength(v); i++) list.add(normalize(Array.get(v, i), firestore));
            }
            // For the Realtime Database this list stays a List, null items and empty lists
            // included, while the real database keeps a list as children keyed 0, 1, 2 and stores
            // no nulls or empty lists.
            return list;
        }
        // a model: its Jackson properties, dates kept as values (see Embedded)
        return normalize(MAPPER.convertValue(v, Object.class), firestore);
    }

    @SuppressWarnings("unchecked")
    private static Object resolve(Object v) {
        if (v instanceof String) {
            Matcher m = MARKER.matcher((String) v);
            if (m.matches()) return date(m, true);
            StringBuffer text = new StringBuffer();
            while (m.find()) m.appendReplacement(text, Matcher.quoteReplacement(String.valueOf(date(m, false))));
            return m.appendTail(text).toString();
        }
        if (v instanceof Map) ((Map<String, Object>) v).replaceAll((k, item) -> resolve(item));
        if (v instanceof List) ((List<Object>) v).replaceAll(SampleData::resolve);
        return v;
    }

    private static Object date(Matcher m, boolean typed) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (!m.group(2).equals("today")) {
            String[] ymd = m.group(2).split("-");
            c.set(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
        }
        if (m.group(3) != null) c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(m.group(3).replace("+", "")));
        if (m.group(4) != null) {
            c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(m.group(4)));
            c.set(Calendar.MINUTE, Integer.parseInt(m.group(5)));
        }
        if (m.group(1).equals("text")) {
            return new SimpleDateFormat(m.group(6) == null ? "yyyy-MM-dd HH:mm:ss" : m.group(6), Locale.US).format(c.getTime());
        }
        if (!typed) return c.getTimeInMillis();
        return m.group(1).equals("date") ? new Timestamp(c.getTime()) : (Object) c.getTimeInMillis();
    }

    private static Integer asInt(String key) {
        try {
            return key.length() < 12 ? Integer.valueOf(key) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Writes dates as embedded values, so converting a model keeps them as dates rather than numbers. */
    private static final class Embedded<T> extends JsonSerializer<T> {
        @Override
        public void serialize(T value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
            gen.writeEmbeddedObject(value);
        }
    }
}
