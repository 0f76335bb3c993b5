/*
 * Builds a LookUpPromotionRequest around a promotion request repository that comes from an
 * injected provider. The constructor and create only store the module and the provider. Nothing is
 * resolved until get(), which pulls the repository and hands it, with the module, to
 * provideLookupPromotionRequest. Each get() call constructs a new lookup object.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.lookup.LookUpPromotionRequest;
import com.pelrirex.checkout.repository.IPromotionRequestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideLookupPromotionRequestFactory implements Factory<LookUpPromotionRequest> {
  public final FirestoreRepositoryModule module;

  public final Provider<IPromotionRequestRepository> promotionRequestRepositoryProvider;

  public FirestoreRepositoryModule_ProvideLookupPromotionRequestFactory(FirestoreRepositoryModule module,
      Provider<IPromotionRequestRepository> promotionRequestRepositoryProvider) {
    this.module = module;
    this.promotionRequestRepositoryProvider = promotionRequestRepositoryProvider;
  }

  @Override
  public LookUpPromotionRequest get() {
    // The provider is called while the arguments are evaluated, before the static method runs, so
    // the repository is fetched even when the module is null.
    return provideLookupPromotionRequest(module, promotionRequestRepositoryProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideLookupPromotionRequestFactory create(
      FirestoreRepositoryModule module,
      Provider<IPromotionRequestRepository> promotionRequestRepositoryProvider) {
    return new FirestoreRepositoryModule_ProvideLookupPromotionRequestFactory(module, promotionRequestRepositoryProvider);
  }

  public static LookUpPromotionRequest provideLookupPromotionRequest(
      FirestoreRepositoryModule instance, IPromotionRequestRepository promotionRequestRepository) {
    // throw null raises a NullPointerException, so a null module stops construction even though
    // the module is not otherwise used.
    if (instance == null) {
      throw null;
    }
    return Preconditions.checkNotNull(new LookUpPromotionRequest(promotionRequestRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
