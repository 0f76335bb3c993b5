/*
 * Dagger member injector for TestData. It holds one Provider per injected field, and injectMembers
 * asks each provider for a value and assigns it to the matching public field on the given
 * instance. Each static inject helper sets a single field and can be called on its own. create and
 * the constructor only store the providers, so no dependency is fetched until injectMembers runs.
 */
package com.pelrirex.checkout.bl;

import com.pelrirex.checkout.bl.foh.DtoMakerBl;
import com.pelrirex.checkout.repository.ICustomerDtoRepository;
import com.pelrirex.checkout.repository.ICustomerRepository;
import com.pelrirex.checkout.repository.ILoyaltyLogRtRepository;
import com.pelrirex.checkout.repository.IQueueRtRepository;
import com.pelrirex.checkout.repository.ISendSurveyQueueRepository;
import com.pelrirex.checkout.repository.IWaitingListRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestData_MembersInjector implements MembersInjector<TestData> {
  /**
   * Providers are stored rather than values, so each injection call gets whatever the provider
   * supplies at that time.
   */
  public final Provider<DtoMakerBl> dtoMakerBlProvider;

  public final Provider<ISendSurveyQueueRepository> sendSurveyQueueRepositoryProvider;

  public final Provider<ICustomerRepository> customerRepositoryProvider;

  public final Provider<ICustomerDtoRepository> customerDtoRepositoryProvider;

  public final Provider<IQueueRtRepository> queueRtRepositoryProvider;

  public final Provider<IWaitingListRepository> waitingListRepositoryProvider;

  public final Provider<ILoyaltyLogRtRepository> loyaltyLogRtRepositoryProvider;

  /**
   * Stores the seven providers as given; nothing is fetched yet.
   */
  public TestData_MembersInjector(Provider<DtoMakerBl> dtoMakerBlProvider,
      Provider<ISendSurveyQueueRepository> sendSurveyQueueRepositoryProvider,
      Provider<ICustomerRepository> customerRepositoryProvider,
      Provider<ICustomerDtoRepository> customerDtoRepositoryProvider,
      Provider<IQueueRtRepository> queueRtRepositoryProvider,
      Provider<IWaitingListRepository> waitingListRepositoryProvider,
      Provider<ILoyaltyLogRtRepository> loyaltyLogRtRepositoryProvider) {
    this.dtoMakerBlProvider = dtoMakerBlProvider;
    this.sendSurveyQueueRepositoryProvider = sendSurveyQueueRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.customerDtoRepositoryProvider = customerDtoRepositoryProvider;
    this.queueRtRepositoryProvider = queueRtRepositoryProvider;
    this.waitingListRepositoryProvider = waitingListRepositoryProvider;
    this.loyaltyLogRtRepositoryProvider = loyaltyLogRtRepositoryProvider;
  }

  /**
   * Static factory used in place of the constructor; it returns the same wiring typed as
   * MembersInjector<TestData>.
   */
  public static MembersInjector<TestData> create(Provider<DtoMakerBl> dtoMakerBlProvider,
      Provider<ISendSurveyQueueRepository> sendSurveyQueueRepositoryProvider,
      Provider<ICustomerRepository> customerRepositoryProvider,
      Provider<ICustomerDtoRepository> customerDtoRepositoryProvider,
      Provider<IQueueRtRepository> queueRtRepositoryProvider,
      Provider<IWaitingListRepository> waitingListRepositoryProvider,
      Provider<ILoyaltyLogRtRepository> loyaltyLogRtRepositoryProvider) {
    return new TestData_MembersInjector(dtoMakerBlProvider, sendSurveyQueueRepositoryProvider, customerRepositoryProvider, customerDtoRepositoryProvider, queueRtRepositoryProvider, waitingListRepositoryProvider, loyaltyLogRtRepositoryProvider);
  }

  @Override
  public void injectMembers(TestData instance) {
    // Each call fetches a value from its provider, and the provider decides whether that is a new
    // or shared object. The assignments are independent, so their order does not affect the
    // result. The repositories and DtoMakerBl must all be set before TestData.deleteSales is used.
    injectDtoMakerBl(instance, dtoMakerBlProvider.get());
    injectSendSurveyQueueRepository(instance, sendSurveyQueueRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectCustomerDtoRepository(instance, customerDtoRepositoryProvider.get());
    injectQueueRtRepository(instance, queueRtRepositoryProvider.get());
    injectWaitingListRepository(instance, waitingListRepositoryProvider.get());
    injectLoyaltyLogRtRepository(instance, loyaltyLogRtRepositoryProvider.get());
  }

  /**
   * Each helper overwrites its field unconditionally, replacing any earlier value, including one
   * set by a previous injectMembers call.
   */
  public static void injectDtoMakerBl(TestData instance, DtoMakerBl dtoMakerBl) {
    instance.dtoMakerBl = dtoMakerBl;
  }

  public static void injectSendSurveyQueueRepository(TestData instance,
      ISendSurveyQueueRepository sendSurveyQueueRepository) {
    instance.sendSurveyQueueRepository = sendSurveyQueueRepository;
  }

  public static void injectCustomerRepository(TestData instance,
      ICustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectCustomerDtoRepository(TestData instance,
      ICustomerDtoRepository customerDtoRepository) {
    instance.customerDtoRepository = customerDtoRepository;
  }

  public static void injectQueueRtRepository(TestData instance,
      IQueueRtRepository queueRtRepository) {
    instance.queueRtRepository = queueRtRepository;
  }

  public static void injectWaitingListRepository(TestData instance,
      IWaitingListRepository waitingListRepository) {
    instance.waitingListRepository = waitingListRepository;
  }

  public static void injectLoyaltyLogRtRepository(TestData instance,
      ILoyaltyLogRtRepository loyaltyLogRtRepository) {
    instance.loyaltyLogRtRepository = loyaltyLogRtRepository;
  }
}
