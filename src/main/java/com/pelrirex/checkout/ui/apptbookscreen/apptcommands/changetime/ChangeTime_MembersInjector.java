/*
 * Fills the five injectable fields of a ChangeTime with objects drawn from Dagger providers.
 * create and the constructor only store the providers, and nothing is fetched until injectMembers
 * runs. injectMembers calls get once on each provider and assigns each result through the matching
 * static inject method, in the order database service, log, rule, appointment, employee scheduler.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.changetime;

import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.bl.foh.EmployeeSchedulerBl;
import com.pelrirex.checkout.bl.foh.LogBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.services.DBService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeTime_MembersInjector implements MembersInjector<ChangeTime> {
  /**
   * Providers are stored rather than instances, so each injectMembers call does a new get; whether
   * that returns a shared object depends on how each provider is scoped.
   */
  public final Provider<DBService> dbServiceProvider;

  public final Provider<LogBl> logBlProvider;

  public final Provider<RuleBl> ruleBlProvider;

  public final Provider<AppointmentBl> appointmentBlProvider;

  public final Provider<EmployeeSchedulerBl> employeeSchedulerBlProvider;

  public ChangeTime_MembersInjector(
      Provider<DBService> dbServiceProvider,
      Provider<LogBl> logBlProvider,
      Provider<RuleBl> ruleBlProvider,
      Provider<AppointmentBl> appointmentBlProvider,
      Provider<EmployeeSchedulerBl> employeeSchedulerBlProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.logBlProvider = logBlProvider;
    this.ruleBlProvider = ruleBlProvider;
    this.appointmentBlProvider = appointmentBlProvider;
    this.employeeSchedulerBlProvider = employeeSchedulerBlProvider;
  }

  public static MembersInjector<ChangeTime> create(
      Provider<DBService> dbServiceProvider,
      Provider<LogBl> logBlProvider,
      Provider<RuleBl> ruleBlProvider,
      Provider<AppointmentBl> appointmentBlProvider,
      Provider<EmployeeSchedulerBl> employeeSchedulerBlProvider) {
    return new ChangeTime_MembersInjector(
        dbServiceProvider,
        logBlProvider,
        ruleBlProvider,
        appointmentBlProvider,
        employeeSchedulerBlProvider);
  }

  /**
   * Every call overwrites all five fields, so injecting the same ChangeTime twice replaces the
   * earlier values.
   */
  @Override
  public void injectMembers(ChangeTime instance) {
    injectDbService(instance, dbServiceProvider.get());
    injectLogBl(instance, logBlProvider.get());
    injectRuleBl(instance, ruleBlProvider.get());
    injectAppointmentBl(instance, appointmentBlProvider.get());
    injectEmployeeSchedulerBl(instance, employeeSchedulerBlProvider.get());
  }

  /**
   * The static setters assign one field directly from a value that is already resolved, without a
   * provider.
   */
  public static void injectDbService(ChangeTime instance, DBService dbService) {
    instance.dbService = dbService;
  }

  public static void injectLogBl(ChangeTime instance, LogBl logBl) {
    instance.logBl = logBl;
  }

  public static void injectRuleBl(ChangeTime instance, RuleBl ruleBl) {
    instance.ruleBl = ruleBl;
  }

  public static void injectAppointmentBl(ChangeTime instance, AppointmentBl appointmentBl) {
    instance.appointmentBl = appointmentBl;
  }

  public static void injectEmployeeSchedulerBl(
      ChangeTime instance, EmployeeSchedulerBl employeeSchedulerBl) {
    instance.employeeSchedulerBl = employeeSchedulerBl;
  }
}
