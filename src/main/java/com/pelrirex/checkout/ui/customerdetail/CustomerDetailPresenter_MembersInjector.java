/*
 * Dagger members injector that fills the presenter's two injected fields from providers.
 * injectMembers calls get() on each provider and assigns customerBl first, then surveyRepository.
 * The static inject methods write one field each, so a component can also set them directly. The
 * presenter's constructors trigger this injection last.
 */
package com.pelrirex.checkout.ui.customerdetail;

import com.pelrirex.checkout.bl.foh.CustomerBl;
import com.pelrirex.checkout.repository.ISurveyRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerDetailPresenter_MembersInjector
    implements MembersInjector<CustomerDetailPresenter> {
  public final Provider<CustomerBl> customerBlProvider;

  public final Provider<ISurveyRepository> surveyRepositoryProvider;

  public CustomerDetailPresenter_MembersInjector(
      Provider<CustomerBl> customerBlProvider,
      Provider<ISurveyRepository> surveyRepositoryProvider) {
    this.customerBlProvider = customerBlProvider;
    this.surveyRepositoryProvider = surveyRepositoryProvider;
  }

  public static MembersInjector<CustomerDetailPresenter> create(
      Provider<CustomerBl> customerBlProvider,
      Provider<ISurveyRepository> surveyRepositoryProvider) {
    return new CustomerDetailPresenter_MembersInjector(customerBlProvider, surveyRepositoryProvider);
  }

  @Override
  public void injectMembers(CustomerDetailPresenter instance) {
    injectCustomerBl(instance, customerBlProvider.get());
    injectSurveyRepository(instance, surveyRepositoryProvider.get());
  }

  public static void injectCustomerBl(CustomerDetailPresenter instance, CustomerBl customerBl) {
    instance.customerBl = customerBl;
  }

  public static void injectSurveyRepository(CustomerDetailPresenter instance,
      ISurveyRepository surveyRepository) {
    instance.surveyRepository = surveyRepository;
  }
}
