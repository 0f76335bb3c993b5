/*
 * Builds an ActivityLogRtRepository, exposed as IActivityLogRtRepository, from two
 * FirebaseDatabase instances taken from separate providers. On each get both providers are
 * queried, realtimeDatabase first and then realtimeDatabaseServer. The results go to the static
 * provide method, which rejects a null module and constructs a new repository. The two providers
 * share one type, so only their position keeps them apart.
 */
package com.pelrirex.checkout.di.modules;

import com.google.firebase.database.FirebaseDatabase;
import com.pelrirex.checkout.repository.ActivityLogRtRepository;
import com.pelrirex.checkout.repository.IActivityLogRtRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideActivityLogRtRepositoryFactory implements Factory<IActivityLogRtRepository> {
  public final FirestoreRepositoryModule module;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  /**
   * This provider must stay second in every constructor and call. Swapping it with
   * realtimeDatabaseProvider still compiles but hands the repository the other database.
   */
  public final Provider<FirebaseDatabase> realtimeDatabaseServerProvider;

  public FirestoreRepositoryModule_ProvideActivityLogRtRepositoryFactory(
      FirestoreRepositoryModule module, Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    this.module = module;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
    this.realtimeDatabaseServerProvider = realtimeDatabaseServerProvider;
  }

  public static FirestoreRepositoryModule_ProvideActivityLogRtRepositoryFactory create(
      FirestoreRepositoryModule module, Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    return new FirestoreRepositoryModule_ProvideActivityLogRtRepositoryFactory(module, realtimeDatabaseProvider, realtimeDatabaseServerProvider);
  }

  public static IActivityLogRtRepository provideActivityLogRtRepository(
      FirestoreRepositoryModule instance, FirebaseDatabase realtimeDatabase,
      FirebaseDatabase realtimeDatabaseServer) {
    // throw null raises a NullPointerException for a missing module.
    if (instance == null) {
      throw null;
    }
    return Preconditions.checkNotNull(new ActivityLogRtRepository(realtimeDatabase, realtimeDatabaseServer), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IActivityLogRtRepository get() {
    return provideActivityLogRtRepository(module, realtimeDatabaseProvider.get(), realtimeDatabaseServerProvider.get());
  }
}
