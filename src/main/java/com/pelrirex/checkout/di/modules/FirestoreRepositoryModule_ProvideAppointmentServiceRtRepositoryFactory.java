/*
 * Builds an IAppointmentServiceRtRepository, the type that provideLookupAppointmentService in
 * FirestoreRepositoryModule takes. Each get asks realtimeDatabaseProvider and then
 * realtimeDatabaseServerProvider for a FirebaseDatabase, and passes both, in that order, to a new
 * AppointmentServiceRtRepository. Because the two arguments share a type, their order is the only
 * thing telling them apart.
 */
package com.pelrirex.checkout.di.modules;

import com.google.firebase.database.FirebaseDatabase;
import com.pelrirex.checkout.repository.AppointmentServiceRtRepository;
import com.pelrirex.checkout.repository.IAppointmentServiceRtRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideAppointmentServiceRtRepositoryFactory implements Factory<IAppointmentServiceRtRepository> {
  public final FirestoreRepositoryModule module;

  /**
   * Queried first on every get; its database becomes the first constructor argument.
   */
  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  /**
   * Queried second. Swapping it with realtimeDatabaseProvider would still compile and silently
   * pass the databases the other way round.
   */
  public final Provider<FirebaseDatabase> realtimeDatabaseServerProvider;

  public FirestoreRepositoryModule_ProvideAppointmentServiceRtRepositoryFactory(
      FirestoreRepositoryModule module, Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    this.module = module;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
    this.realtimeDatabaseServerProvider = realtimeDatabaseServerProvider;
  }

  public static FirestoreRepositoryModule_ProvideAppointmentServiceRtRepositoryFactory create(
      FirestoreRepositoryModule module, Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    return new FirestoreRepositoryModule_ProvideAppointmentServiceRtRepositoryFactory(module, realtimeDatabaseProvider, realtimeDatabaseServerProvider);
  }

  public static IAppointmentServiceRtRepository provideAppointmentServiceRtRepository(
      FirestoreRepositoryModule instance, FirebaseDatabase realtimeDatabase,
      FirebaseDatabase realtimeDatabaseServer) {
    // A null module raises a NullPointerException via throw null. There is no caching, so each
    // successful call returns a new repository.
    if (instance == null) {
      throw null;
    }
    return Preconditions.checkNotNull(new AppointmentServiceRtRepository(realtimeDatabase, realtimeDatabaseServer), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IAppointmentServiceRtRepository get() {
    return provideAppointmentServiceRtRepository(module, realtimeDatabaseProvider.get(), realtimeDatabaseServerProvider.get());
  }
}
