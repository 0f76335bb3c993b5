/*
 * Produces a LookUpPromotionTemplate backed by a promotion template repository. The constructor
 * and create only keep the module and the provider. get() obtains the repository from the provider
 * and delegates to provideLookupPromotionTemplate, which rejects a null module before creating the
 * lookup. Every get() call yields a new LookUpPromotionTemplate.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.lookup.LookUpPromotionTemplate;
import com.pelrirex.checkout.repository.IPromotionTemplateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideLookupPromotionTemplateFactory implements Factory<LookUpPromotionTemplate> {
  public final FirestoreRepositoryModule module;

  public final Provider<IPromotionTemplateRepository> promotionTemplateRepositoryProvider;

  public FirestoreRepositoryModule_ProvideLookupPromotionTemplateFactory(
      FirestoreRepositoryModule module,
      Provider<IPromotionTemplateRepository> promotionTemplateRepositoryProvider) {
    this.module = module;
    this.promotionTemplateRepositoryProvider = promotionTemplateRepositoryProvider;
  }

  @Override
  public LookUpPromotionTemplate get() {
    // The repository is requested on each call, so whether repeated calls share one repository
    // depends on the injected provider, not on this class.
    return provideLookupPromotionTemplate(module, promotionTemplateRepositoryProvider.get());
  }

  /**
   * Stores the arguments without checking them for null, so a null provider only fails later, when
   * get() dereferences it.
   */
  public static FirestoreRepositoryModule_ProvideLookupPromotionTemplateFactory create(
      FirestoreRepositoryModule module,
      Provider<IPromotionTemplateRepository> promotionTemplateRepositoryProvider) {
    return new FirestoreRepositoryModule_ProvideLookupPromotionTemplateFactory(module, promotionTemplateRepositoryProvider);
  }

  public static LookUpPromotionTemplate provideLookupPromotionTemplate(
      FirestoreRepositoryModule instance, IPromotionTemplateRepository promotionTemplateRepository) {
    // throw null results in a NullPointerException for a missing module.
    if (instance == null) {
      throw null;
    }
    return Preconditions.checkNotNull(new LookUpPromotionTemplate(promotionTemplateRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
