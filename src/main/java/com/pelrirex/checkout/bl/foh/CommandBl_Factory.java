/*
 * Creates CommandBl instances for dependency injection. get() builds a new object through
 * newInstance and then sets dbService from the provider, so every call produces a fresh object and
 * a fresh provider lookup.
 */
package com.pelrirex.checkout.bl.foh;

import com.pelrirex.checkout.services.DBService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommandBl_Factory implements Factory<CommandBl> {
  public final Provider<DBService> dbServiceProvider;

  public CommandBl_Factory(Provider<DBService> dbServiceProvider) {
    this.dbServiceProvider = dbServiceProvider;
  }

  @Override
  public CommandBl get() {
    CommandBl instance = newInstance();
    CommandBl_MembersInjector.injectDbService(instance, dbServiceProvider.get());
    return instance;
  }

  public static CommandBl_Factory create(Provider<DBService> dbServiceProvider) {
    return new CommandBl_Factory(dbServiceProvider);
  }

  public static CommandBl newInstance() {
    return new CommandBl();
  }
}
