/*
 * Creates LookUpCategory objects on top of an ICategoryRepository. The factory stores the module
 * and a repository provider. Each get call resolves the repository and delegates to the static
 * provideLookUpCategory, which builds a new LookUpCategory around it. That object is returned only
 * after a non-null check.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.lookup.LookUpCategory;
import com.pelrirex.checkout.repository.ICategoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideLookUpCategoryFactory implements Factory<LookUpCategory> {
  public final FirestoreRepositoryModule module;

  /**
   * Asked for a repository on every get call, not cached here.
   */
  public final Provider<ICategoryRepository> categoryRepositoryProvider;

  public FirestoreRepositoryModule_ProvideLookUpCategoryFactory(FirestoreRepositoryModule module,
      Provider<ICategoryRepository> categoryRepositoryProvider) {
    this.module = module;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public LookUpCategory get() {
    // Each invocation returns a freshly constructed LookUpCategory.
    return provideLookUpCategory(module, categoryRepositoryProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideLookUpCategoryFactory create(
      FirestoreRepositoryModule module,
      Provider<ICategoryRepository> categoryRepositoryProvider) {
    return new FirestoreRepositoryModule_ProvideLookUpCategoryFactory(module, categoryRepositoryProvider);
  }

  /**
   * Can be called on its own when a category repository is already in hand.
   */
  public static LookUpCategory provideLookUpCategory(FirestoreRepositoryModule instance,
      ICategoryRepository categoryRepository) {
    return Preconditions.checkNotNull(new LookUpCategory(categoryRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
