/*
 * Dagger factory for LookUpAdvertising. Each call to get() asks the provider for a repository and
 * constructs a new LookUpAdvertising. create wraps a provider in a factory, and newInstance skips
 * providers by calling the constructor directly with a given repository.
 */
package com.pelrirex.checkout.bl.lookup;

import com.pelrirex.checkout.repository.IAdvertisingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookUpAdvertising_Factory implements Factory<LookUpAdvertising> {
  public final Provider<IAdvertisingRepository> advertisingRepositoryProvider;

  public LookUpAdvertising_Factory(Provider<IAdvertisingRepository> advertisingRepositoryProvider) {
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
  }

  @Override
  public LookUpAdvertising get() {
    return newInstance(advertisingRepositoryProvider.get());
  }

  public static LookUpAdvertising_Factory create(
      Provider<IAdvertisingRepository> advertisingRepositoryProvider) {
    return new LookUpAdvertising_Factory(advertisingRepositoryProvider);
  }

  public static LookUpAdvertising newInstance(IAdvertisingRepository advertisingRepository) {
    return new LookUpAdvertising(advertisingRepository);
  }
}
