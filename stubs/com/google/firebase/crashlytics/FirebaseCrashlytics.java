// Stand-in for Firebase Crashlytics (a crash-report service, not rebuilt): what the app tells it goes to the log.
package com.google.firebase.crashlytics;

import android.util.Log;

import androidx.annotation.NonNull;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();
    private static final String TAG = "Crashlytics";

    private FirebaseCrashlytics() {
    }

    @NonNull
    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void log(@NonNull String message) {
        Log.i(TAG, message);
    }

    public void setUserId(@NonNull String identifier) {
        Log.i(TAG, "user id: " + identifier);
    }

    /**
     * Only logged; Crashlytics would switch report collection.
     */
    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        Log.i(TAG, "collection enabled: " + enabled);
    }
}
