/*
 * Dagger factory for LockRepository. get pulls a database from each provider on every call and
 * returns a fresh repository, create wraps the two providers, and newInstance calls the
 * constructor directly. The first provider feeds the realtimeDatabase parameter and the second
 * feeds realtimeDatabaseServer.
 */
package com.pelrirex.checkout.repository;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockRepository_Factory implements Factory<LockRepository> {
  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseServerProvider;

  public LockRepository_Factory(Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
    this.realtimeDatabaseServerProvider = realtimeDatabaseServerProvider;
  }

  @Override
  public LockRepository get() {
    return newInstance(realtimeDatabaseProvider.get(), realtimeDatabaseServerProvider.get());
  }

  public static LockRepository_Factory create(Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    return new LockRepository_Factory(realtimeDatabaseProvider, realtimeDatabaseServerProvider);
  }

  public static LockRepository newInstance(FirebaseDatabase realtimeDatabase,
      FirebaseDatabase realTimeDatabaseServer) {
    return new LockRepository(realtimeDatabase, realTimeDatabaseServer);
  }
}
