/*
 * Dagger factory for FirestoreCustomerRepository. create stores the Firestore and Realtime
 * Database providers. get resolves both on each call and passes them to newInstance, which calls
 * the constructor directly. No members are injected, since the repository receives everything
 * through its constructor.
 */
package com.pelrirex.checkout.repository;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirestoreCustomerRepository_Factory implements Factory<FirestoreCustomerRepository> {
  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestoreCustomerRepository_Factory(Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public FirestoreCustomerRepository get() {
    // Each call yields a freshly constructed repository.
    return newInstance(databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  public static FirestoreCustomerRepository_Factory create(
      Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreCustomerRepository_Factory(databaseProvider, realtimeDatabaseProvider);
  }

  public static FirestoreCustomerRepository newInstance(FirebaseFirestore database,
      FirebaseDatabase realtimeDatabase) {
    return new FirestoreCustomerRepository(database, realtimeDatabase);
  }
}
