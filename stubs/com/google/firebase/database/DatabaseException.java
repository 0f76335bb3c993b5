// Stand-in for the Realtime Database's DatabaseException (the Firebase Database SDK is not served): an invalid
// path, or a DatabaseError turned into an exception.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
