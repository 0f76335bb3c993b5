// Stand-in for Cloud Firestore's CollectionReference (the Firestore SDK is not served): a query over a whole
// in-memory collection, and the way to its documents.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String collection) {
        super(firestore, collection);
    }

    @NonNull
    public DocumentReference document(@NonNull String id) {
        return new DocumentReference(firestore, collection, id);
    }
}
