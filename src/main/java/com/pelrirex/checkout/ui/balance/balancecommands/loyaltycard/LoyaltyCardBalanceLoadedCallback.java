/*
 * Receives the customer's points from loadLoyaltyBalance and shows them with the first customer's
 * first visit and last used points, then starts the history load. History is therefore requested
 * only after the balance loads successfully. The history task and its callback reach the card and
 * phone through this object's fields.
 */
package com.pelrirex.checkout.ui.balance.balancecommands.loyaltycard;

import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.model.dto.CustomerPointDto;
import com.pelrirex.checkout.util.UiUtilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.List;

public class LoyaltyCardBalanceLoadedCallback implements IDoThis<CustomerPointDto> {
    public final LoyaltyCard loyaltyCard;
    public final List customers;
    public final String cellPhone;

    public LoyaltyCardBalanceLoadedCallback(LoyaltyCard loyaltyCard, List customers, String cellPhone) {
        this.loyaltyCard = loyaltyCard;
        this.customers = customers;
        this.cellPhone = cellPhone;
    }

    @Override
    public GifDialog getDialog() {
        // Progress dialog shown while the points task runs.
        return AsyncDialog.createDialog(loyaltyCard.context);
    }

    @Override
    public void onFail(Exception exception) {
        loyaltyCard.view.showMessage(UiUtilities.DialogTitleType.ERROR, exception.getStackTrace(),
                exception.getMessage());
    }

    @Override
    public void onSuccess(CustomerPointDto successResult) {
        loyaltyCard.view.showLoyaltyBalance(((SharedCustomerBaseModel) customers.get(0)).getFirstVisit(),
                ((SharedCustomerBaseModel) customers.get(0)).getLastUsedPoints(), successResult);
        // Chaining the history load here means that a failed points load shows an error and
        // history is never requested.
        TinyTask.perform(new LoyaltyCardHistoryLoadTask(this)).whenDone(new LoyaltyCardHistoryLoadedCallback(this)).go();
    }
}
