/*
 * Supplies RuleBl instances for dependency injection. get() creates a RuleBl with its no-argument
 * constructor, then asks each provider for a value and stores it in the matching field through
 * RuleBl_MembersInjector: first the EmployeeSchedulerBl, then the ICustomerDtoRepository. The
 * providers are kept as given and called only inside get(), so each call returns a new RuleBl
 * holding whatever the providers return at that moment.
 */
package com.pelrirex.checkout.bl.foh;

import com.pelrirex.checkout.repository.ICustomerDtoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RuleBl_Factory implements Factory<RuleBl> {
  public final Provider<EmployeeSchedulerBl> employeeSchedulerBlProvider;

  public final Provider<ICustomerDtoRepository> customerDtoRepositoryProvider;

  public RuleBl_Factory(Provider<EmployeeSchedulerBl> employeeSchedulerBlProvider,
      Provider<ICustomerDtoRepository> customerDtoRepositoryProvider) {
    this.employeeSchedulerBlProvider = employeeSchedulerBlProvider;
    this.customerDtoRepositoryProvider = customerDtoRepositoryProvider;
  }

  @Override
  public RuleBl get() {
    // The two fields are set in a fixed order right after construction, before the instance is
    // returned.
    RuleBl instance = newInstance();
    RuleBl_MembersInjector.injectEmployeeSchedulerBl(instance, employeeSchedulerBlProvider.get());
    RuleBl_MembersInjector.injectCustomerDtoRepository(instance, customerDtoRepositoryProvider.get());
    return instance;
  }

  public static RuleBl_Factory create(Provider<EmployeeSchedulerBl> employeeSchedulerBlProvider,
      Provider<ICustomerDtoRepository> customerDtoRepositoryProvider) {
    return new RuleBl_Factory(employeeSchedulerBlProvider, customerDtoRepositoryProvider);
  }

  /**
   * Both injected fields are left unset here; a caller using this directly must inject them.
   */
  public static RuleBl newInstance() {
    return new RuleBl();
  }
}
