// Stand-in for Firebase Remote Config (a remote settings service, not rebuilt): the app reads no values, it only
// waits for fetch(), which completes at once.
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();

    private FirebaseRemoteConfig() {
    }

    @NonNull
    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    @NonNull
    public Task<Void> fetch() {
        // This stub completes at once without contacting a server. The SDK's fetch goes to the
        // server and can fail.
        return Tasks.forResult(null);
    }
}
