/*
 * Supplies VisitLogRepository instances to Dagger from two FirebaseDatabase providers. One is
 * passed as the realtime database and the other as the server database. create wraps the
 * providers, and get pulls a value from each and hands both to newInstance, which calls the
 * constructor directly.
 */
package com.pelrirex.checkout.repository;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitLogRepository_Factory implements Factory<VisitLogRepository> {
  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseServerProvider;

  public VisitLogRepository_Factory(Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
    this.realtimeDatabaseServerProvider = realtimeDatabaseServerProvider;
  }

  @Override
  public VisitLogRepository get() {
    // Each call asks both providers again and builds a new repository. Both parameters have the
    // same type, so swapping them would still compile; the argument order must match the
    // constructor.
    return newInstance(realtimeDatabaseProvider.get(), realtimeDatabaseServerProvider.get());
  }

  public static VisitLogRepository_Factory create(
      Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    return new VisitLogRepository_Factory(realtimeDatabaseProvider, realtimeDatabaseServerProvider);
  }

  public static VisitLogRepository newInstance(FirebaseDatabase realtimeDatabase,
      FirebaseDatabase realtimeDatabaseServer) {
    return new VisitLogRepository(realtimeDatabase, realtimeDatabaseServer);
  }
}
