/*
 * Fills the injected WebApiBl field of an existing LookUpPromotionRequest from a provider.
 */
package com.pelrirex.checkout.bl.lookup;

import com.pelrirex.checkout.bl.foh.WebApiBl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LookUpPromotionRequest_MembersInjector
    implements MembersInjector<LookUpPromotionRequest> {
  public final Provider<WebApiBl> webApiBlProvider;

  public LookUpPromotionRequest_MembersInjector(Provider<WebApiBl> webApiBlProvider) {
    this.webApiBlProvider = webApiBlProvider;
  }

  public static MembersInjector<LookUpPromotionRequest> create(Provider<WebApiBl> webApiBlProvider) {
    return new LookUpPromotionRequest_MembersInjector(webApiBlProvider);
  }

  @Override
  public void injectMembers(LookUpPromotionRequest instance) {
    // Asks the provider on each call, so every injected instance gets whatever the provider
    // returns at that moment.
    injectWebApiBl(instance, webApiBlProvider.get());
  }

  public static void injectWebApiBl(LookUpPromotionRequest instance, WebApiBl webApiBl) {
    // Writes the public field directly and overwrites any value already there.
    instance.webApiBl = webApiBl;
  }
}
