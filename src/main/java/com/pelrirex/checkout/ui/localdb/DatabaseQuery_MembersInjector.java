/*
 * Fills the injected dtoMakerBl field of an existing DatabaseQuery. injectMembers takes a value
 * from the provider on each call, while the static injectDtoMakerBl assigns a given value
 * directly; DatabaseQuery_Factory calls the latter after construction.
 */
package com.pelrirex.checkout.ui.localdb;

import com.pelrirex.checkout.bl.foh.DtoMakerBl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DatabaseQuery_MembersInjector implements MembersInjector<DatabaseQuery> {
  public final Provider<DtoMakerBl> dtoMakerBlProvider;

  public DatabaseQuery_MembersInjector(Provider<DtoMakerBl> dtoMakerBlProvider) {
    this.dtoMakerBlProvider = dtoMakerBlProvider;
  }

  public static MembersInjector<DatabaseQuery> create(Provider<DtoMakerBl> dtoMakerBlProvider) {
    return new DatabaseQuery_MembersInjector(dtoMakerBlProvider);
  }

  @Override
  public void injectMembers(DatabaseQuery instance) {
    injectDtoMakerBl(instance, dtoMakerBlProvider.get());
  }

  public static void injectDtoMakerBl(DatabaseQuery instance, DtoMakerBl dtoMakerBl) {
    instance.dtoMakerBl = dtoMakerBl;
  }
}
