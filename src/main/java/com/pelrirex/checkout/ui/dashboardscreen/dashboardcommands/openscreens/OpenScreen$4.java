package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.openscreens;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.model.CouchbaseEntity;
import com.pelrirex.checkout.ui.dialog.DialogKeyPad;
import com.pelrirex.checkout.util.FunctionAccessConst;
import com.pelrirex.checkout.util.UiUtilities;

/**
 * Keypad callback that opens the appointment book for the employee who typed the password.
 */
public class OpenScreen$4 implements DialogKeyPad.IDialogKeyPadCallback {
    public final OpenScreen screen;
    public final boolean allowEdit;

    public OpenScreen$4(OpenScreen screen, boolean allowEdit) {
        this.screen = screen;
        this.allowEdit = allowEdit;
    }

        @Override
        public void onOkClicked(String pwd) {
            try {

                Boolean isAllow = screen.ruleBl.isFunctionAllowByPassword(screen.context, pwd,
                        FunctionAccessConst.MAKE_APPOINTMENT);
                // A denied password ends the flow with no message; only exceptions reach the error
                // dialog.
                if (isAllow) {
                    CouchbaseEntity emp = POSApplication.lookupWrapper.getLookUpEmployee().getItemByPwd(pwd);
                    if (emp != null) {
                        // The employee id of whoever typed the password is passed as the book's
                        // id, along with allowEdit.
                        screen.view.openAppointmentBook(emp.getId(), allowEdit);
                    }

                }

            } catch (Exception ex) {
                screen.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
            }
        }

    @Override
    public void onCancelClicked() {}
}
