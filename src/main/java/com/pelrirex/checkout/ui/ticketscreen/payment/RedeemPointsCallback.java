/*
 * Handles the result of FetchPointsTask. If the requested amount does not exceed the customer's
 * redemption value and the rule layer needs a positive number of points for it, it stores the
 * points and amount on the presenter and tells the view to refresh. Otherwise, or when the fetch
 * fails, it shows a message.
 */
package com.pelrirex.checkout.ui.ticketscreen.payment;

import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.model.dto.CustomerPointDto;
import com.pelrirex.checkout.util.UiUtilities;
import com.rakezbohara.gifdialog.GifDialog;

public class RedeemPointsCallback implements IDoThis<CustomerPointDto> {

    public final PaymentPresenter presenter;
    public final double amount;

    public RedeemPointsCallback(PaymentPresenter presenter, double amount) {
        this.presenter = presenter;
        this.amount = amount;
    }

    @Override
    public GifDialog getDialog() {
        // Dialog handed to the async wrapper, built from the presenter's context.
        return AsyncDialog.createDialog(presenter.context);
    }

    @Override
    public void onSuccess(CustomerPointDto customerPointDto) {
        // Equality passes: an amount of 20.00 against a redemption value of 20.00 is accepted,
        // while 20.01 is refused.
        if (amount <= customerPointDto.getRedemptionValue()) {
            int usePoints = presenter.ruleBl.getRequirePoints(amount);

            // A rule that needs zero or fewer points for this amount is refused rather than
            // applied.
            if (usePoints > 0) {
                presenter.setRedeemPoints(usePoints);
                presenter.setRedeemAmount(amount);
                presenter.view.updateRewardPoints();
            } else {
                presenter.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Can't make payments on 0 points. Please adjust your Loyalty Redemption rule");
            }
        } else {
            presenter.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Discount cannot exceed available rewards");
        }
    }

    @Override
    public void onFail(Exception ex) {
        // The error dialog gets the exception's stack trace and its message.
        presenter.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
    }
}
