/*
 * Creates LookUpMainMenu for Dagger injection, passing it the category and product repositories.
 * get() asks each provider for a repository on every call and builds a new instance. Because of
 * the static menu field, each new instance clears the menu that is shared by all instances.
 */
package com.pelrirex.checkout.bl.lookup;

import com.pelrirex.checkout.repository.ICategoryRepository;
import com.pelrirex.checkout.repository.IProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookUpMainMenu_Factory implements Factory<LookUpMainMenu> {
  public final Provider<ICategoryRepository> categoryRepositoryProvider;

  public final Provider<IProductRepository> productRepositoryProvider;

  public LookUpMainMenu_Factory(Provider<ICategoryRepository> categoryRepositoryProvider,
      Provider<IProductRepository> productRepositoryProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public LookUpMainMenu get() {
    return new LookUpMainMenu(categoryRepositoryProvider.get(), productRepositoryProvider.get());
  }

  public static LookUpMainMenu_Factory create(
      Provider<ICategoryRepository> categoryRepositoryProvider,
      Provider<IProductRepository> productRepositoryProvider) {
    return new LookUpMainMenu_Factory(categoryRepositoryProvider, productRepositoryProvider);
  }

  /**
   * Builds an instance directly from ready repositories, without going through providers.
   */
  public static LookUpMainMenu newInstance(ICategoryRepository categoryRepository,
      IProductRepository productRepository) {
    return new LookUpMainMenu(categoryRepository, productRepository);
  }
}
