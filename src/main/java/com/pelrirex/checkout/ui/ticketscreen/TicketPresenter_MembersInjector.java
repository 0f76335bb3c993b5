/*
 * Sets TicketPresenter's six @Inject fields from Dagger providers. The constructor and create only
 * store the providers; injectMembers takes one instance from each provider and assigns it through
 * the matching static injector method.
 */
package com.pelrirex.checkout.ui.ticketscreen;

import com.pelrirex.checkout.bl.foh.CustomerBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.bl.foh.TicketBl;
import com.pelrirex.checkout.bl.foh.WebApiBl;
import com.pelrirex.checkout.repository.IWaitingListRepository;
import com.pelrirex.checkout.services.DBService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketPresenter_MembersInjector implements MembersInjector<TicketPresenter> {
  /**
   * Each provider supplies the value for one field of the same type on the presenter.
   */
  public final Provider<DBService> dbServiceProvider;

  public final Provider<CustomerBl> customerBlProvider;

  public final Provider<RuleBl> ruleBlProvider;

  public final Provider<TicketBl> ticketBlProvider;

  public final Provider<WebApiBl> webApiBlProvider;

  public final Provider<IWaitingListRepository> waitingListRepositoryProvider;

  public TicketPresenter_MembersInjector(
      Provider<DBService> dbServiceProvider,
      Provider<CustomerBl> customerBlProvider,
      Provider<RuleBl> ruleBlProvider,
      Provider<TicketBl> ticketBlProvider,
      Provider<WebApiBl> webApiBlProvider,
      Provider<IWaitingListRepository> waitingListRepositoryProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.customerBlProvider = customerBlProvider;
    this.ruleBlProvider = ruleBlProvider;
    this.ticketBlProvider = ticketBlProvider;
    this.webApiBlProvider = webApiBlProvider;
    this.waitingListRepositoryProvider = waitingListRepositoryProvider;
  }

  /**
   * Builds an injector from the six providers, in the same order as the constructor.
   */
  public static MembersInjector<TicketPresenter> create(
      Provider<DBService> dbServiceProvider,
      Provider<CustomerBl> customerBlProvider,
      Provider<RuleBl> ruleBlProvider,
      Provider<TicketBl> ticketBlProvider,
      Provider<WebApiBl> webApiBlProvider,
      Provider<IWaitingListRepository> waitingListRepositoryProvider) {
    return new TicketPresenter_MembersInjector(
        dbServiceProvider,
        customerBlProvider,
        ruleBlProvider,
        ticketBlProvider,
        webApiBlProvider,
        waitingListRepositoryProvider);
  }

  /**
   * Calls get() on every provider each time it runs; whether that gives a new or a shared instance
   * depends on how each binding is scoped.
   */
  @Override
  public void injectMembers(TicketPresenter instance) {
    // Fields are set in declaration order, and each is assigned directly on the instance.
    injectDbService(instance, dbServiceProvider.get());
    injectCustomerBl(instance, customerBlProvider.get());
    injectRuleBl(instance, ruleBlProvider.get());
    injectTicketBl(instance, ticketBlProvider.get());
    injectWebApiBl(instance, webApiBlProvider.get());
    injectWaitingListRepository(instance, waitingListRepositoryProvider.get());
  }

  /**
   * The static injectors set a single field, so each field can also be set on its own without the
   * providers.
   */
  public static void injectDbService(TicketPresenter instance, DBService dbService) {
    instance.dbService = dbService;
  }

  public static void injectCustomerBl(TicketPresenter instance, CustomerBl customerBl) {
    instance.customerBl = customerBl;
  }

  public static void injectRuleBl(TicketPresenter instance, RuleBl ruleBl) {
    instance.ruleBl = ruleBl;
  }

  public static void injectTicketBl(TicketPresenter instance, TicketBl ticketBl) {
    instance.ticketBl = ticketBl;
  }

  public static void injectWebApiBl(TicketPresenter instance, WebApiBl webApiBl) {
    instance.webApiBl = webApiBl;
  }

  public static void injectWaitingListRepository(
      TicketPresenter instance, IWaitingListRepository waitingListRepository) {
    instance.waitingListRepository = waitingListRepository;
  }
}
