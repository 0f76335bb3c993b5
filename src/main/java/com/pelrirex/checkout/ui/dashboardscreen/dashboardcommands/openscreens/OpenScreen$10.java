package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.openscreens;

import android.text.TextUtils;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.ui.dialog.DialogKeyPad;
import com.pelrirex.checkout.util.FunctionAccessConst;
import com.pelrirex.checkout.util.UiUtilities;

/**
 * Keypad callback that opens customer setup only for an active user with SETUP_CUSTOMER rights.
 */
public class OpenScreen$10 implements DialogKeyPad.IDialogKeyPadCallback {
    public final OpenScreen screen;

    public OpenScreen$10(OpenScreen screen) {
        this.screen = screen;
    }

        @Override
        public void onOkClicked(String pwd) {

            try {

                // Id of the active user matching the password, empty if none
                String emp = POSApplication.lookupWrapper.getLookUpEmployee().verifyUserActive(pwd);
                // An empty or null id means no active user matched the password, so the m5 message
                // is shown.
                if (!TextUtils.isEmpty(emp)) {
                    Boolean isAllowSetupCustomer = screen.ruleBl.isFunctionAllowByUserId(emp,
                            FunctionAccessConst.SETUP_CUSTOMER);

                    // Unlike the other callbacks, a failed permission check here tells the user
                    // with the m51 message and does not fail silently.
                    if (isAllowSetupCustomer) {
                        // The id of the verified user is handed on, so the customer screen knows
                        // who opened it.
                        screen.view.openCustomers(emp);
                    } else {
                        screen.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null,
                                screen.context.getString(R.string.m51));
                    }

                } else {
                    screen.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null,
                            screen.context.getString(R.string.m5));
                }
            } catch (Exception ex) {
                screen.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
            }
        }

    @Override
    public void onCancelClicked() {}
}
