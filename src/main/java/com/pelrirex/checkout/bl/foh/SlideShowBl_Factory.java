/*
 * Builds SlideShowBl instances for Dagger. Each get call creates a fresh object through the
 * no-argument constructor, then sets its web API field from the provider, so every call returns a
 * new, fully wired instance.
 */
package com.pelrirex.checkout.bl.foh;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SlideShowBl_Factory implements Factory<SlideShowBl> {
  public final Provider<WebApiBl> webApiBlProvider;

  public SlideShowBl_Factory(Provider<WebApiBl> webApiBlProvider) {
    this.webApiBlProvider = webApiBlProvider;
  }

  @Override
  public SlideShowBl get() {
    SlideShowBl instance = newInstance();
    SlideShowBl_MembersInjector.injectWebApiBl(instance, webApiBlProvider.get());
    return instance;
  }

  public static SlideShowBl_Factory create(Provider<WebApiBl> webApiBlProvider) {
    return new SlideShowBl_Factory(webApiBlProvider);
  }

  public static SlideShowBl newInstance() {
    return new SlideShowBl();
  }
}
