/*
 * Creates a LookupQueueGroup over a queue group repository drawn from an injected provider.
 * Construction and create only capture the module and the provider. get() resolves the repository
 * and calls provideLookupQueueGroup, which rejects a null module and otherwise returns a newly
 * built LookupQueueGroup. Nothing is memoized, so each get() gives a separate object.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.lookup.LookupQueueGroup;
import com.pelrirex.checkout.repository.IQueueGroupRtRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideLookupQueueGroupFactory implements Factory<LookupQueueGroup> {
  public final FirestoreRepositoryModule module;

  public final Provider<IQueueGroupRtRepository> queueGroupRtRepositoryProvider;

  public FirestoreRepositoryModule_ProvideLookupQueueGroupFactory(FirestoreRepositoryModule module,
      Provider<IQueueGroupRtRepository> queueGroupRtRepositoryProvider) {
    this.module = module;
    this.queueGroupRtRepositoryProvider = queueGroupRtRepositoryProvider;
  }

  @Override
  public LookupQueueGroup get() {
    // The provider is asked for the repository on every call, before the module is checked.
    return provideLookupQueueGroup(module, queueGroupRtRepositoryProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideLookupQueueGroupFactory create(
      FirestoreRepositoryModule module,
      Provider<IQueueGroupRtRepository> queueGroupRtRepositoryProvider) {
    return new FirestoreRepositoryModule_ProvideLookupQueueGroupFactory(module, queueGroupRtRepositoryProvider);
  }

  public static LookupQueueGroup provideLookupQueueGroup(FirestoreRepositoryModule instance,
      IQueueGroupRtRepository queueGroupRtRepository) {
    if (instance == null) {
      throw null;
    }
    // The repository is handed straight to the constructor, and the new instance passes through
    // checkNotNull unchanged.
    return Preconditions.checkNotNull(new LookupQueueGroup(queueGroupRtRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
