// Stand-in for the Realtime Database's Transaction (the Firebase Database SDK is not served): the handler a
// DatabaseReference.runTransaction runs against the node's current value, and its success/abort result.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Transaction {
    public interface Handler {
        @NonNull
        Result doTransaction(@NonNull MutableData currentData);

        void onComplete(@Nullable DatabaseError error, boolean committed, @Nullable DataSnapshot currentData);
    }

    public static class Result {
        private final boolean success;
        private final Object value;

        private Result(boolean success, Object value) {
            this.success = success;
            this.value = value;
        }

        public boolean isSuccess() {
            return success;
        }

        Object value() {
            return value;
        }
    }

    @NonNull
    public static Result success(@NonNull MutableData resultData) {
        return new Result(true, resultData.value());
    }

    @NonNull
    public static Result abort() {
        return new Result(false, null);
    }
}
