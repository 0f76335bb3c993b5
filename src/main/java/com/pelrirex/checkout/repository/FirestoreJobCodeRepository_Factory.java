/*
 * Dagger factory that builds a FirestoreJobCodeRepository from a Firestore provider and a Realtime
 * Database provider. create stores both providers, and each get call takes one value from each and
 * passes them to newInstance, which runs the repository constructor.
 */
package com.pelrirex.checkout.repository;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirestoreJobCodeRepository_Factory implements Factory<FirestoreJobCodeRepository> {
  /**
   * Supplies the Firestore handle that becomes the repository's first constructor argument.
   */
  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestoreJobCodeRepository_Factory(Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public FirestoreJobCodeRepository get() {
    // Both providers are queried on every call, and newInstance always uses new, so each get
    // returns a separate repository object.
    return newInstance(databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  public static FirestoreJobCodeRepository_Factory create(
      Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreJobCodeRepository_Factory(databaseProvider, realtimeDatabaseProvider);
  }

  public static FirestoreJobCodeRepository newInstance(FirebaseFirestore database,
      FirebaseDatabase realtimeDatabase) {
    return new FirestoreJobCodeRepository(database, realtimeDatabase);
  }
}
