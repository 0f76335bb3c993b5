/*
 * Supplies IDtoMakerBl by building a new DtoMakerBl on each get(), through a static method that
 * requires a non-null module.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.foh.DtoMakerBl;
import com.pelrirex.checkout.bl.foh.IDtoMakerBl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlModule_ProvideDtoMakerBlFactory
    implements Factory<IDtoMakerBl> {
  public final BlModule module;

  public BlModule_ProvideDtoMakerBlFactory(BlModule module) {
    this.module = module;
  }

  @Override
  public IDtoMakerBl get() {
    // No instance is kept between calls, so every get() yields its own DtoMakerBl.
    return provideDtoMakerBl(module);
  }

  public static BlModule_ProvideDtoMakerBlFactory create(BlModule module) {
    return new BlModule_ProvideDtoMakerBlFactory(module);
  }

  public static IDtoMakerBl provideDtoMakerBl(BlModule instance) {
    if (instance == null) {
      // A null module ends here with a NullPointerException.
      throw null;
    }
    return Preconditions.checkNotNull(
        new DtoMakerBl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
