/*
 * Builds FirestoreWaitingListRepository instances from providers of a Firestore handle and a
 * Realtime Database handle. create only stores the providers. Each get resolves both providers
 * again and constructs a new repository through newInstance, which callers can also use directly
 * with resolved handles.
 */
package com.pelrirex.checkout.repository;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirestoreWaitingListRepository_Factory implements Factory<FirestoreWaitingListRepository> {
  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestoreWaitingListRepository_Factory(Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public FirestoreWaitingListRepository get() {
    // Resolves Firestore first and then the Realtime Database, in the constructor's parameter
    // order.
    return newInstance(databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  public static FirestoreWaitingListRepository_Factory create(
      Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreWaitingListRepository_Factory(databaseProvider, realtimeDatabaseProvider);
  }

  public static FirestoreWaitingListRepository newInstance(FirebaseFirestore database,
      FirebaseDatabase realtimeDatabase) {
    return new FirestoreWaitingListRepository(database, realtimeDatabase);
  }
}
