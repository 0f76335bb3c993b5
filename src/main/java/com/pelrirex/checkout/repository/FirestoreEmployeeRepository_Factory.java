/*
 * Supplies FirestoreEmployeeRepository to Dagger from a Firestore provider and a Realtime Database
 * provider. The providers are kept as fields and read only in get.
 */
package com.pelrirex.checkout.repository;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirestoreEmployeeRepository_Factory implements Factory<FirestoreEmployeeRepository> {
  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestoreEmployeeRepository_Factory(Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  /**
   * Resolves both providers and builds a fresh repository on every call.
   */
  @Override
  public FirestoreEmployeeRepository get() {
    return newInstance(databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  /**
   * Stores the providers; no handle is resolved here.
   */
  public static FirestoreEmployeeRepository_Factory create(
      Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreEmployeeRepository_Factory(databaseProvider, realtimeDatabaseProvider);
  }

  /**
   * Builds the repository straight from handles that are already resolved.
   */
  public static FirestoreEmployeeRepository newInstance(FirebaseFirestore database,
      FirebaseDatabase realtimeDatabase) {
    return new FirestoreEmployeeRepository(database, realtimeDatabase);
  }
}
