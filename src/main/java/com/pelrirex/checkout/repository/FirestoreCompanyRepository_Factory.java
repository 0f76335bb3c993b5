/*
 * Dagger factory that builds FirestoreCompanyRepository from a Firestore provider and a Realtime
 * Database provider.
 */
package com.pelrirex.checkout.repository;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirestoreCompanyRepository_Factory implements Factory<FirestoreCompanyRepository> {
  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestoreCompanyRepository_Factory(Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public FirestoreCompanyRepository get() {
    // Asks each provider for a value on every call and constructs a new repository, so any reuse
    // depends on how the providers are scoped.
    return newInstance(databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  /**
   * Only wraps the two providers; nothing is resolved until get runs.
   */
  public static FirestoreCompanyRepository_Factory create(
      Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreCompanyRepository_Factory(databaseProvider, realtimeDatabaseProvider);
  }

  /**
   * Constructs directly from instances the caller already holds.
   */
  public static FirestoreCompanyRepository newInstance(FirebaseFirestore database,
      FirebaseDatabase realtimeDatabase) {
    return new FirestoreCompanyRepository(database, realtimeDatabase);
  }
}
