// Stand-in for Cloud Firestore's QuerySnapshot (the Firestore SDK is not served): the documents a query matched,
// in query order, and the changes since the listener's previous snapshot (all ADDED for a get or a first event).
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub is not Iterable and has no isEmpty(), unlike the SDK's class.
 */
public class QuerySnapshot {
    private final List<QueryDocumentSnapshot> documents;
    private final List<DocumentChange> changes;

    QuerySnapshot(List<QueryDocumentSnapshot> documents, List<DocumentChange> changes) {
        this.documents = documents;
        this.changes = changes;
    }

    public List<DocumentSnapshot> getDocuments() {
        return new ArrayList<>(documents);
    }

    public List<DocumentChange> getDocumentChanges() {
        return new ArrayList<>(changes);
    }

    public int size() {
        return documents.size();
    }
}
