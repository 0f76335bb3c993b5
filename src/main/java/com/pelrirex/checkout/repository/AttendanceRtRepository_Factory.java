/*
 * Builds AttendanceRtRepository from two FirebaseDatabase providers, the local realtime database
 * first and the server database second, matching the constructor's parameter order. get asks both
 * providers on every call and constructs a new repository, so this factory caches nothing itself;
 * create wraps ready providers into a factory, and newInstance constructs directly from two
 * databases already in hand.
 */
package com.pelrirex.checkout.repository;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceRtRepository_Factory implements Factory<AttendanceRtRepository> {
  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseServerProvider;

  public AttendanceRtRepository_Factory(Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
    this.realtimeDatabaseServerProvider = realtimeDatabaseServerProvider;
  }

  @Override
  public AttendanceRtRepository get() {
    return newInstance(realtimeDatabaseProvider.get(), realtimeDatabaseServerProvider.get());
  }

  public static AttendanceRtRepository_Factory create(
      Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    return new AttendanceRtRepository_Factory(realtimeDatabaseProvider, realtimeDatabaseServerProvider);
  }

  public static AttendanceRtRepository newInstance(FirebaseDatabase database,
      FirebaseDatabase serverDatabase) {
    return new AttendanceRtRepository(database, serverDatabase);
  }
}
