/*
 * Supplies IPromotionTemplateRepository instances to a Dagger graph. The graph builds this factory
 * through create, passing the module, a provider for a FirebaseFirestore and a provider for a
 * FirebaseDatabase. Each get() pulls a fresh value from both providers and hands them to the
 * static method, which builds a FirestorePromotionTemplateRepository. No instance is cached here,
 * so every get() yields a new repository.
 */
package com.pelrirex.checkout.di.modules;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pelrirex.checkout.repository.FirestorePromotionTemplateRepository;
import com.pelrirex.checkout.repository.IPromotionTemplateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvidePromotionTemplateRepositoryFactory implements Factory<IPromotionTemplateRepository> {
  public final FirestoreRepositoryModule module;

  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestoreRepositoryModule_ProvidePromotionTemplateRepositoryFactory(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public IPromotionTemplateRepository get() {
    // Arguments are evaluated left to right, so the Firestore provider is queried before the
    // realtime one.
    return providePromotionTemplateRepository(module, databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  public static FirestoreRepositoryModule_ProvidePromotionTemplateRepositoryFactory create(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreRepositoryModule_ProvidePromotionTemplateRepositoryFactory(module, databaseProvider, realtimeDatabaseProvider);
  }

  public static IPromotionTemplateRepository providePromotionTemplateRepository(
      FirestoreRepositoryModule instance, FirebaseFirestore database,
      FirebaseDatabase realtimeDatabase) {
    // A null module throws NullPointerException before either database is used.
    if (instance == null) {
      throw null;
    }
    return Preconditions.checkNotNull(new FirestorePromotionTemplateRepository(database, realtimeDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
