/*
 * Fills the injected fields of a ClosedTicketPresenter: injectMembers takes one ReceiptBl and one
 * RuleBl from the held providers on each call and assigns them to the presenter's receiptBl and
 * ruleBl fields through the two static helpers.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.closedticket;

import com.pelrirex.checkout.bl.foh.ReceiptBl;
import com.pelrirex.checkout.bl.foh.RuleBl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClosedTicketPresenter_MembersInjector implements MembersInjector<ClosedTicketPresenter> {
  public final Provider<ReceiptBl> receiptBlProvider;

  public final Provider<RuleBl> ruleBlProvider;

  public ClosedTicketPresenter_MembersInjector(Provider<ReceiptBl> receiptBlProvider,
      Provider<RuleBl> ruleBlProvider) {
    this.receiptBlProvider = receiptBlProvider;
    this.ruleBlProvider = ruleBlProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same two providers.
   */
  public static MembersInjector<ClosedTicketPresenter> create(
      Provider<ReceiptBl> receiptBlProvider, Provider<RuleBl> ruleBlProvider) {
    return new ClosedTicketPresenter_MembersInjector(receiptBlProvider, ruleBlProvider);
  }

  @Override
  public void injectMembers(ClosedTicketPresenter instance) {
    injectReceiptBl(instance, receiptBlProvider.get());
    injectRuleBl(instance, ruleBlProvider.get());
  }

  /**
   * These static setters let a caller that already holds an instance assign one field without
   * going through a provider.
   */
  public static void injectReceiptBl(ClosedTicketPresenter instance, ReceiptBl receiptBl) {
    instance.receiptBl = receiptBl;
  }

  public static void injectRuleBl(ClosedTicketPresenter instance, RuleBl ruleBl) {
    instance.ruleBl = ruleBl;
  }
}
