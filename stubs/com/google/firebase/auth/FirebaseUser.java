// Stand-in for Firebase Auth's FirebaseUser (the Auth SDK is not served): the signed-in user of the sample data.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

/**
 * Keeps only a uid; Firebase's FirebaseUser also has email and profile getters.
 */
public class FirebaseUser {
    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    @NonNull
    public String getUid() {
        return uid;
    }
}
