/*
 * Builds a new ThermalPrintBl for each Dagger lookup of IThermalPrintBl. create and the
 * constructor only store the module, and all the work happens in provideThermalPrintBl when get is
 * called.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.foh.IThermalPrintBl;
import com.pelrirex.checkout.bl.foh.ThermalPrintBl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlModule_ProvideThermalPrintBlFactory implements Factory<IThermalPrintBl> {
  public final BlModule module;

  public BlModule_ProvideThermalPrintBlFactory(BlModule module) {
    this.module = module;
  }

  public static BlModule_ProvideThermalPrintBlFactory create(BlModule module) {
    return new BlModule_ProvideThermalPrintBlFactory(module);
  }

  public static IThermalPrintBl provideThermalPrintBl(BlModule instance) {
    if (instance == null) {
      throw null;
    }
    return Preconditions.checkNotNull(new ThermalPrintBl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IThermalPrintBl get() {
    return provideThermalPrintBl(module);
  }
}
