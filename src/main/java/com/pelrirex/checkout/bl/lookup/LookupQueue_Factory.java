/*
 * Dagger Factory for LookupQueue that passes the repository to the constructor and then sets the
 * dtoMakerBl field through LookupQueue_MembersInjector. Each get() asks both providers for fresh
 * values and returns a new instance.
 */
package com.pelrirex.checkout.bl.lookup;

import com.pelrirex.checkout.bl.foh.DtoMakerBl;
import com.pelrirex.checkout.repository.IQueueRtRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookupQueue_Factory implements Factory<LookupQueue> {
  public final Provider<IQueueRtRepository> queueRtRepositoryProvider;

  public final Provider<DtoMakerBl> dtoMakerBlProvider;

  public LookupQueue_Factory(Provider<IQueueRtRepository> queueRtRepositoryProvider,
      Provider<DtoMakerBl> dtoMakerBlProvider) {
    this.queueRtRepositoryProvider = queueRtRepositoryProvider;
    this.dtoMakerBlProvider = dtoMakerBlProvider;
  }

  @Override
  public LookupQueue get() {
    // Construction must come first, so dtoMakerBl is still unset while LookupQueue's constructor
    // runs.
    LookupQueue instance = newInstance(queueRtRepositoryProvider.get());
    LookupQueue_MembersInjector.injectDtoMakerBl(instance, dtoMakerBlProvider.get());
    return instance;
  }

  public static LookupQueue_Factory create(
      Provider<IQueueRtRepository> queueRtRepositoryProvider,
      Provider<DtoMakerBl> dtoMakerBlProvider) {
    return new LookupQueue_Factory(queueRtRepositoryProvider, dtoMakerBlProvider);
  }

  public static LookupQueue newInstance(IQueueRtRepository queueRtRepository) {
    return new LookupQueue(queueRtRepository);
  }
}
