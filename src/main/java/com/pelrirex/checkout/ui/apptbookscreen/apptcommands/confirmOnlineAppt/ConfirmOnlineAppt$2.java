package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.confirmOnlineAppt;

import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.util.UiUtilities;
import com.rakezbohara.gifdialog.GifDialog;

/**
 * Closes the view after a successful save and shows failures as errors. It supplies no progress
 * dialog.
 */
public class ConfirmOnlineAppt$2 implements IDoThis<Boolean> {
    public final ConfirmOnlineAppt confirmOnlineAppt;

    public ConfirmOnlineAppt$2(ConfirmOnlineAppt confirmOnlineAppt) {
        this.confirmOnlineAppt = confirmOnlineAppt;
    }

    @Override
    public void onFail(Exception ex) {
        confirmOnlineAppt.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
    }

    @Override
    public void onSuccess(Boolean result) {
        confirmOnlineAppt.view.closeMe();
    }

    @Override
    public GifDialog getDialog() {
        return null;
    }
}
