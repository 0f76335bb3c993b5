/*
 * Dagger factory for FirestoreLoyaltyProgramRepository. It holds a Firestore provider and a
 * Realtime Database provider, and get passes one value from each to newInstance, which calls the
 * constructor that the repository marks with @Inject. The static create and newInstance methods
 * let generated code either keep the providers or build the repository directly from ready values.
 */
package com.pelrirex.checkout.repository;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirestoreLoyaltyProgramRepository_Factory implements Factory<FirestoreLoyaltyProgramRepository> {
  /**
   * Provides the value passed to the repository as its firestoreDatabase-qualified argument.
   */
  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestoreLoyaltyProgramRepository_Factory(Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public FirestoreLoyaltyProgramRepository get() {
    // Reads both providers anew on each call, so a new repository is built every time.
    return newInstance(databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  public static FirestoreLoyaltyProgramRepository_Factory create(
      Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreLoyaltyProgramRepository_Factory(databaseProvider, realtimeDatabaseProvider);
  }

  public static FirestoreLoyaltyProgramRepository newInstance(FirebaseFirestore database,
      FirebaseDatabase realtimeDatabase) {
    return new FirestoreLoyaltyProgramRepository(database, realtimeDatabase);
  }
}
