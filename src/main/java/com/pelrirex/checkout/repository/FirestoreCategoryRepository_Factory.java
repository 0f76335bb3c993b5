/*
 * Dagger factory that builds FirestoreCategoryRepository from a Firestore provider and a Realtime
 * Database provider.
 */
package com.pelrirex.checkout.repository;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirestoreCategoryRepository_Factory implements Factory<FirestoreCategoryRepository> {
  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestoreCategoryRepository_Factory(Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public FirestoreCategoryRepository get() {
    // Asks each provider for a value on every call and constructs a new repository, so any reuse
    // depends on how the providers are scoped.
    return newInstance(databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  /**
   * Only wraps the two providers; nothing is resolved until get runs.
   */
  public static FirestoreCategoryRepository_Factory create(
      Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreCategoryRepository_Factory(databaseProvider, realtimeDatabaseProvider);
  }

  /**
   * Constructs directly from instances the caller already holds.
   */
  public static FirestoreCategoryRepository newInstance(FirebaseFirestore database,
      FirebaseDatabase realtimeDatabase) {
    return new FirestoreCategoryRepository(database, realtimeDatabase);
  }
}
