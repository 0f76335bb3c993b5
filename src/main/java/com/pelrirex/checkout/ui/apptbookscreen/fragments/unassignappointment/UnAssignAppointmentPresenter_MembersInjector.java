/*
 * Dagger members injector that sets appointmentServiceBl on an UnAssignAppointmentPresenter.
 * injectMembers asks the provider for an instance on each call and assigns it through
 * injectAppointmentServiceBl. The presenter's constructor reaches this through the application's
 * ServicesComponent.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.unassignappointment;

import com.pelrirex.checkout.bl.appointment.AppointmentServiceBl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnAssignAppointmentPresenter_MembersInjector
    implements MembersInjector<UnAssignAppointmentPresenter> {
  public final Provider<AppointmentServiceBl> appointmentServiceBlProvider;

  public UnAssignAppointmentPresenter_MembersInjector(Provider<AppointmentServiceBl> appointmentServiceBlProvider) {
    this.appointmentServiceBlProvider = appointmentServiceBlProvider;
  }

  public static MembersInjector<UnAssignAppointmentPresenter> create(Provider<AppointmentServiceBl> appointmentServiceBlProvider) {
    return new UnAssignAppointmentPresenter_MembersInjector(appointmentServiceBlProvider);
  }

  @Override
  public void injectMembers(UnAssignAppointmentPresenter instance) {
    injectAppointmentServiceBl(instance, appointmentServiceBlProvider.get());
  }

  public static void injectAppointmentServiceBl(UnAssignAppointmentPresenter instance,
      AppointmentServiceBl appointmentServiceBl) {
    instance.appointmentServiceBl = appointmentServiceBl;
  }
}
