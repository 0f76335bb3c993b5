/*
 * Sets the injected AppointmentBl field of AddApptMiscNew, following Dagger's MembersInjector
 * contract. create wraps a Provider, and injectMembers pulls a value from it on each call and
 * assigns it through the static helper.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.addapptmiscnew;

import com.pelrirex.checkout.bl.appointment.AppointmentBl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddApptMiscNew_MembersInjector implements MembersInjector<AddApptMiscNew> {
  public final Provider<AppointmentBl> appointmentBlProvider;

  public AddApptMiscNew_MembersInjector(Provider<AppointmentBl> appointmentBlProvider) {
    this.appointmentBlProvider = appointmentBlProvider;
  }

  public static MembersInjector<AddApptMiscNew> create(Provider<AppointmentBl> appointmentBlProvider) {
    return new AddApptMiscNew_MembersInjector(appointmentBlProvider);
  }

  @Override
  public void injectMembers(AddApptMiscNew instance) {
    injectAppointmentBl(instance, appointmentBlProvider.get());
  }

  /**
   * Writes the public field directly, so it can also be called with a ready instance and no
   * Provider.
   */
  public static void injectAppointmentBl(AddApptMiscNew instance, AppointmentBl appointmentBl) {
    instance.appointmentBl = appointmentBl;
  }
}
