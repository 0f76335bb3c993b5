/*
 * Dagger factory that builds LookUpPromotionTemplateCategory instances from a provider of the
 * category repository. get() asks the provider for a repository on each call and builds a new
 * lookup with it, so the factory caches nothing. create wraps a provider, and newInstance builds a
 * lookup from a repository the caller already has.
 */
package com.pelrirex.checkout.bl.lookup;

import com.pelrirex.checkout.repository.IPromotionTemplateCategoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookUpPromotionTemplateCategory_Factory implements Factory<LookUpPromotionTemplateCategory> {
  public final Provider<IPromotionTemplateCategoryRepository>
      promotionTemplateCategoryRepositoryProvider;

  public LookUpPromotionTemplateCategory_Factory(
      Provider<IPromotionTemplateCategoryRepository> promotionTemplateCategoryRepositoryProvider) {
    this.promotionTemplateCategoryRepositoryProvider = promotionTemplateCategoryRepositoryProvider;
  }

  @Override
  public LookUpPromotionTemplateCategory get() {
    // A new lookup is created on every call; any reuse depends on how the injector scopes this
    // binding.
    return new LookUpPromotionTemplateCategory(promotionTemplateCategoryRepositoryProvider.get());
  }

  public static LookUpPromotionTemplateCategory_Factory create(
      Provider<IPromotionTemplateCategoryRepository> promotionTemplateCategoryRepositoryProvider) {
    return new LookUpPromotionTemplateCategory_Factory(
        promotionTemplateCategoryRepositoryProvider);
  }

  /**
   * Skips the provider and passes the given repository straight to the constructor.
   */
  public static LookUpPromotionTemplateCategory newInstance(
      IPromotionTemplateCategoryRepository promotionTemplateCategoryRepository) {
    return new LookUpPromotionTemplateCategory(promotionTemplateCategoryRepository);
  }
}
