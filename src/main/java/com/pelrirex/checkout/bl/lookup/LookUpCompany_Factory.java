/*
 * Supplies LookUpCompany instances for dependency injection: each get() asks the stored provider
 * for a company repository and passes it to the constructor, so every call yields a new lookup.
 * create wraps a provider, and newInstance builds a lookup directly.
 */
package com.pelrirex.checkout.bl.lookup;

import com.pelrirex.checkout.repository.ICompanyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookUpCompany_Factory implements Factory<LookUpCompany> {
  public final Provider<ICompanyRepository> companyRepositoryProvider;

  public LookUpCompany_Factory(Provider<ICompanyRepository> companyRepositoryProvider) {
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  @Override
  public LookUpCompany get() {
    return newInstance(companyRepositoryProvider.get());
  }

  public static LookUpCompany_Factory create(Provider<ICompanyRepository> companyRepositoryProvider) {
    return new LookUpCompany_Factory(companyRepositoryProvider);
  }

  public static LookUpCompany newInstance(ICompanyRepository companyRepository) {
    return new LookUpCompany(companyRepository);
  }
}
