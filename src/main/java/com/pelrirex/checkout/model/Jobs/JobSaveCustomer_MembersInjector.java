/*
 * Fills the four @Inject fields of JobSaveCustomer from Dagger providers. create builds an
 * injector over the four providers, and injectMembers asks each provider for a value and assigns
 * it. The static inject methods each set one field, which works because JobSaveCustomer declares
 * those fields public.
 */
package com.pelrirex.checkout.model.Jobs;

import com.pelrirex.checkout.bl.foh.DtoMakerBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.repository.ICorpCustomerRepository;
import com.pelrirex.checkout.repository.ICustomerDtoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobSaveCustomer_MembersInjector implements MembersInjector<JobSaveCustomer> {
  /**
   * One provider per injected field, kept for the injector's lifetime.
   */
  public final Provider<DtoMakerBl> dtoMakerBlProvider;

  public final Provider<RuleBl> ruleBlProvider;

  public final Provider<ICorpCustomerRepository> corpCustomerRepositoryProvider;

  public final Provider<ICustomerDtoRepository> customerDtoRepositoryProvider;

  public JobSaveCustomer_MembersInjector(Provider<DtoMakerBl> dtoMakerBlProvider, Provider<RuleBl> ruleBlProvider, Provider<ICorpCustomerRepository> corpCustomerRepositoryProvider, Provider<ICustomerDtoRepository> customerDtoRepositoryProvider) {
    this.dtoMakerBlProvider = dtoMakerBlProvider;
    this.ruleBlProvider = ruleBlProvider;
    this.corpCustomerRepositoryProvider = corpCustomerRepositoryProvider;
    this.customerDtoRepositoryProvider = customerDtoRepositoryProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<JobSaveCustomer> create(Provider<DtoMakerBl> dtoMakerBlProvider, Provider<RuleBl> ruleBlProvider, Provider<ICorpCustomerRepository> corpCustomerRepositoryProvider, Provider<ICustomerDtoRepository> customerDtoRepositoryProvider) {  
      return new JobSaveCustomer_MembersInjector(dtoMakerBlProvider, ruleBlProvider, corpCustomerRepositoryProvider, customerDtoRepositoryProvider);
  }

  @Override
  public void injectMembers(JobSaveCustomer instance) {  
    // Each call asks every provider again, so whether instances share an object depends on the
    // provider's scope. Fields are set in declaration order.
    injectDtoMakerBl(instance, dtoMakerBlProvider.get());
    injectRuleBl(instance, ruleBlProvider.get());
    injectCorpCustomerRepository(instance, corpCustomerRepositoryProvider.get());
    injectCustomerDtoRepository(instance, customerDtoRepositoryProvider.get());
  }

  /**
   * Assigns the value as given with no null check, so a null argument leaves the field null.
   */
  public static void injectDtoMakerBl(JobSaveCustomer instance, DtoMakerBl dtoMakerBl) {
    instance.dtoMakerBl = dtoMakerBl;
  }

  public static void injectRuleBl(JobSaveCustomer instance, RuleBl ruleBl) {
    instance.ruleBl = ruleBl;
  }

  public static void injectCorpCustomerRepository(JobSaveCustomer instance, ICorpCustomerRepository corpCustomerRepository) {
    instance.corpCustomerRepository = corpCustomerRepository;
  }

  public static void injectCustomerDtoRepository(JobSaveCustomer instance, ICustomerDtoRepository customerDtoRepository) {
    instance.customerDtoRepository = customerDtoRepository;
  }
}
