/*
 * Sets the two field-injected dependencies of an already constructed DBService. injectMembers
 * takes a fresh value from each provider and passes it to the static setters. DBService_Factory
 * calls the same setters directly after construction.
 */
package com.pelrirex.checkout.services;

import com.pelrirex.checkout.bl.foh.DtoMakerBl;
import com.pelrirex.checkout.bl.foh.LogBl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DBService_MembersInjector implements MembersInjector<DBService> {
  public final Provider<LogBl> logBlProvider;
  public final Provider<DtoMakerBl> dtoMakerBlProvider;

  public DBService_MembersInjector(Provider<LogBl> logBlProvider, Provider<DtoMakerBl> dtoMakerBlProvider) {
    this.logBlProvider = logBlProvider;
    this.dtoMakerBlProvider = dtoMakerBlProvider;
  }

  @Override
  public void injectMembers(DBService instance) {
    injectLogBl(instance, logBlProvider.get());
    injectDtoMakerBl(instance, dtoMakerBlProvider.get());
  }

  public static MembersInjector<DBService> create(Provider<LogBl> logBlProvider, Provider<DtoMakerBl> dtoMakerBlProvider) {
    return new DBService_MembersInjector(logBlProvider, dtoMakerBlProvider);
  }

  
  /**
   * Overwrites the field unconditionally, so injecting a second time replaces the earlier value.
   */
  public static void injectLogBl(DBService instance, LogBl logBl) {
    instance.logBl = logBl;
  }

  
  public static void injectDtoMakerBl(DBService instance, DtoMakerBl dtoMakerBl) {
    instance.dtoMakerBl = dtoMakerBl;
  }
}
