/*
 * Fills DashboardPresenter's dependency fields for Dagger. An injector is built through create
 * with one Provider for each of eight dependencies. injectMembers asks each provider once per call
 * and writes the result into the matching presenter field through a static inject method. The
 * static methods can also be called directly with ready values to set a single field without
 * providers. Whether get returns a fresh or a shared object depends on how each dependency is
 * bound, not on this class.
 */
package com.pelrirex.checkout.ui.dashboardscreen;

import com.pelrirex.checkout.bl.InternetStatus;
import com.pelrirex.checkout.bl.foh.CommandBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.bl.foh.SlideShowBl;
import com.pelrirex.checkout.bl.navdrawer.NavDrawerBl;
import com.pelrirex.checkout.repository.IMiscRepository;
import com.pelrirex.checkout.repository.IProfileRepository;
import com.pelrirex.checkout.services.DBService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardPresenter_MembersInjector implements MembersInjector<DashboardPresenter> {
  /**
   * Providers are stored rather than their values, so every injectMembers call resolves its
   * dependencies at injection time.
   */
  public final Provider<DBService> dbServiceProvider;

  public final Provider<RuleBl> ruleBlProvider;

  public final Provider<NavDrawerBl> navDrawerBlProvider;

  public final Provider<InternetStatus> internetStatusProvider;

  public final Provider<SlideShowBl> slideShowBlProvider;

  public final Provider<CommandBl> commandBlProvider;

  public final Provider<IMiscRepository> miscRepositoryProvider;

  public final Provider<IProfileRepository> profileRepositoryProvider;

  public DashboardPresenter_MembersInjector(Provider<DBService> dbServiceProvider,
      Provider<RuleBl> ruleBlProvider, Provider<NavDrawerBl> navDrawerBlProvider,
      Provider<InternetStatus> internetStatusProvider, Provider<SlideShowBl> slideShowBlProvider,
      Provider<CommandBl> commandBlProvider, Provider<IMiscRepository> miscRepositoryProvider,
      Provider<IProfileRepository> profileRepositoryProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.ruleBlProvider = ruleBlProvider;
    this.navDrawerBlProvider = navDrawerBlProvider;
    this.internetStatusProvider = internetStatusProvider;
    this.slideShowBlProvider = slideShowBlProvider;
    this.commandBlProvider = commandBlProvider;
    this.miscRepositoryProvider = miscRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor. It does no checks, so a null provider fails only
   * later, with a NullPointerException, when injectMembers calls get on it.
   */
  public static MembersInjector<DashboardPresenter> create(Provider<DBService> dbServiceProvider,
      Provider<RuleBl> ruleBlProvider, Provider<NavDrawerBl> navDrawerBlProvider,
      Provider<InternetStatus> internetStatusProvider, Provider<SlideShowBl> slideShowBlProvider,
      Provider<CommandBl> commandBlProvider, Provider<IMiscRepository> miscRepositoryProvider,
      Provider<IProfileRepository> profileRepositoryProvider) {
    return new DashboardPresenter_MembersInjector(dbServiceProvider, ruleBlProvider, navDrawerBlProvider, internetStatusProvider, slideShowBlProvider, commandBlProvider, miscRepositoryProvider, profileRepositoryProvider);
  }

  /**
   * Sets the fields in a fixed order. If one provider's get throws, fields from earlier providers
   * stay set and later ones stay untouched. The presenter must already exist, so these fields are
   * still unset while its constructor runs.
   */
  @Override
  public void injectMembers(DashboardPresenter instance) {
    injectDbService(instance, dbServiceProvider.get());
    injectRuleBl(instance, ruleBlProvider.get());
    injectNavDrawerBl(instance, navDrawerBlProvider.get());
    injectInternetStatus(instance, internetStatusProvider.get());
    injectSlideShowBl(instance, slideShowBlProvider.get());
    injectCommandBl(instance, commandBlProvider.get());
    injectMiscRepository(instance, miscRepositoryProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. Running injection
   * again overwrites it.
   */
  public static void injectDbService(DashboardPresenter instance, DBService dbService) {
    instance.dbService = dbService;
  }

  public static void injectRuleBl(DashboardPresenter instance, RuleBl ruleBl) {
    instance.ruleBl = ruleBl;
  }

  public static void injectNavDrawerBl(DashboardPresenter instance, NavDrawerBl navDrawerBl) {
    instance.navDrawerBl = navDrawerBl;
  }

  public static void injectInternetStatus(DashboardPresenter instance,
      InternetStatus internetStatus) {
    instance.internetStatus = internetStatus;
  }

  public static void injectSlideShowBl(DashboardPresenter instance, SlideShowBl slideShowBl) {
    instance.slideShowBl = slideShowBl;
  }

  public static void injectCommandBl(DashboardPresenter instance, CommandBl commandBl) {
    instance.commandBl = commandBl;
  }

  public static void injectMiscRepository(DashboardPresenter instance,
      IMiscRepository miscRepository) {
    instance.miscRepository = miscRepository;
  }

  public static void injectProfileRepository(DashboardPresenter instance,
      IProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }
}
