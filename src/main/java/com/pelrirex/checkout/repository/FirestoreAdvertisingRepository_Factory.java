/*
 * Builds FirestoreAdvertisingRepository from a FirebaseFirestore provider and a realtime
 * FirebaseDatabase provider, passed to the constructor in that order. get asks both providers on
 * every call and constructs a new repository, so this factory keeps no instance of its own; create
 * wraps ready providers into a factory, and newInstance constructs directly from a Firestore
 * instance and a database already in hand.
 */
package com.pelrirex.checkout.repository;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirestoreAdvertisingRepository_Factory implements Factory<FirestoreAdvertisingRepository> {
  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestoreAdvertisingRepository_Factory(Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public FirestoreAdvertisingRepository get() {
    return newInstance(databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  public static FirestoreAdvertisingRepository_Factory create(
      Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreAdvertisingRepository_Factory(databaseProvider, realtimeDatabaseProvider);
  }

  public static FirestoreAdvertisingRepository newInstance(FirebaseFirestore firestore,
      FirebaseDatabase databaseRealTime) {
    return new FirestoreAdvertisingRepository(firestore, databaseRealTime);
  }
}
