/*
 * Handles the result of ApptStatusCancelNoShowTask through the screen held by an ApptStatus
 * instance. On failure it shows a lock notice or an error. On success it refreshes the book,
 * clears the held appointment data and reloads unassigned appointments for the appointment's date.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.ApptStatus;

import com.pelrirex.checkout.GlobalConst;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.util.UiUtilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.Date;

public class ApptStatusCancelNoShowDoneCallback implements IDoThis<Boolean> {

    public final ApptStatus apptStatus;
    /**
     * This is the appointment date of the first matched service, built from its date number in
     * CancelNoShowApptCmd.
     */
    public final Date date;
    public ApptStatusCancelNoShowDoneCallback(ApptStatus apptStatus, Date date) {
        this.apptStatus = apptStatus;
        this.date = date;
    }

    @Override
    public GifDialog getDialog() {
        return null;
    }

    @Override
    public void onFail(Exception e) {
        // Lock messages appear as plain MESSAGE dialogs; any other error, or one with a null
        // message, appears as ERROR with its stack trace.
        if (e.getMessage() != null && e.getMessage().contains(GlobalConst.LOCK_ON_STATION)) {
            apptStatus.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null,
                    e.getMessage());
        } else {
            apptStatus.view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(),
                    e.getMessage());
        }
    }

    @Override
    public void onSuccess(Boolean result) {
        apptStatus.apptBookScreenPresenter.refreshAppointments(false);
        apptStatus.apptBookScreenPresenter.clearApptData();
        // Runs after the clear, so the unassigned list is reloaded for the stored date, not for
        // any selection.
        apptStatus.apptBookScreenPresenter.refreshUnAssignAppointments(date);
    }
}
