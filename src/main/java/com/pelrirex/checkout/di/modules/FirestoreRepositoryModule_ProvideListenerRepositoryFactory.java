/*
 * Provides an ILoaderRepository, implemented by LoaderRepository, built from a Firestore handle
 * and a Realtime Database handle. Construction only stores the module and the two providers;
 * nothing is resolved until get, which fetches both handles in declaration order and delegates to
 * the static provideListenerRepository. That method creates the LoaderRepository and returns it
 * after a non-null check.
 */
package com.pelrirex.checkout.di.modules;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pelrirex.checkout.repository.ILoaderRepository;
import com.pelrirex.checkout.repository.LoaderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideListenerRepositoryFactory implements Factory<ILoaderRepository> {
  public final FirestoreRepositoryModule module;

  public final Provider<FirebaseFirestore> databaseProvider;

  /**
   * Like databaseProvider, this is read lazily, once per get call, not at construction.
   */
  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestoreRepositoryModule_ProvideListenerRepositoryFactory(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public ILoaderRepository get() {
    // Each invocation asks both providers again and constructs another LoaderRepository from their
    // results.
    return provideListenerRepository(module, databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideListenerRepositoryFactory create(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreRepositoryModule_ProvideListenerRepositoryFactory(module, databaseProvider, realtimeDatabaseProvider);
  }

  /**
   * Usable without a factory object when both handles are already at hand; the return type is the
   * interface, not LoaderRepository.
   */
  public static ILoaderRepository provideListenerRepository(FirestoreRepositoryModule instance,
      FirebaseFirestore database, FirebaseDatabase realtimeDatabase) {
    return Preconditions.checkNotNull(new LoaderRepository(database, realtimeDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
