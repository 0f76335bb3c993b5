/*
 * Builds FirestoreAppInfoRepository from a FirebaseFirestore provider and a realtime
 * FirebaseDatabase provider, passed to the constructor in that order. get asks both providers on
 * every call and constructs a new repository, so this factory holds no instance itself; create
 * wraps ready providers into a factory, and newInstance constructs directly from a Firestore
 * instance and a database already in hand.
 */
package com.pelrirex.checkout.repository;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirestoreAppInfoRepository_Factory implements Factory<FirestoreAppInfoRepository> {
  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestoreAppInfoRepository_Factory(Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public FirestoreAppInfoRepository get() {
    return newInstance(databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  public static FirestoreAppInfoRepository_Factory create(
      Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreAppInfoRepository_Factory(databaseProvider, realtimeDatabaseProvider);
  }

  public static FirestoreAppInfoRepository newInstance(FirebaseFirestore firestore,
      FirebaseDatabase databaseRealTime) {
    return new FirestoreAppInfoRepository(firestore, databaseRealTime);
  }
}
