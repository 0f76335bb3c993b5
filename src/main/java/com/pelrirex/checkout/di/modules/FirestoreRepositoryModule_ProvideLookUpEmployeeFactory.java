/*
 * Produces LookUpEmployee objects for Dagger by delegating to
 * FirestoreRepositoryModule.provideLookUpEmployee with an IEmployeeRepository. get() pulls the
 * repository from its Provider and forwards it to the static helper, where the module result is
 * checked for null. No value is stored, so repeated get() calls invoke the module each time.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.lookup.LookUpEmployee;
import com.pelrirex.checkout.repository.IEmployeeRepository;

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
public final class FirestoreRepositoryModule_ProvideLookUpEmployeeFactory implements Factory<LookUpEmployee> {
  // This module reference is only dereferenced inside provideLookUpEmployee, so a null value
  // surfaces there as a NullPointerException.
  public final FirestoreRepositoryModule module;

  public final Provider<IEmployeeRepository> employeeRepositoryProvider;

  public FirestoreRepositoryModule_ProvideLookUpEmployeeFactory(FirestoreRepositoryModule module,
      Provider<IEmployeeRepository> employeeRepositoryProvider) {
    this.module = module;
    this.employeeRepositoryProvider = employeeRepositoryProvider;
  }

  @Override
  public LookUpEmployee get() {
    // The provider is evaluated first, so a failure while resolving the repository means the
    // module is never reached.
    return provideLookUpEmployee(module, employeeRepositoryProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideLookUpEmployeeFactory create(
      FirestoreRepositoryModule module,
      Provider<IEmployeeRepository> employeeRepositoryProvider) {
    return new FirestoreRepositoryModule_ProvideLookUpEmployeeFactory(module, employeeRepositoryProvider);
  }

  public static LookUpEmployee provideLookUpEmployee(FirestoreRepositoryModule instance,
      IEmployeeRepository employeeRepository) {
    // If the module method returns null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideLookUpEmployee(employeeRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
