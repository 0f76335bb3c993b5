/*
 * Fills the five @Inject fields of a CustomerPresenter from providers. The constructor, or create,
 * stores one provider per dependency. injectMembers then calls get on each provider in a fixed
 * order: database service, rule layer, web API layer, DTO maker and customer DTO repository. It
 * hands each value to a static setter that writes the matching public field. The static setters
 * can also be called alone to set a single field.
 */
package com.pelrirex.checkout.ui.customerscreen;

import com.pelrirex.checkout.bl.foh.DtoMakerBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.bl.foh.WebApiBl;
import com.pelrirex.checkout.repository.ICustomerDtoRepository;
import com.pelrirex.checkout.services.DBService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerPresenter_MembersInjector
    implements MembersInjector<CustomerPresenter> {
  public final Provider<DBService> dbServiceProvider;

  public final Provider<RuleBl> ruleBlProvider;

  public final Provider<WebApiBl> webApiBlProvider;

  public final Provider<DtoMakerBl> dtoMakerBlProvider;

  public final Provider<ICustomerDtoRepository> customerDtoRepositoryProvider;

  public CustomerPresenter_MembersInjector(Provider<DBService> dbServiceProvider,
      Provider<RuleBl> ruleBlProvider, Provider<WebApiBl> webApiBlProvider,
      Provider<DtoMakerBl> dtoMakerBlProvider,
      Provider<ICustomerDtoRepository> customerDtoRepositoryProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.ruleBlProvider = ruleBlProvider;
    this.webApiBlProvider = webApiBlProvider;
    this.dtoMakerBlProvider = dtoMakerBlProvider;
    this.customerDtoRepositoryProvider = customerDtoRepositoryProvider;
  }

  /**
   * Does the same as the constructor, but returns the result as the MembersInjector interface
   * type.
   */
  public static MembersInjector<CustomerPresenter> create(Provider<DBService> dbServiceProvider,
      Provider<RuleBl> ruleBlProvider, Provider<WebApiBl> webApiBlProvider,
      Provider<DtoMakerBl> dtoMakerBlProvider,
      Provider<ICustomerDtoRepository> customerDtoRepositoryProvider) {
    return new CustomerPresenter_MembersInjector(dbServiceProvider, ruleBlProvider, webApiBlProvider, dtoMakerBlProvider, customerDtoRepositoryProvider);
  }

  @Override
  public void injectMembers(CustomerPresenter instance) {
    injectDbService(instance, dbServiceProvider.get());
    injectRuleBl(instance, ruleBlProvider.get());
    injectWebApiBl(instance, webApiBlProvider.get());
    injectDtoMakerBl(instance, dtoMakerBlProvider.get());
    injectCustomerDtoRepository(instance, customerDtoRepositoryProvider.get());
  }

  public static void injectDbService(CustomerPresenter instance, DBService dbService) {
    instance.dbService = dbService;
  }

  public static void injectRuleBl(CustomerPresenter instance, RuleBl ruleBl) {
    instance.ruleBl = ruleBl;
  }

  public static void injectWebApiBl(CustomerPresenter instance, WebApiBl webApiBl) {
    instance.webApiBl = webApiBl;
  }

  public static void injectDtoMakerBl(CustomerPresenter instance, DtoMakerBl dtoMakerBl) {
    instance.dtoMakerBl = dtoMakerBl;
  }

  public static void injectCustomerDtoRepository(CustomerPresenter instance,
      ICustomerDtoRepository customerDtoRepository) {
    instance.customerDtoRepository = customerDtoRepository;
  }
}
