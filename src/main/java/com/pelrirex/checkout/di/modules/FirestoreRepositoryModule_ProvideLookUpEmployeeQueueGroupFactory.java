/*
 * Supplies LookUpEmployeeQueueGroup to Dagger via
 * FirestoreRepositoryModule.provideLookUpEmployeeQueueGroup, which needs an
 * IEmployeeQueueGroupRepository. Each get() resolves that repository from its Provider, then hands
 * it and the stored module to the static helper. The helper calls the module and throws instead of
 * returning null. The factory holds only the module and the provider, never a built object.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.lookup.LookUpEmployeeQueueGroup;
import com.pelrirex.checkout.repository.IEmployeeQueueGroupRepository;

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
public final class FirestoreRepositoryModule_ProvideLookUpEmployeeQueueGroupFactory implements Factory<LookUpEmployeeQueueGroup> {
  public final FirestoreRepositoryModule module;

  // Consulted at each get() call rather than in the constructor, so repository creation is
  // deferred until a queue-group lookup is requested.
  public final Provider<IEmployeeQueueGroupRepository> employeeQueueGroupRepositoryProvider;

  public FirestoreRepositoryModule_ProvideLookUpEmployeeQueueGroupFactory(
      FirestoreRepositoryModule module,
      Provider<IEmployeeQueueGroupRepository> employeeQueueGroupRepositoryProvider) {
    this.module = module;
    this.employeeQueueGroupRepositoryProvider = employeeQueueGroupRepositoryProvider;
  }

  @Override
  public LookUpEmployeeQueueGroup get() {
    // Provider resolution happens before the module call; an exception here propagates out of
    // get() unchanged.
    return provideLookUpEmployeeQueueGroup(module, employeeQueueGroupRepositoryProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideLookUpEmployeeQueueGroupFactory create(
      FirestoreRepositoryModule module,
      Provider<IEmployeeQueueGroupRepository> employeeQueueGroupRepositoryProvider) {
    return new FirestoreRepositoryModule_ProvideLookUpEmployeeQueueGroupFactory(module, employeeQueueGroupRepositoryProvider);
  }

  public static LookUpEmployeeQueueGroup provideLookUpEmployeeQueueGroup(
      FirestoreRepositoryModule instance, IEmployeeQueueGroupRepository employeeQueueGroupRepository) {
    // Callable on its own with a ready repository, and it keeps the non-null guarantee, failing
    // with NullPointerException if the module yields null.
    return Preconditions.checkNotNull(instance.provideLookUpEmployeeQueueGroup(employeeQueueGroupRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
