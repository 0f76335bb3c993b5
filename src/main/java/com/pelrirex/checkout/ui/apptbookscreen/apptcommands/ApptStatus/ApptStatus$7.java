package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.ApptStatus;

import com.pelrirex.checkout.GlobalConst;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.util.UiUtilities;
import com.rakezbohara.gifdialog.GifDialog;

/**
 * Completion handler that shows a lock held on another station as a plain message.
 */
public class ApptStatus$7 implements IDoThis<Boolean> {

    public final ApptStatus apptStatus;
    public ApptStatus$7(ApptStatus apptStatus) {
        this.apptStatus = apptStatus;
    }

    @Override
    public GifDialog getDialog() {
        return null;
    }

    @Override
    public void onFail(Exception e) {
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
    }
}
