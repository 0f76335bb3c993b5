/*
 * Hands out IAttendanceRtRepository as a new AttendanceRtRepository built from two
 * FirebaseDatabase instances, one from each stored provider. The module field serves only as a
 * non-null precondition in provideAttendanceRtRepository, and its methods are never called here.
 * Both providers are queried on every get, so whether repositories share a database depends on how
 * those providers are scoped.
 */
package com.pelrirex.checkout.di.modules;

import com.google.firebase.database.FirebaseDatabase;
import com.pelrirex.checkout.repository.AttendanceRtRepository;
import com.pelrirex.checkout.repository.IAttendanceRtRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideAttendanceRtRepositoryFactory implements Factory<IAttendanceRtRepository> {
  public final FirestoreRepositoryModule module;

  /**
   * This database is handed to the repository as its first argument.
   */
  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  /**
   * This database is handed over second. It has the same type as the first, so only position tells
   * them apart.
   */
  public final Provider<FirebaseDatabase> realtimeDatabaseServerProvider;

  public FirestoreRepositoryModule_ProvideAttendanceRtRepositoryFactory(
      FirestoreRepositoryModule module, Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    this.module = module;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
    this.realtimeDatabaseServerProvider = realtimeDatabaseServerProvider;
  }

  public static FirestoreRepositoryModule_ProvideAttendanceRtRepositoryFactory create(
      FirestoreRepositoryModule module, Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    return new FirestoreRepositoryModule_ProvideAttendanceRtRepositoryFactory(module, realtimeDatabaseProvider, realtimeDatabaseServerProvider);
  }

  public static IAttendanceRtRepository provideAttendanceRtRepository(
      FirestoreRepositoryModule instance, FirebaseDatabase realtimeDatabase,
      FirebaseDatabase realtimeDatabaseServer) {
    // throw null raises a NullPointerException.
    if (instance == null) {
      throw null;
    }
    return Preconditions.checkNotNull(new AttendanceRtRepository(realtimeDatabase, realtimeDatabaseServer), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IAttendanceRtRepository get() {
    return provideAttendanceRtRepository(module, realtimeDatabaseProvider.get(), realtimeDatabaseServerProvider.get());
  }
}
