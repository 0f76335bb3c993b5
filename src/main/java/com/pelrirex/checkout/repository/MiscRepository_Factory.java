/*
 * Dagger factory for MiscRepository: it keeps providers for the realtimeDatabase and
 * realtimeDatabaseServer bindings and builds a new repository from them on each get.
 */
package com.pelrirex.checkout.repository;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MiscRepository_Factory implements Factory<MiscRepository> {
  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseServerProvider;

  public MiscRepository_Factory(Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
    this.realtimeDatabaseServerProvider = realtimeDatabaseServerProvider;
  }

  @Override
  public MiscRepository get() {
    // Both providers are queried again per call, so each get yields a separate instance.
    return newInstance(realtimeDatabaseProvider.get(), realtimeDatabaseServerProvider.get());
  }

  public static MiscRepository_Factory create(
      Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    return new MiscRepository_Factory(realtimeDatabaseProvider, realtimeDatabaseServerProvider);
  }

  /**
   * Constructs directly from databases passed by the caller, without the providers.
   */
  public static MiscRepository newInstance(FirebaseDatabase database,
      FirebaseDatabase serverDatabase) {
    return new MiscRepository(database, serverDatabase);
  }
}
