/*
 * Fills the four @Inject fields of CopyAppt through Dagger's MembersInjector interface. The
 * constructor, or the static create factory, stores one Provider for each of dbService, ruleBl,
 * appointmentBl and employeeSchedulerBl. injectMembers pulls a value from each provider and passes
 * it to the matching static inject method, which assigns the public field on the instance.
 * Providers are asked again on every injectMembers call, so sharing between instances depends on
 * the providers.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.copyappt;

import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.bl.foh.EmployeeSchedulerBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.services.DBService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CopyAppt_MembersInjector
    implements MembersInjector<CopyAppt> {
  public final Provider<DBService> dbServiceProvider;

  public final Provider<RuleBl> ruleBlProvider;

  public final Provider<AppointmentBl> appointmentBlProvider;

  public final Provider<EmployeeSchedulerBl> employeeSchedulerBlProvider;

  public CopyAppt_MembersInjector(
      Provider<DBService> dbServiceProvider,
      Provider<RuleBl> ruleBlProvider,
      Provider<AppointmentBl> appointmentBlProvider,
      Provider<EmployeeSchedulerBl> employeeSchedulerBlProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.ruleBlProvider = ruleBlProvider;
    this.appointmentBlProvider = appointmentBlProvider;
    this.employeeSchedulerBlProvider = employeeSchedulerBlProvider;
  }

  public static MembersInjector<CopyAppt> create(
      Provider<DBService> dbServiceProvider,
      Provider<RuleBl> ruleBlProvider,
      Provider<AppointmentBl> appointmentBlProvider,
      Provider<EmployeeSchedulerBl> employeeSchedulerBlProvider) {
    return new CopyAppt_MembersInjector(
        dbServiceProvider, ruleBlProvider, appointmentBlProvider, employeeSchedulerBlProvider);
  }

  @Override
  public void injectMembers(CopyAppt instance) {
    // Fields are set in the order dbService, ruleBl, appointmentBl, employeeSchedulerBl. If a
    // provider throws, the fields already set stay set and the rest stay null.
    injectDbService(instance, dbServiceProvider.get());
    injectRuleBl(instance, ruleBlProvider.get());
    injectAppointmentBl(instance, appointmentBlProvider.get());
    injectEmployeeSchedulerBl(instance, employeeSchedulerBlProvider.get());
  }

  /**
   * Each static inject method assigns exactly one field without touching any provider, so a single
   * dependency can be set directly.
   */
  public static void injectDbService(CopyAppt instance, DBService dbService) {
    instance.dbService = dbService;
  }

  public static void injectRuleBl(CopyAppt instance, RuleBl ruleBl) {
    instance.ruleBl = ruleBl;
  }

  public static void injectAppointmentBl(CopyAppt instance, AppointmentBl appointmentBl) {
    instance.appointmentBl = appointmentBl;
  }

  public static void injectEmployeeSchedulerBl(CopyAppt instance, EmployeeSchedulerBl employeeSchedulerBl) {
    instance.employeeSchedulerBl = employeeSchedulerBl;
  }
}
