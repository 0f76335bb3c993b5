/*
 * Shows the loyalty balance for a phone number by passing it to LoyaltyCard.loadLoyaltyBalance,
 * which does all the checks and loading.
 */
package com.pelrirex.checkout.ui.balance.balancecommands.loyaltycard;

import com.pelrirex.checkout.ui.ICommand;

public class GetLoyaltyBalanceCmd implements ICommand {
    public final LoyaltyCard loyaltyCard;
    public String cellPhone;

    public GetLoyaltyBalanceCmd(LoyaltyCard loyaltyCard, String cellPhone) {
        this.loyaltyCard = loyaltyCard;
        this.cellPhone = cellPhone;
    }

    @Override
    public void execute() {
        loyaltyCard.loadLoyaltyBalance(cellPhone);
    }
}
