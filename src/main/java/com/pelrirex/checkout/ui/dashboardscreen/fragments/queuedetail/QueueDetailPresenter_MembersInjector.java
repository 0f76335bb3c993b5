/*
 * Sets the four collaborators of QueueDetailPresenter under Dagger's MembersInjector contract. It
 * keeps one Provider for each dependency and, when asked to inject, takes one value from each
 * provider and writes it straight into the matching public field.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail;

import com.pelrirex.checkout.bl.foh.ReceiptBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.bl.foh.TurnBl;
import com.pelrirex.checkout.services.DBService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QueueDetailPresenter_MembersInjector implements MembersInjector<QueueDetailPresenter> {
  public final Provider<DBService> dbServiceProvider;

  public final Provider<TurnBl> turnBlProvider;

  public final Provider<ReceiptBl> receiptBlProvider;

  public final Provider<RuleBl> ruleBlProvider;

  public QueueDetailPresenter_MembersInjector(Provider<DBService> dbServiceProvider,
      Provider<TurnBl> turnBlProvider, Provider<ReceiptBl> receiptBlProvider,
      Provider<RuleBl> ruleBlProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.turnBlProvider = turnBlProvider;
    this.receiptBlProvider = receiptBlProvider;
    this.ruleBlProvider = ruleBlProvider;
  }

  /**
   * A static factory that gives the same result as the constructor; it lets callers hold the
   * instance as the plain MembersInjector type.
   */
  public static MembersInjector<QueueDetailPresenter> create(
      Provider<DBService> dbServiceProvider, Provider<TurnBl> turnBlProvider,
      Provider<ReceiptBl> receiptBlProvider, Provider<RuleBl> ruleBlProvider) {
    return new QueueDetailPresenter_MembersInjector(dbServiceProvider, turnBlProvider, receiptBlProvider, ruleBlProvider);
  }

  /**
   * get() is called again on every injection, so whether instances are shared between presenters
   * depends on each provider's binding.
   */
  @Override
  public void injectMembers(QueueDetailPresenter instance) {
    injectDbService(instance, dbServiceProvider.get());
    injectTurnBl(instance, turnBlProvider.get());
    injectReceiptBl(instance, receiptBlProvider.get());
    injectRuleBl(instance, ruleBlProvider.get());
  }

  /**
   * Each static helper writes a single field, so one dependency can be set with a value instead of
   * a provider.
   */
  public static void injectDbService(QueueDetailPresenter instance, DBService dbService) {
    instance.dbService = dbService;
  }

  public static void injectTurnBl(QueueDetailPresenter instance, TurnBl turnBl) {
    instance.turnBl = turnBl;
  }

  public static void injectReceiptBl(QueueDetailPresenter instance, ReceiptBl receiptBl) {
    instance.receiptBl = receiptBl;
  }

  public static void injectRuleBl(QueueDetailPresenter instance, RuleBl ruleBl) {
    instance.ruleBl = ruleBl;
  }
}
