/*
 * Dagger Factory for WebApiBl. Each get() builds a new instance with the no-argument constructor,
 * then fetches one repository from each Provider and assigns it through WebApiBl_MembersInjector's
 * static setters, so every call returns a separately injected object.
 */
package com.pelrirex.checkout.bl.foh;

import com.pelrirex.checkout.repository.api.LoginApiRepository;
import com.pelrirex.checkout.repository.api.PosApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebApiBl_Factory implements Factory<WebApiBl> {
  public final Provider<PosApiRepository> posApiRepositoryProvider;

  public final Provider<LoginApiRepository> loginApiRepositoryProvider;

  public WebApiBl_Factory(Provider<PosApiRepository> posApiRepositoryProvider,
      Provider<LoginApiRepository> loginApiRepositoryProvider) {
    this.posApiRepositoryProvider = posApiRepositoryProvider;
    this.loginApiRepositoryProvider = loginApiRepositoryProvider;
  }

  @Override
  public WebApiBl get() {
    // Construction must come before injection because the repositories are fields, not constructor
    // parameters.
    WebApiBl instance = newInstance();
    WebApiBl_MembersInjector.injectPosApiRepository(instance, posApiRepositoryProvider.get());
    WebApiBl_MembersInjector.injectLoginApiRepository(instance, loginApiRepositoryProvider.get());
    return instance;
  }

  public static WebApiBl_Factory create(Provider<PosApiRepository> posApiRepositoryProvider,
      Provider<LoginApiRepository> loginApiRepositoryProvider) {
    return new WebApiBl_Factory(posApiRepositoryProvider, loginApiRepositoryProvider);
  }

  /**
   * Returns an object without dependencies; its repositories stay null unless they are injected
   * afterwards.
   */
  public static WebApiBl newInstance() {
    return new WebApiBl();
  }
}
