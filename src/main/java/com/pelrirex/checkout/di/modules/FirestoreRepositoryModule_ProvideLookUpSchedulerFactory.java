/*
 * Creates LookUpScheduler instances for Dagger by handing an ISchedulerRepository to
 * FirestoreRepositoryModule.provideLookUpScheduler. get() pulls the repository from its Provider
 * and delegates to the static helper, which calls the module and rejects a null return. Nothing is
 * cached, so the module method executes on every get().
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.lookup.LookUpScheduler;
import com.pelrirex.checkout.repository.ISchedulerRepository;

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
public final class FirestoreRepositoryModule_ProvideLookUpSchedulerFactory implements Factory<LookUpScheduler> {
  // Dereferenced only in provideLookUpScheduler, so a null here fails at get() and not when the
  // factory is built.
  public final FirestoreRepositoryModule module;

  public final Provider<ISchedulerRepository> schedulerRepositoryProvider;

  public FirestoreRepositoryModule_ProvideLookUpSchedulerFactory(FirestoreRepositoryModule module,
      Provider<ISchedulerRepository> schedulerRepositoryProvider) {
    this.module = module;
    this.schedulerRepositoryProvider = schedulerRepositoryProvider;
  }

  @Override
  public LookUpScheduler get() {
    // The provider is resolved before the module call; its exceptions propagate unchanged out of
    // get().
    return provideLookUpScheduler(module, schedulerRepositoryProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideLookUpSchedulerFactory create(
      FirestoreRepositoryModule module, Provider<ISchedulerRepository> schedulerRepositoryProvider) {
    return new FirestoreRepositoryModule_ProvideLookUpSchedulerFactory(module, schedulerRepositoryProvider);
  }

  public static LookUpScheduler provideLookUpScheduler(FirestoreRepositoryModule instance,
      ISchedulerRepository schedulerRepository) {
    // This is usable on its own with a resolved repository and keeps the check, throwing
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideLookUpScheduler(schedulerRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
