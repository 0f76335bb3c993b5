package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.openscreens;

import com.pelrirex.checkout.ui.dialog.DialogKeyPad;
import com.pelrirex.checkout.util.FunctionAccessConst;
import com.pelrirex.checkout.util.UiUtilities;

/**
 * Keypad callback that opens the activity log once the password passes the rule check.
 */
public class OpenScreen$7 implements DialogKeyPad.IDialogKeyPadCallback {
    public final OpenScreen screen;

    public OpenScreen$7(OpenScreen screen) {
        this.screen = screen;
    }

        @Override
        public void onOkClicked(String pwd) {
            try {
                Boolean isAllow = screen.ruleBl.isFunctionAllowByPassword(screen.context, pwd,
                        FunctionAccessConst.ACTIVITY_LOG);
                // No employee lookup is done here; the password only has to pass ACTIVITY_LOG.
                if (isAllow) {
                    screen.view.openActivityLog();
                }
            } catch (Exception ex) {
                screen.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());

            }
        }

    @Override
    public void onCancelClicked() {}
}
