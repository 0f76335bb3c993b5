/*
 * Dagger factory that creates FirestoreProductRepository instances from two stored providers, one
 * for Firestore and one for the Realtime Database. get pulls a value from each provider and
 * forwards both to newInstance, which calls the repository constructor.
 */
package com.pelrirex.checkout.repository;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirestoreProductRepository_Factory implements Factory<FirestoreProductRepository> {
  /**
   * Gives the Firestore handle used as the repository's first argument.
   */
  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestoreProductRepository_Factory(Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public FirestoreProductRepository get() {
    // Each call pulls fresh values and constructs a separate repository.
    return newInstance(databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  public static FirestoreProductRepository_Factory create(
      Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreProductRepository_Factory(databaseProvider, realtimeDatabaseProvider);
  }

  public static FirestoreProductRepository newInstance(FirebaseFirestore database,
      FirebaseDatabase realtimeDatabase) {
    return new FirestoreProductRepository(database, realtimeDatabase);
  }
}
