/*
 * Fills the four injected fields of a MoveApptCombine instance. create builds an injector holding
 * one Provider per dependency. injectMembers asks each Provider for a value and writes it straight
 * into the instance through the static inject methods. Those static setters can also be called on
 * their own to set a single field. Because they assign the fields directly, the fields of
 * MoveApptCombine must stay reachable from this package.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.moveappt;

import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.bl.foh.EmployeeSchedulerBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.services.DBService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoveApptCombine_MembersInjector implements MembersInjector<MoveApptCombine> {
  public final Provider<DBService> dbServiceProvider;

  public final Provider<RuleBl> ruleBlProvider;

  public final Provider<AppointmentBl> appointmentBlProvider;

  public final Provider<EmployeeSchedulerBl> employeeSchedulerBlProvider;

  public MoveApptCombine_MembersInjector(Provider<DBService> dbServiceProvider,
      Provider<RuleBl> ruleBlProvider, Provider<AppointmentBl> appointmentBlProvider,
      Provider<EmployeeSchedulerBl> employeeSchedulerBlProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.ruleBlProvider = ruleBlProvider;
    this.appointmentBlProvider = appointmentBlProvider;
    this.employeeSchedulerBlProvider = employeeSchedulerBlProvider;
  }

  public static MembersInjector<MoveApptCombine> create(Provider<DBService> dbServiceProvider,
      Provider<RuleBl> ruleBlProvider, Provider<AppointmentBl> appointmentBlProvider,
      Provider<EmployeeSchedulerBl> employeeSchedulerBlProvider) {
    return new MoveApptCombine_MembersInjector(dbServiceProvider, ruleBlProvider, appointmentBlProvider, employeeSchedulerBlProvider);
  }

  @Override
  public void injectMembers(MoveApptCombine instance) {
    // Every call to injectMembers calls get() on each Provider again, so whether two instances
    // share a DBService or RuleBl depends on how those Providers are scoped, not on this class.
    injectDbService(instance, dbServiceProvider.get());
    injectRuleBl(instance, ruleBlProvider.get());
    injectAppointmentBl(instance, appointmentBlProvider.get());
    injectEmployeeSchedulerBl(instance, employeeSchedulerBlProvider.get());
  }

  public static void injectDbService(MoveApptCombine instance, DBService dbService) {
    instance.dbService = dbService;
  }

  public static void injectRuleBl(MoveApptCombine instance, RuleBl ruleBl) {
    instance.ruleBl = ruleBl;
  }

  public static void injectAppointmentBl(MoveApptCombine instance, AppointmentBl appointmentBl) {
    instance.appointmentBl = appointmentBl;
  }

  public static void injectEmployeeSchedulerBl(MoveApptCombine instance,
      EmployeeSchedulerBl employeeSchedulerBl) {
    instance.employeeSchedulerBl = employeeSchedulerBl;
  }
}
