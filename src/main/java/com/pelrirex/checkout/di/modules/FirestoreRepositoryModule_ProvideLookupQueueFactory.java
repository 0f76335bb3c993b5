/*
 * Supplies a LookupQueue that wraps the queue repository taken from an injected provider. The
 * module and the provider are stored at construction and are only read when get() runs. get()
 * fetches the repository and passes it to provideLookupQueue, which checks the module and
 * constructs a new LookupQueue on every call.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.lookup.LookupQueue;
import com.pelrirex.checkout.repository.IQueueRtRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideLookupQueueFactory implements Factory<LookupQueue> {
  public final FirestoreRepositoryModule module;

  public final Provider<IQueueRtRepository> queueRtRepositoryProvider;

  public FirestoreRepositoryModule_ProvideLookupQueueFactory(FirestoreRepositoryModule module,
      Provider<IQueueRtRepository> queueRtRepositoryProvider) {
    this.module = module;
    this.queueRtRepositoryProvider = queueRtRepositoryProvider;
  }

  @Override
  public LookupQueue get() {
    // The queue repository is fetched first, as an argument, so the provider runs even if the
    // module check then fails.
    return provideLookupQueue(module, queueRtRepositoryProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideLookupQueueFactory create(
      FirestoreRepositoryModule module,
      Provider<IQueueRtRepository> queueRtRepositoryProvider) {
    return new FirestoreRepositoryModule_ProvideLookupQueueFactory(module, queueRtRepositoryProvider);
  }

  public static LookupQueue provideLookupQueue(FirestoreRepositoryModule instance,
      IQueueRtRepository queueRtRepository) {
    // A null module triggers throw null, which surfaces as a NullPointerException.
    if (instance == null) {
      throw null;
    }
    return Preconditions.checkNotNull(new LookupQueue(queueRtRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
