/*
 * Supplies IWorkHourBl from the workhours package, building a new WorkHourBl on each get. Like the
 * neighbouring factories, it keeps the module only to check that it is non-null.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.workhours.IWorkHourBl;
import com.pelrirex.checkout.bl.workhours.WorkHourBl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlModule_ProvideWorkHourBlFactory implements Factory<IWorkHourBl> {
  public final BlModule module;

  public BlModule_ProvideWorkHourBlFactory(BlModule module) {
    this.module = module;
  }

  public static BlModule_ProvideWorkHourBlFactory create(BlModule module) {
    return new BlModule_ProvideWorkHourBlFactory(module);
  }

  /**
   * A null module makes throw null raise a NullPointerException. Otherwise checkNotNull passes,
   * because a constructor never yields null.
   */
  public static IWorkHourBl provideWorkHourBl(BlModule instance) {
    if (instance == null) {
      throw null;
    }
    return Preconditions.checkNotNull(new WorkHourBl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IWorkHourBl get() {
    return provideWorkHourBl(module);
  }
}
