/*
 * Fills seven dependency fields on a MakeAppointmentNewPresenter from Dagger providers supplied at
 * construction. Each injectMembers call asks every provider for a value in a fixed order and
 * assigns it through the matching static helper. The helpers write the presenter's fields
 * directly, so those fields must be visible within this package. Whether two presenters share an
 * instance depends on how each provider is bound, not on this class.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew;

import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.bl.appointment.AppointmentServiceBl;
import com.pelrirex.checkout.bl.foh.CustomerBl;
import com.pelrirex.checkout.bl.foh.EmployeeSchedulerBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.bl.foh.WebApiBl;
import com.pelrirex.checkout.services.DBService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MakeAppointmentNewPresenter_MembersInjector implements MembersInjector<MakeAppointmentNewPresenter> {
  /**
   * Providers are stored unresolved; nothing is fetched until injectMembers runs, so each
   * injection gets whatever the provider returns at that moment.
   */
  public final Provider<DBService> dbServiceProvider;

  public final Provider<AppointmentBl> appointmentBlProvider;

  public final Provider<CustomerBl> customerBlProvider;

  public final Provider<RuleBl> ruleBlProvider;

  public final Provider<WebApiBl> webApiBlProvider;

  public final Provider<AppointmentServiceBl> appointmentServiceBlProvider;

  public final Provider<EmployeeSchedulerBl> employeeSchedulerBlProvider;

  public MakeAppointmentNewPresenter_MembersInjector(Provider<DBService> dbServiceProvider,
      Provider<AppointmentBl> appointmentBlProvider, Provider<CustomerBl> customerBlProvider,
      Provider<RuleBl> ruleBlProvider, Provider<WebApiBl> webApiBlProvider,
      Provider<AppointmentServiceBl> appointmentServiceBlProvider,
      Provider<EmployeeSchedulerBl> employeeSchedulerBlProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.appointmentBlProvider = appointmentBlProvider;
    this.customerBlProvider = customerBlProvider;
    this.ruleBlProvider = ruleBlProvider;
    this.webApiBlProvider = webApiBlProvider;
    this.appointmentServiceBlProvider = appointmentServiceBlProvider;
    this.employeeSchedulerBlProvider = employeeSchedulerBlProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; it does no checking of its
   * own.
   */
  public static MembersInjector<MakeAppointmentNewPresenter> create(
      Provider<DBService> dbServiceProvider, Provider<AppointmentBl> appointmentBlProvider,
      Provider<CustomerBl> customerBlProvider, Provider<RuleBl> ruleBlProvider,
      Provider<WebApiBl> webApiBlProvider, Provider<AppointmentServiceBl> appointmentServiceBlProvider,
      Provider<EmployeeSchedulerBl> employeeSchedulerBlProvider) {
    return new MakeAppointmentNewPresenter_MembersInjector(dbServiceProvider, appointmentBlProvider, customerBlProvider, ruleBlProvider, webApiBlProvider, appointmentServiceBlProvider, employeeSchedulerBlProvider);
  }

  /**
   * Calls get on each provider in the order shown. If one provider throws, the fields after it
   * stay unassigned, while the fields before it keep their new values.
   */
  @Override
  public void injectMembers(MakeAppointmentNewPresenter instance) {
    injectDbService(instance, dbServiceProvider.get());
    injectAppointmentBl(instance, appointmentBlProvider.get());
    injectCustomerBl(instance, customerBlProvider.get());
    injectRuleBl(instance, ruleBlProvider.get());
    injectWebApiBl(instance, webApiBlProvider.get());
    injectAppointmentServiceBl(instance, appointmentServiceBlProvider.get());
    injectEmployeeSchedulerBl(instance, employeeSchedulerBlProvider.get());
  }

  /**
   * Each static helper is a single field assignment, usable on its own to set one dependency
   * without touching the others.
   */
  public static void injectDbService(MakeAppointmentNewPresenter instance, DBService dbService) {
    instance.dbService = dbService;
  }

  public static void injectAppointmentBl(MakeAppointmentNewPresenter instance,
      AppointmentBl appointmentBl) {
    instance.appointmentBl = appointmentBl;
  }

  public static void injectCustomerBl(MakeAppointmentNewPresenter instance, CustomerBl customerBl) {
    instance.customerBl = customerBl;
  }

  public static void injectRuleBl(MakeAppointmentNewPresenter instance, RuleBl ruleBl) {
    instance.ruleBl = ruleBl;
  }

  public static void injectWebApiBl(MakeAppointmentNewPresenter instance, WebApiBl webApiBl) {
    instance.webApiBl = webApiBl;
  }

  public static void injectAppointmentServiceBl(MakeAppointmentNewPresenter instance,
      AppointmentServiceBl appointmentServiceBl) {
    instance.appointmentServiceBl = appointmentServiceBl;
  }

  public static void injectEmployeeSchedulerBl(MakeAppointmentNewPresenter instance,
      EmployeeSchedulerBl employeeSchedulerBl) {
    instance.employeeSchedulerBl = employeeSchedulerBl;
  }
}
