/*
 * Builds BaseApiRepository instances for Dagger from a Retrofit provider and a PosApiService
 * provider. get resolves both providers and passes them to newInstance, which calls the injected
 * constructor.
 */
package com.pelrirex.checkout.repository.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseApiRepository_Factory implements Factory<BaseApiRepository> {
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<PosApiService> posApiServiceProvider;

  public BaseApiRepository_Factory(Provider<Retrofit> retrofitProvider,
      Provider<PosApiService> posApiServiceProvider) {
    this.retrofitProvider = retrofitProvider;
    this.posApiServiceProvider = posApiServiceProvider;
  }

  @Override
  public BaseApiRepository get() {
    // Builds a new repository on every call; nothing here caches one.
    return newInstance(retrofitProvider.get(), posApiServiceProvider.get());
  }

  public static BaseApiRepository_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<PosApiService> posApiServiceProvider) {
    return new BaseApiRepository_Factory(retrofitProvider, posApiServiceProvider);
  }

  public static BaseApiRepository newInstance(Retrofit retrofit, PosApiService posApiService) {
    return new BaseApiRepository(retrofit, posApiService);
  }
}
