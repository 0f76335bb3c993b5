/*
 * Handles the points keypad opened by AdjustPointsCmd. On OK it checks whether userId may adjust
 * loyalty points. If so, it looks up that user and applies the change. Otherwise it opens a
 * password keypad and applies the change only when the entered password grants the right,
 * recording the password's owner as the acting user. Both paths use the first customer in the list
 * and the points text from the first keypad, and cancelling either keypad does nothing.
 */
package com.pelrirex.checkout.ui.balance.balancecommands.loyaltycard;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.model.KeyPadType;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.ui.dialog.DialogKeyPad;
import com.pelrirex.checkout.util.FunctionAccessConst;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.List;

public class LoyaltyCardAdjustPointsKeypadCallback implements DialogKeyPad.IDialogKeyPadCallback {
    public final LoyaltyCard card;
    public final String userId;
    /**
     * Raw list of SharedCustomerBaseModel matches; only index 0 is read, so it must not be empty.
     */
    public final List customers;
    public final String cellPhone;
    public final boolean isAdd;

    public LoyaltyCardAdjustPointsKeypadCallback(LoyaltyCard card, String userId, List customers, String cellPhone, boolean isAdd) {
        this.card = card;
        this.userId = userId;
        this.customers = customers;
        this.cellPhone = cellPhone;
        this.isAdd = isAdd;
    }

    /**
     * pass holds the typed points, not a password.
     */
    @Override
    public void onOkClicked(String pass) {
        try {
            if (card.ruleBl.isFunctionAllowByUserId(userId,
                    FunctionAccessConst.ADJUST_LOYALTY_POINTS)) {
                UserInfoBaseModel userInfoBaseModel =
                        POSApplication.lookupWrapper.getLookUpEmployee().getUserInfoById(userId);
                // Integer.valueOf throws on empty or non-numeric text or a value outside the int
                // range, and that exception is shown as an error below. The sign comes from isAdd,
                // not from the entry.
                LoyaltyCard.adjustLoyaltyCardAmount(card,
                        (SharedCustomerBaseModel) customers.get(0),
                        Integer.valueOf(pass),
                        cellPhone,
                        isAdd,
                        userInfoBaseModel);
            } else card.view.showKeypad(KeyPadType.PASSWORD, 0.0, "Password", true, new DialogKeyPad.IDialogKeyPadCallback() {
                // If the password lacks the right, this ends with no change and no message.
                @Override
                public void onOkClicked(String password) {
                    try {
                        if (card.ruleBl.isFunctionAllowByPassword(card.context, password,
                                FunctionAccessConst.ADJUST_LOYALTY_POINTS)) {
                            UserInfoBaseModel userInfoBaseModel =
                                    POSApplication.lookupWrapper.getLookUpEmployee().getUserInfoByPwd(password);
                            // The outer pass is reused so the points survive the password step;
                            // the activity log records the password owner, not userId.
                            LoyaltyCard.adjustLoyaltyCardAmount(card,
                                    (SharedCustomerBaseModel) customers.get(0),
                                    Integer.valueOf(pass),
                                    cellPhone,
                                    isAdd,
                                    userInfoBaseModel);
                        }
                    } catch (Exception e) {
                        card.view.showMessage(UiUtilities.DialogTitleType.ERROR,
                                e.getStackTrace(), e.getMessage());
                    }
                }

                @Override
                public void onCancelClicked() {
                }
            });
        } catch (Exception e) {
            // Catches failures from the first permission check, the user lookup or the parse.
            card.view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(),
                    e.getMessage());
        }
    }

    @Override
    public void onCancelClicked() {
    }
}
