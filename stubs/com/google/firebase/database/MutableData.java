// Stand-in for the Realtime Database's MutableData (the Firebase Database SDK is not served): a transaction's
// working copy of a node; values and models convert as DatabaseReference.setValue converts them.
package com.google.firebase.database;

import androidx.annotation.Nullable;

import com.pelrirex.stub.firebase.SampleData;

public class MutableData {
    private Object value;

    MutableData(Object value) {
        this.value = value;
    }

    @Nullable
    public Object getValue() {
        return SampleData.copy(value);
    }

    @Nullable
    public <T> T getValue(Class<T> valueType) {
        return SampleData.toModel(value, valueType);
    }

    public void setValue(@Nullable Object value) {
        this.value = SampleData.databaseValue(value);
    }

    Object value() {
        return value;
    }
}
