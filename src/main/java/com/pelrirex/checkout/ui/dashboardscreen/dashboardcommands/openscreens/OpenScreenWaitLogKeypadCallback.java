/*
 * Handles the OK press of the wait-log password keypad for an OpenScreen. It checks the WAIT_LOG
 * right by password, fetches the employee who owns the password, asks RuleBl about phone and email
 * visibility for that employee, and opens the wait log with that answer as given. It keeps no
 * state of its own and reaches the rules, context and view through the shared OpenScreen.
 */
package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.openscreens;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.model.CouchbaseEntity;
import com.pelrirex.checkout.ui.dialog.DialogKeyPad;
import com.pelrirex.checkout.util.FunctionAccessConst;
import com.pelrirex.checkout.util.UiUtilities;

public class OpenScreenWaitLogKeypadCallback implements DialogKeyPad.IDialogKeyPadCallback {
    public final OpenScreen screen;

    public OpenScreenWaitLogKeypadCallback(OpenScreen screen) {
        this.screen = screen;
    }

        @Override
        public void onOkClicked(String pwd) {
            try {

                Boolean isAllow = screen.ruleBl.isFunctionAllowByPassword(screen.context, pwd,
                        FunctionAccessConst.WAIT_LOG);
                if (isAllow) {
                    CouchbaseEntity emp = POSApplication.lookupWrapper.getLookUpEmployee().getItemByPwd(pwd);
                    if (emp != null) {
                        Boolean limitCustInfo = screen.ruleBl.isAllowViewPhoneEmail(emp.getId());
                        screen.view.openWaitLog(limitCustInfo);
                    }
                }
            } catch (Exception ex) {
                screen.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
            }
        }

    @Override
    public void onCancelClicked() {}
}
