/*
 * Background half of the day load: TinyTask calls execute, which asks the presenter's
 * appointmentServiceBl for the given date's appointments, and the list is handed to
 * ApptBookScreenPresenterAppointmentsLoadedCallback.
 */
package com.pelrirex.checkout.ui.apptbookscreen;

import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.model.AppointmentServiceModel;

import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class ApptBookScreenPresenterLoadAppointmentsTask implements  IReturnResult<List<AppointmentServiceModel>> {
    public final ApptBookScreenPresenter presenter;
    public final Date date;
    public ApptBookScreenPresenterLoadAppointmentsTask(ApptBookScreenPresenter presenter, Date date) {
        this.presenter = presenter;
        this.date = date;
    }

    @Override
    public List<AppointmentServiceModel> execute() throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException {
        // The date is captured at construction, so a later change to the presenter's currentDate
        // does not affect a load that has already started.
        return presenter.appointmentServiceBl.getTodayAppointments(date);

    }
}
