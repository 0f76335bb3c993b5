/*
 * Builds LookUpCustomerDto instances for Dagger. It passes the repository to the constructor and
 * then sets dtoMakerBl and databaseQuery through the members injector's static setters. The three
 * providers are held in fields, and a value is drawn from each one on every get() call.
 */
package com.pelrirex.checkout.bl.lookup;

import com.pelrirex.checkout.bl.foh.DtoMakerBl;
import com.pelrirex.checkout.repository.ICustomerDtoRepository;
import com.pelrirex.checkout.ui.localdb.DatabaseQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookUpCustomerDto_Factory implements Factory<LookUpCustomerDto> {
  public final Provider<ICustomerDtoRepository> customerDtoRepositoryProvider;

  public final Provider<DtoMakerBl> dtoMakerBlProvider;

  public final Provider<DatabaseQuery> databaseQueryProvider;

  public LookUpCustomerDto_Factory(
      Provider<ICustomerDtoRepository> customerDtoRepositoryProvider,
      Provider<DtoMakerBl> dtoMakerBlProvider,
      Provider<DatabaseQuery> databaseQueryProvider) {
    this.customerDtoRepositoryProvider = customerDtoRepositoryProvider;
    this.dtoMakerBlProvider = dtoMakerBlProvider;
    this.databaseQueryProvider = databaseQueryProvider;
  }

  /**
   * The order matters: the object must exist before its injected fields can be assigned, and until
   * both setters run, any parsing would find dtoMakerBl or databaseQuery still null.
   */
  @Override
  public LookUpCustomerDto get() {
    LookUpCustomerDto instance = newInstance(customerDtoRepositoryProvider.get());
    LookUpCustomerDto_MembersInjector.injectDtoMakerBl(instance, dtoMakerBlProvider.get());
    LookUpCustomerDto_MembersInjector.injectDatabaseQuery(instance, databaseQueryProvider.get());
    return instance;
  }

  public static LookUpCustomerDto_Factory create(
      Provider<ICustomerDtoRepository> customerDtoRepositoryProvider,
      Provider<DtoMakerBl> dtoMakerBlProvider,
      Provider<DatabaseQuery> databaseQueryProvider) {
    return new LookUpCustomerDto_Factory(customerDtoRepositoryProvider, dtoMakerBlProvider, databaseQueryProvider);
  }

  /**
   * Runs only the constructor, so the returned object has no dtoMakerBl or databaseQuery until
   * they are injected separately.
   */
  public static LookUpCustomerDto newInstance(ICustomerDtoRepository customerDtoRepository) {
    return new LookUpCustomerDto(customerDtoRepository);
  }
}
