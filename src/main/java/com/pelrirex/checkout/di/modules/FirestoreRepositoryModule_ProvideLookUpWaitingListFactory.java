/*
 * Provides LookUpWaitingList objects to Dagger from
 * FirestoreRepositoryModule.provideLookUpWaitingList and an IWaitingListRepository. Each get()
 * asks the Provider for the repository, then passes it with the stored module to the static
 * helper, which invokes the module and enforces a non-null result. No built object is held, so
 * every get() reaches the module again.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.lookup.LookUpWaitingList;
import com.pelrirex.checkout.repository.IWaitingListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FirestoreRepositoryModule_ProvideLookUpWaitingListFactory implements Factory<LookUpWaitingList> {
  public final FirestoreRepositoryModule module;

  // Kept as a Provider so the repository is resolved lazily, once per get() call.
  public final Provider<IWaitingListRepository> waitingListRepositoryProvider;

  public FirestoreRepositoryModule_ProvideLookUpWaitingListFactory(FirestoreRepositoryModule module,
      Provider<IWaitingListRepository> waitingListRepositoryProvider) {
    this.module = module;
    this.waitingListRepositoryProvider = waitingListRepositoryProvider;
  }

  @Override
  public LookUpWaitingList get() {
    // The repository must resolve first; a throwing provider stops get() before the module method
    // runs.
    return provideLookUpWaitingList(module, waitingListRepositoryProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideLookUpWaitingListFactory create(
      FirestoreRepositoryModule module,
      Provider<IWaitingListRepository> waitingListRepositoryProvider) {
    // Same effect as the constructor, with no check on either argument.
    return new FirestoreRepositoryModule_ProvideLookUpWaitingListFactory(module, waitingListRepositoryProvider);
  }

  public static LookUpWaitingList provideLookUpWaitingList(FirestoreRepositoryModule instance,
      IWaitingListRepository waitingListRepository) {
    // checkNotNull turns a null from the module into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideLookUpWaitingList(waitingListRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
