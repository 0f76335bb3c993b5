/*
 * Dagger factory for FirestorePromotionTemplateRepository. Each get() fetches a Firestore and a
 * realtime database from its providers and builds a fresh repository through newInstance; create
 * just wraps the providers, so any sharing of instances is up to them.
 */
package com.pelrirex.checkout.repository;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirestorePromotionTemplateRepository_Factory implements Factory<FirestorePromotionTemplateRepository> {
  /**
   * Provides the Firestore instance that the repository queries through its database field.
   */
  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestorePromotionTemplateRepository_Factory(
      Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public FirestorePromotionTemplateRepository get() {
    return newInstance(databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  public static FirestorePromotionTemplateRepository_Factory create(
      Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestorePromotionTemplateRepository_Factory(databaseProvider, realtimeDatabaseProvider);
  }

  /**
   * Builds one repository per call from instances the caller passes in, without using the
   * providers.
   */
  public static FirestorePromotionTemplateRepository newInstance(
      FirebaseFirestore firestoreDatabase, FirebaseDatabase realtimeDatabase) {
    return new FirestorePromotionTemplateRepository(firestoreDatabase, realtimeDatabase);
  }
}
