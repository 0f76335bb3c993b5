/*
 * Builds LookUpProduct objects for Dagger from FirestoreRepositoryModule.provideLookUpProduct and
 * an IProductRepository. get() asks the Provider for the repository and passes it with the stored
 * module to the static helper, which calls the module and throws on null. With nothing cached,
 * each get() triggers the module method.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.lookup.LookUpProduct;
import com.pelrirex.checkout.repository.IProductRepository;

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
public final class FirestoreRepositoryModule_ProvideLookUpProductFactory implements Factory<LookUpProduct> {
  public final FirestoreRepositoryModule module;

  // Held as a Provider, so the repository is only obtained when get() runs.
  public final Provider<IProductRepository> productRepositoryProvider;

  public FirestoreRepositoryModule_ProvideLookUpProductFactory(FirestoreRepositoryModule module,
      Provider<IProductRepository> productRepositoryProvider) {
    this.module = module;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public LookUpProduct get() {
    // Resolution comes first; a provider failure propagates and the module is never invoked.
    return provideLookUpProduct(module, productRepositoryProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideLookUpProductFactory create(
      FirestoreRepositoryModule module, Provider<IProductRepository> productRepositoryProvider) {
    return new FirestoreRepositoryModule_ProvideLookUpProductFactory(module, productRepositoryProvider);
  }

  public static LookUpProduct provideLookUpProduct(FirestoreRepositoryModule instance,
      IProductRepository productRepository) {
    // It can be called with an already resolved repository; a null from the module raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLookUpProduct(productRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
