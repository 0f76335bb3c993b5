/*
 * Assigns the repository field of an existing AppointmentServiceBl. injectMembers asks the stored
 * provider for a value on every call and passes it to the static helper. The factory in this
 * package also calls that helper directly after it constructs an instance.
 */
package com.pelrirex.checkout.bl.appointment;

import com.pelrirex.checkout.repository.IAppointmentServiceRtRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentServiceBl_MembersInjector implements MembersInjector<AppointmentServiceBl> {
  public final Provider<IAppointmentServiceRtRepository> appointmentServiceRtRepositoryProvider;

  public AppointmentServiceBl_MembersInjector(
      Provider<IAppointmentServiceRtRepository> appointmentServiceRtRepositoryProvider) {
    this.appointmentServiceRtRepositoryProvider = appointmentServiceRtRepositoryProvider;
  }

  public static MembersInjector<AppointmentServiceBl> create(
      Provider<IAppointmentServiceRtRepository> appointmentServiceRtRepositoryProvider) {
    return new AppointmentServiceBl_MembersInjector(appointmentServiceRtRepositoryProvider);
  }

  @Override
  public void injectMembers(AppointmentServiceBl instance) {
    injectAppointmentServiceRtRepository(instance, appointmentServiceRtRepositoryProvider.get());
  }

  /**
   * Writes the public field directly and replaces whatever the constructor's injection stored. A
   * null argument is stored as given.
   */
  public static void injectAppointmentServiceRtRepository(AppointmentServiceBl instance,
      IAppointmentServiceRtRepository appointmentServiceRtRepository) {
    instance.appointmentServiceRtRepository = appointmentServiceRtRepository;
  }
}
