/*
 * Fills PaymentPresenter's two injected business-layer fields from providers: injectMembers asks
 * each provider for an instance and assigns it straight to the public field.
 */
package com.pelrirex.checkout.ui.ticketscreen.payment;

import com.pelrirex.checkout.bl.foh.CustomerBl;
import com.pelrirex.checkout.bl.foh.RuleBl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentPresenter_MembersInjector implements MembersInjector<PaymentPresenter> {
  public final Provider<RuleBl> ruleBlProvider;

  public final Provider<CustomerBl> customerBlProvider;

  public PaymentPresenter_MembersInjector(
      Provider<RuleBl> ruleBlProvider, Provider<CustomerBl> customerBlProvider) {
    this.ruleBlProvider = ruleBlProvider;
    this.customerBlProvider = customerBlProvider;
  }

  public static MembersInjector<PaymentPresenter> create(
      Provider<RuleBl> ruleBlProvider, Provider<CustomerBl> customerBlProvider) {
    return new PaymentPresenter_MembersInjector(ruleBlProvider, customerBlProvider);
  }

  @Override
  public void injectMembers(PaymentPresenter instance) {
    // get is called on every injection, so whether presenters share instances depends on how the
    // providers are scoped.
    injectRuleBl(instance, ruleBlProvider.get());
    injectCustomerBl(instance, customerBlProvider.get());
  }

  /**
   * Static setters let one field be assigned without going through the providers.
   */
  public static void injectRuleBl(PaymentPresenter instance, RuleBl ruleBl) {
    instance.ruleBl = ruleBl;
  }

  public static void injectCustomerBl(PaymentPresenter instance, CustomerBl customerBl) {
    instance.customerBl = customerBl;
  }
}
