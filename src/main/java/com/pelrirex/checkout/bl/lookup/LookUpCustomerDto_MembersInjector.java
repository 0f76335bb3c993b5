/*
 * Fills in the two field-injected dependencies of LookUpCustomerDto, dtoMakerBl and databaseQuery.
 * injectMembers takes one value from each provider and assigns it through the static setters. The
 * factory calls those same setters directly right after construction.
 */
package com.pelrirex.checkout.bl.lookup;

import com.pelrirex.checkout.bl.foh.DtoMakerBl;
import com.pelrirex.checkout.ui.localdb.DatabaseQuery;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LookUpCustomerDto_MembersInjector implements MembersInjector<LookUpCustomerDto> {
  public final Provider<DtoMakerBl> dtoMakerBlProvider;

  public final Provider<DatabaseQuery> databaseQueryProvider;

  public LookUpCustomerDto_MembersInjector(
      Provider<DtoMakerBl> dtoMakerBlProvider, Provider<DatabaseQuery> databaseQueryProvider) {
    this.dtoMakerBlProvider = dtoMakerBlProvider;
    this.databaseQueryProvider = databaseQueryProvider;
  }

  public static MembersInjector<LookUpCustomerDto> create(
      Provider<DtoMakerBl> dtoMakerBlProvider, Provider<DatabaseQuery> databaseQueryProvider) {
    return new LookUpCustomerDto_MembersInjector(dtoMakerBlProvider, databaseQueryProvider);
  }

  /**
   * Each call asks both providers for a value, so whether instances are shared depends on the
   * providers' own scoping.
   */
  @Override
  public void injectMembers(LookUpCustomerDto instance) {
    injectDtoMakerBl(instance, dtoMakerBlProvider.get());
    injectDatabaseQuery(instance, databaseQueryProvider.get());
  }

  public static void injectDtoMakerBl(LookUpCustomerDto instance, DtoMakerBl dtoMakerBl) {
    instance.dtoMakerBl = dtoMakerBl;
  }

  public static void injectDatabaseQuery(LookUpCustomerDto instance, DatabaseQuery databaseQuery) {
    instance.databaseQuery = databaseQuery;
  }
}
