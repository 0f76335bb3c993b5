/*
 * Assigns CommandBl's dbService field from a Provider. injectMembers resolves the provider on
 * every call. CommandBl_Factory calls the static injectDbService to set the field directly.
 */
package com.pelrirex.checkout.bl.foh;

import com.pelrirex.checkout.services.DBService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommandBl_MembersInjector implements MembersInjector<CommandBl> {
  public final Provider<DBService> dbServiceProvider;

  public CommandBl_MembersInjector(Provider<DBService> dbServiceProvider) {
    this.dbServiceProvider = dbServiceProvider;
  }

  @Override
  public void injectMembers(CommandBl instance) {
    injectDbService(instance, dbServiceProvider.get());
  }

  public static MembersInjector<CommandBl> create(Provider<DBService> dbServiceProvider) {
    return new CommandBl_MembersInjector(dbServiceProvider);
  }

  public static void injectDbService(CommandBl instance, DBService dbService) {
    instance.dbService = dbService;
  }
}
