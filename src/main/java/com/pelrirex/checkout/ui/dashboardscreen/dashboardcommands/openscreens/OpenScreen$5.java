package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.openscreens;

import com.pelrirex.checkout.ui.dialog.DialogKeyPad;
import com.pelrirex.checkout.util.FunctionAccessConst;
import com.pelrirex.checkout.util.UiUtilities;

/**
 * Keypad callback that opens the appointment book for a given itemId once MAKE_APPOINTMENT is
 * allowed.
 */
public class OpenScreen$5 implements DialogKeyPad.IDialogKeyPadCallback {
    public final OpenScreen screen;
    public final String itemId;
    public final boolean allowEdit;

    public OpenScreen$5(OpenScreen screen, String itemId, boolean allowEdit) {
        this.screen = screen;
        this.itemId = itemId;
        this.allowEdit = allowEdit;
    }

        @Override
        public void onOkClicked(String pwd) {
            try {

                Boolean isAllow = screen.ruleBl.isFunctionAllowByPassword(screen.context, pwd,
                        FunctionAccessConst.MAKE_APPOINTMENT);
                if (isAllow) {
                    // itemId comes from the caller, not the password, so the password only gates
                    // access and does not choose the record.
                    screen.view.openAppointmentBook(itemId, allowEdit);
                }

            } catch (Exception ex) {
                screen.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
            }
        }

    @Override
    public void onCancelClicked() {}
}
