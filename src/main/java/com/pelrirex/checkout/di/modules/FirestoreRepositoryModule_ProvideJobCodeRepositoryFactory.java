/*
 * Supplies the job code repository, built from one Firestore handle and one Realtime Database
 * handle. The factory keeps the module and two providers, and get resolves both providers on each
 * call and forwards them to the static provideJobCodeRepository. That method builds a new
 * FirestoreJobCodeRepository and passes it through checkNotNull before returning it.
 */
package com.pelrirex.checkout.di.modules;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pelrirex.checkout.repository.FirestoreJobCodeRepository;
import com.pelrirex.checkout.repository.IJobCodeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideJobCodeRepositoryFactory implements Factory<IJobCodeRepository> {
  public final FirestoreRepositoryModule module;

  public final Provider<FirebaseFirestore> databaseProvider;

  /**
   * Paired with databaseProvider; the two differ in type, so they cannot be swapped by mistake at
   * the call sites below.
   */
  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestoreRepositoryModule_ProvideJobCodeRepositoryFactory(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public IJobCodeRepository get() {
    // The Firestore provider is called first, then the Realtime one, and a separate repository
    // object is returned for each call.
    return provideJobCodeRepository(module, databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  /**
   * Same effect as the constructor, offered as a static entry point that can build the factory
   * from providers alone.
   */
  public static FirestoreRepositoryModule_ProvideJobCodeRepositoryFactory create(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreRepositoryModule_ProvideJobCodeRepositoryFactory(module, databaseProvider, realtimeDatabaseProvider);
  }

  public static IJobCodeRepository provideJobCodeRepository(FirestoreRepositoryModule instance,
      FirebaseFirestore database, FirebaseDatabase realtimeDatabase) {
    return Preconditions.checkNotNull(new FirestoreJobCodeRepository(database, realtimeDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
