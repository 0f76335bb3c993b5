/*
 * Builds a LookUpAppInfo around an IAppInfoRepository. The factory stores the module and the
 * repository provider. Each get call resolves the repository and delegates to the static
 * provideLookUpAppInfo, which wraps it in a new LookUpAppInfo. It returns that object after
 * checkNotNull.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.lookup.LookUpAppInfo;
import com.pelrirex.checkout.repository.IAppInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideLookUpAppInfoFactory implements Factory<LookUpAppInfo> {
  public final FirestoreRepositoryModule module;

  /**
   * Not touched in the constructor; its get runs only when this factory's get is called.
   */
  public final Provider<IAppInfoRepository> appInfoRepositoryProvider;

  public FirestoreRepositoryModule_ProvideLookUpAppInfoFactory(FirestoreRepositoryModule module,
      Provider<IAppInfoRepository> appInfoRepositoryProvider) {
    this.module = module;
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
  }

  @Override
  public LookUpAppInfo get() {
    // Every call produces a distinct LookUpAppInfo instance.
    return provideLookUpAppInfo(module, appInfoRepositoryProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideLookUpAppInfoFactory create(
      FirestoreRepositoryModule module, Provider<IAppInfoRepository> appInfoRepositoryProvider) {
    // Static alternative to the constructor, taking the same two arguments in the same order.
    return new FirestoreRepositoryModule_ProvideLookUpAppInfoFactory(module, appInfoRepositoryProvider);
  }

  public static LookUpAppInfo provideLookUpAppInfo(FirestoreRepositoryModule instance,
      IAppInfoRepository appInfoRepository) {
    return Preconditions.checkNotNull(new LookUpAppInfo(appInfoRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
