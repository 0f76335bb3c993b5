// Stand-in for Cloud Firestore's WriteBatch (the Firestore SDK is not served): collects sets and deletes and
// applies them together on commit, so listeners see them as one change.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.pelrirex.stub.firebase.SampleData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WriteBatch {
    private final FirebaseFirestore firestore;
    private final List<Object[]> writes = new ArrayList<>();   // {DocumentReference, fields or null to delete}
    private boolean committed;

    WriteBatch(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    @NonNull
    public WriteBatch set(@NonNull DocumentReference ref, @NonNull Object data) {
        check();
        writes.add(new Object[]{ref, fields(data)});
        return this;
    }

    @NonNull
    public WriteBatch delete(@NonNull DocumentReference ref) {
        check();
        writes.add(new Object[]{ref, null});
        return this;
    }

    @NonNull
    public Task<Void> commit() {
        check();
        committed = true;
        return firestore.write(writes);
    }

    private void check() {
        if (committed) throw new IllegalStateException("A write batch can no longer be used after commit() has been called.");
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> fields(Object data) {
        Object value = SampleData.firestoreValue(data);
        if (!(value instanceof Map)) throw new IllegalArgumentException("A document must be an object or a map: " + data);
        return (Map<String, Object>) value;
    }
}
