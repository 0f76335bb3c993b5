/*
 * Yields an ILoaderRtRepository backed by LoaderRtRepository, built from two Realtime Database
 * handles. Both providers share the type FirebaseDatabase, so they are told apart only by
 * position. get resolves realtimeDatabaseProvider first and realtimeDatabaseServerProvider second,
 * then hands them, in that order, to the static provideListenerRtRepository, which constructs the
 * repository and checks it for null.
 */
package com.pelrirex.checkout.di.modules;

import com.google.firebase.database.FirebaseDatabase;
import com.pelrirex.checkout.repository.ILoaderRtRepository;
import com.pelrirex.checkout.repository.LoaderRtRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideListenerRtRepositoryFactory implements Factory<ILoaderRtRepository> {
  public final FirestoreRepositoryModule module;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  /**
   * Same type as realtimeDatabaseProvider; swapping the two constructor or create arguments still
   * compiles but gives the repository the handles in reverse roles.
   */
  public final Provider<FirebaseDatabase> realtimeDatabaseServerProvider;

  public FirestoreRepositoryModule_ProvideListenerRtRepositoryFactory(
      FirestoreRepositoryModule module, Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    this.module = module;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
    this.realtimeDatabaseServerProvider = realtimeDatabaseServerProvider;
  }

  @Override
  public ILoaderRtRepository get() {
    // Argument order here must match the parameter order of provideListenerRtRepository and of the
    // LoaderRtRepository constructor.
    return provideListenerRtRepository(module, realtimeDatabaseProvider.get(), realtimeDatabaseServerProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideListenerRtRepositoryFactory create(
      FirestoreRepositoryModule module, Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    return new FirestoreRepositoryModule_ProvideListenerRtRepositoryFactory(module, realtimeDatabaseProvider, realtimeDatabaseServerProvider);
  }

  public static ILoaderRtRepository provideListenerRtRepository(FirestoreRepositoryModule instance,
      FirebaseDatabase realtimeDatabase, FirebaseDatabase realtimeDatabaseServer) {
    // The first handle goes in first and the server handle second; a new repository is made for
    // each call.
    return Preconditions.checkNotNull(new LoaderRtRepository(realtimeDatabase, realtimeDatabaseServer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
