/*
 * Fills the six dependency fields of a LoyaltyCard by assigning them directly, implementing
 * Dagger's MembersInjector interface. Each provider is kept from construction. Each injectMembers
 * call asks every provider for a value once and hands it to a static setter. The static inject
 * methods can also be called on their own to set a single field. The LoyaltyCard must already
 * exist, because nothing here constructs it.
 */
package com.pelrirex.checkout.ui.balance.balancecommands.loyaltycard;

import com.pelrirex.checkout.bl.foh.CustomerBl;
import com.pelrirex.checkout.bl.foh.DtoMakerBl;
import com.pelrirex.checkout.bl.foh.LogBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.repository.ILoyaltyLogRtRepository;
import com.pelrirex.checkout.services.DBService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Providers are held instead of values, so whether each injectMembers call gets a new or a shared
 * object is up to each provider.
 */
public final class LoyaltyCard_MembersInjector implements MembersInjector<LoyaltyCard> {
  public final Provider<DBService> dbServiceProvider;

  public final Provider<RuleBl> ruleBlProvider;

  public final Provider<LogBl> logBlProvider;

  public final Provider<CustomerBl> customerBlProvider;

  public final Provider<DtoMakerBl> dtoMakerBlProvider;

  public final Provider<ILoyaltyLogRtRepository> loyaltyLogRtRepositoryProvider;

  public LoyaltyCard_MembersInjector(
      Provider<DBService> dbServiceProvider,
      Provider<RuleBl> ruleBlProvider,
      Provider<LogBl> logBlProvider,
      Provider<CustomerBl> customerBlProvider,
      Provider<DtoMakerBl> dtoMakerBlProvider,
      Provider<ILoyaltyLogRtRepository> loyaltyLogRtRepositoryProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.ruleBlProvider = ruleBlProvider;
    this.logBlProvider = logBlProvider;
    this.customerBlProvider = customerBlProvider;
    this.dtoMakerBlProvider = dtoMakerBlProvider;
    this.loyaltyLogRtRepositoryProvider = loyaltyLogRtRepositoryProvider;
  }

  /**
   * Static factory that takes the same arguments as the constructor and returns the injector typed
   * as the interface.
   */
  public static MembersInjector<LoyaltyCard> create(
      Provider<DBService> dbServiceProvider,
      Provider<RuleBl> ruleBlProvider,
      Provider<LogBl> logBlProvider,
      Provider<CustomerBl> customerBlProvider,
      Provider<DtoMakerBl> dtoMakerBlProvider,
      Provider<ILoyaltyLogRtRepository> loyaltyLogRtRepositoryProvider) {
    return new LoyaltyCard_MembersInjector(
        dbServiceProvider,
        ruleBlProvider,
        logBlProvider,
        customerBlProvider,
        dtoMakerBlProvider,
        loyaltyLogRtRepositoryProvider);
  }

  /**
   * Writes straight to the target's field, so that field must be visible from this package. No
   * null check is made on either argument.
   */
  public static void injectDbService(LoyaltyCard instance, DBService dbService) {
    instance.dbService = dbService;
  }

  public static void injectRuleBl(LoyaltyCard instance, RuleBl ruleBl) {
    instance.ruleBl = ruleBl;
  }

  public static void injectLogBl(LoyaltyCard instance, LogBl logBl) {
    instance.logBl = logBl;
  }

  public static void injectCustomerBl(LoyaltyCard instance, CustomerBl customerBl) {
    instance.customerBl = customerBl;
  }

  public static void injectDtoMakerBl(LoyaltyCard instance, DtoMakerBl dtoMakerBl) {
    instance.dtoMakerBl = dtoMakerBl;
  }

  public static void injectLoyaltyLogRtRepository(
      LoyaltyCard instance, ILoyaltyLogRtRepository loyaltyLogRtRepository) {
    instance.loyaltyLogRtRepository = loyaltyLogRtRepository;
  }

  /**
   * Fields are filled in the order listed. If a provider throws, the fields before it stay set and
   * the later ones keep whatever they held.
   */
  @Override
  public void injectMembers(LoyaltyCard instance) {
    injectDbService(instance, dbServiceProvider.get());
    injectRuleBl(instance, ruleBlProvider.get());
    injectLogBl(instance, logBlProvider.get());
    injectCustomerBl(instance, customerBlProvider.get());
    injectDtoMakerBl(instance, dtoMakerBlProvider.get());
    injectLoyaltyLogRtRepository(instance, loyaltyLogRtRepositoryProvider.get());
  }
}
