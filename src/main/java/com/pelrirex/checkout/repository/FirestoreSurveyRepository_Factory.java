/*
 * Builds FirestoreSurveyRepository instances from a Firestore handle and a Realtime Database
 * handle supplied through javax.inject providers. create stores the two providers. Each get call
 * then resolves both providers again and passes the results to newInstance, so every get
 * constructs a new repository. newInstance can also be called directly with handles that are
 * already resolved.
 */
package com.pelrirex.checkout.repository;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirestoreSurveyRepository_Factory implements Factory<FirestoreSurveyRepository> {
  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestoreSurveyRepository_Factory(Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public FirestoreSurveyRepository get() {
    // Resolves the Firestore provider first and then the Realtime Database provider, matching the
    // constructor's parameter order.
    return newInstance(databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  public static FirestoreSurveyRepository_Factory create(
      Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreSurveyRepository_Factory(databaseProvider, realtimeDatabaseProvider);
  }

  public static FirestoreSurveyRepository newInstance(FirebaseFirestore database,
      FirebaseDatabase realtimeDatabase) {
    return new FirestoreSurveyRepository(database, realtimeDatabase);
  }
}
