/*
 * Fills the three @Inject fields of CustomerHistoryPresenter from Dagger providers. injectMembers
 * asks each provider for a value and assigns it through the matching static helper, which writes
 * the public field directly. create is a factory that wraps the three providers in a new injector.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.customerhistory;

import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.bl.appointment.AppointmentServiceBl;
import com.pelrirex.checkout.repository.IAppointmentServiceRtRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerHistoryPresenter_MembersInjector implements MembersInjector<CustomerHistoryPresenter> {
  /**
   * Providers are stored rather than resolved at once, so values are requested at injection time
   * and not when the injector is built.
   */
  public final Provider<AppointmentBl> appointmentBlProvider;

  public final Provider<AppointmentServiceBl> appointmentServiceBlProvider;

  public final Provider<IAppointmentServiceRtRepository> appointmentServiceRtRepositoryProvider;

  public CustomerHistoryPresenter_MembersInjector(
      Provider<AppointmentBl> appointmentBlProvider,
      Provider<AppointmentServiceBl> appointmentServiceBlProvider,
      Provider<IAppointmentServiceRtRepository> appointmentServiceRtRepositoryProvider) {
    this.appointmentBlProvider = appointmentBlProvider;
    this.appointmentServiceBlProvider = appointmentServiceBlProvider;
    this.appointmentServiceRtRepositoryProvider = appointmentServiceRtRepositoryProvider;
  }

  public static MembersInjector<CustomerHistoryPresenter> create(
      Provider<AppointmentBl> appointmentBlProvider,
      Provider<AppointmentServiceBl> appointmentServiceBlProvider,
      Provider<IAppointmentServiceRtRepository> appointmentServiceRtRepositoryProvider) {
    return new CustomerHistoryPresenter_MembersInjector(appointmentBlProvider, appointmentServiceBlProvider, appointmentServiceRtRepositoryProvider);
  }

  @Override
  public void injectMembers(CustomerHistoryPresenter instance) {
    // Each call asks every provider again. Whether the same instance comes back depends on how
    // that provider is scoped.
    injectAppointmentBl(instance, appointmentBlProvider.get());
    injectAppointmentServiceBl(instance, appointmentServiceBlProvider.get());
    injectAppointmentServiceRtRepository(instance, appointmentServiceRtRepositoryProvider.get());
  }

  /**
   * Sets only this one field and leaves the other two unchanged.
   */
  public static void injectAppointmentBl(CustomerHistoryPresenter instance,
      AppointmentBl appointmentBl) {
    instance.appointmentBl = appointmentBl;
  }

  public static void injectAppointmentServiceBl(CustomerHistoryPresenter instance,
      AppointmentServiceBl appointmentServiceBl) {
    instance.appointmentServiceBl = appointmentServiceBl;
  }

  public static void injectAppointmentServiceRtRepository(CustomerHistoryPresenter instance,
      IAppointmentServiceRtRepository appointmentServiceRtRepository) {
    instance.appointmentServiceRtRepository = appointmentServiceRtRepository;
  }
}
