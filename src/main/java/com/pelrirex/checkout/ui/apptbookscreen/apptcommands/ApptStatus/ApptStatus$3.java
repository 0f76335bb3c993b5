package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.ApptStatus;

import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.util.UiUtilities;
import com.rakezbohara.gifdialog.GifDialog;

/**
 * Completion handler that reports every failure as an error, including lock messages.
 */
public class ApptStatus$3 implements IDoThis<Boolean> {

    public final ApptStatus apptStatus;
    public ApptStatus$3(ApptStatus apptStatus) {
        this.apptStatus = apptStatus;
    }

    @Override
    public GifDialog getDialog() {
        return null;
    }

    @Override
    public void onFail(Exception e) {
        apptStatus.view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(),
                e.getMessage());
    }

    @Override
    public void onSuccess(Boolean result) {
        apptStatus.apptBookScreenPresenter.refreshAppointments(false);
        apptStatus.apptBookScreenPresenter.clearApptData();
    }
}
