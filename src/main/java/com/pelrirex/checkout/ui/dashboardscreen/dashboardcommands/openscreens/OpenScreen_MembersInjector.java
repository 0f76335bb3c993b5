/*
 * Dagger injector for OpenScreen: injectMembers takes one RuleBl from the provider and stores it
 * in the public ruleBl field through the static injectRuleBl.
 */
package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.openscreens;

import com.pelrirex.checkout.bl.foh.RuleBl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenScreen_MembersInjector implements MembersInjector<OpenScreen> {
  public final Provider<RuleBl> ruleBlProvider;

  public OpenScreen_MembersInjector(Provider<RuleBl> ruleBlProvider) {
    this.ruleBlProvider = ruleBlProvider;
  }

  public static MembersInjector<OpenScreen> create(Provider<RuleBl> ruleBlProvider) {
    return new OpenScreen_MembersInjector(ruleBlProvider);
  }

  @Override
  public void injectMembers(OpenScreen instance) {
    // get is called on every injection, so whether OpenScreen instances share a RuleBl depends on
    // how the provider is scoped.
    injectRuleBl(instance, ruleBlProvider.get());
  }

  public static void injectRuleBl(OpenScreen instance, RuleBl ruleBl) {
    instance.ruleBl = ruleBl;
  }
}
