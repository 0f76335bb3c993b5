package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.openscreens;

import com.pelrirex.checkout.ui.dialog.DialogKeyPad;
import com.pelrirex.checkout.util.FunctionAccessConst;
import com.pelrirex.checkout.util.UiUtilities;

/**
 * Keypad callback that opens the appointment log once APPOINTMENT_LOG is allowed.
 */
public class OpenScreen$9 implements DialogKeyPad.IDialogKeyPadCallback {
    public final OpenScreen screen;

    public OpenScreen$9(OpenScreen screen) {
        this.screen = screen;
    }

        @Override
        public void onOkClicked(String pwd) {
            try {

                Boolean isAllow = screen.ruleBl.isFunctionAllowByPassword(screen.context, pwd,
                        FunctionAccessConst.APPOINTMENT_LOG);
                // A denied password gives no feedback; only exceptions are reported.
                if (isAllow) {
                    screen.view.openApptLog();
                }

            } catch (Exception ex) {
                screen.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
            }
        }

    @Override
    public void onCancelClicked() {}
}
