/*
 * Sets the injected RuleBl field on an existing ThermalPrintBl. injectMembers asks the provider
 * for a value each time and passes it to injectRuleBl, which the factory also calls.
 */
package com.pelrirex.checkout.bl.foh;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThermalPrintBl_MembersInjector implements MembersInjector<ThermalPrintBl> {
  public final Provider<RuleBl> ruleBlProvider;

  public ThermalPrintBl_MembersInjector(Provider<RuleBl> ruleBlProvider) {
    this.ruleBlProvider = ruleBlProvider;
  }

  public static MembersInjector<ThermalPrintBl> create(Provider<RuleBl> ruleBlProvider) {
    return new ThermalPrintBl_MembersInjector(ruleBlProvider);
  }

  @Override
  public void injectMembers(ThermalPrintBl instance) {
    injectRuleBl(instance, ruleBlProvider.get());
  }

  /**
   * Writes the field directly, so ruleBl must stay accessible from this package.
   */
  public static void injectRuleBl(ThermalPrintBl instance, RuleBl ruleBl) {
    instance.ruleBl = ruleBl;
  }
}
