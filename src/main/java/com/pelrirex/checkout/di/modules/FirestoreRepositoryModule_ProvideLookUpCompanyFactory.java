/*
 * Wraps an ICompanyRepository in a LookUpCompany for the injection graph. The factory keeps the
 * module and a company repository provider. On each get call it resolves a repository and passes
 * it to the static provideLookUpCompany, which constructs a new LookUpCompany. The result is
 * returned after a non-null check.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.lookup.LookUpCompany;
import com.pelrirex.checkout.repository.ICompanyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideLookUpCompanyFactory implements Factory<LookUpCompany> {
  public final FirestoreRepositoryModule module;

  /**
   * Consulted on every get call; nothing is held between calls.
   */
  public final Provider<ICompanyRepository> companyRepositoryProvider;

  public FirestoreRepositoryModule_ProvideLookUpCompanyFactory(FirestoreRepositoryModule module,
      Provider<ICompanyRepository> companyRepositoryProvider) {
    this.module = module;
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  @Override
  public LookUpCompany get() {
    // Each call yields a new LookUpCompany around the repository resolved at that moment.
    return provideLookUpCompany(module, companyRepositoryProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideLookUpCompanyFactory create(
      FirestoreRepositoryModule module,
      Provider<ICompanyRepository> companyRepositoryProvider) {
    return new FirestoreRepositoryModule_ProvideLookUpCompanyFactory(module, companyRepositoryProvider);
  }

  /**
   * Static entry point matching get, for callers that already hold a company repository.
   */
  public static LookUpCompany provideLookUpCompany(FirestoreRepositoryModule instance,
      ICompanyRepository companyRepository) {
    return Preconditions.checkNotNull(new LookUpCompany(companyRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
