/*
 * Sets up and hands out the app's Firebase handles: a default Realtime Database, a second Realtime
 * Database under an app initialised with the name "second", and Firestore. It also offers blocking
 * email and password sign-in against either app. The constructor runs getFirestoreDb, which fills
 * every handle field, so getRealTimeDB1, getRealTimeDB2 and signInFirebaseUser2 depend on that
 * call having run. Whether Firestore keeps an offline cache is decided once, from values read from
 * LocalStorage during setup.
 */
package com.pelrirex.checkout.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.asyncwrapper.AsyncToSyncFutureWrapper;

import java.util.Date;
import java.util.concurrent.ExecutionException;

import timber.log.Timber;

/**
 * Manage Firestore
 */
public class FirestoreManager {
    public static FirestoreManager instance= null;
    public FirebaseFirestore firestoreDb;
    public Context _context;
    public FirebaseApp app2;
    public FirebaseDatabase realTimeDB1, realTimeDB2;

    /**
     * Get shared instance
     */
    public static FirestoreManager getSharedInstance(Context context) {
        // Only the first call's context is kept; later callers get the same manager whatever
        // context they pass.
        if (instance == null){
            instance = new FirestoreManager(context);
        }
        return instance;
    }

    public FirestoreManager(Context context) {
        this._context = context;
        getFirestoreDb();
    }

    /**
     * Get current firebase user
     */
    public FirebaseUser getCurrentFirebaseUser() {
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        return mAuth.getCurrentUser();
    }

    /**
     * Get Firestore database
     */
    public FirebaseFirestore getFirestoreDb() {
        // All setup below runs only while firestoreDb is null, so within one manager it happens
        // once and later calls just return the stored instance.
        if(firestoreDb == null) {
            // Get Realtime DB
            realTimeDB1 = FirebaseDatabase.getInstance();
            // 1024 * 1024 = 1,048,576 bytes of cache. The Realtime Database accepts persistence
            // settings only before any other use of the instance, which is why they come first.
            realTimeDB1.setPersistenceCacheSizeBytes(1024 * 1024);
            realTimeDB1.setPersistenceEnabled(true);

            // Get Realtime DB2
            String appId2 = this._context.getResources().getString(R.string.google_app_id);
            String api2 = this._context.getResources().getString(R.string.google_api_key);

            String realtime2 = this._context.getResources().getString(R.string.firebase_database_url);
            FirebaseOptions options = new FirebaseOptions.Builder()
                    .setApplicationId(appId2)
                    .setApiKey(api2)
                    .setDatabaseUrl(realtime2)
                    .build();
            // Initialising an app under a name already in use throws IllegalStateException, so
            // this line must not run twice in one process.
            app2 = FirebaseApp.initializeApp(this._context, options, "second");
            realTimeDB2 = FirebaseDatabase.getInstance(app2);
            realTimeDB2.setPersistenceEnabled(false);

            //Get Firestore
            FirebaseFirestore.setLoggingEnabled(false);
            firestoreDb = FirebaseFirestore.getInstance();
            Date date = LocalStorage.getLastSaveCustomer(this._context);
            String name = LocalStorage.getStationName(this._context);
            FirebaseFirestoreSettings settings = null;
            // Check station name and last save customer we turn on Firestore Offline - local cache
            if(date != null || !TextUtils.isEmpty(name)) {
                Timber.i("DEVTAG - LOCAL CACHE ON");
                // 10 * 1024 * 1024L = 10,485,760 bytes; the long literal keeps the product in long
                // arithmetic.
                settings = new FirebaseFirestoreSettings.Builder()
                        .setPersistenceEnabled(true)
                        .setCacheSizeBytes(10 * 1024 * 1024L)
                        .build();
            } else {
                Timber.i("DEVTAG - LOCAL CACHE OFF");
                settings = new FirebaseFirestoreSettings.Builder()
                        .setPersistenceEnabled(false)
                        .build();
            }

            // Firestore accepts settings only before other calls on the instance, so this must
            // stay ahead of any query made through firestoreDb.
            firestoreDb.setFirestoreSettings(settings);
        }
        return firestoreDb;
    }

    public FirebaseDatabase getRealTimeDB1() {
        return realTimeDB1;
    }

    public FirebaseDatabase getRealTimeDB2() {
        return realTimeDB2;
    }

    /**
     * Signin Firebase User
     */
    public FirebaseUser signInFirebaseUser(String email, String password) throws InterruptedException, ExecutionException {
        // Turns the asynchronous sign-in into a blocking call. The listener passes the wrapper
        // either the user now current on the default app or the task's exception, and get() hands
        // back that outcome.
        final AsyncToSyncFutureWrapper<FirebaseUser> wrapper = new AsyncToSyncFutureWrapper<>();
        FirebaseAuth mAuth = FirebaseAuth.getInstance();

        mAuth.signInWithEmailAndPassword(email, password)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                            wrapper.onResult(user, null);
                        } else {
                            wrapper.onResult(null, task.getException());
                        }
                    }
                });
        return wrapper.get();
    }

    public FirebaseUser signInFirebaseUser2(String email, String password) throws InterruptedException, ExecutionException {
        final AsyncToSyncFutureWrapper<FirebaseUser> wrapper = new AsyncToSyncFutureWrapper<>();
        // Init Auth with second database
        FirebaseAuth mAuth = FirebaseAuth.getInstance(app2);
        mAuth.signInWithEmailAndPassword(email, password)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            FirebaseUser user = FirebaseAuth.getInstance(app2).getCurrentUser();
                            wrapper.onResult(user, null);
                        } else {
                            wrapper.onResult(null, task.getException());
                        }
                    }
                });
        return wrapper.get();
    }

    /**
     * Signs out of the default app only; a session opened through signInFirebaseUser2 on app2
     * stays signed in.
     */
    public void signOutFirebaseUser() {
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        mAuth.signOut();
    }
}
