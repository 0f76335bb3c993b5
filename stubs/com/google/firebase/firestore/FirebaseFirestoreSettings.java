// Stand-in for Cloud Firestore's FirebaseFirestoreSettings (the Firestore SDK is not served). The in-memory
// stand-in store has no disk cache, so there is nothing to set.
package com.google.firebase.firestore;

public final class FirebaseFirestoreSettings {
    private FirebaseFirestoreSettings() {
    }

    public static final class Builder {
        public Builder setPersistenceEnabled(boolean enabled) {
            return this;
        }

        /**
         * This stub accepts any size. The SDK rejects sizes under 1 MB except
         * CACHE_SIZE_UNLIMITED.
         */
        public Builder setCacheSizeBytes(long bytes) {
            return this;
        }

        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings();
        }
    }
}
