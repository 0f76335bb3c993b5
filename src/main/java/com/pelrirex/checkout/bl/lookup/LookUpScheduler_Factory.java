/*
 * Builds LookUpScheduler instances for dependency injection. get asks the repository provider for
 * a repository and passes it to the constructor through newInstance, and create wraps a provider
 * in a new factory.
 */
package com.pelrirex.checkout.bl.lookup;

import com.pelrirex.checkout.repository.ISchedulerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LookUpScheduler_Factory implements Factory<LookUpScheduler> {
  public final Provider<ISchedulerRepository> schedulerRepositoryProvider;

  public LookUpScheduler_Factory(Provider<ISchedulerRepository> schedulerRepositoryProvider) {
    this.schedulerRepositoryProvider = schedulerRepositoryProvider;
  }

  @Override
  public LookUpScheduler get() {
    // Each call fetches from the provider again and returns a new instance; nothing is cached.
    return newInstance(schedulerRepositoryProvider.get());
  }

  public static LookUpScheduler_Factory create(
      Provider<ISchedulerRepository> schedulerRepositoryProvider) {
    return new LookUpScheduler_Factory(schedulerRepositoryProvider);
  }

  public static LookUpScheduler newInstance(ISchedulerRepository schedulerRepository) {
    return new LookUpScheduler(schedulerRepository);
  }
}
