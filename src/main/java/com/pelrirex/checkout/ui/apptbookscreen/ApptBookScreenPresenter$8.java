package com.pelrirex.checkout.ui.apptbookscreen;

import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.model.AppointmentServiceModel;

import java.util.Date;
import java.util.List;

public class ApptBookScreenPresenter$8 implements IReturnResult<List<AppointmentServiceModel>> {
    public final ApptBookScreenPresenter presenter;
    public final Date fromDate;
    public final Date toDate;
    public ApptBookScreenPresenter$8(ApptBookScreenPresenter presenter, Date fromDate, Date toDate) {
        this.presenter = presenter;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    @Override
    public List<AppointmentServiceModel> execute() {
        // mCurrentViewById is read when execute runs, not when the task is built, so a selection
        // change in between alters which employee is queried.
        return presenter.appointmentServiceBl.getTodayAppointmentForEmployee(presenter.mCurrentViewById, fromDate, toDate);
    }
}
