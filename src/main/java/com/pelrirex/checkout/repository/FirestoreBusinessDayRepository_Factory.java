/*
 * Dagger factory that builds FirestoreBusinessDayRepository instances from providers of the
 * Firestore and realtime database objects.
 */
package com.pelrirex.checkout.repository;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * get asks both providers for their current values and builds a new repository on each call;
 * create wraps the providers, and newInstance calls the injected constructor directly.
 */
public final class FirestoreBusinessDayRepository_Factory implements Factory<FirestoreBusinessDayRepository> {
  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestoreBusinessDayRepository_Factory(Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public FirestoreBusinessDayRepository get() {
    return newInstance(databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  public static FirestoreBusinessDayRepository_Factory create(
      Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreBusinessDayRepository_Factory(databaseProvider, realtimeDatabaseProvider);
  }

  public static FirestoreBusinessDayRepository newInstance(FirebaseFirestore database,
      FirebaseDatabase realtimeDatabase) {
    return new FirestoreBusinessDayRepository(database, realtimeDatabase);
  }
}
