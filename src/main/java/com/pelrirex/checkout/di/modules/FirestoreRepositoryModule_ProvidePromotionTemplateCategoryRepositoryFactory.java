/*
 * Provides an IPromotionTemplateCategoryRepository as a
 * FirestorePromotionTemplateCategoryRepository over a Firestore instance and a realtime database.
 * The constructor and create store the module and both providers without resolving anything. get()
 * fetches both databases and calls providePromotionTemplateCategoryRepository, which checks the
 * module and constructs a repository. Each get() produces a distinct repository. The template
 * category lookup factory in this package takes an IPromotionTemplateCategoryRepository from a
 * provider of its own.
 */
package com.pelrirex.checkout.di.modules;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pelrirex.checkout.repository.FirestorePromotionTemplateCategoryRepository;
import com.pelrirex.checkout.repository.IPromotionTemplateCategoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvidePromotionTemplateCategoryRepositoryFactory implements Factory<IPromotionTemplateCategoryRepository> {
  public final FirestoreRepositoryModule module;

  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestoreRepositoryModule_ProvidePromotionTemplateCategoryRepositoryFactory(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public IPromotionTemplateCategoryRepository get() {
    // Both providers run during argument evaluation, so their work happens even if the module
    // check that follows throws.
    return providePromotionTemplateCategoryRepository(module, databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  public static FirestoreRepositoryModule_ProvidePromotionTemplateCategoryRepositoryFactory create(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreRepositoryModule_ProvidePromotionTemplateCategoryRepositoryFactory(module, databaseProvider, realtimeDatabaseProvider);
  }

  public static IPromotionTemplateCategoryRepository providePromotionTemplateCategoryRepository(
      FirestoreRepositoryModule instance, FirebaseFirestore database,
      FirebaseDatabase realtimeDatabase) {
    // A null module leads to throw null, which surfaces as a NullPointerException.
    if (instance == null) {
      throw null;
    }
    // The new repository receives the Firestore handle first and the realtime database second, and
    // checkNotNull passes it through.
    return Preconditions.checkNotNull(new FirestorePromotionTemplateCategoryRepository(database, realtimeDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
