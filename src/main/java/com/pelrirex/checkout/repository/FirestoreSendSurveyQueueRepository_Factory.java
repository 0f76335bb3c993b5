/*
 * Dagger factory for FirestoreSendSurveyQueueRepository that keeps one provider per database
 * handle and builds a new repository from both on every get().
 */
package com.pelrirex.checkout.repository;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirestoreSendSurveyQueueRepository_Factory implements Factory<FirestoreSendSurveyQueueRepository> {
  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestoreSendSurveyQueueRepository_Factory(Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public FirestoreSendSurveyQueueRepository get() {
    // Each call resolves both providers again and returns a separate repository; nothing is reused
    // between calls.
    return newInstance(databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  /**
   * Creates the factory from the two providers without resolving either of them.
   */
  public static FirestoreSendSurveyQueueRepository_Factory create(
      Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreSendSurveyQueueRepository_Factory(databaseProvider, realtimeDatabaseProvider);
  }

  /**
   * Builds the repository directly from concrete database handles, bypassing the providers.
   */
  public static FirestoreSendSurveyQueueRepository newInstance(FirebaseFirestore database,
      FirebaseDatabase realTimeDatabase) {
    return new FirestoreSendSurveyQueueRepository(database, realTimeDatabase);
  }
}
