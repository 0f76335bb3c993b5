/*
 * Fills the @Inject dbService field of a PromotionHistoryPresenter through a Dagger Provider.
 * create wraps the provider. injectMembers calls get() for each instance it injects and assigns
 * the result through injectDbService, which also accepts a ready DBService directly.
 */
package com.pelrirex.checkout.ui.promotionhistory;

import com.pelrirex.checkout.services.DBService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionHistoryPresenter_MembersInjector implements MembersInjector<PromotionHistoryPresenter> {
  public final Provider<DBService> dbServiceProvider;

  public PromotionHistoryPresenter_MembersInjector(Provider<DBService> dbServiceProvider) {
    this.dbServiceProvider = dbServiceProvider;
  }

  public static MembersInjector<PromotionHistoryPresenter> create(
      Provider<DBService> dbServiceProvider) {
    return new PromotionHistoryPresenter_MembersInjector(dbServiceProvider);
  }

  @Override
  public void injectMembers(PromotionHistoryPresenter instance) {
    // The provider is asked again on every injection, so whether presenters share one DBService
    // depends on how that provider is scoped.
    injectDbService(instance, dbServiceProvider.get());
  }

  public static void injectDbService(PromotionHistoryPresenter instance, DBService dbService) {
    instance.dbService = dbService;
  }
}
