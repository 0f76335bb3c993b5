/*
 * Fills WaitItem's two injected fields from providers. injectMembers takes one TicketBl and one
 * WaitingListBl and assigns them directly to the fields. This needs those fields to be visible
 * from this package.
 */
package com.pelrirex.checkout.ui.ticketscreen.ticketcommands.waitinglist;

import com.pelrirex.checkout.bl.foh.TicketBl;
import com.pelrirex.checkout.bl.foh.WaitingListBl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitItem_MembersInjector implements MembersInjector<WaitItem> {
  public final Provider<TicketBl> ticketBlProvider;

  public final Provider<WaitingListBl> waitingListBlProvider;

  public WaitItem_MembersInjector(Provider<TicketBl> ticketBlProvider,
      Provider<WaitingListBl> waitingListBlProvider) {
    this.ticketBlProvider = ticketBlProvider;
    this.waitingListBlProvider = waitingListBlProvider;
  }

  public static MembersInjector<WaitItem> create(Provider<TicketBl> ticketBlProvider,
      Provider<WaitingListBl> waitingListBlProvider) {
    return new WaitItem_MembersInjector(ticketBlProvider, waitingListBlProvider);
  }

  @Override
  public void injectMembers(WaitItem instance) {
    // A new get call is made on each injectMembers call, so whether instances are shared depends
    // on each provider.
    injectTicketBl(instance, ticketBlProvider.get());
    injectWaitingListBl(instance, waitingListBlProvider.get());
  }

  /**
   * The static setters assign a single field from a given value, with no provider involved.
   */
  public static void injectTicketBl(WaitItem instance, TicketBl ticketBl) {
    instance.ticketBl = ticketBl;
  }

  public static void injectWaitingListBl(WaitItem instance, WaitingListBl waitingListBl) {
    instance.waitingListBl = waitingListBl;
  }
}
