/*
 * Supplies IAppointmentServiceBl by constructing a new AppointmentServiceBl on every get() call,
 * through a static method that first requires a non-null module.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.appointment.AppointmentServiceBl;
import com.pelrirex.checkout.bl.appointment.IAppointmentServiceBl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlModule_ProvideAppointmentServiceBlFactory
    implements Factory<IAppointmentServiceBl> {
  public final BlModule module;

  public BlModule_ProvideAppointmentServiceBlFactory(BlModule module) {
    this.module = module;
  }

  @Override
  public IAppointmentServiceBl get() {
    return provideAppointmentServiceBl(module);
  }

  public static BlModule_ProvideAppointmentServiceBlFactory create(BlModule module) {
    return new BlModule_ProvideAppointmentServiceBlFactory(module);
  }

  public static IAppointmentServiceBl provideAppointmentServiceBl(BlModule instance) {
    // throw null raises a NullPointerException, so a missing module fails here before any object
    // is built.
    if (instance == null) {
      throw null;
    }
    // checkNotNull raises a NullPointerException carrying this message if the value is null.
    return Preconditions.checkNotNull(
        new AppointmentServiceBl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
