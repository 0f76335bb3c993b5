/*
 * Builds ThermalPrintBl instances for Dagger. Each get call makes a new object with the
 * no-argument constructor, then sets its rule field from the provider, so every call returns a
 * separate, fully wired instance.
 */
package com.pelrirex.checkout.bl.foh;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThermalPrintBl_Factory implements Factory<ThermalPrintBl> {
  public final Provider<RuleBl> ruleBlProvider;

  public ThermalPrintBl_Factory(Provider<RuleBl> ruleBlProvider) {
    this.ruleBlProvider = ruleBlProvider;
  }

  @Override
  public ThermalPrintBl get() {
    ThermalPrintBl instance = newInstance();
    ThermalPrintBl_MembersInjector.injectRuleBl(instance, ruleBlProvider.get());
    return instance;
  }

  public static ThermalPrintBl_Factory create(Provider<RuleBl> ruleBlProvider) {
    return new ThermalPrintBl_Factory(ruleBlProvider);
  }

  public static ThermalPrintBl newInstance() {
    return new ThermalPrintBl();
  }
}
