package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.openscreens;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.model.CouchbaseEntity;
import com.pelrirex.checkout.ui.dialog.DialogKeyPad;
import com.pelrirex.checkout.util.FunctionAccessConst;
import com.pelrirex.checkout.util.UiUtilities;

/**
 * Keypad callback that opens SMS ordering for a user allowed PURCHASE_SMS.
 */
public class OpenScreen$3 implements DialogKeyPad.IDialogKeyPadCallback {
    public final OpenScreen screen;

    public OpenScreen$3(OpenScreen screen) {
        this.screen = screen;
    }

        @Override
        public void onOkClicked(String pwd) {
            try {

                Boolean isAllow = screen.ruleBl.isFunctionAllowByPassword(screen.context, pwd,
                        FunctionAccessConst.PURCHASE_SMS);
                // The permission is checked first; the employee is fetched only after it passes,
                // and only to get the id.
                if (isAllow) {
                    CouchbaseEntity emp = POSApplication.lookupWrapper.getLookUpEmployee().getItemByPwd(pwd);
                    // If the password grants the right but no record matches it, nothing opens and
                    // no message is shown.
                    if (emp != null) {
                        screen.view.openOrderSms(emp.getId());
                    }

                }

            } catch (Exception ex) {
                screen.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());

            }
        }

    @Override
    public void onCancelClicked() {}
}
