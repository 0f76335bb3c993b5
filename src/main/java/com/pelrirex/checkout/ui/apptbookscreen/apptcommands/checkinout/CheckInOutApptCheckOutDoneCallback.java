/*
 * Receives the result of CheckInOutApptCheckOutTask and mirrors the check-in handler. On success
 * it reloads appointments without the true flag and then clears the presenter's appointment data.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.checkinout;

import com.pelrirex.checkout.GlobalConst;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.util.UiUtilities;
import com.rakezbohara.gifdialog.GifDialog;

/**
 * Result handler matching CheckInOutApptCheckInDoneCallback; lock conflicts are shown as messages, not errors.
 */
public class CheckInOutApptCheckOutDoneCallback implements IDoThis<Boolean> {
    public final CheckInOutAppt checkInOutAppt;

    public CheckInOutApptCheckOutDoneCallback(CheckInOutAppt checkInOutAppt) {
        this.checkInOutAppt = checkInOutAppt;
    }

    @Override
    public void onFail(Exception e) {
        // A null message skips the lock check and shows the error dialog with the stack trace.
        if(e.getMessage() != null && e.getMessage().contains(GlobalConst.LOCK_ON_STATION))
            checkInOutAppt.view.showMessage(UiUtilities.DialogTitleType.MESSAGE,null,e.getMessage());
        else checkInOutAppt.view.showMessage(UiUtilities.DialogTitleType.ERROR,e.getStackTrace(),e.getMessage());
    }

    @Override
    public void onSuccess(Boolean retData) {
        // The reload comes before the clear, the same order the check-in handler uses.
        checkInOutAppt.apptBookScreenPresenter.refreshAppointments(false);
        checkInOutAppt.apptBookScreenPresenter.clearApptData();
    }

    @Override
    public GifDialog getDialog() {
        return null;
    }
}
