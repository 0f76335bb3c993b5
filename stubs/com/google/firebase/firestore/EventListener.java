// Stand-in for Cloud Firestore's EventListener (the Firestore SDK is not served): receives query snapshots.
package com.google.firebase.firestore;

import androidx.annotation.Nullable;

public interface EventListener<T> {
    void onEvent(@Nullable T value, @Nullable FirebaseFirestoreException error);
}
