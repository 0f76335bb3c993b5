/*
 * Builds LoaderRepository instances for Dagger by pulling a Firestore instance and a realtime
 * database instance from two providers and passing them to the constructor. get() creates a new
 * repository on each call, using whatever the providers return at that moment.
 */
package com.pelrirex.checkout.repository;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoaderRepository_Factory implements Factory<LoaderRepository> {
    public final Provider<FirebaseFirestore> databaseProvider;
    public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

    public LoaderRepository_Factory(Provider<FirebaseFirestore> databaseProvider,
                                    Provider<FirebaseDatabase> realtimeDatabaseProvider) {
        this.databaseProvider = databaseProvider;
        this.realtimeDatabaseProvider = realtimeDatabaseProvider;
    }

    public static LoaderRepository_Factory create(Provider<FirebaseFirestore> databaseProvider,
                                                  Provider<FirebaseDatabase> realtimeDatabaseProvider) {
        return new LoaderRepository_Factory(databaseProvider, realtimeDatabaseProvider);
    }

    /**
     * Direct construction path that skips the providers, for callers that already hold both
     * database instances.
     */
    public static LoaderRepository newInstance(FirebaseFirestore database, FirebaseDatabase realtimeDatabase) {
        return new LoaderRepository(database, realtimeDatabase);
    }

    @Override
    public LoaderRepository get() {
        return newInstance(databaseProvider.get(), realtimeDatabaseProvider.get());
    }
}
