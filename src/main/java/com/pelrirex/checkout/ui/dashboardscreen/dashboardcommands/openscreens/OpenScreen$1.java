package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.openscreens;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.ui.dialog.DialogKeyPad;
import com.pelrirex.checkout.util.FunctionAccessConst;
import com.pelrirex.checkout.util.UiUtilities;

/**
 * Keypad callback that opens promotion history, passing viewOnly through unchanged.
 */
public class OpenScreen$1 implements DialogKeyPad.IDialogKeyPadCallback {
    public final OpenScreen screen;
    public final boolean viewOnly;

    public OpenScreen$1(OpenScreen screen, boolean viewOnly) {
        this.screen = screen;
        this.viewOnly = viewOnly;
    }

        @Override
        public void onOkClicked(String pwd) {
            try {

                UserInfoBaseModel emp = POSApplication.lookupWrapper.getLookUpEmployee()
                        .getUserInfoByPwd(pwd);
                // Two checks must both pass: the password has to match an employee and grant
                // APPROVE_PROMOTION; if either fails, nothing opens and no message is shown.
                if (emp != null) {
                    Boolean isAllow = screen.ruleBl.isFunctionAllowByPassword(screen.context, pwd,
                            FunctionAccessConst.APPROVE_PROMOTION);
                    if (isAllow) {
                        screen.view.openPromotionHistory(viewOnly);
                    }
                }
            } catch (Exception ex) {
                // Any exception from the lookup or rule check is shown as an error dialog, not
                // thrown into the keypad dialog.
                screen.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
            }
        }

    @Override
    public void onCancelClicked() {}
}
