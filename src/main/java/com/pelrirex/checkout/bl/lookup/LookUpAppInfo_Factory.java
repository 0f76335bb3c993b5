/*
 * Dagger factory for LookUpAppInfo. Each call to get() pulls a repository from the provider and
 * builds a new LookUpAppInfo. create wraps a provider in a factory, and newInstance calls the
 * constructor directly with a given repository.
 */
package com.pelrirex.checkout.bl.lookup;

import com.pelrirex.checkout.repository.IAppInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookUpAppInfo_Factory implements Factory<LookUpAppInfo> {
  public final Provider<IAppInfoRepository> appInfoRepositoryProvider;

  public LookUpAppInfo_Factory(Provider<IAppInfoRepository> appInfoRepositoryProvider) {
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
  }

  @Override
  public LookUpAppInfo get() {
    return newInstance(appInfoRepositoryProvider.get());
  }

  public static LookUpAppInfo_Factory create(Provider<IAppInfoRepository> appInfoRepositoryProvider) {
    return new LookUpAppInfo_Factory(appInfoRepositoryProvider);
  }

  public static LookUpAppInfo newInstance(IAppInfoRepository appInfoRepository) {
    return new LookUpAppInfo(appInfoRepository);
  }
}
