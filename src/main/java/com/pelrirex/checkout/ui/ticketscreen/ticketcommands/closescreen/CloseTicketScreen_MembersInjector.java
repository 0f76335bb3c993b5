/*
 * Fills the eight @Inject fields of CloseTicketScreen from Dagger Providers. The create factory
 * and the constructor only store the providers. injectMembers calls get() once on each provider
 * and assigns the result through a static setter, one per field. The setters are public static, so
 * a single field can also be set directly on an instance.
 */
package com.pelrirex.checkout.ui.ticketscreen.ticketcommands.closescreen;

import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.bl.foh.TicketBl;
import com.pelrirex.checkout.bl.foh.TurnBl;
import com.pelrirex.checkout.bl.foh.WaitingListBl;
import com.pelrirex.checkout.bl.foh.WebApiBl;
import com.pelrirex.checkout.repository.IWaitingListRepository;
import com.pelrirex.checkout.services.DBService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloseTicketScreen_MembersInjector
    implements MembersInjector<CloseTicketScreen> {
  public final Provider<DBService> dbServiceProvider;

  public final Provider<WaitingListBl> waitingListBlProvider;

  public final Provider<WebApiBl> webApiBlProvider;

  public final Provider<TurnBl> turnBlProvider;

  public final Provider<TicketBl> ticketBlProvider;

  public final Provider<AppointmentBl> appointmentBlProvider;

  public final Provider<RuleBl> ruleBlProvider;

  public final Provider<IWaitingListRepository> waitingListRepositoryProvider;

  /**
   * Stores the providers without calling them; no dependency is created until injectMembers runs.
   */
  public CloseTicketScreen_MembersInjector(
      Provider<DBService> dbServiceProvider,
      Provider<WaitingListBl> waitingListBlProvider,
      Provider<WebApiBl> webApiBlProvider,
      Provider<TurnBl> turnBlProvider,
      Provider<TicketBl> ticketBlProvider,
      Provider<AppointmentBl> appointmentBlProvider,
      Provider<RuleBl> ruleBlProvider,
      Provider<IWaitingListRepository> waitingListRepositoryProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.waitingListBlProvider = waitingListBlProvider;
    this.webApiBlProvider = webApiBlProvider;
    this.turnBlProvider = turnBlProvider;
    this.ticketBlProvider = ticketBlProvider;
    this.appointmentBlProvider = appointmentBlProvider;
    this.ruleBlProvider = ruleBlProvider;
    this.waitingListRepositoryProvider = waitingListRepositoryProvider;
  }

  /**
   * Static factory that passes the same eight providers to the constructor and returns the
   * injector as a MembersInjector<CloseTicketScreen>.
   */
  public static MembersInjector<CloseTicketScreen> create(
      Provider<DBService> dbServiceProvider,
      Provider<WaitingListBl> waitingListBlProvider,
      Provider<WebApiBl> webApiBlProvider,
      Provider<TurnBl> turnBlProvider,
      Provider<TicketBl> ticketBlProvider,
      Provider<AppointmentBl> appointmentBlProvider,
      Provider<RuleBl> ruleBlProvider,
      Provider<IWaitingListRepository> waitingListRepositoryProvider) {
    return new CloseTicketScreen_MembersInjector(
        dbServiceProvider,
        waitingListBlProvider,
        webApiBlProvider,
        turnBlProvider,
        ticketBlProvider,
        appointmentBlProvider,
        ruleBlProvider,
        waitingListRepositoryProvider);
  }

  /**
   * Each call asks every provider again, so whether instances are shared across screens depends on
   * how the providers are scoped.
   */
  @Override
  public void injectMembers(CloseTicketScreen instance) {
    // Assigns the fields in declaration order; each setter writes straight into the public field.
    injectDbService(instance, dbServiceProvider.get());
    injectWaitingListBl(instance, waitingListBlProvider.get());
    injectWebApiBl(instance, webApiBlProvider.get());
    injectTurnBl(instance, turnBlProvider.get());
    injectTicketBl(instance, ticketBlProvider.get());
    injectAppointmentBl(instance, appointmentBlProvider.get());
    injectRuleBl(instance, ruleBlProvider.get());
    injectWaitingListRepository(instance, waitingListRepositoryProvider.get());
  }

  /**
   * Writes the field directly, with no null check, so a null from a provider is stored as is.
   */
  public static void injectDbService(
      CloseTicketScreen instance, DBService dbService) {
    instance.dbService = dbService;
  }

  public static void injectWaitingListBl(
      CloseTicketScreen instance, WaitingListBl waitingListBl) {
    instance.waitingListBl = waitingListBl;
  }

  public static void injectWebApiBl(
      CloseTicketScreen instance, WebApiBl webApiBl) {
    instance.webApiBl = webApiBl;
  }

  public static void injectTurnBl(
      CloseTicketScreen instance, TurnBl turnBl) {
    instance.turnBl = turnBl;
  }

  public static void injectTicketBl(
      CloseTicketScreen instance, TicketBl ticketBl) {
    instance.ticketBl = ticketBl;
  }

  public static void injectAppointmentBl(
      CloseTicketScreen instance, AppointmentBl appointmentBl) {
    instance.appointmentBl = appointmentBl;
  }

  public static void injectRuleBl(
      CloseTicketScreen instance, RuleBl ruleBl) {
    instance.ruleBl = ruleBl;
  }

  public static void injectWaitingListRepository(
      CloseTicketScreen instance, IWaitingListRepository waitingListRepository) {
    instance.waitingListRepository = waitingListRepository;
  }
}
