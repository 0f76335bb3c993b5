/*
 * Supplies an ILoginApiRepository to the Dagger graph. get() pulls a Retrofit and a PosApiService
 * from the two providers and passes them to the static provideLoginApiRepository, which builds a
 * new LoginApiRepository on each call. create is the static way to build the factory, and the
 * provide method can also be called directly when both dependencies are already at hand.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.repository.api.ILoginApiRepository;
import com.pelrirex.checkout.repository.api.LoginApiRepository;
import com.pelrirex.checkout.repository.api.PosApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestAPIModule_ProvideLoginApiRepositoryFactory implements Factory<ILoginApiRepository> {
  public final RestAPIModule module;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<PosApiService> posApiServiceProvider;

  public RestAPIModule_ProvideLoginApiRepositoryFactory(RestAPIModule module,
      Provider<Retrofit> retrofitProvider, Provider<PosApiService> posApiServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.posApiServiceProvider = posApiServiceProvider;
  }

  @Override
  public ILoginApiRepository get() {
    // Both providers are asked again on every call, so whether the same Retrofit and service
    // instances are shared depends on how those providers were built.
    return provideLoginApiRepository(module, retrofitProvider.get(), posApiServiceProvider.get());
  }

  public static RestAPIModule_ProvideLoginApiRepositoryFactory create(RestAPIModule module,
      Provider<Retrofit> retrofitProvider, Provider<PosApiService> posApiServiceProvider) {
    return new RestAPIModule_ProvideLoginApiRepositoryFactory(module, retrofitProvider, posApiServiceProvider);
  }

  public static ILoginApiRepository provideLoginApiRepository(RestAPIModule instance,
      Retrofit retrofit, PosApiService posApiService) {
    if (instance == null) {
      throw new NullPointerException();
    }
    // The repository is never null at this point, so the check only guards the contract of the
    // provide method.
    return Preconditions.checkNotNull(new LoginApiRepository(retrofit, posApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
