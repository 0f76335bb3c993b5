/*
 * Builds LookUpPromotionRequest for Dagger in two steps: constructor injection of the repository,
 * then field injection of WebApiBl.
 */
package com.pelrirex.checkout.bl.lookup;

import com.pelrirex.checkout.bl.foh.WebApiBl;
import com.pelrirex.checkout.repository.IPromotionRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookUpPromotionRequest_Factory implements Factory<LookUpPromotionRequest> {
  public final Provider<IPromotionRequestRepository> promotionRequestRepositoryProvider;

  public final Provider<WebApiBl> webApiBlProvider;

  public LookUpPromotionRequest_Factory(
      Provider<IPromotionRequestRepository> promotionRequestRepositoryProvider,
      Provider<WebApiBl> webApiBlProvider) {
    this.promotionRequestRepositoryProvider = promotionRequestRepositoryProvider;
    this.webApiBlProvider = webApiBlProvider;
  }

  @Override
  public LookUpPromotionRequest get() {
    // The constructor runs first and webApiBl is assigned only afterwards, so the constructor
    // cannot use it.
    LookUpPromotionRequest instance =
        newInstance(promotionRequestRepositoryProvider.get());
    // Uses the same static helper as the members injector, so both ways of creating an instance
    // set the field identically.
    LookUpPromotionRequest_MembersInjector.injectWebApiBl(instance, webApiBlProvider.get());
    return instance;
  }

  public static LookUpPromotionRequest_Factory create(
      Provider<IPromotionRequestRepository> promotionRequestRepositoryProvider,
      Provider<WebApiBl> webApiBlProvider) {
    return new LookUpPromotionRequest_Factory(
        promotionRequestRepositoryProvider, webApiBlProvider);
  }

  /**
   * Returns an instance whose webApiBl is still null. The caller must inject it before calling
   * getPromotionTemplates.
   */
  public static LookUpPromotionRequest newInstance(
      IPromotionRequestRepository promotionRequestRepository) {
    return new LookUpPromotionRequest(promotionRequestRepository);
  }
}
