/*
 * Wraps the advertising repository in a LookUpAdvertising for the injection graph. The factory
 * holds the module and a provider of IAdvertisingRepository. On each get call it asks that
 * provider for a repository and passes it to the static provideLookUpAdvertising, which constructs
 * a new LookUpAdvertising around it. The result is returned through a non-null check.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.lookup.LookUpAdvertising;
import com.pelrirex.checkout.repository.IAdvertisingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideLookUpAdvertisingFactory implements Factory<LookUpAdvertising> {
  public final FirestoreRepositoryModule module;

  /**
   * Resolved on each get call, so whether LookUpAdvertising instances share one repository depends
   * on what this provider returns.
   */
  public final Provider<IAdvertisingRepository> advertisingRepositoryProvider;

  public FirestoreRepositoryModule_ProvideLookUpAdvertisingFactory(
      FirestoreRepositoryModule module,
      Provider<IAdvertisingRepository> advertisingRepositoryProvider) {
    this.module = module;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
  }

  @Override
  public LookUpAdvertising get() {
    // A new LookUpAdvertising is built for each call, even if the provider hands back the same
    // repository.
    return provideLookUpAdvertising(module, advertisingRepositoryProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideLookUpAdvertisingFactory create(
      FirestoreRepositoryModule module,
      Provider<IAdvertisingRepository> advertisingRepositoryProvider) {
    return new FirestoreRepositoryModule_ProvideLookUpAdvertisingFactory(module, advertisingRepositoryProvider);
  }

  public static LookUpAdvertising provideLookUpAdvertising(FirestoreRepositoryModule instance,
      IAdvertisingRepository advertisingRepository) {
    return Preconditions.checkNotNull(new LookUpAdvertising(advertisingRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
