/*
 * Fills the ruleBl field of a ReceiptBl that already exists. injectMembers takes a RuleBl from the
 * provider on each call, and the static injectRuleBl does the assignment. ReceiptBl_Factory also
 * uses injectRuleBl after it constructs an instance.
 */
package com.pelrirex.checkout.bl.foh;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptBl_MembersInjector implements MembersInjector<ReceiptBl> {
  public final Provider<RuleBl> ruleBlProvider;

  public ReceiptBl_MembersInjector(Provider<RuleBl> ruleBlProvider) {
    this.ruleBlProvider = ruleBlProvider;
  }

  public static MembersInjector<ReceiptBl> create(Provider<RuleBl> ruleBlProvider) {
    return new ReceiptBl_MembersInjector(ruleBlProvider);
  }

  @Override
  public void injectMembers(ReceiptBl instance) {
    injectRuleBl(instance, ruleBlProvider.get());
  }

  /**
   * A plain field write. Calling it again replaces the previous RuleBl.
   */
  public static void injectRuleBl(ReceiptBl instance, RuleBl ruleBl) {
    instance.ruleBl = ruleBl;
  }
}
