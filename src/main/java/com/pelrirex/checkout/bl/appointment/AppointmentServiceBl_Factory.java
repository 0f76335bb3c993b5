/*
 * Creates AppointmentServiceBl instances for the dependency graph. get builds one with the
 * no-argument constructor, then sets its repository field from the stored provider through the
 * members injector's static helper. Each get call asks the provider for a new value.
 */
package com.pelrirex.checkout.bl.appointment;

import com.pelrirex.checkout.repository.IAppointmentServiceRtRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentServiceBl_Factory implements Factory<AppointmentServiceBl> {
  public final Provider<IAppointmentServiceRtRepository> appointmentServiceRtRepositoryProvider;

  public AppointmentServiceBl_Factory(
      Provider<IAppointmentServiceRtRepository> appointmentServiceRtRepositoryProvider) {
    this.appointmentServiceRtRepositoryProvider = appointmentServiceRtRepositoryProvider;
  }

  @Override
  public AppointmentServiceBl get() {
    AppointmentServiceBl instance = newInstance();
    AppointmentServiceBl_MembersInjector.injectAppointmentServiceRtRepository(
        instance, appointmentServiceRtRepositoryProvider.get());
    return instance;
  }

  public static AppointmentServiceBl_Factory create(
      Provider<IAppointmentServiceRtRepository> appointmentServiceRtRepositoryProvider) {
    return new AppointmentServiceBl_Factory(appointmentServiceRtRepositoryProvider);
  }

  /**
   * Returns an instance whose repository was set only by the constructor's own injection; get adds
   * the second assignment from the provider.
   */
  public static AppointmentServiceBl newInstance() {
    return new AppointmentServiceBl();
  }
}
