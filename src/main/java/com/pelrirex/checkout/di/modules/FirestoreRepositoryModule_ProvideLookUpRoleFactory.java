/*
 * Supplies LookUpRole objects to Dagger via FirestoreRepositoryModule.provideLookUpRole and an
 * IRoleRepository. get() resolves the repository through its Provider, then calls the static
 * helper, which invokes the module and refuses null. Because no result is kept, each get() runs
 * the module method again.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.lookup.LookUpRole;
import com.pelrirex.checkout.repository.IRoleRepository;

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
public final class FirestoreRepositoryModule_ProvideLookUpRoleFactory implements Factory<LookUpRole> {
  public final FirestoreRepositoryModule module;

  // Consulted on each get() rather than at construction, which defers obtaining the repository.
  public final Provider<IRoleRepository> roleRepositoryProvider;

  public FirestoreRepositoryModule_ProvideLookUpRoleFactory(FirestoreRepositoryModule module,
      Provider<IRoleRepository> roleRepositoryProvider) {
    this.module = module;
    this.roleRepositoryProvider = roleRepositoryProvider;
  }

  @Override
  public LookUpRole get() {
    // If resolving the repository throws, provideLookUpRole is never reached.
    return provideLookUpRole(module, roleRepositoryProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideLookUpRoleFactory create(
      FirestoreRepositoryModule module, Provider<IRoleRepository> roleRepositoryProvider) {
    return new FirestoreRepositoryModule_ProvideLookUpRoleFactory(module, roleRepositoryProvider);
  }

  public static LookUpRole provideLookUpRole(FirestoreRepositoryModule instance,
      IRoleRepository roleRepository) {
    // A null from the module makes checkNotNull throw NullPointerException, so callers always
    // receive a LookUpRole.
    return Preconditions.checkNotNull(instance.provideLookUpRole(roleRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
