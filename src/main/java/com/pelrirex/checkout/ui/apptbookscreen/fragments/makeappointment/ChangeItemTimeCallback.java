/*
 * Takes the time picked for one service of the appointment being edited and passes it, with that
 * service's list position, to a change-time command run by Invoker. Picking only a date does
 * nothing.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointment;

import com.pelrirex.checkout.ui.Invoker;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.addapptmiscnew.AddApptMiscNew;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.addapptmiscnew.ChangeItemTimeNewCmd;
import com.pelrirex.checkout.ui.dialog.BsDateTimePicker;

import java.util.Date;

//Select Date Time
public class ChangeItemTimeCallback implements BsDateTimePicker.IDateTimePickerCallback {
    public final MakeAppointmentPresenter presenter;
    /**
     * Index into the presenter's service list of the service whose start time changes. It is fixed
     * when the picker opens.
     */
    public final int val$position;

    public ChangeItemTimeCallback(MakeAppointmentPresenter presenter, int i) {
        this.presenter = presenter;
        val$position = i;
    }

    @Override
    public void onSelectDate(Date date) {
    }

    @Override
    public void onSelectTime(Date selectedDate) {
        AddApptMiscNew addApptMisNew = new AddApptMiscNew(presenter.view, presenter, presenter.context);
        // The presenter's appointmentWrapper is read when the time is picked, not when the picker
        // opened, so the command acts on whatever appointment is current then.
        Invoker.run(new ChangeItemTimeNewCmd(addApptMisNew, val$position, selectedDate, presenter.appointmentWrapper));
    }
}
