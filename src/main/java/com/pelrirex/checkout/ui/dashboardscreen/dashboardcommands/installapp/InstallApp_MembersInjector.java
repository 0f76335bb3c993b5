/*
 * Dagger members injector for InstallApp. It holds one Provider for each @Inject field, and
 * injectMembers asks each provider for a value and writes it straight into the matching public
 * field.
 */
package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.installapp;

import com.pelrirex.checkout.bl.foh.CommandBl;
import com.pelrirex.checkout.bl.foh.SlideShowBl;
import com.pelrirex.checkout.services.DBService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallApp_MembersInjector implements MembersInjector<InstallApp> {
  public final Provider<DBService> dbServiceProvider;
  public final Provider<SlideShowBl> slideShowBlProvider;
  public final Provider<CommandBl> commandBlProvider;

  public InstallApp_MembersInjector(
      Provider<DBService> dbServiceProvider,
      Provider<SlideShowBl> slideShowBlProvider,
      Provider<CommandBl> commandBlProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.slideShowBlProvider = slideShowBlProvider;
    this.commandBlProvider = commandBlProvider;
  }

  /**
   * Static factory doing the same as the constructor, so generated component code can build the
   * injector from its providers.
   */
  public static MembersInjector<InstallApp> create(
      Provider<DBService> dbServiceProvider,
      Provider<SlideShowBl> slideShowBlProvider,
      Provider<CommandBl> commandBlProvider) {
    return new InstallApp_MembersInjector(dbServiceProvider, slideShowBlProvider, commandBlProvider);
  }

  @Override
  public void injectMembers(InstallApp instance) {
    // Fields are set in declaration order; whether get() returns a fresh or shared instance
    // depends on each provider's scope.
    injectDbService(instance, dbServiceProvider.get());
    injectSlideShowBl(instance, slideShowBlProvider.get());
    injectCommandBl(instance, commandBlProvider.get());
  }

  /**
   * These static setters write the field directly, so a component can inject one field alone; this
   * depends on InstallApp's fields staying accessible from this package.
   */
  public static void injectDbService(InstallApp instance, DBService dbService) {
    instance.dbService = dbService;
  }

  public static void injectSlideShowBl(InstallApp instance, SlideShowBl slideShowBl) {
    instance.slideShowBl = slideShowBl;
  }

  public static void injectCommandBl(InstallApp instance, CommandBl commandBl) {
    instance.commandBl = commandBl;
  }
}
