/*
 * Dagger factory that builds FirestoreBaseRepository instances from providers of the Firestore and
 * realtime database objects.
 */
package com.pelrirex.checkout.repository;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pelrirex.checkout.model.CouchbaseEntity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * get asks both providers for their current values and builds a new repository on each call;
 * create wraps the providers, and newInstance calls the injected constructor directly.
 */
public final class FirestoreBaseRepository_Factory<T extends CouchbaseEntity> implements Factory<FirestoreBaseRepository<T>> {
  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestoreBaseRepository_Factory(Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public FirestoreBaseRepository<T> get() {
    return newInstance(databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  public static <T extends CouchbaseEntity> FirestoreBaseRepository_Factory<T> create(
      Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreBaseRepository_Factory<T>(databaseProvider, realtimeDatabaseProvider);
  }

  public static <T extends CouchbaseEntity> FirestoreBaseRepository<T> newInstance(
      FirebaseFirestore database, FirebaseDatabase realtimeDatabase) {
    return new FirestoreBaseRepository<T>(database, realtimeDatabase);
  }
}
