/*
 * Fills the four injectable fields of a ConfirmOnlineAppt instance through Dagger's
 * MembersInjector interface. The constructor, or the static create factory, stores one Provider
 * per dependency. injectMembers asks each provider for a value and hands it to the matching static
 * inject method, which writes the public field on the instance directly. get is called on every
 * injectMembers call, so whether instances are shared or fresh depends on how the providers are
 * scoped, not on this class.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.confirmOnlineAppt;

import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.bl.foh.WebApiBl;
import com.pelrirex.checkout.services.DBService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmOnlineAppt_MembersInjector
    implements MembersInjector<ConfirmOnlineAppt> {
  public final Provider<DBService> dbServiceProvider;

  public final Provider<WebApiBl> webApiBlProvider;

  public final Provider<RuleBl> ruleBlProvider;

  public final Provider<AppointmentBl> appointmentBlProvider;

  public ConfirmOnlineAppt_MembersInjector(
      Provider<DBService> dbServiceProvider,
      Provider<WebApiBl> webApiBlProvider,
      Provider<RuleBl> ruleBlProvider,
      Provider<AppointmentBl> appointmentBlProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.webApiBlProvider = webApiBlProvider;
    this.ruleBlProvider = ruleBlProvider;
    this.appointmentBlProvider = appointmentBlProvider;
  }

  public static MembersInjector<ConfirmOnlineAppt> create(
      Provider<DBService> dbServiceProvider,
      Provider<WebApiBl> webApiBlProvider,
      Provider<RuleBl> ruleBlProvider,
      Provider<AppointmentBl> appointmentBlProvider) {
    return new ConfirmOnlineAppt_MembersInjector(
        dbServiceProvider, webApiBlProvider, ruleBlProvider, appointmentBlProvider);
  }

  @Override
  public void injectMembers(ConfirmOnlineAppt instance) {
    // Fields are set in the order dbService, webApiBl, ruleBl, appointmentBl. If a provider
    // throws, the fields before it stay set and the later ones stay unset.
    injectDbService(instance, dbServiceProvider.get());
    injectWebApiBl(instance, webApiBlProvider.get());
    injectRuleBl(instance, ruleBlProvider.get());
    injectAppointmentBl(instance, appointmentBlProvider.get());
  }

  /**
   * Each static inject method writes a single field with no provider involved, so one dependency
   * can be set on its own.
   */
  public static void injectDbService(ConfirmOnlineAppt instance, DBService dbService) {
    instance.dbService = dbService;
  }

  public static void injectWebApiBl(ConfirmOnlineAppt instance, WebApiBl webApiBl) {
    instance.webApiBl = webApiBl;
  }

  public static void injectRuleBl(ConfirmOnlineAppt instance, RuleBl ruleBl) {
    instance.ruleBl = ruleBl;
  }

  public static void injectAppointmentBl(ConfirmOnlineAppt instance, AppointmentBl appointmentBl) {
    instance.appointmentBl = appointmentBl;
  }
}
