/*
 * Builds AppointmentBl objects for dependency injection. get() constructs the object with an
 * IAppointmentServiceBl, then sets its four other collaborators through the static setters of
 * AppointmentBl_MembersInjector. Each provider is asked for a value on every get() call. Whether
 * two AppointmentBl objects share a DBService, LogBl, DtoMakerBl or repository therefore depends
 * on how those providers are scoped.
 */
package com.pelrirex.checkout.bl.appointment;

import com.pelrirex.checkout.bl.foh.DtoMakerBl;
import com.pelrirex.checkout.bl.foh.LogBl;
import com.pelrirex.checkout.repository.IAppointmentServiceRtRepository;
import com.pelrirex.checkout.services.DBService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The providers are stored as given and read only when get() runs, so a failing provider surfaces
 * at that point, not at construction.
 */
public final class AppointmentBl_Factory implements Factory<AppointmentBl> {
  public final Provider<IAppointmentServiceBl> appointmentServiceBlProvider;

  public final Provider<DBService> dbServiceProvider;

  public final Provider<LogBl> logBlProvider;

  public final Provider<DtoMakerBl> dtoMakerBlProvider;

  public final Provider<IAppointmentServiceRtRepository> appointmentServiceRtRepositoryProvider;

  public AppointmentBl_Factory(Provider<IAppointmentServiceBl> appointmentServiceBlProvider,
      Provider<DBService> dbServiceProvider, Provider<LogBl> logBlProvider,
      Provider<DtoMakerBl> dtoMakerBlProvider,
      Provider<IAppointmentServiceRtRepository> appointmentServiceRtRepositoryProvider) {
    this.appointmentServiceBlProvider = appointmentServiceBlProvider;
    this.dbServiceProvider = dbServiceProvider;
    this.logBlProvider = logBlProvider;
    this.dtoMakerBlProvider = dtoMakerBlProvider;
    this.appointmentServiceRtRepositoryProvider = appointmentServiceRtRepositoryProvider;
  }

  @Override
  public AppointmentBl get() {
    // The constructor argument comes first because the four injections that follow write into the
    // object it creates.
    AppointmentBl instance = new AppointmentBl(appointmentServiceBlProvider.get());
    // Fields are injected in the same order as AppointmentBl_MembersInjector.injectMembers, so
    // both routes leave the object in the same state.
    AppointmentBl_MembersInjector.injectDbService(instance, dbServiceProvider.get());
    AppointmentBl_MembersInjector.injectLogBl(instance, logBlProvider.get());
    AppointmentBl_MembersInjector.injectDtoMakerBl(instance, dtoMakerBlProvider.get());
    AppointmentBl_MembersInjector.injectAppointmentServiceRtRepository(
        instance, appointmentServiceRtRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that builds the same factory as the constructor.
   */
  public static AppointmentBl_Factory create(
      Provider<IAppointmentServiceBl> appointmentServiceBlProvider,
      Provider<DBService> dbServiceProvider, Provider<LogBl> logBlProvider,
      Provider<DtoMakerBl> dtoMakerBlProvider,
      Provider<IAppointmentServiceRtRepository> appointmentServiceRtRepositoryProvider) {
    return new AppointmentBl_Factory(
        appointmentServiceBlProvider,
        dbServiceProvider,
        logBlProvider,
        dtoMakerBlProvider,
        appointmentServiceRtRepositoryProvider);
  }

  /**
   * Only the constructor runs here, so the four injected fields stay unset and a caller must
   * inject them itself, for example through AppointmentBl_MembersInjector.
   */
  public static AppointmentBl newInstance(IAppointmentServiceBl appointmentServiceBl) {
    return new AppointmentBl(appointmentServiceBl);
  }
}
