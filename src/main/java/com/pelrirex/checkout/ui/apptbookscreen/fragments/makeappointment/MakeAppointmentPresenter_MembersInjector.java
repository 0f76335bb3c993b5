/*
 * Writes five dependencies into a MakeAppointmentPresenter. injectMembers takes one object from
 * each provider and passes it to the matching static setter, which assigns the presenter's field
 * directly. The static setters can also be called alone to set one field without any providers.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointment;

import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.bl.foh.CustomerBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.bl.foh.WebApiBl;
import com.pelrirex.checkout.services.DBService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the fields of MakeAppointmentPresenter, fetching a new instance from each provider every
 * time injectMembers runs.
 */
public final class MakeAppointmentPresenter_MembersInjector implements MembersInjector<MakeAppointmentPresenter> {
  /**
   * Providers are final and fixed at construction; whether get hands out a shared or a new object
   * depends on how each was bound.
   */
  public final Provider<DBService> dbServiceProvider;

  public final Provider<AppointmentBl> appointmentBlProvider;

  public final Provider<CustomerBl> customerBlProvider;

  public final Provider<RuleBl> ruleBlProvider;

  public final Provider<WebApiBl> webApiBlProvider;

  public MakeAppointmentPresenter_MembersInjector(Provider<DBService> dbServiceProvider,
      Provider<AppointmentBl> appointmentBlProvider,
      Provider<CustomerBl> customerBlProvider,
      Provider<RuleBl> ruleBlProvider,
      Provider<WebApiBl> webApiBlProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.appointmentBlProvider = appointmentBlProvider;
    this.customerBlProvider = customerBlProvider;
    this.ruleBlProvider = ruleBlProvider;
    this.webApiBlProvider = webApiBlProvider;
  }

  /**
   * Static factory equal to the constructor, with the providers in the same order.
   */
  public static MembersInjector<MakeAppointmentPresenter> create(Provider<DBService> dbServiceProvider,
      Provider<AppointmentBl> appointmentBlProvider,
      Provider<CustomerBl> customerBlProvider,
      Provider<RuleBl> ruleBlProvider,
      Provider<WebApiBl> webApiBlProvider) {
    return new MakeAppointmentPresenter_MembersInjector(dbServiceProvider, appointmentBlProvider, customerBlProvider, ruleBlProvider, webApiBlProvider);
  }

  /**
   * Runs in full on each call, overwriting whatever the presenter's fields already hold.
   */
  @Override
  public void injectMembers(MakeAppointmentPresenter instance) {
    // Each call assigns one field and none reads another, so the order carries no dependency.
    injectDbService(instance, dbServiceProvider.get());
    injectAppointmentBl(instance, appointmentBlProvider.get());
    injectCustomerBl(instance, customerBlProvider.get());
    injectRuleBl(instance, ruleBlProvider.get());
    injectWebApiBl(instance, webApiBlProvider.get());
  }

  public static void injectDbService(MakeAppointmentPresenter instance, DBService dbService) {
    // A direct field write, so the presenter's injected fields must be reachable from this package
    // and cannot be private.
    instance.dbService = dbService;
  }

  public static void injectAppointmentBl(MakeAppointmentPresenter instance, AppointmentBl appointmentBl) {
    instance.appointmentBl = appointmentBl;
  }

  public static void injectCustomerBl(MakeAppointmentPresenter instance, CustomerBl customerBl) {
    instance.customerBl = customerBl;
  }

  public static void injectRuleBl(MakeAppointmentPresenter instance, RuleBl ruleBl) {
    instance.ruleBl = ruleBl;
  }

  public static void injectWebApiBl(MakeAppointmentPresenter instance, WebApiBl webApiBl) {
    instance.webApiBl = webApiBl;
  }
}
