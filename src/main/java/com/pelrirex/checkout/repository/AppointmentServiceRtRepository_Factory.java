/*
 * Dagger factory that builds AppointmentServiceRtRepository from two FirebaseDatabase providers.
 * It passes the realtime database first and the server database second, matching the constructor's
 * named parameters.
 */
package com.pelrirex.checkout.repository;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentServiceRtRepository_Factory implements Factory<AppointmentServiceRtRepository> {
  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseServerProvider;

  public AppointmentServiceRtRepository_Factory(
      Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
    this.realtimeDatabaseServerProvider = realtimeDatabaseServerProvider;
  }

  /**
   * Each call reads a value from both providers and constructs a new repository, so this factory
   * does not cache the instance itself.
   */
  @Override
  public AppointmentServiceRtRepository get() {
    return newInstance(realtimeDatabaseProvider.get(), realtimeDatabaseServerProvider.get());
  }

  public static AppointmentServiceRtRepository_Factory create(
      Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    return new AppointmentServiceRtRepository_Factory(realtimeDatabaseProvider, realtimeDatabaseServerProvider);
  }

  /**
   * Constructs the repository directly from two already resolved databases, without going through
   * providers.
   */
  public static AppointmentServiceRtRepository newInstance(FirebaseDatabase aPosRealtime,
      FirebaseDatabase aPosRealtimeServer) {
    return new AppointmentServiceRtRepository(aPosRealtime, aPosRealtimeServer);
  }
}
