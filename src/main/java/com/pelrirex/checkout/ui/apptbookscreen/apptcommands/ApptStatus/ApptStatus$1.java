package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.ApptStatus;

import com.pelrirex.checkout.GlobalConst;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.util.UiUtilities;
import com.rakezbohara.gifdialog.GifDialog;

/**
 * Completion handler for a task that may fail on an appointment lock.
 */
public class ApptStatus$1 implements IDoThis<Boolean> {

    public final ApptStatus apptStatus;
    public ApptStatus$1(ApptStatus apptStatus) {
        this.apptStatus = apptStatus;
    }

    @Override
    public GifDialog getDialog() {
        return null;
    }

    @Override
    public void onFail(Exception e) {
        // A lock held by another station is shown as a plain message with no stack trace. Any
        // other failure is shown as an error, and a null message always takes this error branch.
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
        // Reloads the appointment book before clearing the selection, so the screen does not keep
        // showing the old status.
        apptStatus.apptBookScreenPresenter.refreshAppointments(false);
        apptStatus.apptBookScreenPresenter.clearApptData();
    }
}
