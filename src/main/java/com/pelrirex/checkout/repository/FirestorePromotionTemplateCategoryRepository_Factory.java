/*
 * Dagger factory for FirestorePromotionTemplateCategoryRepository. get() draws a Firestore and a
 * realtime database from the two providers on each call and constructs a new repository through
 * newInstance; create only wraps the providers and does no caching.
 */
package com.pelrirex.checkout.repository;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirestorePromotionTemplateCategoryRepository_Factory implements Factory<FirestorePromotionTemplateCategoryRepository> {
  /**
   * Source of the Firestore instance that the repository queries through its database field.
   */
  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestorePromotionTemplateCategoryRepository_Factory(
      Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public FirestorePromotionTemplateCategoryRepository get() {
    return newInstance(databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  public static FirestorePromotionTemplateCategoryRepository_Factory create(
      Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestorePromotionTemplateCategoryRepository_Factory(databaseProvider, realtimeDatabaseProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both instances, and builds one repository
   * per call.
   */
  public static FirestorePromotionTemplateCategoryRepository newInstance(
      FirebaseFirestore firestoreDatabase, FirebaseDatabase realtimeDatabase) {
    return new FirestorePromotionTemplateCategoryRepository(firestoreDatabase, realtimeDatabase);
  }
}
