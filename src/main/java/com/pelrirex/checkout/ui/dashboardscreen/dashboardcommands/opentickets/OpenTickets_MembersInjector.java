/*
 * Fills the six @Inject fields of an OpenTickets instance for Dagger. The providers are given
 * once, through create or the constructor. Each injectMembers call then asks every provider for a
 * value and writes it into the matching public field through the static inject methods. The order
 * is dbService, ruleBl, attendanceBl, ticketBl, logBl, queueBl. The OpenTickets constructor
 * triggers this through the services component, so the fields are set before any open call.
 */
package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.opentickets;

import com.pelrirex.checkout.bl.foh.AttendanceBl;
import com.pelrirex.checkout.bl.foh.LogBl;
import com.pelrirex.checkout.bl.foh.QueueBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.bl.foh.TicketBl;
import com.pelrirex.checkout.services.DBService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenTickets_MembersInjector implements MembersInjector<OpenTickets> {
  public final Provider<DBService> dbServiceProvider;

  public final Provider<RuleBl> ruleBlProvider;

  public final Provider<AttendanceBl> attendanceBlProvider;

  public final Provider<TicketBl> ticketBlProvider;

  public final Provider<LogBl> logBlProvider;

  public final Provider<QueueBl> queueBlProvider;

  /**
   * Every provider is stored as given; a provider is first used when injectMembers runs, not here.
   */
  public OpenTickets_MembersInjector(
      Provider<DBService> dbServiceProvider,
      Provider<RuleBl> ruleBlProvider,
      Provider<AttendanceBl> attendanceBlProvider,
      Provider<TicketBl> ticketBlProvider,
      Provider<LogBl> logBlProvider,
      Provider<QueueBl> queueBlProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.ruleBlProvider = ruleBlProvider;
    this.attendanceBlProvider = attendanceBlProvider;
    this.ticketBlProvider = ticketBlProvider;
    this.logBlProvider = logBlProvider;
    this.queueBlProvider = queueBlProvider;
  }

  public static MembersInjector<OpenTickets> create(
      Provider<DBService> dbServiceProvider,
      Provider<RuleBl> ruleBlProvider,
      Provider<AttendanceBl> attendanceBlProvider,
      Provider<TicketBl> ticketBlProvider,
      Provider<LogBl> logBlProvider,
      Provider<QueueBl> queueBlProvider) {
    return new OpenTickets_MembersInjector(
        dbServiceProvider,
        ruleBlProvider,
        attendanceBlProvider,
        ticketBlProvider,
        logBlProvider,
        queueBlProvider);
  }

  /**
   * Each call pulls values from the providers again. Whether two instances share the same objects
   * depends on how those providers are bound.
   */
  @Override
  public void injectMembers(OpenTickets instance) {
    injectDbService(instance, dbServiceProvider.get());
    injectRuleBl(instance, ruleBlProvider.get());
    injectAttendanceBl(instance, attendanceBlProvider.get());
    injectTicketBl(instance, ticketBlProvider.get());
    injectLogBl(instance, logBlProvider.get());
    injectQueueBl(instance, queueBlProvider.get());
  }

  /**
   * Each static setter assigns one field directly, which works because OpenTickets declares these
   * fields public. This lets a single dependency be set without building the whole injector.
   */
  public static void injectDbService(OpenTickets instance, DBService dbService) {
    instance.dbService = dbService;
  }

  public static void injectRuleBl(OpenTickets instance, RuleBl ruleBl) {
    instance.ruleBl = ruleBl;
  }

  public static void injectAttendanceBl(
      OpenTickets instance, AttendanceBl attendanceBl) {
    instance.attendanceBl = attendanceBl;
  }

  public static void injectTicketBl(OpenTickets instance, TicketBl ticketBl) {
    instance.ticketBl = ticketBl;
  }

  public static void injectLogBl(OpenTickets instance, LogBl logBl) {
    instance.logBl = logBl;
  }

  public static void injectQueueBl(OpenTickets instance, QueueBl queueBl) {
    instance.queueBl = queueBl;
  }
}
