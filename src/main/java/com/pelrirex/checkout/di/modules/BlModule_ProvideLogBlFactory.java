/*
 * Supplies ILogBl by constructing a new LogBl on every get(), through the static provideLogBl,
 * which first rejects a null module.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.foh.ILogBl;
import com.pelrirex.checkout.bl.foh.LogBl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlModule_ProvideLogBlFactory implements Factory<ILogBl> {
  public final BlModule module;

  public BlModule_ProvideLogBlFactory(BlModule module) {
    this.module = module;
  }

  @Override
  public ILogBl get() {
    // Each call returns a separate LogBl, so two holders never share one through this factory.
    return provideLogBl(module);
  }

  public static BlModule_ProvideLogBlFactory create(BlModule module) {
    return new BlModule_ProvideLogBlFactory(module);
  }

  public static ILogBl provideLogBl(BlModule instance) {
    if (instance == null) {
      // throw null raises a NullPointerException for a missing module.
      throw null;
    }
    return Preconditions.checkNotNull(
        new LogBl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
