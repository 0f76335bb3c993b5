/*
 * Provides LookUpJobCode instances through Dagger's Factory contract. get() draws a job code
 * repository from the Provider each time and constructs a new lookup with it. create builds the
 * factory from a provider, and newInstance builds a lookup straight from a repository.
 */
package com.pelrirex.checkout.bl.lookup;

import com.pelrirex.checkout.repository.IJobCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookUpJobCode_Factory implements Factory<LookUpJobCode> {
  public final Provider<IJobCodeRepository> jobCodeRepositoryProvider;

  public LookUpJobCode_Factory(Provider<IJobCodeRepository> jobCodeRepositoryProvider) {
    this.jobCodeRepositoryProvider = jobCodeRepositoryProvider;
  }

  @Override
  public LookUpJobCode get() {
    return newInstance(jobCodeRepositoryProvider.get());
  }

  public static LookUpJobCode_Factory create(
      Provider<IJobCodeRepository> jobCodeRepositoryProvider) {
    return new LookUpJobCode_Factory(jobCodeRepositoryProvider);
  }

  public static LookUpJobCode newInstance(IJobCodeRepository jobCodeRepository) {
    return new LookUpJobCode(jobCodeRepository);
  }
}
