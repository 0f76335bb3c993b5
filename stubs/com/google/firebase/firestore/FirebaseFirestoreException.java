// Stand-in for Cloud Firestore's FirebaseFirestoreException (the Firestore SDK is not served). The in-memory
// stand-in store raises none; the type is what the app's snapshot listeners receive.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

/**
 * This stub has no getCode(), unlike the SDK's class.
 */
public class FirebaseFirestoreException extends FirebaseException {
}
