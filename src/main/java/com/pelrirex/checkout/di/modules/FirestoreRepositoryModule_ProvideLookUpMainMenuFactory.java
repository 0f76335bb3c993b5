/*
 * Supplies LookUpMainMenu to Dagger by passing both an ICategoryRepository and an
 * IProductRepository to FirestoreRepositoryModule.provideLookUpMainMenu. It is the only factory
 * here that takes two dependencies. get() resolves the two Providers and forwards the results with
 * the module to the static helper, which rejects null. No built menu is stored between calls.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.lookup.LookUpMainMenu;
import com.pelrirex.checkout.repository.ICategoryRepository;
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
public final class FirestoreRepositoryModule_ProvideLookUpMainMenuFactory implements Factory<LookUpMainMenu> {
  public final FirestoreRepositoryModule module;

  // Resolved inside get() before productRepositoryProvider, since Java evaluates arguments from
  // left to right.
  public final Provider<ICategoryRepository> categoryRepositoryProvider;

  // Resolved second; if categoryRepositoryProvider throws, this provider is never asked.
  public final Provider<IProductRepository> productRepositoryProvider;

  public FirestoreRepositoryModule_ProvideLookUpMainMenuFactory(FirestoreRepositoryModule module,
      Provider<ICategoryRepository> categoryRepositoryProvider,
      Provider<IProductRepository> productRepositoryProvider) {
    this.module = module;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public LookUpMainMenu get() {
    // Both repositories must resolve before the module runs; an exception from either one ends
    // get() without calling provideLookUpMainMenu.
    return provideLookUpMainMenu(module, categoryRepositoryProvider.get(), productRepositoryProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideLookUpMainMenuFactory create(
      FirestoreRepositoryModule module, Provider<ICategoryRepository> categoryRepositoryProvider,
      Provider<IProductRepository> productRepositoryProvider) {
    return new FirestoreRepositoryModule_ProvideLookUpMainMenuFactory(module, categoryRepositoryProvider, productRepositoryProvider);
  }

  public static LookUpMainMenu provideLookUpMainMenu(FirestoreRepositoryModule instance,
      ICategoryRepository categoryRepository, IProductRepository productRepository) {
    // The argument order category then product must match the module method's parameters;
    // checkNotNull turns a null menu into a NullPointerException.
    return Preconditions.checkNotNull(instance.provideLookUpMainMenu(categoryRepository, productRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
