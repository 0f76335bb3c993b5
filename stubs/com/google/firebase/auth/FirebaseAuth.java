// Stand-in for Firebase Auth's FirebaseAuth (the sign-in service is not rebuilt): signInWithEmailAndPassword
// accepts only an email/password pair listed under "users" in the Firebase sample data
// (com.pelrirex.stub.firebase.SampleData) and signs in that user's uid; any other pair fails the Task.
// One instance per FirebaseApp, each with its own signed-in user.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;
import com.pelrirex.stub.firebase.SampleData;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static final Map<String, FirebaseAuth> instances = new HashMap<>();

    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    @NonNull
    public static FirebaseAuth getInstance() {
        return instance("[DEFAULT]");
    }

    @NonNull
    public static FirebaseAuth getInstance(@NonNull FirebaseApp app) {
        return instance(app.getName());
    }

    @NonNull
    public Task<AuthResult> signInWithEmailAndPassword(@NonNull String email, @NonNull String password) {
        String uid = SampleData.get().uidFor(email, password);
        if (uid == null) {
            // Fails with a plain FirebaseException, where Firebase Auth raises a
            // FirebaseAuthException subclass.
            return Tasks.forException(new FirebaseException("The email address or the password is invalid."));
        }
        currentUser = new FirebaseUser(uid);
        return Tasks.forResult(new AuthResult() { });
    }

    @Nullable
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    private static synchronized FirebaseAuth instance(String name) {
        return instances.computeIfAbsent(name, n -> new FirebaseAuth());
    }
}
