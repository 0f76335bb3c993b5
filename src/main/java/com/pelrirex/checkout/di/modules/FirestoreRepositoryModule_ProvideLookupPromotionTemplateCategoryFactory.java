package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.lookup.LookUpPromotionTemplateCategory;
import com.pelrirex.checkout.repository.IPromotionTemplateCategoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps a promotion template category repository in a LookUpPromotionTemplateCategory. The module
 * and the repository provider are captured at construction and only read in get(). get() resolves
 * the repository and then calls the static provide method, which checks the module and constructs
 * the lookup. No instance is cached here, so repeated get() calls return distinct objects.
 */
public final class FirestoreRepositoryModule_ProvideLookupPromotionTemplateCategoryFactory implements Factory<LookUpPromotionTemplateCategory> {
  public final FirestoreRepositoryModule module;

  /**
   * Not called when the factory is created; it is called once per get().
   */
  public final Provider<IPromotionTemplateCategoryRepository> promotionTemplateCategoryRepositoryProvider;

  public FirestoreRepositoryModule_ProvideLookupPromotionTemplateCategoryFactory(
      FirestoreRepositoryModule module,
      Provider<IPromotionTemplateCategoryRepository> promotionTemplateCategoryRepositoryProvider) {
    this.module = module;
    this.promotionTemplateCategoryRepositoryProvider = promotionTemplateCategoryRepositoryProvider;
  }

  @Override
  public LookUpPromotionTemplateCategory get() {
    // Argument evaluation fetches the repository before the module null check inside
    // provideLookupPromotionTemplateCategory.
    return provideLookupPromotionTemplateCategory(module, promotionTemplateCategoryRepositoryProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideLookupPromotionTemplateCategoryFactory create(
      FirestoreRepositoryModule module,
      Provider<IPromotionTemplateCategoryRepository> promotionTemplateCategoryRepositoryProvider) {
    return new FirestoreRepositoryModule_ProvideLookupPromotionTemplateCategoryFactory(module, promotionTemplateCategoryRepositoryProvider);
  }

  public static LookUpPromotionTemplateCategory provideLookupPromotionTemplateCategory(
      FirestoreRepositoryModule instance,
      IPromotionTemplateCategoryRepository promotionTemplateCategoryRepository) {
    // A null module ends in a NullPointerException from throw null, and no lookup is built.
    if (instance == null) {
      throw null;
    }
    // checkNotNull returns the freshly constructed lookup and would throw with this message only
    // on a null value.
    return Preconditions.checkNotNull(new LookUpPromotionTemplateCategory(promotionTemplateCategoryRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
