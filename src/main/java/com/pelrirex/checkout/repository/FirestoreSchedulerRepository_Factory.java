/*
 * Dagger factory for FirestoreSchedulerRepository; each get() asks both providers for their
 * current value and constructs a new repository from them.
 */
package com.pelrirex.checkout.repository;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirestoreSchedulerRepository_Factory implements Factory<FirestoreSchedulerRepository> {
  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestoreSchedulerRepository_Factory(Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public FirestoreSchedulerRepository get() {
    // No caching here: two calls give two separate repositories, each with its own listener and
    // callback fields.
    return newInstance(databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  /**
   * Wraps the two providers in a new factory without calling them yet.
   */
  public static FirestoreSchedulerRepository_Factory create(
      Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreSchedulerRepository_Factory(databaseProvider, realtimeDatabaseProvider);
  }

  /**
   * Builds a repository straight from already resolved database handles.
   */
  public static FirestoreSchedulerRepository newInstance(FirebaseFirestore database,
      FirebaseDatabase realTimeDatabase) {
    return new FirestoreSchedulerRepository(database, realTimeDatabase);
  }
}
