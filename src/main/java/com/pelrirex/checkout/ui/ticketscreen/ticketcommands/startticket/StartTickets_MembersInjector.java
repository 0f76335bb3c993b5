/*
 * Fills the five @Inject fields of StartTickets for Dagger. It keeps one Provider for each
 * dependency. injectMembers asks each provider for a value and passes it to a static helper that
 * assigns the matching public field. The static helpers can also be called on their own to set a
 * single field without building an injector.
 */
package com.pelrirex.checkout.ui.ticketscreen.ticketcommands.startticket;

import com.pelrirex.checkout.bl.foh.LogBl;
import com.pelrirex.checkout.bl.foh.TicketBl;
import com.pelrirex.checkout.bl.foh.WaitingListBl;
import com.pelrirex.checkout.repository.IWaitingListRepository;
import com.pelrirex.checkout.services.DBService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartTickets_MembersInjector implements MembersInjector<StartTickets> {
  /**
   * Each provider is called once for every injectMembers call. Whether it returns a shared or a
   * new object depends on how the dependency is bound.
   */
  public final Provider<DBService> dbServiceProvider;

  public final Provider<TicketBl> ticketBlProvider;

  public final Provider<WaitingListBl> waitingListBlProvider;

  public final Provider<LogBl> logBlProvider;

  public final Provider<IWaitingListRepository> waitingListRepositoryProvider;

  public StartTickets_MembersInjector(
      Provider<DBService> dbServiceProvider,
      Provider<TicketBl> ticketBlProvider,
      Provider<WaitingListBl> waitingListBlProvider,
      Provider<LogBl> logBlProvider,
      Provider<IWaitingListRepository> waitingListRepositoryProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.ticketBlProvider = ticketBlProvider;
    this.waitingListBlProvider = waitingListBlProvider;
    this.logBlProvider = logBlProvider;
    this.waitingListRepositoryProvider = waitingListRepositoryProvider;
  }

  /**
   * create is the factory entry point and does exactly what the constructor does.
   */
  public static MembersInjector<StartTickets> create(
      Provider<DBService> dbServiceProvider,
      Provider<TicketBl> ticketBlProvider,
      Provider<WaitingListBl> waitingListBlProvider,
      Provider<LogBl> logBlProvider,
      Provider<IWaitingListRepository> waitingListRepositoryProvider) {
    return new StartTickets_MembersInjector(
        dbServiceProvider,
        ticketBlProvider,
        waitingListBlProvider,
        logBlProvider,
        waitingListRepositoryProvider);
  }

  @Override
  public void injectMembers(StartTickets instance) {
    // Fields are set in declaration order, one provider call each. If a provider throws, the
    // fields after it stay null.
    injectDbService(instance, dbServiceProvider.get());
    injectTicketBl(instance, ticketBlProvider.get());
    injectWaitingListBl(instance, waitingListBlProvider.get());
    injectLogBl(instance, logBlProvider.get());
    injectWaitingListRepository(instance, waitingListRepositoryProvider.get());
  }

  /**
   * The helper writes the field directly, which needs the target field to be non-private.
   */
  public static void injectDbService(StartTickets instance, DBService dbService) {
    instance.dbService = dbService;
  }

  public static void injectTicketBl(StartTickets instance, TicketBl ticketBl) {
    instance.ticketBl = ticketBl;
  }

  public static void injectWaitingListBl(
      StartTickets instance, WaitingListBl waitingListBl) {
    instance.waitingListBl = waitingListBl;
  }

  public static void injectLogBl(StartTickets instance, LogBl logBl) {
    instance.logBl = logBl;
  }

  /**
   * This receives whatever provider was supplied for the named repository binding.
   */
  public static void injectWaitingListRepository(
      StartTickets instance,
      IWaitingListRepository waitingListRepository) {
    instance.waitingListRepository = waitingListRepository;
  }
}
