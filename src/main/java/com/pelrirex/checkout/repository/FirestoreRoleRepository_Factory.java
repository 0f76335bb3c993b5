/*
 * Dagger factory for FirestoreRoleRepository that holds two providers and calls both on every
 * get() to build a new repository, keeping no instance itself.
 */
package com.pelrirex.checkout.repository;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirestoreRoleRepository_Factory implements Factory<FirestoreRoleRepository> {
  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestoreRoleRepository_Factory(Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public FirestoreRoleRepository get() {
    // Each call constructs a fresh repository; any sharing of one instance is left to the
    // component using this factory.
    return newInstance(databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  public static FirestoreRoleRepository_Factory create(
      Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreRoleRepository_Factory(databaseProvider, realtimeDatabaseProvider);
  }

  /**
   * Static path for callers that already hold both database handles and need no providers.
   */
  public static FirestoreRoleRepository newInstance(FirebaseFirestore database,
      FirebaseDatabase realTimeDatabase) {
    return new FirestoreRoleRepository(database, realTimeDatabase);
  }
}
