/*
 * Builds LookUpDepartment instances for Dagger from
 * FirestoreRepositoryModule.provideLookUpDepartment, fed by an IDepartmentRepository. The
 * repository Provider is asked for a value on each get(), which then passes it, together with the
 * stored module, to the static helper. That helper enforces a non-null result, and nothing is
 * cached between calls.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.lookup.LookUpDepartment;
import com.pelrirex.checkout.repository.IDepartmentRepository;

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
public final class FirestoreRepositoryModule_ProvideLookUpDepartmentFactory implements Factory<LookUpDepartment> {
  public final FirestoreRepositoryModule module;

  // Queried on every get() and not at construction time, so the repository is obtained lazily.
  public final Provider<IDepartmentRepository> departmentRepositoryProvider;

  public FirestoreRepositoryModule_ProvideLookUpDepartmentFactory(
      FirestoreRepositoryModule module,
      Provider<IDepartmentRepository> departmentRepositoryProvider) {
    this.module = module;
    this.departmentRepositoryProvider = departmentRepositoryProvider;
  }

  @Override
  public LookUpDepartment get() {
    return provideLookUpDepartment(module, departmentRepositoryProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideLookUpDepartmentFactory create(
      FirestoreRepositoryModule module,
      Provider<IDepartmentRepository> departmentRepositoryProvider) {
    // Does the same as the constructor; it exists as a static entry point and adds no checks.
    return new FirestoreRepositoryModule_ProvideLookUpDepartmentFactory(module, departmentRepositoryProvider);
  }

  public static LookUpDepartment provideLookUpDepartment(FirestoreRepositoryModule instance,
      IDepartmentRepository departmentRepository) {
    // This can also be called directly with an already resolved repository, which skips the
    // Provider but keeps the null check.
    return Preconditions.checkNotNull(instance.provideLookUpDepartment(departmentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
