/*
 * Fills the five @Inject fields of an UnAssignAppt from five javax.inject Providers, as a Dagger
 * MembersInjector. create wraps the providers in a new injector; injectMembers calls get() on each
 * provider once per call and hands the value to a static setter that writes the public field
 * directly. The static setters can also be called on their own, which lets one field be set
 * without touching the others.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.unassignappt;

import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.bl.foh.DtoMakerBl;
import com.pelrirex.checkout.bl.foh.LogBl;
import com.pelrirex.checkout.repository.IAppointmentServiceRtRepository;
import com.pelrirex.checkout.services.DBService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnAssignAppt_MembersInjector implements MembersInjector<UnAssignAppt> {

    /**
     * Each provider is kept rather than its value, so every injectMembers call asks it again;
     * whether that yields a new object or a shared one depends on how the provider is bound.
     */
    public final Provider<DBService> dbServiceProvider;
    public final Provider<AppointmentBl> appointmentBlProvider;
    public final Provider<DtoMakerBl> dtoMakerBlProvider;
    public final Provider<LogBl> logBlProvider;
    public final Provider<IAppointmentServiceRtRepository> appointmentServiceRtRepositoryProvider;

    public UnAssignAppt_MembersInjector(
            Provider<DBService> dbServiceProvider,
            Provider<AppointmentBl> appointmentBlProvider,
            Provider<DtoMakerBl> dtoMakerBlProvider,
            Provider<LogBl> logBlProvider,
            Provider<IAppointmentServiceRtRepository> appointmentServiceRtRepositoryProvider) {
        this.dbServiceProvider = dbServiceProvider;
        this.appointmentBlProvider = appointmentBlProvider;
        this.dtoMakerBlProvider = dtoMakerBlProvider;
        this.logBlProvider = logBlProvider;
        this.appointmentServiceRtRepositoryProvider = appointmentServiceRtRepositoryProvider;
    }

    public static MembersInjector<UnAssignAppt> create(
            Provider<DBService> dbServiceProvider,
            Provider<AppointmentBl> appointmentBlProvider,
            Provider<DtoMakerBl> dtoMakerBlProvider,
            Provider<LogBl> logBlProvider,
            Provider<IAppointmentServiceRtRepository> appointmentServiceRtRepositoryProvider) {
        return new UnAssignAppt_MembersInjector(
                dbServiceProvider,
                appointmentBlProvider,
                dtoMakerBlProvider,
                logBlProvider,
                appointmentServiceRtRepositoryProvider);
    }

    @Override
    public void injectMembers(UnAssignAppt instance) {
        injectDbService(instance, dbServiceProvider.get());
        injectAppointmentBl(instance, appointmentBlProvider.get());
        injectDtoMakerBl(instance, dtoMakerBlProvider.get());
        injectLogBl(instance, logBlProvider.get());
        injectAppointmentServiceRtRepository(instance, appointmentServiceRtRepositoryProvider.get());
    }

    public static void injectDbService(UnAssignAppt instance, DBService dbService) {
        instance.dbService = dbService;
    }

    public static void injectAppointmentBl(UnAssignAppt instance, AppointmentBl appointmentBl) {
        instance.appointmentBl = appointmentBl;
    }

    public static void injectDtoMakerBl(UnAssignAppt instance, DtoMakerBl dtoMakerBl) {
        instance.dtoMakerBl = dtoMakerBl;
    }

    public static void injectLogBl(UnAssignAppt instance, LogBl logBl) {
        instance.logBl = logBl;
    }

    public static void injectAppointmentServiceRtRepository(
            UnAssignAppt instance, IAppointmentServiceRtRepository appointmentServiceRtRepository) {
        instance.appointmentServiceRtRepository = appointmentServiceRtRepository;
    }
}
