package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.openscreens;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.model.CouchbaseEntity;
import com.pelrirex.checkout.ui.dialog.DialogKeyPad;
import com.pelrirex.checkout.util.FunctionAccessConst;
import com.pelrirex.checkout.util.UiUtilities;

/**
 * Keypad callback that opens gift card balance for a user allowed GIFT_CARD_BALANCE.
 */
public class OpenScreen$6 implements DialogKeyPad.IDialogKeyPadCallback {
    public final OpenScreen screen;

    public OpenScreen$6(OpenScreen screen) {
        this.screen = screen;
    }

        @Override
        public void onOkClicked(String pwd) {
            try {

                Boolean isAllow = screen.ruleBl.isFunctionAllowByPassword(screen.context, pwd,
                        FunctionAccessConst.GIFT_CARD_BALANCE);
                if (isAllow) {
                    CouchbaseEntity emp = POSApplication.lookupWrapper.getLookUpEmployee().getItemByPwd(pwd);
                    // A null record after a passed check skips the balance screen with no message.
                    if (emp != null) {
                        screen.view.openBalance(emp.getId());
                    }
                }

            } catch (Exception ex) {
                screen.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
            }
        }

    @Override
    public void onCancelClicked() {}
}
