/*
 * Creates LookUpProduct for Dagger injection, taking a fresh product repository from the provider
 * each time get() is called; newInstance builds one directly from a ready repository.
 */
package com.pelrirex.checkout.bl.lookup;

import com.pelrirex.checkout.repository.IProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookUpProduct_Factory implements Factory<LookUpProduct> {
  public final Provider<IProductRepository> productRepositoryProvider;

  public LookUpProduct_Factory(Provider<IProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public LookUpProduct get() {
    return new LookUpProduct(productRepositoryProvider.get());
  }

  public static LookUpProduct_Factory create(
      Provider<IProductRepository> productRepositoryProvider) {
    return new LookUpProduct_Factory(productRepositoryProvider);
  }

  public static LookUpProduct newInstance(IProductRepository productRepository) {
    return new LookUpProduct(productRepository);
  }
}
