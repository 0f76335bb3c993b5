/*
 * Creates LookUpLoyaltyProgram objects for Dagger. get() pulls a loyalty program repository from
 * the stored Provider each time and passes it to the constructor, so every call returns a new
 * instance. create wraps a provider in a new factory, while newInstance skips the provider and
 * builds the lookup from an existing repository.
 */
package com.pelrirex.checkout.bl.lookup;

import com.pelrirex.checkout.repository.ILoyaltyProgramRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookUpLoyaltyProgram_Factory implements Factory<LookUpLoyaltyProgram> {
  public final Provider<ILoyaltyProgramRepository> loyaltyProgramRepositoryProvider;

  public LookUpLoyaltyProgram_Factory(
      Provider<ILoyaltyProgramRepository> loyaltyProgramRepositoryProvider) {
    this.loyaltyProgramRepositoryProvider = loyaltyProgramRepositoryProvider;
  }

  @Override
  public LookUpLoyaltyProgram get() {
    return newInstance(loyaltyProgramRepositoryProvider.get());
  }

  public static LookUpLoyaltyProgram_Factory create(
      Provider<ILoyaltyProgramRepository> loyaltyProgramRepositoryProvider) {
    return new LookUpLoyaltyProgram_Factory(loyaltyProgramRepositoryProvider);
  }

  public static LookUpLoyaltyProgram newInstance(
      ILoyaltyProgramRepository loyaltyProgramRepository) {
    return new LookUpLoyaltyProgram(loyaltyProgramRepository);
  }
}
