/*
 * Assigns the two injected fields of a RuleBl that already exists. injectMembers takes one value
 * from each provider, the scheduler first and then the customer repository, and writes each
 * through its static setter. RuleBl_Factory uses the same setters after constructing an instance.
 * Each provider result is stored as it comes, and calling injectMembers again replaces both fields
 * with new provider results.
 */
package com.pelrirex.checkout.bl.foh;

import com.pelrirex.checkout.repository.ICustomerDtoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RuleBl_MembersInjector implements MembersInjector<RuleBl> {
  public final Provider<EmployeeSchedulerBl> employeeSchedulerBlProvider;

  public final Provider<ICustomerDtoRepository> customerDtoRepositoryProvider;

  public RuleBl_MembersInjector(Provider<EmployeeSchedulerBl> employeeSchedulerBlProvider,
      Provider<ICustomerDtoRepository> customerDtoRepositoryProvider) {
    this.employeeSchedulerBlProvider = employeeSchedulerBlProvider;
    this.customerDtoRepositoryProvider = customerDtoRepositoryProvider;
  }

  public static MembersInjector<RuleBl> create(
      Provider<EmployeeSchedulerBl> employeeSchedulerBlProvider,
      Provider<ICustomerDtoRepository> customerDtoRepositoryProvider) {
    return new RuleBl_MembersInjector(employeeSchedulerBlProvider, customerDtoRepositoryProvider);
  }

  @Override
  public void injectMembers(RuleBl instance) {
    injectEmployeeSchedulerBl(instance, employeeSchedulerBlProvider.get());
    injectCustomerDtoRepository(instance, customerDtoRepositoryProvider.get());
  }

  /**
   * A direct field write, shared by injectMembers and RuleBl_Factory.get.
   */
  public static void injectEmployeeSchedulerBl(RuleBl instance,
      EmployeeSchedulerBl employeeSchedulerBl) {
    instance.employeeSchedulerBl = employeeSchedulerBl;
  }

  /**
   * Sets the customer repository field the same way, with no checks on the value.
   */
  public static void injectCustomerDtoRepository(RuleBl instance,
      ICustomerDtoRepository customerDtoRepository) {
    instance.customerDtoRepository = customerDtoRepository;
  }
}
