/*
 * Supplies ICustomerBl by creating a new CustomerBl each time get() runs, through a static method
 * that requires a non-null module.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.foh.CustomerBl;
import com.pelrirex.checkout.bl.foh.ICustomerBl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlModule_ProvideCustomerBlFactory
    implements Factory<ICustomerBl> {
  public final BlModule module;

  public BlModule_ProvideCustomerBlFactory(BlModule module) {
    this.module = module;
  }

  @Override
  public ICustomerBl get() {
    // Each call builds a separate CustomerBl, so callers that need one shared instance must keep
    // the object they receive.
    return provideCustomerBl(module);
  }

  public static BlModule_ProvideCustomerBlFactory create(BlModule module) {
    return new BlModule_ProvideCustomerBlFactory(module);
  }

  public static ICustomerBl provideCustomerBl(BlModule instance) {
    if (instance == null) {
      throw null;
    }
    return Preconditions.checkNotNull(
        new CustomerBl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
