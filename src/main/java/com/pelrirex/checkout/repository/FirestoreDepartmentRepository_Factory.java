/*
 * Builds FirestoreDepartmentRepository for Dagger from two providers, one for the Firestore handle
 * and one for the Realtime Database handle. The static create wraps providers, and the static
 * newInstance takes already resolved handles.
 */
package com.pelrirex.checkout.repository;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirestoreDepartmentRepository_Factory implements Factory<FirestoreDepartmentRepository> {
  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestoreDepartmentRepository_Factory(Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  /**
   * Resolves both providers on every call and constructs a new repository; this factory keeps no
   * instance between calls.
   */
  @Override
  public FirestoreDepartmentRepository get() {
    return newInstance(databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static FirestoreDepartmentRepository_Factory create(
      Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreDepartmentRepository_Factory(databaseProvider, realtimeDatabaseProvider);
  }

  /**
   * Constructs directly from resolved handles, so no provider is involved.
   */
  public static FirestoreDepartmentRepository newInstance(FirebaseFirestore database,
      FirebaseDatabase realtimeDatabase) {
    return new FirestoreDepartmentRepository(database, realtimeDatabase);
  }
}
