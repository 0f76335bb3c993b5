/*
 * Fills the injected web API field of an existing SlideShowBl. injectMembers asks the provider for
 * a WebApiBl on each call and passes it to injectWebApiBl, which the factory also calls directly.
 */
package com.pelrirex.checkout.bl.foh;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SlideShowBl_MembersInjector implements MembersInjector<SlideShowBl> {
  public final Provider<WebApiBl> webApiBlProvider;

  public SlideShowBl_MembersInjector(Provider<WebApiBl> webApiBlProvider) {
    this.webApiBlProvider = webApiBlProvider;
  }

  public static MembersInjector<SlideShowBl> create(Provider<WebApiBl> webApiBlProvider) {
    return new SlideShowBl_MembersInjector(webApiBlProvider);
  }

  @Override
  public void injectMembers(SlideShowBl instance) {
    injectWebApiBl(instance, webApiBlProvider.get());
  }

  /**
   * Writes the field directly, so webApi must stay accessible from this package.
   */
  public static void injectWebApiBl(SlideShowBl instance, WebApiBl webApiBl) {
    instance.webApi = webApiBl;
  }
}
