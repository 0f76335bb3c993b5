/*
 * Supplies IAttendanceBl by creating a fresh AttendanceBl on each get() call, through the static
 * provideAttendanceBl, which rejects a null module first.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.foh.AttendanceBl;
import com.pelrirex.checkout.bl.foh.IAttendanceBl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlModule_ProvideAttendanceBlFactory
    implements Factory<IAttendanceBl> {
  public final BlModule module;

  public BlModule_ProvideAttendanceBlFactory(BlModule module) {
    this.module = module;
  }

  @Override
  public IAttendanceBl get() {
    // Nothing is cached, so two calls to get() return two distinct AttendanceBl objects.
    return provideAttendanceBl(module);
  }

  public static BlModule_ProvideAttendanceBlFactory create(BlModule module) {
    return new BlModule_ProvideAttendanceBlFactory(module);
  }

  public static IAttendanceBl provideAttendanceBl(BlModule instance) {
    if (instance == null) {
      throw null;
    }
    return Preconditions.checkNotNull(
        new AttendanceBl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
