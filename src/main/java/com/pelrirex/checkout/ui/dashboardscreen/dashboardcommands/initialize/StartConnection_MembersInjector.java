/*
 * Fills eleven injected fields of a StartConnection: the database service, several business-logic
 * objects, a local database query helper and two repositories. The constructor and create only
 * store the providers, and nothing is resolved until injectMembers runs. That method asks every
 * provider for a value and assigns it through the matching static setter. Each injectMembers call
 * fetches new values, so whether two StartConnection instances share an object depends on the
 * provider's scope, not on this class.
 */
package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.initialize;

import com.pelrirex.checkout.bl.dailyproc.DailyProcessBl;
import com.pelrirex.checkout.bl.foh.AttendanceBl;
import com.pelrirex.checkout.bl.foh.QueueBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.bl.foh.TicketBl;
import com.pelrirex.checkout.bl.foh.WaitingListBl;
import com.pelrirex.checkout.bl.foh.WebApiBl;
import com.pelrirex.checkout.repository.IAttendanceRtRepository;
import com.pelrirex.checkout.repository.IBusinessDayRepository;
import com.pelrirex.checkout.services.DBService;
import com.pelrirex.checkout.ui.localdb.DatabaseQuery;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartConnection_MembersInjector implements MembersInjector<StartConnection> {
  public final Provider<DBService> dbServiceProvider;

  public final Provider<WebApiBl> webApiBlProvider;

  public final Provider<RuleBl> ruleBlProvider;

  public final Provider<DailyProcessBl> dailyProcessBlProvider;

  public final Provider<AttendanceBl> attendanceBlProvider;

  public final Provider<WaitingListBl> waitingListBlProvider;

  public final Provider<TicketBl> ticketBlProvider;

  public final Provider<QueueBl> queueBlProvider;

  public final Provider<DatabaseQuery> databaseQueryProvider;

  public final Provider<IAttendanceRtRepository> attendanceRtRepositoryProvider;

  public final Provider<IBusinessDayRepository> businessDayRepositoryProvider;

  /**
   * Every parameter has a different provider type, so passing arguments in the wrong order fails
   * to compile rather than wiring the wrong field.
   */
  public StartConnection_MembersInjector(Provider<DBService> dbServiceProvider, Provider<WebApiBl> webApiBlProvider, Provider<RuleBl> ruleBlProvider, Provider<DailyProcessBl> dailyProcessBlProvider, Provider<AttendanceBl> attendanceBlProvider, Provider<WaitingListBl> waitingListBlProvider, Provider<TicketBl> ticketBlProvider, Provider<QueueBl> queueBlProvider, Provider<DatabaseQuery> databaseQueryProvider, Provider<IAttendanceRtRepository> attendanceRtRepositoryProvider, Provider<IBusinessDayRepository> businessDayRepositoryProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.webApiBlProvider = webApiBlProvider;
    this.ruleBlProvider = ruleBlProvider;
    this.dailyProcessBlProvider = dailyProcessBlProvider;
    this.attendanceBlProvider = attendanceBlProvider;
    this.waitingListBlProvider = waitingListBlProvider;
    this.ticketBlProvider = ticketBlProvider;
    this.queueBlProvider = queueBlProvider;
    this.databaseQueryProvider = databaseQueryProvider;
    this.attendanceRtRepositoryProvider = attendanceRtRepositoryProvider;
    this.businessDayRepositoryProvider = businessDayRepositoryProvider;
  }

  /**
   * A static factory that forwards its arguments unchanged, in the same order, to the constructor.
   */
  public static MembersInjector<StartConnection> create(Provider<DBService> dbServiceProvider, Provider<WebApiBl> webApiBlProvider, Provider<RuleBl> ruleBlProvider, Provider<DailyProcessBl> dailyProcessBlProvider, Provider<AttendanceBl> attendanceBlProvider, Provider<WaitingListBl> waitingListBlProvider, Provider<TicketBl> ticketBlProvider, Provider<QueueBl> queueBlProvider, Provider<DatabaseQuery> databaseQueryProvider, Provider<IAttendanceRtRepository> attendanceRtRepositoryProvider, Provider<IBusinessDayRepository> businessDayRepositoryProvider) {
    return new StartConnection_MembersInjector(dbServiceProvider, webApiBlProvider, ruleBlProvider, dailyProcessBlProvider, attendanceBlProvider, waitingListBlProvider, ticketBlProvider, queueBlProvider, databaseQueryProvider, attendanceRtRepositoryProvider, businessDayRepositoryProvider);
  }

  @Override
  public void injectMembers(StartConnection instance) {
    // Providers are read in field order, and each get may build an object. If one throws, the
    // fields already set keep their values and the fields after it stay unset.
    injectDbService(instance, dbServiceProvider.get());
    injectWebApiBl(instance, webApiBlProvider.get());
    injectRuleBl(instance, ruleBlProvider.get());
    injectDailyProcessBl(instance, dailyProcessBlProvider.get());
    injectAttendanceBl(instance, attendanceBlProvider.get());
    injectWaitingListBl(instance, waitingListBlProvider.get());
    injectTicketBl(instance, ticketBlProvider.get());
    injectQueueBl(instance, queueBlProvider.get());
    injectDatabaseQuery(instance, databaseQueryProvider.get());
    injectAttendanceRtRepository(instance, attendanceRtRepositoryProvider.get());
    injectBusinessDayRepository(instance, businessDayRepositoryProvider.get());
  }

  /**
   * Each static setter assigns one field directly, so other code in this package can set a single
   * dependency without building providers. For that reason the target fields cannot be final.
   */
  public static void injectDbService(StartConnection instance, DBService dbService) {
    instance.dbService = dbService;
  }

  public static void injectWebApiBl(StartConnection instance, WebApiBl webApiBl) {
    // The setter is named for WebApiBl but writes the field webApi, so renaming that field means
    // changing this line too.
    instance.webApi = webApiBl;
  }

  public static void injectRuleBl(StartConnection instance, RuleBl ruleBl) {
    instance.ruleBl = ruleBl;
  }

  public static void injectDailyProcessBl(StartConnection instance, DailyProcessBl dailyProcessBl) {
    instance.dailyProcessBl = dailyProcessBl;
  }

  public static void injectAttendanceBl(StartConnection instance, AttendanceBl attendanceBl) {
    instance.attendanceBl = attendanceBl;
  }

  public static void injectWaitingListBl(StartConnection instance, WaitingListBl waitingListBl) {
    instance.waitingListBl = waitingListBl;
  }

  public static void injectTicketBl(StartConnection instance, TicketBl ticketBl) {
    instance.ticketBl = ticketBl;
  }

  public static void injectQueueBl(StartConnection instance, QueueBl queueBl) {
    instance.queueBl = queueBl;
  }

  public static void injectDatabaseQuery(StartConnection instance, DatabaseQuery databaseQuery) {
    // databaseQuery comes from the local database package rather than the business-logic layer,
    // but it is injected the same way.
    instance.databaseQuery = databaseQuery;
  }

  public static void injectAttendanceRtRepository(StartConnection instance, IAttendanceRtRepository attendanceRtRepository) {
    // Both repositories are injected as interfaces, so the implementation StartConnection receives
    // depends on how the providers are bound.
    instance.attendanceRtRepository = attendanceRtRepository;
  }

  public static void injectBusinessDayRepository(StartConnection instance, IBusinessDayRepository businessDayRepository) {
    instance.businessDayRepository = businessDayRepository;
  }
}
