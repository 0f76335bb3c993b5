/*
 * Dagger factory that builds LoaderRtRepository from two FirebaseDatabase providers, passing them
 * to the constructor in order: realtimeDatabase first, then realtimeDatabaseServer.
 */
package com.pelrirex.checkout.repository;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoaderRtRepository_Factory implements Factory<LoaderRtRepository> {
  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseServerProvider;

  public LoaderRtRepository_Factory(Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
    this.realtimeDatabaseServerProvider = realtimeDatabaseServerProvider;
  }

  /**
   * Resolves both providers on every call and returns a new repository each time.
   */
  @Override
  public LoaderRtRepository get() {
    return newInstance(realtimeDatabaseProvider.get(), realtimeDatabaseServerProvider.get());
  }

  public static LoaderRtRepository_Factory create(
      Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    return new LoaderRtRepository_Factory(realtimeDatabaseProvider, realtimeDatabaseServerProvider);
  }

  /**
   * Builds the repository straight from the given databases, without going through any provider.
   */
  public static LoaderRtRepository newInstance(FirebaseDatabase realtimeDatabase,
      FirebaseDatabase realTimeDatabaseServer) {
    return new LoaderRtRepository(realtimeDatabase, realTimeDatabaseServer);
  }
}
