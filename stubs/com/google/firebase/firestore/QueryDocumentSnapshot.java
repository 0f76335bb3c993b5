// Stand-in for Cloud Firestore's QueryDocumentSnapshot (the Firestore SDK is not served): a document that a
// query matched, so it always has data.
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(String id, Map<String, Object> data) {
        super(id, data);
    }
}
