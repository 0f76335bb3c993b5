/*
 * Supplies ReceiptBl instances for dependency injection. get() builds a new one with the
 * no-argument constructor, then sets its ruleBl field from the held provider, so each call returns
 * a new, fully injected object.
 */
package com.pelrirex.checkout.bl.foh;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptBl_Factory implements Factory<ReceiptBl> {
  public final Provider<RuleBl> ruleBlProvider;

  public ReceiptBl_Factory(Provider<RuleBl> ruleBlProvider) {
    this.ruleBlProvider = ruleBlProvider;
  }

  @Override
  public ReceiptBl get() {
    ReceiptBl instance = newInstance();
    // The RuleBl is fetched from the provider on every get(), after the instance exists.
    ReceiptBl_MembersInjector.injectRuleBl(instance, ruleBlProvider.get());
    return instance;
  }

  public static ReceiptBl_Factory create(Provider<RuleBl> ruleBlProvider) {
    return new ReceiptBl_Factory(ruleBlProvider);
  }

  /**
   * Returns an object whose ruleBl is still null; anything that uses it must inject the field
   * itself.
   */
  public static ReceiptBl newInstance() {
    return new ReceiptBl();
  }
}
