/*
 * Fills CancelApptPresenter's appointmentServiceBl field from a Dagger Provider. injectMembers
 * asks the provider for a value on each call, while the static injectAppointmentServiceBl writes
 * the field directly for any given instance.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.cancelappt;

import com.pelrirex.checkout.bl.appointment.AppointmentServiceBl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelApptPresenter_MembersInjector implements MembersInjector<CancelApptPresenter> {
  public final Provider<AppointmentServiceBl> appointmentServiceBlProvider;

  public CancelApptPresenter_MembersInjector(Provider<AppointmentServiceBl> appointmentServiceBlProvider) {
    this.appointmentServiceBlProvider = appointmentServiceBlProvider;
  }

  public static MembersInjector<CancelApptPresenter> create(
      Provider<AppointmentServiceBl> appointmentServiceBlProvider) {
    return new CancelApptPresenter_MembersInjector(appointmentServiceBlProvider);
  }

  @Override
  public void injectMembers(CancelApptPresenter instance) {
    // The provider decides whether each call gets a new instance or a shared one.
    injectAppointmentServiceBl(instance, appointmentServiceBlProvider.get());
  }

  public static void injectAppointmentServiceBl(CancelApptPresenter instance,
      AppointmentServiceBl appointmentServiceBl) {
    instance.appointmentServiceBl = appointmentServiceBl;
  }
}
