/*
 * Supplies the concrete NavDrawerBl type, with no interface in between, by creating a new one on
 * each get() once the module is confirmed non-null.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.navdrawer.NavDrawerBl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlModule_ProvideNavDrawerBlFactory implements Factory<NavDrawerBl> {
  public final BlModule module;

  public BlModule_ProvideNavDrawerBlFactory(BlModule module) {
    this.module = module;
  }

  @Override
  public NavDrawerBl get() {
    // Consumers must request NavDrawerBl itself, and each call gives them a separate instance.
    return provideNavDrawerBl(module);
  }

  public static BlModule_ProvideNavDrawerBlFactory create(BlModule module) {
    return new BlModule_ProvideNavDrawerBlFactory(module);
  }

  public static NavDrawerBl provideNavDrawerBl(BlModule instance) {
    if (instance == null) {
      // A null module raises a NullPointerException before any object exists.
      throw null;
    }
    return Preconditions.checkNotNull(
        new NavDrawerBl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
