/*
 * Sets the field-injected collaborators of an AppointmentBl that already exists. injectMembers
 * pulls one value from each of four providers and writes it through the matching static setter.
 * AppointmentBl_Factory.get also calls these setters directly after construction. When an injected
 * field is added or removed, this class and that factory must change together.
 */
package com.pelrirex.checkout.bl.appointment;

import com.pelrirex.checkout.bl.foh.DtoMakerBl;
import com.pelrirex.checkout.bl.foh.LogBl;
import com.pelrirex.checkout.repository.IAppointmentServiceRtRepository;
import com.pelrirex.checkout.services.DBService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The IAppointmentServiceBl passed to the AppointmentBl constructor is not handled here; only the
 * four assigned fields are.
 */
public final class AppointmentBl_MembersInjector implements MembersInjector<AppointmentBl> {
  public final Provider<DBService> dbServiceProvider;

  public final Provider<LogBl> logBlProvider;

  public final Provider<DtoMakerBl> dtoMakerBlProvider;

  public final Provider<IAppointmentServiceRtRepository> appointmentServiceRtRepositoryProvider;

  public AppointmentBl_MembersInjector(
      Provider<DBService> dbServiceProvider,
      Provider<LogBl> logBlProvider,
      Provider<DtoMakerBl> dtoMakerBlProvider,
      Provider<IAppointmentServiceRtRepository> appointmentServiceRtRepositoryProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.logBlProvider = logBlProvider;
    this.dtoMakerBlProvider = dtoMakerBlProvider;
    this.appointmentServiceRtRepositoryProvider = appointmentServiceRtRepositoryProvider;
  }

  /**
   * Returns the same injector the public constructor would build, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<AppointmentBl> create(
      Provider<DBService> dbServiceProvider,
      Provider<LogBl> logBlProvider,
      Provider<DtoMakerBl> dtoMakerBlProvider,
      Provider<IAppointmentServiceRtRepository> appointmentServiceRtRepositoryProvider) {
    return new AppointmentBl_MembersInjector(
        dbServiceProvider, logBlProvider, dtoMakerBlProvider, appointmentServiceRtRepositoryProvider);
  }

  /**
   * Each call fetches values from the providers again and overwrites the four fields, so a second
   * call replaces the collaborators set by the first.
   */
  @Override
  public void injectMembers(AppointmentBl instance) {
    injectDbService(instance, dbServiceProvider.get());
    injectLogBl(instance, logBlProvider.get());
    injectDtoMakerBl(instance, dtoMakerBlProvider.get());
    injectAppointmentServiceRtRepository(instance, appointmentServiceRtRepositoryProvider.get());
  }

  /**
   * Plain field assignment with no checks; a null argument leaves the field null.
   */
  public static void injectDbService(AppointmentBl instance, DBService dbService) {
    instance.dbService = dbService;
  }

  public static void injectLogBl(AppointmentBl instance, LogBl logBl) {
    instance.logBl = logBl;
  }

  public static void injectDtoMakerBl(AppointmentBl instance, DtoMakerBl dtoMakerBl) {
    instance.dtoMakerBl = dtoMakerBl;
  }

  public static void injectAppointmentServiceRtRepository(
      AppointmentBl instance, IAppointmentServiceRtRepository appointmentServiceRtRepository) {
    instance.appointmentServiceRtRepository = appointmentServiceRtRepository;
  }
}
