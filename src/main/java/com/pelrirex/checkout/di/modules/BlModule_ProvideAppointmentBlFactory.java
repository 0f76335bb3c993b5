/*
 * Supplies IAppointmentBl by building an AppointmentBl around an appointment service taken from a
 * provider. get() hands the work to the static provideAppointmentBl, which can also be called
 * directly with a module and a service.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.bl.appointment.IAppointmentBl;
import com.pelrirex.checkout.bl.appointment.IAppointmentServiceBl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlModule_ProvideAppointmentBlFactory
    implements Factory<IAppointmentBl> {
  public final BlModule module;

  public final Provider<IAppointmentServiceBl> appointmentServiceBlProvider;

  public BlModule_ProvideAppointmentBlFactory(
      BlModule module, Provider<IAppointmentServiceBl> appointmentServiceBlProvider) {
    this.module = module;
    this.appointmentServiceBlProvider = appointmentServiceBlProvider;
  }

  @Override
  public IAppointmentBl get() {
    // The service is fetched again on every call, so two get() calls build two AppointmentBl
    // objects and ask the provider twice. Whether those objects share one service depends on how
    // that provider is scoped.
    return provideAppointmentBl(module, appointmentServiceBlProvider.get());
  }

  public static BlModule_ProvideAppointmentBlFactory create(
      BlModule module, Provider<IAppointmentServiceBl> appointmentServiceBlProvider) {
    return new BlModule_ProvideAppointmentBlFactory(module, appointmentServiceBlProvider);
  }

  public static IAppointmentBl provideAppointmentBl(
      BlModule instance, IAppointmentServiceBl appointmentServiceBl) {
    // A null module is rejected with a NullPointerException before the service is used.
    if (instance == null) {
      throw null;
    }
    return Preconditions.checkNotNull(
        new AppointmentBl(appointmentServiceBl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
