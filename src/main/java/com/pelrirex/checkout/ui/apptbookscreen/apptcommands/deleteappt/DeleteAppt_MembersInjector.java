/*
 * A Dagger MembersInjector that fills DeleteAppt's four injected fields from one Provider each.
 * injectMembers calls get on every provider each time it runs and assigns dbService, ruleBl,
 * appointmentBl and webApiBl in that order. The static inject methods set a single field directly,
 * which works because the target fields are public. create is a static factory that builds the
 * same object as the constructor.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.deleteappt;

import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.bl.foh.WebApiBl;
import com.pelrirex.checkout.services.DBService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAppt_MembersInjector implements MembersInjector<DeleteAppt> {
  public final Provider<DBService> dbServiceProvider;
  public final Provider<RuleBl> ruleBlProvider;
  public final Provider<AppointmentBl> appointmentBlProvider;
  public final Provider<WebApiBl> webApiBlProvider;

  public DeleteAppt_MembersInjector(
      Provider<DBService> dbServiceProvider,
      Provider<RuleBl> ruleBlProvider,
      Provider<AppointmentBl> appointmentBlProvider,
      Provider<WebApiBl> webApiBlProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.ruleBlProvider = ruleBlProvider;
    this.appointmentBlProvider = appointmentBlProvider;
    this.webApiBlProvider = webApiBlProvider;
  }

  public static MembersInjector<DeleteAppt> create(
      Provider<DBService> dbServiceProvider,
      Provider<RuleBl> ruleBlProvider,
      Provider<AppointmentBl> appointmentBlProvider,
      Provider<WebApiBl> webApiBlProvider) {
    return new DeleteAppt_MembersInjector(
        dbServiceProvider, ruleBlProvider, appointmentBlProvider, webApiBlProvider);
  }

  @Override
  public void injectMembers(DeleteAppt instance) {
    // A new get call happens on every injection, so whether instances are shared between
    // DeleteAppt objects depends on how each provider is scoped.
    injectDbService(instance, dbServiceProvider.get());
    injectRuleBl(instance, ruleBlProvider.get());
    injectAppointmentBl(instance, appointmentBlProvider.get());
    injectWebApiBl(instance, webApiBlProvider.get());
  }

  public static void injectDbService(DeleteAppt instance, DBService dbService) {
    instance.dbService = dbService;
  }

  public static void injectRuleBl(DeleteAppt instance, RuleBl ruleBl) {
    instance.ruleBl = ruleBl;
  }

  public static void injectAppointmentBl(DeleteAppt instance, AppointmentBl appointmentBl) {
    instance.appointmentBl = appointmentBl;
  }

  public static void injectWebApiBl(DeleteAppt instance, WebApiBl webApiBl) {
    instance.webApiBl = webApiBl;
  }
}
