/*
 * Supplies a PosApiService. get() takes a Retrofit from the provider and hands it to the static
 * providePosApiService, which has Retrofit generate an implementation of the PosApiService
 * interface; create builds the factory from the module and that provider.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.repository.api.PosApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestAPIModule_ProvidePosApiServiceFactory implements Factory<PosApiService> {
  public final RestAPIModule module;

  public final Provider<Retrofit> retrofitProvider;

  public RestAPIModule_ProvidePosApiServiceFactory(RestAPIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PosApiService get() {
    return providePosApiService(module, retrofitProvider.get());
  }

  public static RestAPIModule_ProvidePosApiServiceFactory create(RestAPIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RestAPIModule_ProvidePosApiServiceFactory(module, retrofitProvider);
  }

  public static PosApiService providePosApiService(RestAPIModule instance, Retrofit retrofit) {
    if (instance == null) {
      throw new NullPointerException();
    }
    // Retrofit.create builds a proxy from the interface's annotated methods and throws
    // IllegalArgumentException if PosApiService is not an interface.
    return Preconditions.checkNotNull(retrofit.create(PosApiService.class), "Cannot return null from a non-@Nullable @Provides method");
  }
}
