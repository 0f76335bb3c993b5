/*
 * Starts a manual loyalty-point adjustment for the customer with a given cell phone. execute
 * checks in order that a phone was entered, that a cached customer has that exact phone, that the
 * first match has a loyalty program id and that the program is active. Each failed check shows a
 * message and stops. When all checks pass, it opens an integer keypad whose
 * LoyaltyCardAdjustPointsKeypadCallback carries the card, user id, matches, phone and direction,
 * and that callback performs the change.
 */
package com.pelrirex.checkout.ui.balance.balancecommands.loyaltycard;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.model.KeyPadType;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.ui.ICommand;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.List;

public class AdjustPointsCmd implements ICommand {
    public final LoyaltyCard loyaltyCard;
    /**
     * true adds the entered points and false subtracts them; LoyaltyCard negates the amount for
     * false.
     */
    public boolean isAdd;
    public String cellPhone;
    public String userId;

    public AdjustPointsCmd(LoyaltyCard loyaltyCard, String cellPhone, boolean isAdd, String userId) {
        this.loyaltyCard = loyaltyCard;
        this.cellPhone = cellPhone;
        this.isAdd = isAdd;
        this.userId = userId;
    }

    @Override
    public void execute() {
        try {
            if (!TextUtils.isEmpty(cellPhone)) {
                // Searches the customer list cached in lookupWrapper. isSameCellPhone needs exact
                // string equality, so the same number in a different format does not match.
                List<SharedCustomerBaseModel> customers = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpCustomerDto().getCustomerBaseModels())
                        .filter(customer -> LoyaltyCard.isSameCellPhone(cellPhone, customer))
                        .collect(Collectors.toList());

                if (customers.size() > 0) {
                    // Only the first match is checked. With duplicate phones the whole list still
                    // goes to the callback, which also uses index 0.
                    if (!TextUtils.isEmpty(customers.get(0).getLoyaltyProgramId())) {
                        if (POSApplication.lookupWrapper.getLookUpLoyaltyProgram().isProgramActive(customers.get(0).getLoyaltyProgramId())) {
                            // The keypad starts at 0; the callback parses the entered text as an
                            // integer.
                            loyaltyCard.view.showKeypad(KeyPadType.INTEGER, 0.00, "Enter Points", true,
                                    new LoyaltyCardAdjustPointsKeypadCallback(loyaltyCard, userId, customers, cellPhone, isAdd));
                        } else {
                            loyaltyCard.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Customer Loyalty Program is not active");
                        }
                    } else {
                        loyaltyCard.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Customer is not enrolled in our Loyalty Program");
                    }
                } else {
                    loyaltyCard.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Cannot find this Phone Number");
                }
            } else {
                loyaltyCard.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Please enter a Cell Phone Number");
            }
        } catch (Exception e) {
            // Any exception, including a missing cached lookup, is shown as an error dialog
            // instead of propagating.
            loyaltyCard.view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
        }
    }
}
