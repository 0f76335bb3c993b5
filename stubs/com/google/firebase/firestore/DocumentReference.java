// Stand-in for Cloud Firestore's DocumentReference (the Firestore SDK is not served): reads, replaces or deletes
// one in-memory document; set stores the object's fields under their Jackson/@PropertyName names.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

import java.util.Collections;

public class DocumentReference {
    final FirebaseFirestore firestore;
    final String collection;
    final String id;

    DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        if (id == null || id.isEmpty() || id.contains("/")) throw new IllegalArgumentException("Invalid document id: " + id);
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
    }

    @NonNull
    public Task<DocumentSnapshot> get() {
        return firestore.read(this);
    }

    @NonNull
    public Task<Void> set(@NonNull Object data) {
        return firestore.write(Collections.singletonList(new Object[]{this, WriteBatch.fields(data)}));
    }

    @NonNull
    public Task<Void> delete() {
        return firestore.write(Collections.singletonList(new Object[]{this, null}));
    }
}
