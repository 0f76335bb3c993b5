/*
 * A Dagger MembersInjector that assigns TicketBl's four field-injected dependencies: dtoMakerBl,
 * customerBl and the two repositories. injectMembers takes one value from each provider and hands
 * it to the matching static setter. TicketBl_Factory calls those same setters directly after
 * construction. logBl is absent because it comes through the constructor, and the target fields
 * are public so these setters can assign them from outside.
 */
package com.pelrirex.checkout.bl.foh;

import com.pelrirex.checkout.repository.ILoyaltyLogRtRepository;
import com.pelrirex.checkout.repository.ISendSurveyQueueRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketBl_MembersInjector implements MembersInjector<TicketBl> {
  public final Provider<DtoMakerBl> dtoMakerBlProvider;

  public final Provider<CustomerBl> customerBlProvider;

  public final Provider<ILoyaltyLogRtRepository> loyaltyLogRtRepositoryProvider;

  public final Provider<ISendSurveyQueueRepository> sendSurveyQueueRepositoryProvider;

  public TicketBl_MembersInjector(
      Provider<DtoMakerBl> dtoMakerBlProvider,
      Provider<CustomerBl> customerBlProvider,
      Provider<ILoyaltyLogRtRepository> loyaltyLogRtRepositoryProvider,
      Provider<ISendSurveyQueueRepository> sendSurveyQueueRepositoryProvider) {
    this.dtoMakerBlProvider = dtoMakerBlProvider;
    this.customerBlProvider = customerBlProvider;
    this.loyaltyLogRtRepositoryProvider = loyaltyLogRtRepositoryProvider;
    this.sendSurveyQueueRepositoryProvider = sendSurveyQueueRepositoryProvider;
  }

  /**
   * Each call takes fresh values from the providers and overwrites any fields that were already
   * set.
   */
  @Override
  public void injectMembers(TicketBl instance) {
    injectDtoMakerBl(instance, dtoMakerBlProvider.get());
    injectCustomerBl(instance, customerBlProvider.get());
    injectLoyaltyLogRtRepository(instance, loyaltyLogRtRepositoryProvider.get());
    injectSendSurveyQueueRepository(instance, sendSurveyQueueRepositoryProvider.get());
  }

  public static MembersInjector<TicketBl> create(
      Provider<DtoMakerBl> dtoMakerBlProvider,
      Provider<CustomerBl> customerBlProvider,
      Provider<ILoyaltyLogRtRepository> loyaltyLogRtRepositoryProvider,
      Provider<ISendSurveyQueueRepository> sendSurveyQueueRepositoryProvider) {
    return new TicketBl_MembersInjector(
        dtoMakerBlProvider,
        customerBlProvider,
        loyaltyLogRtRepositoryProvider,
        sendSurveyQueueRepositoryProvider);
  }

  /**
   * Each setter only assigns its field and does no checking, so a null value is stored as given.
   */
  public static void injectDtoMakerBl(TicketBl instance, DtoMakerBl dtoMakerBl) {
    instance.dtoMakerBl = dtoMakerBl;
  }

  public static void injectCustomerBl(TicketBl instance, CustomerBl customerBl) {
    instance.customerBl = customerBl;
  }

  public static void injectLoyaltyLogRtRepository(
      TicketBl instance, ILoyaltyLogRtRepository loyaltyLogRtRepository) {
    instance.loyaltyLogRtRepository = loyaltyLogRtRepository;
  }

  public static void injectSendSurveyQueueRepository(
      TicketBl instance, ISendSurveyQueueRepository sendSurveyQueueRepository) {
    instance.sendSurveyQueueRepository = sendSurveyQueueRepository;
  }
}
