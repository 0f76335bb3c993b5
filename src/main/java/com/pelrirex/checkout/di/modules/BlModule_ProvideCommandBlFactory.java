/*
 * Supplies ICommandBl by constructing a new CommandBl on each get(). The static provideCommandBl
 * does the work, so it can be called without a factory object.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.foh.CommandBl;
import com.pelrirex.checkout.bl.foh.ICommandBl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlModule_ProvideCommandBlFactory implements Factory<ICommandBl> {
  public final BlModule module;

  public BlModule_ProvideCommandBlFactory(BlModule module) {
    this.module = module;
  }

  @Override
  public ICommandBl get() {
    return provideCommandBl(module);
  }

  public static BlModule_ProvideCommandBlFactory create(BlModule module) {
    return new BlModule_ProvideCommandBlFactory(module);
  }

  public static ICommandBl provideCommandBl(BlModule instance) {
    // A null module is refused with a NullPointerException before CommandBl is created.
    if (instance == null) {
      throw null;
    }
    return Preconditions.checkNotNull(
        new CommandBl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
