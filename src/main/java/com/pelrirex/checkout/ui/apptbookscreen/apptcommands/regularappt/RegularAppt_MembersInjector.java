/*
 * Sets the three injected fields of a RegularAppt. create wraps one Provider per dependency, and
 * injectMembers pulls a value from each Provider and assigns it through the static inject methods.
 * Those methods can also be called on their own to set a single field. RegularAppt requests
 * injection from its constructor, so these fields are expected to be filled before any of its
 * action methods run.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.regularappt;

import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.services.DBService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegularAppt_MembersInjector implements MembersInjector<RegularAppt> {
  public final Provider<RuleBl> ruleBlProvider;

  public final Provider<AppointmentBl> appointmentBlProvider;

  public final Provider<DBService> dbServiceProvider;

  public RegularAppt_MembersInjector(Provider<RuleBl> ruleBlProvider,
      Provider<AppointmentBl> appointmentBlProvider, Provider<DBService> dbServiceProvider) {
    this.ruleBlProvider = ruleBlProvider;
    this.appointmentBlProvider = appointmentBlProvider;
    this.dbServiceProvider = dbServiceProvider;
  }

  public static MembersInjector<RegularAppt> create(Provider<RuleBl> ruleBlProvider,
      Provider<AppointmentBl> appointmentBlProvider, Provider<DBService> dbServiceProvider) {
    return new RegularAppt_MembersInjector(ruleBlProvider, appointmentBlProvider, dbServiceProvider);
  }

  @Override
  public void injectMembers(RegularAppt instance) {
    // Each Provider is asked again on every call, so whether RegularAppt objects share an instance
    // is decided by each Provider's scoping.
    injectRuleBl(instance, ruleBlProvider.get());
    injectAppointmentBl(instance, appointmentBlProvider.get());
    injectDbService(instance, dbServiceProvider.get());
  }

  public static void injectRuleBl(RegularAppt instance, RuleBl ruleBl) {
    instance.ruleBl = ruleBl;
  }

  public static void injectAppointmentBl(RegularAppt instance, AppointmentBl appointmentBl) {
    instance.appointmentBl = appointmentBl;
  }

  public static void injectDbService(RegularAppt instance, DBService dbService) {
    instance.dbService = dbService;
  }
}
