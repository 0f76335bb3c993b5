/*
 * Supplies IQueueGroupRtRepository instances to a Dagger graph from two FirebaseDatabase
 * providers, named for a realtime database and a realtime database server. Each get() fetches both
 * values, and the static provider method passes them, in that order, into a new
 * QueueGroupRtRepository. Nothing is cached, so each call builds a new repository.
 */
package com.pelrirex.checkout.di.modules;

import com.google.firebase.database.FirebaseDatabase;
import com.pelrirex.checkout.repository.IQueueGroupRtRepository;
import com.pelrirex.checkout.repository.QueueGroupRtRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideQueueGroupRtRepositoryFactory implements Factory<IQueueGroupRtRepository> {
  public final FirestoreRepositoryModule module;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  /**
   * This has the same type as realtimeDatabaseProvider, so swapping the two at construction still
   * compiles but hands the repository the wrong databases.
   */
  public final Provider<FirebaseDatabase> realtimeDatabaseServerProvider;

  public FirestoreRepositoryModule_ProvideQueueGroupRtRepositoryFactory(
      FirestoreRepositoryModule module, Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    this.module = module;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
    this.realtimeDatabaseServerProvider = realtimeDatabaseServerProvider;
  }

  @Override
  public IQueueGroupRtRepository get() {
    // Order matters here: the first FirebaseDatabase is the realtime one and the second is the
    // server one.
    return provideQueueGroupRtRepository(module, realtimeDatabaseProvider.get(), realtimeDatabaseServerProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideQueueGroupRtRepositoryFactory create(
      FirestoreRepositoryModule module, Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    return new FirestoreRepositoryModule_ProvideQueueGroupRtRepositoryFactory(module, realtimeDatabaseProvider, realtimeDatabaseServerProvider);
  }

  public static IQueueGroupRtRepository provideQueueGroupRtRepository(FirestoreRepositoryModule instance,
      FirebaseDatabase realtimeDatabase, FirebaseDatabase realtimeDatabaseServer) {
    // Throwing null raises NullPointerException, so a missing module fails here.
    if (instance == null) {
      throw null;
    }
    return Preconditions.checkNotNull(new QueueGroupRtRepository(realtimeDatabase, realtimeDatabaseServer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
