/*
 * Supplies IAppInfoRepository as a new FirestoreAppInfoRepository built from a FirebaseFirestore
 * and a FirebaseDatabase. The constructor and create only store the providers, and both providers
 * are read each time get runs. provideAppInfoRepository does the construction after checking that
 * the module is non-null. Callers outside Dagger can call that static method directly with their
 * own database objects.
 */
package com.pelrirex.checkout.di.modules;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pelrirex.checkout.repository.FirestoreAppInfoRepository;
import com.pelrirex.checkout.repository.IAppInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideAppInfoRepositoryFactory implements Factory<IAppInfoRepository> {
  public final FirestoreRepositoryModule module;

  /**
   * Supplies the Firestore handle that becomes the repository's first constructor argument.
   */
  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestoreRepositoryModule_ProvideAppInfoRepositoryFactory(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  public static FirestoreRepositoryModule_ProvideAppInfoRepositoryFactory create(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreRepositoryModule_ProvideAppInfoRepositoryFactory(module, databaseProvider, realtimeDatabaseProvider);
  }

  public static IAppInfoRepository provideAppInfoRepository(FirestoreRepositoryModule instance,
      FirebaseFirestore database, FirebaseDatabase realtimeDatabase) {
    // For a missing module, throw null gives a NullPointerException. checkNotNull after it cannot
    // fail, since new always returns an object.
    if (instance == null) {
      throw null;
    }
    return Preconditions.checkNotNull(new FirestoreAppInfoRepository(database, realtimeDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IAppInfoRepository get() {
    return provideAppInfoRepository(module, databaseProvider.get(), realtimeDatabaseProvider.get());
  }
}
