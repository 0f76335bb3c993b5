/*
 * Supplies CustomerBl instances for dependency injection. get() calls newInstance, whose
 * constructor sets nothing, and then fills ruleBl and corpCustomerRepository from their providers.
 * Every call returns a new object. Without this step the new object's fields would stay null,
 * since CustomerBl's constructor injects nothing.
 */
package com.pelrirex.checkout.bl.foh;

import com.pelrirex.checkout.repository.ICorpCustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerBl_Factory implements Factory<CustomerBl> {
  public final Provider<RuleBl> ruleBlProvider;

  public final Provider<ICorpCustomerRepository> corpCustomerRepositoryProvider;

  public CustomerBl_Factory(Provider<RuleBl> ruleBlProvider,
      Provider<ICorpCustomerRepository> corpCustomerRepositoryProvider) {
    this.ruleBlProvider = ruleBlProvider;
    this.corpCustomerRepositoryProvider = corpCustomerRepositoryProvider;
  }

  @Override
  public CustomerBl get() {
    CustomerBl instance = newInstance();
    CustomerBl_MembersInjector.injectRuleBl(instance, ruleBlProvider.get());
    CustomerBl_MembersInjector.injectCorpCustomerRepository(instance, corpCustomerRepositoryProvider.get());
    return instance;
  }

  public static CustomerBl_Factory create(Provider<RuleBl> ruleBlProvider,
      Provider<ICorpCustomerRepository> corpCustomerRepositoryProvider) {
    return new CustomerBl_Factory(ruleBlProvider, corpCustomerRepositoryProvider);
  }

  public static CustomerBl newInstance() {
    return new CustomerBl();
  }
}
