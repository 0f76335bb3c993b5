/*
 * Produces an ILockRepository implemented by LockRepository, fed by two Realtime Database handles.
 * The factory stores the module and two FirebaseDatabase providers that are distinguished only by
 * their position. get pulls one value from each provider, plain before server, and forwards them
 * to the static provideLockRepository, which builds the LockRepository and returns it through a
 * non-null check.
 */
package com.pelrirex.checkout.di.modules;

import com.google.firebase.database.FirebaseDatabase;
import com.pelrirex.checkout.repository.ILockRepository;
import com.pelrirex.checkout.repository.LockRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideLockRepositoryFactory implements Factory<ILockRepository> {
  public final FirestoreRepositoryModule module;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  /**
   * Shares its type with realtimeDatabaseProvider, so the compiler cannot catch the two being
   * passed in the wrong order.
   */
  public final Provider<FirebaseDatabase> realtimeDatabaseServerProvider;

  public FirestoreRepositoryModule_ProvideLockRepositoryFactory(FirestoreRepositoryModule module,
      Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    this.module = module;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
    this.realtimeDatabaseServerProvider = realtimeDatabaseServerProvider;
  }

  @Override
  public ILockRepository get() {
    // Each call resolves both handles again and returns a separately constructed LockRepository.
    return provideLockRepository(module, realtimeDatabaseProvider.get(), realtimeDatabaseServerProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideLockRepositoryFactory create(
      FirestoreRepositoryModule module, Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    return new FirestoreRepositoryModule_ProvideLockRepositoryFactory(module, realtimeDatabaseProvider, realtimeDatabaseServerProvider);
  }

  public static ILockRepository provideLockRepository(FirestoreRepositoryModule instance,
      FirebaseDatabase realtimeDatabase, FirebaseDatabase realtimeDatabaseServer) {
    // Parameter positions decide which handle LockRepository gets as the plain one and which as
    // the server one.
    return Preconditions.checkNotNull(new LockRepository(realtimeDatabase, realtimeDatabaseServer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
