/*
 * Supplies IQueueRtRepository instances to a Dagger graph. The factory holds the module and two
 * FirebaseDatabase providers, and get() reads one value from each. The static method builds a
 * QueueRtRepository from them, passing the realtime database first and the server database second.
 * The factory keeps no instance, so each get() returns a newly built repository.
 */
package com.pelrirex.checkout.di.modules;

import com.google.firebase.database.FirebaseDatabase;
import com.pelrirex.checkout.repository.IQueueRtRepository;
import com.pelrirex.checkout.repository.QueueRtRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideQueueRtRepositoryFactory implements Factory<IQueueRtRepository> {
  public final FirestoreRepositoryModule module;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  /**
   * Both providers share the FirebaseDatabase type, so the compiler cannot catch them being passed
   * in the wrong order to the constructor or to create.
   */
  public final Provider<FirebaseDatabase> realtimeDatabaseServerProvider;

  public FirestoreRepositoryModule_ProvideQueueRtRepositoryFactory(FirestoreRepositoryModule module,
      Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    this.module = module;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
    this.realtimeDatabaseServerProvider = realtimeDatabaseServerProvider;
  }

  @Override
  public IQueueRtRepository get() {
    return provideQueueRtRepository(module, realtimeDatabaseProvider.get(), realtimeDatabaseServerProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideQueueRtRepositoryFactory create(
      FirestoreRepositoryModule module, Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    return new FirestoreRepositoryModule_ProvideQueueRtRepositoryFactory(module, realtimeDatabaseProvider, realtimeDatabaseServerProvider);
  }

  public static IQueueRtRepository provideQueueRtRepository(FirestoreRepositoryModule instance,
      FirebaseDatabase realtimeDatabase, FirebaseDatabase realtimeDatabaseServer) {
    // A null module is rejected with NullPointerException before the repository is built.
    if (instance == null) {
      throw null;
    }
    // A new expression never yields null, so this check passes the repository straight through.
    return Preconditions.checkNotNull(new QueueRtRepository(realtimeDatabase, realtimeDatabaseServer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
