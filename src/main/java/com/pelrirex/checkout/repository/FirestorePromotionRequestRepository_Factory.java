/*
 * Dagger factory for FirestorePromotionRequestRepository. get() asks both providers for a
 * Firestore and a realtime database on every call and passes them to newInstance, so each call
 * builds a new repository; any reuse depends on the providers.
 */
package com.pelrirex.checkout.repository;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirestorePromotionRequestRepository_Factory implements Factory<FirestorePromotionRequestRepository> {
  /**
   * Supplies the instance that the repository constructor receives as firestoreDatabase.
   */
  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestorePromotionRequestRepository_Factory(Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public FirestorePromotionRequestRepository get() {
    return newInstance(databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  public static FirestorePromotionRequestRepository_Factory create(
      Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestorePromotionRequestRepository_Factory(databaseProvider, realtimeDatabaseProvider);
  }

  /**
   * Builds the repository directly from instances the caller already has, without going through
   * the providers.
   */
  public static FirestorePromotionRequestRepository newInstance(FirebaseFirestore firestoreDatabase,
      FirebaseDatabase realtimeDatabase) {
    return new FirestorePromotionRequestRepository(firestoreDatabase, realtimeDatabase);
  }
}
