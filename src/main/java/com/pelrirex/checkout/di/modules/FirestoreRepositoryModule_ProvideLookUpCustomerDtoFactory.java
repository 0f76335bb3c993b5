/*
 * Supplies LookUpCustomerDto objects to Dagger by handing an ICustomerDtoRepository to
 * FirestoreRepositoryModule.provideLookUpCustomerDto. get() first resolves the repository through
 * its Provider and then goes through the static helper, which calls the module and rejects a null
 * result. No result is kept, so every get() runs the module method again.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.lookup.LookUpCustomerDto;
import com.pelrirex.checkout.repository.ICustomerDtoRepository;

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
public final class FirestoreRepositoryModule_ProvideLookUpCustomerDtoFactory implements Factory<LookUpCustomerDto> {
  // The constructor stores this without a null check, so a null module only fails when get() calls
  // into it.
  public final FirestoreRepositoryModule module;

  public final Provider<ICustomerDtoRepository> customerDtoRepositoryProvider;

  public FirestoreRepositoryModule_ProvideLookUpCustomerDtoFactory(
      FirestoreRepositoryModule module,
      Provider<ICustomerDtoRepository> customerDtoRepositoryProvider) {
    this.module = module;
    this.customerDtoRepositoryProvider = customerDtoRepositoryProvider;
  }

  @Override
  public LookUpCustomerDto get() {
    // The repository is resolved before the module runs, so if the provider throws, the module
    // method is never called.
    return provideLookUpCustomerDto(module, customerDtoRepositoryProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideLookUpCustomerDtoFactory create(
      FirestoreRepositoryModule module,
      Provider<ICustomerDtoRepository> customerDtoRepositoryProvider) {
    return new FirestoreRepositoryModule_ProvideLookUpCustomerDtoFactory(module, customerDtoRepositoryProvider);
  }

  public static LookUpCustomerDto provideLookUpCustomerDto(FirestoreRepositoryModule instance,
      ICustomerDtoRepository customerDtoRepository) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNull(instance.provideLookUpCustomerDto(customerDtoRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
