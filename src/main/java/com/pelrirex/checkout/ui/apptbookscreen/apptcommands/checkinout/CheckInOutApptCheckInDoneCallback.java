/*
 * Receives the result of CheckInOutApptCheckInTask. On success it reloads appointments and then
 * clears the presenter's appointment data. On failure it shows the error.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.checkinout;

import com.pelrirex.checkout.GlobalConst;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.util.UiUtilities;
import com.rakezbohara.gifdialog.GifDialog;

public class CheckInOutApptCheckInDoneCallback implements IDoThis<Boolean> {
    public final CheckInOutAppt checkInOutAppt;

    public CheckInOutApptCheckInDoneCallback(CheckInOutAppt checkInOutAppt) {
        this.checkInOutAppt = checkInOutAppt;
    }

    @Override
    public void onFail(Exception e) {
        // Failures whose text contains LOCK_ON_STATION are shown as a plain message with no stack
        // trace; a null message falls through to the error dialog.
        if (e.getMessage() != null && e.getMessage().contains(GlobalConst.LOCK_ON_STATION))
            checkInOutAppt.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, e.getMessage());
        else checkInOutAppt.view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
    }

    @Override
    public void onSuccess(Boolean retData) {
        checkInOutAppt.apptBookScreenPresenter.refreshAppointments(false);
        checkInOutAppt.apptBookScreenPresenter.clearApptData();
    }

    @Override
    public GifDialog getDialog() {
        // No GifDialog is supplied for this task.
        return null;
    }
}
