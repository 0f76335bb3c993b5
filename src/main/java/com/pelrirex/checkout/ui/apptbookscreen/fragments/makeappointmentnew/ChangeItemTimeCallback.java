/*
 * Receives the time picker's result for one appointment item and applies it: onSelectTime wraps
 * the presenter's view, the presenter and its context in an AddApptMiscNew, then runs a
 * ChangeItemTimeNewCmd through Invoker with the stored item index, the picked date and the
 * presenter's wrapper.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew;

import com.pelrirex.checkout.ui.Invoker;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.addapptmiscnew.AddApptMiscNew;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.addapptmiscnew.ChangeItemTimeNewCmd;
import com.pelrirex.checkout.ui.dialog.BsDateTimePicker;

import java.util.Date;

public class ChangeItemTimeCallback implements BsDateTimePicker.IDateTimePickerCallback {

    /**
     * Index into the presenter's service list, fixed when the picker was opened.
     */
    private final int itemIndex;
    private final MakeAppointmentNewPresenter presenter;

    public ChangeItemTimeCallback(MakeAppointmentNewPresenter presenter, int itemIndex)
    {
        this.presenter = presenter;
        this.itemIndex = itemIndex;
    }

    @Override
    public void onSelectDate(Date date)
    {

    }

    @Override
    public void onSelectTime(Date date)
    {
        AddApptMiscNew addApptMiscNew = new AddApptMiscNew(
                presenter.view,
                presenter,
                presenter.context);
        // The wrapper is read from the presenter when the time is picked, not when this callback
        // was made.
        Invoker.run(
                new ChangeItemTimeNewCmd(
                        addApptMiscNew,
                        itemIndex,
                        date,
                        presenter.appointmentWrapper
                )
        );
    }
}
