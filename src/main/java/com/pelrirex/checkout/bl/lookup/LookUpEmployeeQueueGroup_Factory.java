/*
 * Builds LookUpEmployeeQueueGroup objects for the Dagger graph. get() asks the held Provider for a
 * repository on every call and passes it to the constructor, so each call yields a new lookup
 * object. The static create wraps a provider in a new factory, and newInstance builds a lookup
 * directly from a repository that is already available.
 */
package com.pelrirex.checkout.bl.lookup;

import com.pelrirex.checkout.repository.IEmployeeQueueGroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookUpEmployeeQueueGroup_Factory implements Factory<LookUpEmployeeQueueGroup> {
  public final Provider<IEmployeeQueueGroupRepository> employeeQueueGroupRepositoryProvider;

  public LookUpEmployeeQueueGroup_Factory(
      Provider<IEmployeeQueueGroupRepository> employeeQueueGroupRepositoryProvider) {
    this.employeeQueueGroupRepositoryProvider = employeeQueueGroupRepositoryProvider;
  }

  @Override
  public LookUpEmployeeQueueGroup get() {
    // The repository is resolved at call time, not when the factory is constructed.
    return newInstance(employeeQueueGroupRepositoryProvider.get());
  }

  public static LookUpEmployeeQueueGroup_Factory create(
      Provider<IEmployeeQueueGroupRepository> employeeQueueGroupRepositoryProvider) {
    return new LookUpEmployeeQueueGroup_Factory(employeeQueueGroupRepositoryProvider);
  }

  public static LookUpEmployeeQueueGroup newInstance(
      IEmployeeQueueGroupRepository employeeQueueGroupRepository) {
    return new LookUpEmployeeQueueGroup(employeeQueueGroupRepository);
  }
}
