/*
 * Dagger factory for FirestoreProfileRepository that keeps a Firestore provider and a Realtime
 * Database provider. get takes one value from each and hands them to newInstance, which runs the
 * repository's injected constructor, while create builds the factory around the given providers.
 */
package com.pelrirex.checkout.repository;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirestoreProfileRepository_Factory implements Factory<FirestoreProfileRepository> {
  /**
   * Yields the Firestore handle passed as the repository's first argument.
   */
  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestoreProfileRepository_Factory(Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public FirestoreProfileRepository get() {
    // Providers are read again on each call, and newInstance always constructs a new repository.
    return newInstance(databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  public static FirestoreProfileRepository_Factory create(
      Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreProfileRepository_Factory(databaseProvider, realtimeDatabaseProvider);
  }

  public static FirestoreProfileRepository newInstance(FirebaseFirestore database,
      FirebaseDatabase realtimeDatabase) {
    return new FirestoreProfileRepository(database, realtimeDatabase);
  }
}
