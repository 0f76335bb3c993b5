/*
 * Builds LookUpDepartment instances for Dagger by passing the department repository to the
 * constructor.
 */
package com.pelrirex.checkout.bl.lookup;

import com.pelrirex.checkout.repository.IDepartmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookUpDepartment_Factory implements Factory<LookUpDepartment> {
  public final Provider<IDepartmentRepository> departmentRepositoryProvider;

  public LookUpDepartment_Factory(Provider<IDepartmentRepository> departmentRepositoryProvider) {
    this.departmentRepositoryProvider = departmentRepositoryProvider;
  }

  /**
   * The class has no field injection, so construction alone produces a ready instance. A new
   * repository value is drawn from the provider on each call.
   */
  @Override
  public LookUpDepartment get() {
    return newInstance(departmentRepositoryProvider.get());
  }

  public static LookUpDepartment_Factory create(
      Provider<IDepartmentRepository> departmentRepositoryProvider) {
    return new LookUpDepartment_Factory(departmentRepositoryProvider);
  }

  /**
   * Exposes plain construction so the repository can be supplied directly without a Provider.
   */
  public static LookUpDepartment newInstance(IDepartmentRepository departmentRepository) {
    return new LookUpDepartment(departmentRepository);
  }
}
