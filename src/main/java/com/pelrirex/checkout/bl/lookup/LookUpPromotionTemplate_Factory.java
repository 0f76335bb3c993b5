/*
 * Dagger factory for LookUpPromotionTemplate. get() builds a fresh lookup each time, using a
 * repository fetched from the stored provider. create wraps a provider, and newInstance builds a
 * lookup from an existing repository.
 */
package com.pelrirex.checkout.bl.lookup;

import com.pelrirex.checkout.repository.IPromotionTemplateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookUpPromotionTemplate_Factory implements Factory<LookUpPromotionTemplate> {
  public final Provider<IPromotionTemplateRepository> promotionTemplateRepositoryProvider;

  public LookUpPromotionTemplate_Factory(
      Provider<IPromotionTemplateRepository> promotionTemplateRepositoryProvider) {
    this.promotionTemplateRepositoryProvider = promotionTemplateRepositoryProvider;
  }

  @Override
  public LookUpPromotionTemplate get() {
    // The provider is queried again on every call, so each lookup receives whatever repository it
    // supplies at that moment.
    return new LookUpPromotionTemplate(promotionTemplateRepositoryProvider.get());
  }

  public static LookUpPromotionTemplate_Factory create(
      Provider<IPromotionTemplateRepository> promotionTemplateRepositoryProvider) {
    return new LookUpPromotionTemplate_Factory(promotionTemplateRepositoryProvider);
  }

  public static LookUpPromotionTemplate newInstance(
      IPromotionTemplateRepository promotionTemplateRepository) {
    return new LookUpPromotionTemplate(promotionTemplateRepository);
  }
}
