/*
 * Supplies an IMiscRepository backed by MiscRepository, which is built from two FirebaseDatabase
 * instances. Both are resolved from separate providers only when get() runs. get() forwards them
 * to provideMiscRepository, which checks the module and constructs a new repository. No result is
 * cached, so every get() creates a fresh MiscRepository.
 */
package com.pelrirex.checkout.di.modules;

import com.google.firebase.database.FirebaseDatabase;
import com.pelrirex.checkout.repository.IMiscRepository;
import com.pelrirex.checkout.repository.MiscRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideMiscRepositoryFactory implements Factory<IMiscRepository> {
  public final FirestoreRepositoryModule module;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  /**
   * Shares its type with realtimeDatabaseProvider, so the compiler cannot catch a mix-up between
   * the two fields.
   */
  public final Provider<FirebaseDatabase> realtimeDatabaseServerProvider;

  public FirestoreRepositoryModule_ProvideMiscRepositoryFactory(
      FirestoreRepositoryModule module, Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    this.module = module;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
    this.realtimeDatabaseServerProvider = realtimeDatabaseServerProvider;
  }

  @Override
  public IMiscRepository get() {
    // The realtime database is passed before the server database, and MiscRepository receives them
    // in that same order.
    return provideMiscRepository(module, realtimeDatabaseProvider.get(), realtimeDatabaseServerProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideMiscRepositoryFactory create(
      FirestoreRepositoryModule module, Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    return new FirestoreRepositoryModule_ProvideMiscRepositoryFactory(module, realtimeDatabaseProvider, realtimeDatabaseServerProvider);
  }

  public static IMiscRepository provideMiscRepository(FirestoreRepositoryModule instance,
      FirebaseDatabase realtimeDatabase, FirebaseDatabase realtimeDatabaseServer) {
    if (instance == null) {
      throw null;
    }
    // A null module has already thrown by this point, so the constructor only runs with a non-null
    // module.
    return Preconditions.checkNotNull(new MiscRepository(realtimeDatabase, realtimeDatabaseServer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
