/*
 * Dagger member injector that fills seven fields of a constructed MakeApptNew: a database service
 * plus DTO-maker, rule, web API, appointment, log and employee scheduler components. The static
 * create factory and the constructor only store one Provider per dependency. injectMembers then
 * pulls one value from each Provider and assigns it through the matching static setter. Each
 * static setter writes exactly one field and can be used alone, for example to put a test double
 * into a single field.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.makeapptnew;

import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.bl.foh.DtoMakerBl;
import com.pelrirex.checkout.bl.foh.EmployeeSchedulerBl;
import com.pelrirex.checkout.bl.foh.LogBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.bl.foh.WebApiBl;
import com.pelrirex.checkout.services.DBService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MakeApptNew_MembersInjector implements MembersInjector<MakeApptNew> {
  public final Provider<DBService> dbServiceProvider;

  public final Provider<DtoMakerBl> dtoMakerBlProvider;

  public final Provider<RuleBl> ruleBlProvider;

  public final Provider<WebApiBl> webApiBlProvider;

  public final Provider<AppointmentBl> appointmentBlProvider;

  public final Provider<LogBl> logBlProvider;

  public final Provider<EmployeeSchedulerBl> employeeSchedulerBlProvider;

  /**
   * All seven parameters are positional Providers of distinct types, so a mismatch fails to
   * compile. The order still has to match the one create passes.
   */
  public MakeApptNew_MembersInjector(
      Provider<DBService> dbServiceProvider,
      Provider<DtoMakerBl> dtoMakerBlProvider,
      Provider<RuleBl> ruleBlProvider,
      Provider<WebApiBl> webApiBlProvider,
      Provider<AppointmentBl> appointmentBlProvider,
      Provider<LogBl> logBlProvider,
      Provider<EmployeeSchedulerBl> employeeSchedulerBlProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.dtoMakerBlProvider = dtoMakerBlProvider;
    this.ruleBlProvider = ruleBlProvider;
    this.webApiBlProvider = webApiBlProvider;
    this.appointmentBlProvider = appointmentBlProvider;
    this.logBlProvider = logBlProvider;
    this.employeeSchedulerBlProvider = employeeSchedulerBlProvider;
  }

  /**
   * Only wraps the providers; no dependency is resolved until injectMembers calls get() on each
   * one.
   */
  public static MembersInjector<MakeApptNew> create(
      Provider<DBService> dbServiceProvider,
      Provider<DtoMakerBl> dtoMakerBlProvider,
      Provider<RuleBl> ruleBlProvider,
      Provider<WebApiBl> webApiBlProvider,
      Provider<AppointmentBl> appointmentBlProvider,
      Provider<LogBl> logBlProvider,
      Provider<EmployeeSchedulerBl> employeeSchedulerBlProvider) {
    return new MakeApptNew_MembersInjector(
        dbServiceProvider,
        dtoMakerBlProvider,
        ruleBlProvider,
        webApiBlProvider,
        appointmentBlProvider,
        logBlProvider,
        employeeSchedulerBlProvider);
  }

  @Override
  public void injectMembers(MakeApptNew instance) {
    // The seven get() calls run in this fixed order, each right before its assignment. If a
    // provider throws, the fields after it stay unset while those before it are already written.
    injectDbService(instance, dbServiceProvider.get());
    injectDtoMakerBl(instance, dtoMakerBlProvider.get());
    injectRuleBl(instance, ruleBlProvider.get());
    injectWebApiBl(instance, webApiBlProvider.get());
    injectAppointmentBl(instance, appointmentBlProvider.get());
    injectLogBl(instance, logBlProvider.get());
    injectEmployeeSchedulerBl(instance, employeeSchedulerBlProvider.get());
  }

  /**
   * Writes the field directly, with no null check, so passing null leaves MakeApptNew holding a
   * null dbService.
   */
  public static void injectDbService(MakeApptNew instance, DBService dbService) {
    instance.dbService = dbService;
  }

  public static void injectDtoMakerBl(MakeApptNew instance, DtoMakerBl dtoMakerBl) {
    instance.dtoMakerBl = dtoMakerBl;
  }

  public static void injectRuleBl(MakeApptNew instance, RuleBl ruleBl) {
    instance.ruleBl = ruleBl;
  }

  public static void injectWebApiBl(MakeApptNew instance, WebApiBl webApiBl) {
    instance.webApiBl = webApiBl;
  }

  public static void injectAppointmentBl(MakeApptNew instance, AppointmentBl appointmentBl) {
    instance.appointmentBl = appointmentBl;
  }

  public static void injectLogBl(MakeApptNew instance, LogBl logBl) {
    instance.logBl = logBl;
  }

  public static void injectEmployeeSchedulerBl(
      MakeApptNew instance, EmployeeSchedulerBl employeeSchedulerBl) {
    instance.employeeSchedulerBl = employeeSchedulerBl;
  }
}
