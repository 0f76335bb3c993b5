/*
 * Fills webApiBl on an OrderSmsPresenter from a provider when the dependency component injects it.
 */
package com.pelrirex.checkout.ui.ordersms;

import com.pelrirex.checkout.bl.foh.WebApiBl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected field of an OrderSmsPresenter from its provider.
 */
public final class OrderSmsPresenter_MembersInjector implements MembersInjector<OrderSmsPresenter> {
  public final Provider<WebApiBl> webApiBlProvider;

  public OrderSmsPresenter_MembersInjector(Provider<WebApiBl> webApiBlProvider) {
    this.webApiBlProvider = webApiBlProvider;
  }

  public static MembersInjector<OrderSmsPresenter> create(Provider<WebApiBl> webApiBlProvider) {
    return new OrderSmsPresenter_MembersInjector(webApiBlProvider);
  }

  @Override
  public void injectMembers(OrderSmsPresenter instance) {
    // Asks the provider on every injection, so the provider decides whether instances are shared.
    injectWebApiBl(instance, webApiBlProvider.get());
  }

  /**
   * Static, so the value can be set directly without an injector instance.
   */
  public static void injectWebApiBl(OrderSmsPresenter instance, WebApiBl webApiBl) {
    instance.webApiBl = webApiBl;
  }
}
