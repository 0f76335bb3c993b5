/*
 * Supplies LookUpCategory instances for dependency injection: each get() asks the stored provider
 * for a category repository and passes it to the constructor, so every call yields a new lookup.
 * create wraps a provider, and newInstance builds a lookup directly from a repository.
 */
package com.pelrirex.checkout.bl.lookup;

import com.pelrirex.checkout.repository.ICategoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookUpCategory_Factory implements Factory<LookUpCategory> {
  public final Provider<ICategoryRepository> categoryRepositoryProvider;

  public LookUpCategory_Factory(Provider<ICategoryRepository> categoryRepositoryProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public LookUpCategory get() {
    return newInstance(categoryRepositoryProvider.get());
  }

  public static LookUpCategory_Factory create(Provider<ICategoryRepository> categoryRepositoryProvider) {
    return new LookUpCategory_Factory(categoryRepositoryProvider);
  }

  public static LookUpCategory newInstance(ICategoryRepository categoryRepository) {
    return new LookUpCategory(categoryRepository);
  }
}
