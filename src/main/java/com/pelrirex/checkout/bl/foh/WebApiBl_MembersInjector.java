/*
 * Fills the two repository fields of an already built WebApiBl from Providers. injectMembers
 * fetches each dependency and writes it through static helpers that WebApiBl_Factory also calls
 * directly. The helpers can assign the fields directly because WebApiBl declares them public.
 */
package com.pelrirex.checkout.bl.foh;

import com.pelrirex.checkout.repository.api.LoginApiRepository;
import com.pelrirex.checkout.repository.api.PosApiRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebApiBl_MembersInjector implements MembersInjector<WebApiBl> {
  public final Provider<PosApiRepository> posApiRepositoryProvider;

  public final Provider<LoginApiRepository> loginApiRepositoryProvider;

  public WebApiBl_MembersInjector(Provider<PosApiRepository> posApiRepositoryProvider,
      Provider<LoginApiRepository> loginApiRepositoryProvider) {
    this.posApiRepositoryProvider = posApiRepositoryProvider;
    this.loginApiRepositoryProvider = loginApiRepositoryProvider;
  }

  public static MembersInjector<WebApiBl> create(
      Provider<PosApiRepository> posApiRepositoryProvider,
      Provider<LoginApiRepository> loginApiRepositoryProvider) {
    return new WebApiBl_MembersInjector(posApiRepositoryProvider, loginApiRepositoryProvider);
  }

  @Override
  public void injectMembers(WebApiBl instance) {
    // Each call asks the providers again, so whether repeated injections share one repository
    // depends on how the provider is bound.
    injectPosApiRepository(instance, posApiRepositoryProvider.get());
    injectLoginApiRepository(instance, loginApiRepositoryProvider.get());
  }

  public static void injectPosApiRepository(WebApiBl instance, PosApiRepository posApiRepository) {
    // Overwrites whatever value the field held before, including a non-null one.
    instance.posApiRepository = posApiRepository;
  }

  public static void injectLoginApiRepository(WebApiBl instance,
      LoginApiRepository loginApiRepository) {
    instance.loginApiRepository = loginApiRepository;
  }
}
