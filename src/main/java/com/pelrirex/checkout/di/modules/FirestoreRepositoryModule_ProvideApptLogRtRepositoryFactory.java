/*
 * Provides IApptLogRtRepository by creating a new ApptLogRtRepository from two FirebaseDatabase
 * objects. get reads realtimeDatabaseProvider, then realtimeDatabaseServerProvider, and passes the
 * module and both databases to provideApptLogRtRepository. That method throws a
 * NullPointerException on a null module and otherwise builds the repository. Since both databases
 * have the same type, the argument order has to match the ApptLogRtRepository constructor by
 * position alone.
 */
package com.pelrirex.checkout.di.modules;

import com.google.firebase.database.FirebaseDatabase;
import com.pelrirex.checkout.repository.ApptLogRtRepository;
import com.pelrirex.checkout.repository.IApptLogRtRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideApptLogRtRepositoryFactory implements Factory<IApptLogRtRepository> {
  public final FirestoreRepositoryModule module;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseServerProvider;

  public FirestoreRepositoryModule_ProvideApptLogRtRepositoryFactory(
      FirestoreRepositoryModule module, Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    this.module = module;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
    this.realtimeDatabaseServerProvider = realtimeDatabaseServerProvider;
  }

  public static FirestoreRepositoryModule_ProvideApptLogRtRepositoryFactory create(
      FirestoreRepositoryModule module, Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    return new FirestoreRepositoryModule_ProvideApptLogRtRepositoryFactory(module, realtimeDatabaseProvider, realtimeDatabaseServerProvider);
  }

  /**
   * Usable without the factory by passing a module and the two databases in this order. Each call
   * builds another repository; none is reused.
   */
  public static IApptLogRtRepository provideApptLogRtRepository(FirestoreRepositoryModule instance,
      FirebaseDatabase realtimeDatabase, FirebaseDatabase realtimeDatabaseServer) {
    if (instance == null) {
      throw null;
    }
    return Preconditions.checkNotNull(new ApptLogRtRepository(realtimeDatabase, realtimeDatabaseServer), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IApptLogRtRepository get() {
    // Java evaluates arguments left to right, so the first provider is always queried before the
    // second.
    return provideApptLogRtRepository(module, realtimeDatabaseProvider.get(), realtimeDatabaseServerProvider.get());
  }
}
