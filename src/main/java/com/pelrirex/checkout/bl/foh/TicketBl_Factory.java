/*
 * A Dagger factory that builds TicketBl. get() first calls the constructor with logBl, then sets
 * the remaining four fields through the static setters of TicketBl_MembersInjector. Every call to
 * get() asks each provider again, so whether instances are shared depends on how those providers
 * are scoped.
 */
package com.pelrirex.checkout.bl.foh;

import com.pelrirex.checkout.repository.ILoyaltyLogRtRepository;
import com.pelrirex.checkout.repository.ISendSurveyQueueRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketBl_Factory implements Factory<TicketBl> {
  public final Provider<ILogBl> logBlProvider;

  public final Provider<DtoMakerBl> dtoMakerBlProvider;

  public final Provider<CustomerBl> customerBlProvider;

  public final Provider<ILoyaltyLogRtRepository> loyaltyLogRtRepositoryProvider;

  public final Provider<ISendSurveyQueueRepository> sendSurveyQueueRepositoryProvider;

  /**
   * Only stores the providers. No dependency is requested until get() is called.
   */
  public TicketBl_Factory(
      Provider<ILogBl> logBlProvider,
      Provider<DtoMakerBl> dtoMakerBlProvider,
      Provider<CustomerBl> customerBlProvider,
      Provider<ILoyaltyLogRtRepository> loyaltyLogRtRepositoryProvider,
      Provider<ISendSurveyQueueRepository> sendSurveyQueueRepositoryProvider) {
    this.logBlProvider = logBlProvider;
    this.dtoMakerBlProvider = dtoMakerBlProvider;
    this.customerBlProvider = customerBlProvider;
    this.loyaltyLogRtRepositoryProvider = loyaltyLogRtRepositoryProvider;
    this.sendSurveyQueueRepositoryProvider = sendSurveyQueueRepositoryProvider;
  }

  @Override
  public TicketBl get() {
    // The constructor must run first because the field setters need an existing instance.
    TicketBl instance = newInstance(logBlProvider.get());
    TicketBl_MembersInjector.injectDtoMakerBl(instance, dtoMakerBlProvider.get());
    TicketBl_MembersInjector.injectCustomerBl(instance, customerBlProvider.get());
    TicketBl_MembersInjector.injectLoyaltyLogRtRepository(
        instance, loyaltyLogRtRepositoryProvider.get());
    TicketBl_MembersInjector.injectSendSurveyQueueRepository(
        instance, sendSurveyQueueRepositoryProvider.get());
    return instance;
  }

  /**
   * The static entry point for obtaining the factory from its providers.
   */
  public static TicketBl_Factory create(
      Provider<ILogBl> logBlProvider,
      Provider<DtoMakerBl> dtoMakerBlProvider,
      Provider<CustomerBl> customerBlProvider,
      Provider<ILoyaltyLogRtRepository> loyaltyLogRtRepositoryProvider,
      Provider<ISendSurveyQueueRepository> sendSurveyQueueRepositoryProvider) {
    return new TicketBl_Factory(
        logBlProvider,
        dtoMakerBlProvider,
        customerBlProvider,
        loyaltyLogRtRepositoryProvider,
        sendSurveyQueueRepositoryProvider);
  }

  /**
   * Takes only the constructor dependency, so an instance made this way still has its four
   * injected fields unset.
   */
  public static TicketBl newInstance(ILogBl logBl) {
    return new TicketBl(logBl);
  }
}
