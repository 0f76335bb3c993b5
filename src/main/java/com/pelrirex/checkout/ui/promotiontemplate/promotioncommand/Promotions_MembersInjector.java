/*
 * Dagger MembersInjector for Promotions. It holds one provider per @Inject field, and
 * injectMembers asks each provider for a value and writes it into the matching public field.
 * injectMembers uses the static inject methods, which set a single field directly.
 */
package com.pelrirex.checkout.ui.promotiontemplate.promotioncommand;

import com.pelrirex.checkout.bl.foh.LogBl;
import com.pelrirex.checkout.repository.IPromotionRequestRepository;
import com.pelrirex.checkout.services.DBService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Promotions_MembersInjector implements MembersInjector<Promotions> {
  public final Provider<DBService> dbServiceProvider;

  public final Provider<LogBl> logBlProvider;

  public final Provider<IPromotionRequestRepository> promotionRequestRepositoryProvider;

  public Promotions_MembersInjector(
      Provider<DBService> dbServiceProvider,
      Provider<LogBl> logBlProvider,
      Provider<IPromotionRequestRepository> promotionRequestRepositoryProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.logBlProvider = logBlProvider;
    this.promotionRequestRepositoryProvider = promotionRequestRepositoryProvider;
  }

  /**
   * Factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<Promotions> create(
      Provider<DBService> dbServiceProvider,
      Provider<LogBl> logBlProvider,
      Provider<IPromotionRequestRepository> promotionRequestRepositoryProvider) {
    return new Promotions_MembersInjector(
        dbServiceProvider, logBlProvider, promotionRequestRepositoryProvider);
  }

  @Override
  public void injectMembers(Promotions instance) {
    // Each call takes a fresh get() from every provider, in the order dbService, logBl,
    // promotionRequestRepository. Whether the values are new instances depends on the provider
    // bindings.
    injectDbService(instance, dbServiceProvider.get());
    injectLogBl(instance, logBlProvider.get());
    injectPromotionRequestRepository(instance, promotionRequestRepositoryProvider.get());
  }

  public static void injectDbService(Promotions instance, DBService dbService) {
    instance.dbService = dbService;
  }

  public static void injectLogBl(Promotions instance, LogBl logBl) {
    instance.logBl = logBl;
  }

  public static void injectPromotionRequestRepository(Promotions instance,
      IPromotionRequestRepository promotionRequestRepository) {
    instance.promotionRequestRepository = promotionRequestRepository;
  }
}
