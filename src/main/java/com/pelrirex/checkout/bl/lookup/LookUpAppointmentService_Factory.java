/*
 * Builds LookUpAppointmentService objects for Dagger: it holds a repository provider, and each
 * get() pulls a repository from that provider and passes it to the constructor.
 */
package com.pelrirex.checkout.bl.lookup;

import com.pelrirex.checkout.repository.IAppointmentServiceRtRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookUpAppointmentService_Factory implements Factory<LookUpAppointmentService> {
  public final Provider<IAppointmentServiceRtRepository> appointmentServiceRtRepositoryProvider;

  public LookUpAppointmentService_Factory(
      Provider<IAppointmentServiceRtRepository> appointmentServiceRtRepositoryProvider) {
    this.appointmentServiceRtRepositoryProvider = appointmentServiceRtRepositoryProvider;
  }

  @Override
  public LookUpAppointmentService get() {
    // Each call asks the provider again and constructs a new lookup object.
    return newInstance(appointmentServiceRtRepositoryProvider.get());
  }

  public static LookUpAppointmentService_Factory create(
      Provider<IAppointmentServiceRtRepository> appointmentServiceRtRepositoryProvider) {
    return new LookUpAppointmentService_Factory(appointmentServiceRtRepositoryProvider);
  }

  /**
   * Static path that builds the lookup from an already resolved repository, bypassing the
   * provider.
   */
  public static LookUpAppointmentService newInstance(
      IAppointmentServiceRtRepository appointmentServiceRtRepository) {
    return new LookUpAppointmentService(appointmentServiceRtRepository);
  }
}
