/*
 * Builds a LoyaltyLogRtRepository from two FirebaseDatabase handles, each supplied by its own
 * provider. The constructor and create store the module and both providers without calling them.
 * get() resolves the two databases and passes them to provideLoyaltyLogRtRepository, which rejects
 * a null module and then constructs the repository. Each get() call creates a new repository
 * instance.
 */
package com.pelrirex.checkout.di.modules;

import com.google.firebase.database.FirebaseDatabase;
import com.pelrirex.checkout.repository.ILoyaltyLogRtRepository;
import com.pelrirex.checkout.repository.LoyaltyLogRtRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideLoyaltyLogRtRepositoryFactory implements Factory<ILoyaltyLogRtRepository> {
  public final FirestoreRepositoryModule module;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  /**
   * Has the same type as realtimeDatabaseProvider, so only the positions in the calls below
   * distinguish the two databases.
   */
  public final Provider<FirebaseDatabase> realtimeDatabaseServerProvider;

  public FirestoreRepositoryModule_ProvideLoyaltyLogRtRepositoryFactory(
      FirestoreRepositoryModule module, Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    this.module = module;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
    this.realtimeDatabaseServerProvider = realtimeDatabaseServerProvider;
  }

  @Override
  public ILoyaltyLogRtRepository get() {
    // The order matters: the first provider's database becomes the repository's first constructor
    // argument and the server one becomes the second. Swapping them would still compile but would
    // exchange the roles.
    return provideLoyaltyLogRtRepository(module, realtimeDatabaseProvider.get(), realtimeDatabaseServerProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideLoyaltyLogRtRepositoryFactory create(
      FirestoreRepositoryModule module, Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    return new FirestoreRepositoryModule_ProvideLoyaltyLogRtRepositoryFactory(module, realtimeDatabaseProvider, realtimeDatabaseServerProvider);
  }

  public static ILoyaltyLogRtRepository provideLoyaltyLogRtRepository(
      FirestoreRepositoryModule instance, FirebaseDatabase realtimeDatabase,
      FirebaseDatabase realtimeDatabaseServer) {
    if (instance == null) {
      // A null module ends construction with a NullPointerException from throw null.
      throw null;
    }
    return Preconditions.checkNotNull(new LoyaltyLogRtRepository(realtimeDatabase, realtimeDatabaseServer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
