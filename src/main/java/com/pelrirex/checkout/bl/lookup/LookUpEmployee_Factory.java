/*
 * Supplies LookUpEmployee objects through Dagger's Factory interface. Each get() resolves an
 * employee repository from the stored Provider and constructs a fresh LookUpEmployee with it. The
 * static create and newInstance offer those two steps separately, for callers that already hold a
 * provider or a repository.
 */
package com.pelrirex.checkout.bl.lookup;

import com.pelrirex.checkout.repository.IEmployeeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookUpEmployee_Factory implements Factory<LookUpEmployee> {
  public final Provider<IEmployeeRepository> employeeRepositoryProvider;

  public LookUpEmployee_Factory(Provider<IEmployeeRepository> employeeRepositoryProvider) {
    this.employeeRepositoryProvider = employeeRepositoryProvider;
  }

  @Override
  public LookUpEmployee get() {
    return newInstance(employeeRepositoryProvider.get());
  }

  public static LookUpEmployee_Factory create(
      Provider<IEmployeeRepository> employeeRepositoryProvider) {
    return new LookUpEmployee_Factory(employeeRepositoryProvider);
  }

  public static LookUpEmployee newInstance(IEmployeeRepository employeeRepository) {
    return new LookUpEmployee(employeeRepository);
  }
}
