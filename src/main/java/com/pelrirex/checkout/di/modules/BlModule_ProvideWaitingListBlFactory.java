/*
 * Yields a new WaitingListBl as IWaitingListBl on every get. It delegates to the static
 * provideWaitingListBl, so the same construction path serves both the factory and direct static
 * calls.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.foh.IWaitingListBl;
import com.pelrirex.checkout.bl.foh.WaitingListBl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlModule_ProvideWaitingListBlFactory implements Factory<IWaitingListBl> {
  public final BlModule module;

  public BlModule_ProvideWaitingListBlFactory(BlModule module) {
    this.module = module;
  }

  public static BlModule_ProvideWaitingListBlFactory create(BlModule module) {
    return new BlModule_ProvideWaitingListBlFactory(module);
  }

  /**
   * Fails with a NullPointerException when instance is null; the module is not read beyond that
   * check.
   */
  public static IWaitingListBl provideWaitingListBl(BlModule instance) {
    if (instance == null) {
      throw null;
    }
    return Preconditions.checkNotNull(new WaitingListBl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IWaitingListBl get() {
    return provideWaitingListBl(module);
  }
}
