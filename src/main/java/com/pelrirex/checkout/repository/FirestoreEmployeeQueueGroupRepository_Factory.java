/*
 * Creates FirestoreEmployeeQueueGroupRepository for Dagger, taking its Firestore and Realtime
 * Database handles from two providers. Providers are stored at construction and resolved only
 * inside get.
 */
package com.pelrirex.checkout.repository;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirestoreEmployeeQueueGroupRepository_Factory implements Factory<FirestoreEmployeeQueueGroupRepository> {
  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestoreEmployeeQueueGroupRepository_Factory(Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  /**
   * Each call pulls both handles and builds a new repository; nothing is cached here.
   */
  @Override
  public FirestoreEmployeeQueueGroupRepository get() {
    return newInstance(databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  /**
   * Wraps the providers without resolving them.
   */
  public static FirestoreEmployeeQueueGroupRepository_Factory create(
      Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreEmployeeQueueGroupRepository_Factory(databaseProvider, realtimeDatabaseProvider);
  }

  /**
   * Builds the repository directly from resolved handles, with no provider involved.
   */
  public static FirestoreEmployeeQueueGroupRepository newInstance(FirebaseFirestore database,
      FirebaseDatabase realtimeDatabase) {
    return new FirestoreEmployeeQueueGroupRepository(database, realtimeDatabase);
  }
}
