/*
 * Builds LookUpProfile for Dagger by passing the repository from its provider to the constructor.
 */
package com.pelrirex.checkout.bl.lookup;

import com.pelrirex.checkout.repository.IProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookUpProfile_Factory implements Factory<LookUpProfile> {
  public final Provider<IProfileRepository> profileRepositoryProvider;

  public LookUpProfile_Factory(Provider<IProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public LookUpProfile get() {
    // Asks the provider again on every call and returns a new LookUpProfile each time.
    return newInstance(profileRepositoryProvider.get());
  }

  public static LookUpProfile_Factory create(
      Provider<IProfileRepository> profileRepositoryProvider) {
    return new LookUpProfile_Factory(profileRepositoryProvider);
  }

  /**
   * Builds an instance directly from a repository, without going through a provider.
   */
  public static LookUpProfile newInstance(IProfileRepository profileRepository) {
    return new LookUpProfile(profileRepository);
  }
}
