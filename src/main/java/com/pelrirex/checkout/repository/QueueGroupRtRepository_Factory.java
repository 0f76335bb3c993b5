/*
 * Dagger factory for QueueGroupRtRepository: it holds the providers of the two named
 * FirebaseDatabase bindings and passes their values to the constructor.
 */
package com.pelrirex.checkout.repository;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueueGroupRtRepository_Factory implements Factory<QueueGroupRtRepository> {
  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseServerProvider;

  public QueueGroupRtRepository_Factory(Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
    this.realtimeDatabaseServerProvider = realtimeDatabaseServerProvider;
  }

  @Override
  public QueueGroupRtRepository get() {
    // Pulls both databases from the providers and builds a new repository on every call; no
    // instance is kept.
    return newInstance(realtimeDatabaseProvider.get(), realtimeDatabaseServerProvider.get());
  }

  public static QueueGroupRtRepository_Factory create(
      Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    return new QueueGroupRtRepository_Factory(realtimeDatabaseProvider, realtimeDatabaseServerProvider);
  }

  /**
   * Builds from databases supplied directly, for callers that do not go through providers.
   */
  public static QueueGroupRtRepository newInstance(FirebaseDatabase database,
      FirebaseDatabase serverDatabase) {
    return new QueueGroupRtRepository(database, serverDatabase);
  }
}
