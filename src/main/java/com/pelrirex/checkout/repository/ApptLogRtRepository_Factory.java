/*
 * Dagger factory for ApptLogRtRepository that holds one provider for the realtime database and one
 * for the server database, passing them to the constructor in that order.
 */
package com.pelrirex.checkout.repository;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApptLogRtRepository_Factory implements Factory<ApptLogRtRepository> {
  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseServerProvider;

  public ApptLogRtRepository_Factory(Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
    this.realtimeDatabaseServerProvider = realtimeDatabaseServerProvider;
  }

  /**
   * Each call reads from both providers and constructs a new repository instance, so no instance
   * is cached here.
   */
  @Override
  public ApptLogRtRepository get() {
    return newInstance(realtimeDatabaseProvider.get(), realtimeDatabaseServerProvider.get());
  }

  public static ApptLogRtRepository_Factory create(
      Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    return new ApptLogRtRepository_Factory(realtimeDatabaseProvider, realtimeDatabaseServerProvider);
  }

  /**
   * Builds the repository directly from two already resolved database instances, without going
   * through providers.
   */
  public static ApptLogRtRepository newInstance(FirebaseDatabase aPosRealtime,
      FirebaseDatabase aPosRealtimeServer) {
    return new ApptLogRtRepository(aPosRealtime, aPosRealtimeServer);
  }
}
