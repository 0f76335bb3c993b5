/*
 * Sets AppointmentSearchPresenter's appointmentBl field from a Provider, through injectMembers or
 * directly through the static injectAppointmentBl.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentsearch;

import com.pelrirex.checkout.bl.appointment.AppointmentBl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentSearchPresenter_MembersInjector implements MembersInjector<AppointmentSearchPresenter> {
  public final Provider<AppointmentBl> appointmentBlProvider;

  public AppointmentSearchPresenter_MembersInjector(
      Provider<AppointmentBl> appointmentBlProvider) {
    this.appointmentBlProvider = appointmentBlProvider;
  }

  public static MembersInjector<AppointmentSearchPresenter> create(
      Provider<AppointmentBl> appointmentBlProvider) {
    return new AppointmentSearchPresenter_MembersInjector(appointmentBlProvider);
  }

  @Override
  public void injectMembers(AppointmentSearchPresenter instance) {
    // Calls get() on each injection, so the provider's scope decides whether presenters share one
    // AppointmentBl.
    injectAppointmentBl(instance, appointmentBlProvider.get());
  }

  public static void injectAppointmentBl(AppointmentSearchPresenter instance,
      AppointmentBl appointmentBl) {
    instance.appointmentBl = appointmentBl;
  }
}
