// Stand-in for Cloud Firestore's DocumentSnapshot (the Firestore SDK is not served): a document's id and a copy
// of its fields (dates as com.google.firebase.Timestamp), or no data when the document does not exist.
package com.google.firebase.firestore;

import androidx.annotation.Nullable;

import com.pelrirex.stub.firebase.SampleData;

import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public boolean exists() {
        return data != null;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Map<String, Object> getData() {
        return (Map<String, Object>) SampleData.copy(data);
    }

    Map<String, Object> fields() {
        return data;
    }
}
