// Stand-in for the Realtime Database's DataSnapshot (the Firebase Database SDK is not served): an immutable copy
// of a node (children in key order, or in query order for a query's result); getValue(Class) reads it into a model
// through the models' Jackson mapping.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrirex.stub.firebase.SampleData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    @Nullable
    public Object getValue() {
        return SampleData.copy(value);
    }

    @Nullable
    public <T> T getValue(@NonNull Class<T> valueType) {
        return SampleData.toModel(value, valueType);
    }

    @NonNull
    public DataSnapshot child(@NonNull String path) {
        Object v = value;
        for (String part : DatabaseReference.split(path)) v = v instanceof Map ? ((Map<?, ?>) v).get(part) : null;
        return new DataSnapshot(v);
    }

    @NonNull
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            // Child snapshots carry no key here, while the Realtime Database's DataSnapshot gives
            // each child its key.
            for (Object child : ((Map<?, ?>) value).values()) children.add(new DataSnapshot(child));
        }
        return children;
    }
}
