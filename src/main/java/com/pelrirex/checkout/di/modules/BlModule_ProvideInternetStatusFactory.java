/*
 * Supplies the concrete InternetStatus type, with no interface in between, by constructing a new
 * one on each get() after checking that the module is non-null.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.InternetStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlModule_ProvideInternetStatusFactory implements
    Factory<InternetStatus> {
  public final BlModule module;

  public BlModule_ProvideInternetStatusFactory(BlModule module) {
    this.module = module;
  }

  @Override
  public InternetStatus get() {
    // Consumers must ask for InternetStatus itself, and each call hands out a fresh object.
    return provideInternetStatus(module);
  }

  public static BlModule_ProvideInternetStatusFactory create(BlModule module) {
    return new BlModule_ProvideInternetStatusFactory(module);
  }

  public static InternetStatus provideInternetStatus(BlModule instance) {
    if (instance == null) {
      // A null module raises a NullPointerException here.
      throw null;
    }
    return Preconditions.checkNotNull(
        new InternetStatus(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
