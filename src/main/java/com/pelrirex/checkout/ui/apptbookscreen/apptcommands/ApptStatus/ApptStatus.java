package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.ApptStatus;

import android.content.Context;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.bl.foh.DtoMakerBl;
import com.pelrirex.checkout.bl.foh.LogBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.bl.foh.WebApiBl;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.services.DBService;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenView;

import javax.inject.Inject;

/**
 * Holds the injected services and screen references that the status commands and their background
 * tasks share. Fields are filled during construction, so the commands can use them straight away.
 */
public class ApptStatus {

    @Inject
    public DBService dbService;
    @Inject
    public RuleBl ruleBl;
    @Inject
    public WebApiBl webApiBl;
    @Inject
    public AppointmentBl appointmentBl;
    @Inject
    public DtoMakerBl dtoMakerBl;
    @Inject
    public LogBl logBl;

    public ApptBookScreenView view;
    public Context context;
    public ApptBookScreenPresenter apptBookScreenPresenter;

    public ApptStatus(ApptBookScreenView view, ApptBookScreenPresenter apptBookScreenPresenter, Context context) {
        this.view = view;
        this.apptBookScreenPresenter = apptBookScreenPresenter;
        this.context = context;
        // Injection has to run after the view, presenter and context are set, because those fields
        // are not injected and every task reads all of them.
        POSApplication.ServicesComponent.inject(this);
    }

    /**
     * Throws if the service id is null; a null serviceId just gives false. The two methods below
     * do exactly the same check.
     */
    public static boolean hasServiceId(String serviceId, AppointmentServiceModel service) {
        return service.getId().equals(serviceId);
    }

    public static boolean isServiceWithId(String serviceId, AppointmentServiceModel service) {
        return service.getId().equals(serviceId);
    }

    public static boolean matchesServiceId(String serviceId, AppointmentServiceModel service) {
        return service.getId().equals(serviceId);
    }
}
