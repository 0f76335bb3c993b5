/*
 * Dagger Factory for LookupQueueGroup that keeps a provider for the repository and builds the
 * object through its constructor. Each get() asks the provider for a repository and returns a new
 * LookupQueueGroup.
 */
package com.pelrirex.checkout.bl.lookup;

import com.pelrirex.checkout.repository.IQueueGroupRtRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookupQueueGroup_Factory implements Factory<LookupQueueGroup> {
  public final Provider<IQueueGroupRtRepository> queueGroupRtRepositoryProvider;

  public LookupQueueGroup_Factory(
      Provider<IQueueGroupRtRepository> queueGroupRtRepositoryProvider) {
    this.queueGroupRtRepositoryProvider = queueGroupRtRepositoryProvider;
  }

  @Override
  public LookupQueueGroup get() {
    // No caching here, so each call to get() yields a separate instance with its own empty list.
    return newInstance(queueGroupRtRepositoryProvider.get());
  }

  public static LookupQueueGroup_Factory create(
      Provider<IQueueGroupRtRepository> queueGroupRtRepositoryProvider) {
    return new LookupQueueGroup_Factory(queueGroupRtRepositoryProvider);
  }

  public static LookupQueueGroup newInstance(
      IQueueGroupRtRepository queueGroupRtRepository) {
    return new LookupQueueGroup(queueGroupRtRepository);
  }
}
