/*
 * Supplies IDailyProcessBl by constructing a new DailyProcessBl on every get(), through the static
 * provideDailyProcessBl, which first rejects a null module.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.dailyproc.DailyProcessBl;
import com.pelrirex.checkout.bl.dailyproc.IDailyProcessBl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlModule_ProvideDailyProcessBlFactory
    implements Factory<IDailyProcessBl> {
  public final BlModule module;

  public BlModule_ProvideDailyProcessBlFactory(BlModule module) {
    this.module = module;
  }

  @Override
  public IDailyProcessBl get() {
    return provideDailyProcessBl(module);
  }

  /**
   * create() and the public constructor give the same result: a factory bound to the given module.
   */
  public static BlModule_ProvideDailyProcessBlFactory create(BlModule module) {
    return new BlModule_ProvideDailyProcessBlFactory(module);
  }

  public static IDailyProcessBl provideDailyProcessBl(BlModule instance) {
    if (instance == null) {
      // throw null raises a NullPointerException in place of building the object.
      throw null;
    }
    return Preconditions.checkNotNull(
        new DailyProcessBl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
