/*
 * Holds the screen view, its presenter, a context and five injected services in public fields that
 * the unassigned-appointment callbacks, tasks and command in this package read when they run. The
 * constructor stores its three arguments and then asks POSApplication.ServicesComponent to fill
 * the @Inject fields, so an instance is ready as soon as it is constructed.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.unassignappt;

import android.content.Context;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.bl.foh.DtoMakerBl;
import com.pelrirex.checkout.bl.foh.LogBl;
import com.pelrirex.checkout.repository.IAppointmentServiceRtRepository;
import com.pelrirex.checkout.services.DBService;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenView;

import javax.inject.Inject;
import javax.inject.Named;

public class UnAssignAppt {

    @Inject
    public DBService dbService;

    @Inject
    public AppointmentBl appointmentBl;

    @Inject
    public DtoMakerBl dtoMakerBl;

    @Inject
    public LogBl logBl;

    @Inject
    @Named("appointmentServiceRtRepository")
    public IAppointmentServiceRtRepository appointmentServiceRtRepository;

    public ApptBookScreenView view;
    public ApptBookScreenPresenter apptBookScreenPresenter;
    public Context context;

    public UnAssignAppt(ApptBookScreenView view, ApptBookScreenPresenter apptBookScreenPresenter, Context context) {
        this.view = view;
        this.apptBookScreenPresenter = apptBookScreenPresenter;
        this.context = context;

        // Injection comes last; the @Inject fields stay null until this call returns, and the
        // constructor does not touch them before it.
        POSApplication.ServicesComponent.inject(this);
    }
}
