/*
 * Builds WaitingListBl objects for the dependency graph. get() calls the no-argument constructor,
 * then sets the ticket, appointment and misc repository dependencies from the three providers
 * through the WaitingListBl_MembersInjector helpers. Each get() call yields a new instance and
 * asks every provider for a value again.
 */
package com.pelrirex.checkout.bl.foh;

import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.repository.IMiscRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaitingListBl_Factory implements Factory<WaitingListBl> {
  public final Provider<TicketBl> ticketBlProvider;

  public final Provider<AppointmentBl> appointmentBlProvider;

  public final Provider<IMiscRepository> miscRepositoryProvider;

  public WaitingListBl_Factory(Provider<TicketBl> ticketBlProvider,
      Provider<AppointmentBl> appointmentBlProvider,
      Provider<IMiscRepository> miscRepositoryProvider) {
    this.ticketBlProvider = ticketBlProvider;
    this.appointmentBlProvider = appointmentBlProvider;
    this.miscRepositoryProvider = miscRepositoryProvider;
  }

  @Override
  public WaitingListBl get() {
    // These assignments run after the constructor's own injection call, so the provider values are
    // the ones the fields end up holding.
    WaitingListBl instance = newInstance();
    WaitingListBl_MembersInjector.injectTicketBl(instance, ticketBlProvider.get());
    WaitingListBl_MembersInjector.injectAppointmentBl(instance, appointmentBlProvider.get());
    WaitingListBl_MembersInjector.injectMiscRepository(instance, miscRepositoryProvider.get());
    return instance;
  }

  /**
   * Static helper that does the same as the constructor.
   */
  public static WaitingListBl_Factory create(Provider<TicketBl> ticketBlProvider,
      Provider<AppointmentBl> appointmentBlProvider,
      Provider<IMiscRepository> miscRepositoryProvider) {
    return new WaitingListBl_Factory(ticketBlProvider, appointmentBlProvider, miscRepositoryProvider);
  }

  public static WaitingListBl newInstance() {
    return new WaitingListBl();
  }
}
