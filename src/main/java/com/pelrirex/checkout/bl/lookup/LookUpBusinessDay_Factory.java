package com.pelrirex.checkout.bl.lookup;

import com.pelrirex.checkout.repository.IBusinessDayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds LookUpBusinessDay objects for Dagger by taking a repository from the held provider and
 * passing it to the constructor.
 */
public final class LookUpBusinessDay_Factory implements Factory<LookUpBusinessDay> {
  public final Provider<IBusinessDayRepository> businessDayRepositoryProvider;

  public LookUpBusinessDay_Factory(Provider<IBusinessDayRepository> businessDayRepositoryProvider) {
    this.businessDayRepositoryProvider = businessDayRepositoryProvider;
  }

  @Override
  public LookUpBusinessDay get() {
    // A fresh lookup object is constructed on each call, using whatever repository the provider
    // returns at that moment.
    return newInstance(businessDayRepositoryProvider.get());
  }

  public static LookUpBusinessDay_Factory create(
      Provider<IBusinessDayRepository> businessDayRepositoryProvider) {
    return new LookUpBusinessDay_Factory(businessDayRepositoryProvider);
  }

  /**
   * Static path that builds the lookup from an already resolved repository, bypassing the
   * provider.
   */
  public static LookUpBusinessDay newInstance(IBusinessDayRepository businessDayRepository) {
    return new LookUpBusinessDay(businessDayRepository);
  }
}
