/*
 * Supplies ISurveyRepository instances to a Dagger graph by pairing a FirebaseFirestore provider
 * with a FirebaseDatabase provider. get() draws a value from each, and the static
 * provideSurveyRepository builds a FirestoreSurveyRepository with them. The factory holds no
 * instance, so every get() creates a new repository.
 */
package com.pelrirex.checkout.di.modules;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pelrirex.checkout.repository.FirestoreSurveyRepository;
import com.pelrirex.checkout.repository.ISurveyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideSurveyRepositoryFactory implements Factory<ISurveyRepository> {
  public final FirestoreRepositoryModule module;

  /**
   * This is passed to the constructor before realtimeDatabaseProvider; because the two provider
   * types differ, the compiler catches a swap.
   */
  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestoreRepositoryModule_ProvideSurveyRepositoryFactory(FirestoreRepositoryModule module,
      Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public ISurveyRepository get() {
    return provideSurveyRepository(module, databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideSurveyRepositoryFactory create(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreRepositoryModule_ProvideSurveyRepositoryFactory(module, databaseProvider, realtimeDatabaseProvider);
  }

  public static ISurveyRepository provideSurveyRepository(FirestoreRepositoryModule instance,
      FirebaseFirestore database, FirebaseDatabase realtimeDatabase) {
    // Throwing null raises NullPointerException, so a missing module fails before anything is
    // built.
    if (instance == null) {
      throw null;
    }
    // The message only matters if the value were null, which a freshly constructed repository
    // never is.
    return Preconditions.checkNotNull(new FirestoreSurveyRepository(database, realtimeDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
