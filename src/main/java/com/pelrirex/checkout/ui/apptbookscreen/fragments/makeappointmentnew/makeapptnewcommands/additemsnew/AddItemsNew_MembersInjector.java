/*
 * Dagger member injector that sets the ruleBl and appointmentBl fields of an already constructed
 * AddItemsNew. injectMembers takes one instance from each Provider and passes it to the matching
 * static setter. The setters can also be called directly to set a single field without going
 * through the providers.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.additemsnew;

import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.bl.foh.RuleBl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddItemsNew_MembersInjector implements MembersInjector<AddItemsNew> {
  public final Provider<RuleBl> ruleBlProvider;

  public final Provider<AppointmentBl> appointmentBlProvider;

  public AddItemsNew_MembersInjector(
      Provider<RuleBl> ruleBlProvider, Provider<AppointmentBl> appointmentBlProvider) {
    this.ruleBlProvider = ruleBlProvider;
    this.appointmentBlProvider = appointmentBlProvider;
  }

  public static MembersInjector<AddItemsNew> create(
      Provider<RuleBl> ruleBlProvider, Provider<AppointmentBl> appointmentBlProvider) {
    return new AddItemsNew_MembersInjector(ruleBlProvider, appointmentBlProvider);
  }

  @Override
  public void injectMembers(AddItemsNew instance) {
    // get() is called on every injection, so whether separate AddItemsNew objects share one RuleBl
    // or AppointmentBl depends on how each provider is scoped.
    injectRuleBl(instance, ruleBlProvider.get());
    injectAppointmentBl(instance, appointmentBlProvider.get());
  }

  public static void injectRuleBl(AddItemsNew instance, RuleBl ruleBl) {
    instance.ruleBl = ruleBl;
  }

  public static void injectAppointmentBl(AddItemsNew instance, AppointmentBl appointmentBl) {
    instance.appointmentBl = appointmentBl;
  }
}
