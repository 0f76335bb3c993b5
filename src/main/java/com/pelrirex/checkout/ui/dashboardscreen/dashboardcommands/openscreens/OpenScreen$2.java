package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.openscreens;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.ui.dialog.DialogKeyPad;
import com.pelrirex.checkout.util.FunctionAccessConst;
import com.pelrirex.checkout.util.UiUtilities;

/**
 * Keypad callback that opens promotion templates for a user allowed REQUEST_PROMOTION.
 */
public class OpenScreen$2 implements DialogKeyPad.IDialogKeyPadCallback {
    public final OpenScreen screen;
    public final boolean viewOnly;

    public OpenScreen$2(OpenScreen screen, boolean viewOnly) {
        this.screen = screen;
        this.viewOnly = viewOnly;
    }

        @Override
        public void onOkClicked(String pwd) {
            try {

                UserInfoBaseModel emp = POSApplication.lookupWrapper.getLookUpEmployee().getUserInfoByPwd(pwd);
                // The employee is looked up before the rule check, because emp.getId() is needed
                // to open the template.
                if (emp != null) {
                    Boolean isAllowRequestPromotion = screen.ruleBl.isFunctionAllowByPassword(screen.context, pwd,
                            FunctionAccessConst.REQUEST_PROMOTION);
                    if (isAllowRequestPromotion) {
                        // The template is opened for the employee who typed the password, not for
                        // a fixed user.
                        screen.view.openPromotionTemplate(emp.getId(), viewOnly);
                    }
                }
            } catch (Exception ex) {
                screen.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());

            }
        }

    @Override
    public void onCancelClicked() {}
}
