/*
 * Fills Downloader's two injected fields, slideShowBl then dbService, and asks each provider for a
 * value on every injectMembers call.
 */
package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.downloader;

import com.pelrirex.checkout.bl.foh.SlideShowBl;
import com.pelrirex.checkout.services.DBService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Downloader_MembersInjector implements MembersInjector<Downloader> {
  public final Provider<SlideShowBl> slideShowBlProvider;

  public final Provider<DBService> dbServiceProvider;

  public Downloader_MembersInjector(Provider<SlideShowBl> slideShowBlProvider, Provider<DBService> dbServiceProvider) {
    this.slideShowBlProvider = slideShowBlProvider;
    this.dbServiceProvider = dbServiceProvider;
  }

  /**
   * A static factory equivalent to calling the constructor.
   */
  public static MembersInjector<Downloader> create(Provider<SlideShowBl> slideShowBlProvider, Provider<DBService> dbServiceProvider) {
    return new Downloader_MembersInjector(slideShowBlProvider, dbServiceProvider);
  }

  @Override
  public void injectMembers(Downloader instance) {
    // These two setters only assign fields that do not depend on each other, so their order does
    // not change the outcome.
    injectSlideShowBl(instance, slideShowBlProvider.get());
    injectDbService(instance, dbServiceProvider.get());
  }

  /**
   * The static setters let a caller set one field directly without providers. They assign public
   * fields, so they work from this package.
   */
  public static void injectSlideShowBl(Downloader instance, SlideShowBl slideShowBl) {
    instance.slideShowBl = slideShowBl;
  }

  public static void injectDbService(Downloader instance, DBService dbService) {
    instance.dbService = dbService;
  }
}
