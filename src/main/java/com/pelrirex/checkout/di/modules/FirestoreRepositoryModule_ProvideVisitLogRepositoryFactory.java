/*
 * Supplies IVisitLogRepository instances to a Dagger graph from the module and two
 * FirebaseDatabase providers, named for the realtime database and the realtime database server.
 * Each get() reads both, and the static method builds a VisitLogRepository with them in that
 * order. No instance is kept, so each call yields a new repository.
 */
package com.pelrirex.checkout.di.modules;

import com.google.firebase.database.FirebaseDatabase;
import com.pelrirex.checkout.repository.IVisitLogRepository;
import com.pelrirex.checkout.repository.VisitLogRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideVisitLogRepositoryFactory implements Factory<IVisitLogRepository> {
  public final FirestoreRepositoryModule module;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  /**
   * This shares the FirebaseDatabase type with realtimeDatabaseProvider, so a swap in the
   * constructor or in create compiles and silently gives the repository the other database.
   */
  public final Provider<FirebaseDatabase> realtimeDatabaseServerProvider;

  public FirestoreRepositoryModule_ProvideVisitLogRepositoryFactory(
      FirestoreRepositoryModule module, Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    this.module = module;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
    this.realtimeDatabaseServerProvider = realtimeDatabaseServerProvider;
  }

  @Override
  public IVisitLogRepository get() {
    return provideVisitLogRepository(module, realtimeDatabaseProvider.get(), realtimeDatabaseServerProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideVisitLogRepositoryFactory create(
      FirestoreRepositoryModule module, Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    return new FirestoreRepositoryModule_ProvideVisitLogRepositoryFactory(module, realtimeDatabaseProvider, realtimeDatabaseServerProvider);
  }

  public static IVisitLogRepository provideVisitLogRepository(FirestoreRepositoryModule instance,
      FirebaseDatabase realtimeDatabase, FirebaseDatabase realtimeDatabaseServer) {
    // A null module triggers NullPointerException via throw null before the repository is
    // constructed.
    if (instance == null) {
      throw null;
    }
    return Preconditions.checkNotNull(new VisitLogRepository(realtimeDatabase, realtimeDatabaseServer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
