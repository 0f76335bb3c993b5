/*
 * Dagger MembersInjector that fills the four injected fields of a BlockAppt (database service,
 * rule, appointment and employee scheduler logic) from providers. create builds an injector around
 * the providers. injectMembers asks each provider for a value once per call and writes it into the
 * instance through the static inject methods, which can also be called on their own to set a
 * single field.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.blockappt;

import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.bl.foh.EmployeeSchedulerBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.services.DBService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockAppt_MembersInjector implements MembersInjector<BlockAppt> {
  /**
   * Providers are held instead of values, so each injectMembers call gets whatever the provider
   * returns at that moment.
   */
  public final Provider<DBService> dbServiceProvider;

  public final Provider<RuleBl> ruleBlProvider;

  public final Provider<AppointmentBl> appointmentBlProvider;

  public final Provider<EmployeeSchedulerBl> employeeSchedulerBlProvider;

  public BlockAppt_MembersInjector(
      Provider<DBService> dbServiceProvider,
      Provider<RuleBl> ruleBlProvider,
      Provider<AppointmentBl> appointmentBlProvider,
      Provider<EmployeeSchedulerBl> employeeSchedulerBlProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.ruleBlProvider = ruleBlProvider;
    this.appointmentBlProvider = appointmentBlProvider;
    this.employeeSchedulerBlProvider = employeeSchedulerBlProvider;
  }

  public static MembersInjector<BlockAppt> create(
      Provider<DBService> dbServiceProvider,
      Provider<RuleBl> ruleBlProvider,
      Provider<AppointmentBl> appointmentBlProvider,
      Provider<EmployeeSchedulerBl> employeeSchedulerBlProvider) {
    return new BlockAppt_MembersInjector(
        dbServiceProvider, ruleBlProvider, appointmentBlProvider, employeeSchedulerBlProvider);
  }

  @Override
  public void injectMembers(BlockAppt instance) {
    // Fields are set in a fixed order, database service first, and each get happens just before
    // its field is written.
    injectDbService(instance, dbServiceProvider.get());
    injectRuleBl(instance, ruleBlProvider.get());
    injectAppointmentBl(instance, appointmentBlProvider.get());
    injectEmployeeSchedulerBl(instance, employeeSchedulerBlProvider.get());
  }

  public static void injectDbService(BlockAppt instance, DBService dbService) {
    instance.dbService = dbService;
  }

  public static void injectRuleBl(BlockAppt instance, RuleBl ruleBl) {
    instance.ruleBl = ruleBl;
  }

  public static void injectAppointmentBl(BlockAppt instance, AppointmentBl appointmentBl) {
    instance.appointmentBl = appointmentBl;
  }

  public static void injectEmployeeSchedulerBl(
      BlockAppt instance, EmployeeSchedulerBl employeeSchedulerBl) {
    instance.employeeSchedulerBl = employeeSchedulerBl;
  }
}
