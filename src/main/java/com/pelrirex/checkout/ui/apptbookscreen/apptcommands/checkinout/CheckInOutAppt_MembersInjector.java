/*
 * Injects four dependencies into a CheckInOutAppt by writing its dbService, ruleBl, appointmentBl
 * and waitingListBl fields. The values come from four Providers held in final fields.
 * injectMembers asks each provider for one value and then writes it through the matching static
 * setter, always in the same order. Code that already has the values can call the static setters
 * directly.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.checkinout;

import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.bl.foh.WaitingListBl;
import com.pelrirex.checkout.services.DBService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInOutAppt_MembersInjector implements MembersInjector<CheckInOutAppt> {
  public final Provider<DBService> dbServiceProvider;

  public final Provider<RuleBl> ruleBlProvider;

  public final Provider<AppointmentBl> appointmentBlProvider;

  public final Provider<WaitingListBl> waitingListBlProvider;

  /**
   * Keeps the four providers for later use, so nothing is resolved until injectMembers runs.
   */
  public CheckInOutAppt_MembersInjector(
      Provider<DBService> dbServiceProvider,
      Provider<RuleBl> ruleBlProvider,
      Provider<AppointmentBl> appointmentBlProvider,
      Provider<WaitingListBl> waitingListBlProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.ruleBlProvider = ruleBlProvider;
    this.appointmentBlProvider = appointmentBlProvider;
    this.waitingListBlProvider = waitingListBlProvider;
  }

  /**
   * Static factory that returns the same object the constructor would build, typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<CheckInOutAppt> create(
      Provider<DBService> dbServiceProvider,
      Provider<RuleBl> ruleBlProvider,
      Provider<AppointmentBl> appointmentBlProvider,
      Provider<WaitingListBl> waitingListBlProvider) {
    return new CheckInOutAppt_MembersInjector(
        dbServiceProvider, ruleBlProvider, appointmentBlProvider, waitingListBlProvider);
  }

  @Override
  public void injectMembers(CheckInOutAppt instance) {
    // Each call to injectMembers calls get() once on every provider. This means each injected
    // object receives whatever instance its provider hands out at that moment.
    injectDbService(instance, dbServiceProvider.get());
    injectRuleBl(instance, ruleBlProvider.get());
    injectAppointmentBl(instance, appointmentBlProvider.get());
    injectWaitingListBl(instance, waitingListBlProvider.get());
  }

  /**
   * The static setters assign fields directly, so the target fields on CheckInOutAppt must stay
   * visible to this package and must not be private.
   */
  public static void injectDbService(CheckInOutAppt instance, DBService dbService) {
    instance.dbService = dbService;
  }

  public static void injectRuleBl(CheckInOutAppt instance, RuleBl ruleBl) {
    instance.ruleBl = ruleBl;
  }

  public static void injectAppointmentBl(
      CheckInOutAppt instance, AppointmentBl appointmentBl) {
    instance.appointmentBl = appointmentBl;
  }

  public static void injectWaitingListBl(
      CheckInOutAppt instance, WaitingListBl waitingListBl) {
    instance.waitingListBl = waitingListBl;
  }
}
