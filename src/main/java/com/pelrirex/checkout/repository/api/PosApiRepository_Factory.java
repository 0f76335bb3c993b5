/*
 * Builds PosApiRepository instances for Dagger from Retrofit and PosApiService providers. create
 * wraps the providers, and newInstance calls the constructor with the resolved values.
 */
package com.pelrirex.checkout.repository.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PosApiRepository_Factory implements Factory<PosApiRepository> {
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<PosApiService> posApiServiceProvider;

  public PosApiRepository_Factory(Provider<Retrofit> retrofitProvider,
      Provider<PosApiService> posApiServiceProvider) {
    this.retrofitProvider = retrofitProvider;
    this.posApiServiceProvider = posApiServiceProvider;
  }

  @Override
  public PosApiRepository get() {
    // Resolves both providers and builds a fresh repository on each call. The same Retrofit and
    // service objects are reused only if their providers return them.
    return newInstance(retrofitProvider.get(), posApiServiceProvider.get());
  }

  public static PosApiRepository_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<PosApiService> posApiServiceProvider) {
    return new PosApiRepository_Factory(retrofitProvider, posApiServiceProvider);
  }

  public static PosApiRepository newInstance(Retrofit retrofit, PosApiService posApiService) {
    return new PosApiRepository(retrofit, posApiService);
  }
}
