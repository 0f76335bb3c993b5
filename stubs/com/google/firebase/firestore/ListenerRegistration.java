// Stand-in for Cloud Firestore's ListenerRegistration (the Firestore SDK is not served): detaches a snapshot listener.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
