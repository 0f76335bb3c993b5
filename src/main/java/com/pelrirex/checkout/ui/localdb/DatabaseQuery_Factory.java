/*
 * Builds DatabaseQuery instances for dependency injection. get makes one through the no-argument
 * constructor, then sets its dtoMakerBl field from the provider before returning it. The static
 * create and newInstance build the factory and a bare, uninjected instance.
 */
package com.pelrirex.checkout.ui.localdb;

import com.pelrirex.checkout.bl.foh.DtoMakerBl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseQuery_Factory implements Factory<DatabaseQuery> {
  public final Provider<DtoMakerBl> dtoMakerBlProvider;

  public DatabaseQuery_Factory(Provider<DtoMakerBl> dtoMakerBlProvider) {
    this.dtoMakerBlProvider = dtoMakerBlProvider;
  }

  @Override
  public DatabaseQuery get() {
    DatabaseQuery instance = newInstance();
    DatabaseQuery_MembersInjector.injectDtoMakerBl(instance, dtoMakerBlProvider.get());
    return instance;
  }

  public static DatabaseQuery_Factory create(Provider<DtoMakerBl> dtoMakerBlProvider) {
    return new DatabaseQuery_Factory(dtoMakerBlProvider);
  }

  public static DatabaseQuery newInstance() {
    return new DatabaseQuery();
  }
}
