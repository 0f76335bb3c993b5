/*
 * Sets WaitingListBl's three public injected fields from providers. It can set them all at once
 * through injectMembers, or one at a time through the static helpers, which WaitingListBl_Factory
 * also calls. Each injectMembers call takes a new value from every provider in the order ticket,
 * appointment, misc repository.
 */
package com.pelrirex.checkout.bl.foh;

import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.repository.IMiscRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitingListBl_MembersInjector implements MembersInjector<WaitingListBl> {
  public final Provider<TicketBl> ticketBlProvider;

  public final Provider<AppointmentBl> appointmentBlProvider;

  public final Provider<IMiscRepository> miscRepositoryProvider;

  public WaitingListBl_MembersInjector(Provider<TicketBl> ticketBlProvider,
      Provider<AppointmentBl> appointmentBlProvider,
      Provider<IMiscRepository> miscRepositoryProvider) {
    this.ticketBlProvider = ticketBlProvider;
    this.appointmentBlProvider = appointmentBlProvider;
    this.miscRepositoryProvider = miscRepositoryProvider;
  }

  /**
   * Static helper that does the same as the constructor.
   */
  public static MembersInjector<WaitingListBl> create(Provider<TicketBl> ticketBlProvider,
      Provider<AppointmentBl> appointmentBlProvider,
      Provider<IMiscRepository> miscRepositoryProvider) {
    return new WaitingListBl_MembersInjector(ticketBlProvider, appointmentBlProvider, miscRepositoryProvider);
  }

  @Override
  public void injectMembers(WaitingListBl instance) {
    injectTicketBl(instance, ticketBlProvider.get());
    injectAppointmentBl(instance, appointmentBlProvider.get());
    injectMiscRepository(instance, miscRepositoryProvider.get());
  }

  /**
   * Each helper is a plain field assignment, possible from outside the class because the fields
   * are public.
   */
  public static void injectTicketBl(WaitingListBl instance, TicketBl ticketBl) {
    instance.ticketBl = ticketBl;
  }

  public static void injectAppointmentBl(WaitingListBl instance, AppointmentBl appointmentBl) {
    instance.appointmentBl = appointmentBl;
  }

  public static void injectMiscRepository(WaitingListBl instance, IMiscRepository miscRepository) {
    instance.miscRepository = miscRepository;
  }
}
