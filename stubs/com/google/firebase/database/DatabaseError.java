// Stand-in for the Realtime Database's DatabaseError (the Firebase Database SDK is not served). The in-memory
// stand-in raises one only when a transaction handler throws.
package com.google.firebase.database;

import androidx.annotation.NonNull;

public class DatabaseError {
    private final Throwable cause;

    private DatabaseError(Throwable cause) {
        this.cause = cause;
    }

    static DatabaseError fromException(Throwable e) {
        return new DatabaseError(e);
    }

    @NonNull
    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: the transaction handler threw " + cause, cause);
    }
}
