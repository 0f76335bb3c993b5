/*
 * Supplies IEmployeeSchedulerBl by creating a new EmployeeSchedulerBl on each get(), through the
 * static provideEmployeeSchedulerBl, which first rejects a null module.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.foh.EmployeeSchedulerBl;
import com.pelrirex.checkout.bl.foh.IEmployeeSchedulerBl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlModule_ProvideEmployeeSchedulerBlFactory
    implements Factory<IEmployeeSchedulerBl> {
  public final BlModule module;

  public BlModule_ProvideEmployeeSchedulerBlFactory(BlModule module) {
    this.module = module;
  }

  @Override
  public IEmployeeSchedulerBl get() {
    // Two get() calls give two separate scheduler objects, so any state one of them holds is not
    // seen by the other.
    return provideEmployeeSchedulerBl(module);
  }

  public static BlModule_ProvideEmployeeSchedulerBlFactory create(BlModule module) {
    return new BlModule_ProvideEmployeeSchedulerBlFactory(module);
  }

  public static IEmployeeSchedulerBl provideEmployeeSchedulerBl(BlModule instance) {
    if (instance == null) {
      // throw null raises a NullPointerException before construction.
      throw null;
    }
    return Preconditions.checkNotNull(
        new EmployeeSchedulerBl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
