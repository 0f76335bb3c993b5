/*
 * Opens the clock-in-others screen only when the entered password passes the rule check for the
 * CLOCK_IN_OTHERS function access. When the check returns false, this callback does nothing
 * further, and any exception thrown during the check is shown as an error message.
 */
package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.clockinout;

import com.pelrirex.checkout.ui.dialog.DialogKeyPad;
import com.pelrirex.checkout.util.FunctionAccessConst;
import com.pelrirex.checkout.util.UiUtilities;

public class ClockInOutClockInOthersKeypadCallback implements DialogKeyPad.IDialogKeyPadCallback {
    public final ClockInOut clockInOut;

    public ClockInOutClockInOthersKeypadCallback(ClockInOut clockInOut) {
        this.clockInOut = clockInOut;
    }

    @Override
    public void onOkClicked(String fingerPrint) {
        try {
            if (clockInOut.ruleBl.isFunctionAllowByPassword(clockInOut.context, fingerPrint, FunctionAccessConst.CLOCK_IN_OTHERS)) {
               clockInOut.view.openClockInOthers();
            }
        } catch (Exception ex) {
            clockInOut.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    @Override
    public void onCancelClicked() {

    }
}
