/*
 * Builds LoginApiRepository instances for Dagger from Retrofit and PosApiService providers. get
 * resolves both and passes them through newInstance to the injected constructor, which forwards
 * them to BaseApiRepository.
 */
package com.pelrirex.checkout.repository.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginApiRepository_Factory implements Factory<LoginApiRepository> {
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<PosApiService> posApiServiceProvider;

  public LoginApiRepository_Factory(Provider<Retrofit> retrofitProvider,
      Provider<PosApiService> posApiServiceProvider) {
    this.retrofitProvider = retrofitProvider;
    this.posApiServiceProvider = posApiServiceProvider;
  }

  @Override
  public LoginApiRepository get() {
    // Every call builds a new repository, so a key set with setApiKey on one instance does not
    // carry over to the next.
    return newInstance(retrofitProvider.get(), posApiServiceProvider.get());
  }

  public static LoginApiRepository_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<PosApiService> posApiServiceProvider) {
    return new LoginApiRepository_Factory(retrofitProvider, posApiServiceProvider);
  }

  public static LoginApiRepository newInstance(Retrofit retrofit, PosApiService posApiService) {
    return new LoginApiRepository(retrofit, posApiService);
  }
}
