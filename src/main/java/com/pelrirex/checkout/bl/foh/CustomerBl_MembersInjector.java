/*
 * Assigns CustomerBl's ruleBl and corpCustomerRepository fields from providers. injectMembers
 * resolves ruleBl first and then the repository, every time it is called. CustomerBl_Factory also
 * calls the static setters. Since CustomerBl's constructor is empty, these setters are how the
 * fields get their values.
 */
package com.pelrirex.checkout.bl.foh;

import com.pelrirex.checkout.repository.ICorpCustomerRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerBl_MembersInjector implements MembersInjector<CustomerBl> {
  public final Provider<RuleBl> ruleBlProvider;

  public final Provider<ICorpCustomerRepository> corpCustomerRepositoryProvider;

  public CustomerBl_MembersInjector(Provider<RuleBl> ruleBlProvider,
      Provider<ICorpCustomerRepository> corpCustomerRepositoryProvider) {
    this.ruleBlProvider = ruleBlProvider;
    this.corpCustomerRepositoryProvider = corpCustomerRepositoryProvider;
  }

  @Override
  public void injectMembers(CustomerBl instance) {
    injectRuleBl(instance, ruleBlProvider.get());
    injectCorpCustomerRepository(instance, corpCustomerRepositoryProvider.get());
  }

  public static MembersInjector<CustomerBl> create(Provider<RuleBl> ruleBlProvider,
      Provider<ICorpCustomerRepository> corpCustomerRepositoryProvider) {
    return new CustomerBl_MembersInjector(ruleBlProvider, corpCustomerRepositoryProvider);
  }

  public static void injectRuleBl(CustomerBl instance, RuleBl ruleBl) {
    instance.ruleBl = ruleBl;
  }

  /**
   * Plain field assignment with no null check. A null repository makes getCustomerPoints fall back
   * to local points on franchise installs, because the resulting exception is caught.
   */
  public static void injectCorpCustomerRepository(CustomerBl instance,
      ICorpCustomerRepository corpCustomerRepository) {
    instance.corpCustomerRepository = corpCustomerRepository;
  }
}
