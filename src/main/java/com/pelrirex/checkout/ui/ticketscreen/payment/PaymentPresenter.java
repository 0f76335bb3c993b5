/*
 * Holds the payment state of one ticket: tender, redeem amount, redeem points, a discount value
 * and its method. These are seeded from the waiting list's totals and pushed to the ticket
 * presenter through CallBackListener.refreshTicketTotal. Attaching the view sets up the loyalty
 * option and sends the current totals. Point redemption runs in the background through
 * FetchPointsTask, and RedeemPointsCallback writes the accepted points and amount back here before
 * asking the view to refresh.
 */
package com.pelrirex.checkout.ui.ticketscreen.payment;

import android.content.Context;

import androidx.annotation.NonNull;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.bl.foh.CustomerBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.model.DiscountMethod;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.model.dto.TicketParm;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.ui.ticketscreen.TicketPresenter;
import com.pelrirex.checkout.util.UiUtilities;

import javax.inject.Inject;

import net.grandcentrix.thirtyinch.TiView;

public class PaymentPresenter extends PFTiPresenter {
    @Inject
    public RuleBl ruleBl;
    @Inject
    public CustomerBl customerBl;

    public Context context;
    public TicketParm ticketParm;
    public CallBackListener ticketPresenter;
    public PaymentView view;
    public double mTenderAmount;
    public double redeemAmount;
    public int redeemPoints;
    public int gameAmount;
    public DiscountMethod discountMethod;

    public PaymentPresenter(TicketPresenter ticketPresenter, TicketParm ticketParm, Context context) {
        // Registers this presenter with the ticket presenter before its own fields are set.
        ticketPresenter.setPaymentPresenter(this);
        this.ticketPresenter = ticketPresenter;
        this.ticketParm = ticketParm;
        this.context = context;
        // Fills ruleBl and customerBl, which FetchPointsTask and RedeemPointsCallback read later.
        POSApplication.ServicesComponent.inject(this);

        mTenderAmount = ticketParm.getWaitingListBaseModel().getWaitTotal().getPaymentTotal();
        redeemAmount = ticketParm.getWaitingListBaseModel().getWaitTotal().getRedeemAmount();
        gameAmount = ticketParm.getWaitingListBaseModel().getWaitTotal().getGameAmount();

        discountMethod = ticketParm.getWaitingListBaseModel().getWaitTotal().getDiscountMethod();
        // The sign is flipped on load: for example, -50 in the wait totals becomes 50 here.
        redeemPoints = ticketParm.getWaitingListBaseModel().getWaitTotal().getRedeemPoints() * -1;
    }

    public double getDiscount() {
        // discountMethod must be non-null, since equals is called on it. With PERCENT, gameAmount
        // is a percentage of the tender: 10 and a tender of 80.00 give 0.10 * 80.00 = 8.00.
        if (discountMethod.equals(DiscountMethod.PERCENT)) {
            return (gameAmount / 100.00) * mTenderAmount;
        }
        // Any other method treats gameAmount as a flat amount.
        return gameAmount;
    }

    public void refreshTicket() {
        // gameAmount is sent as the discount argument.
        ticketPresenter.refreshTicketTotal(mTenderAmount, redeemAmount, redeemPoints, gameAmount, discountMethod);
    }

    public void setTenderAmount(double tenderAmount) {
        this.mTenderAmount = tenderAmount;
    }

    public double getTenderAmount() {
        return mTenderAmount;
    }

    public void verifyPointInfo(double payBalance) {
        // A zero balance clears any pending redemption without looking up the customer.
        if (payBalance == 0) {
            this.redeemPoints = 0;
            this.redeemAmount = 0;
        } else {
            // Finds the customer by the waiting list's customer id in the cached lookup data.
            SharedCustomerBaseModel customerBaseModel = POSApplication.lookupWrapper.getLookUpCustomerDto().
                    getCustomerInfo(
                            ticketParm.getWaitingListBaseModel().getCustomerInfo().getId());
            if (customerBaseModel == null) {
                view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Cannot find customer");
            } else {
                // execute runs the fetch, and its result, with the requested balance, goes to
                // RedeemPointsCallback; go starts it.
                TinyTask.perform(new FetchPointsTask(this, customerBaseModel))
                        .whenDone(new RedeemPointsCallback(this, payBalance))
                        .go();
            }
        }
    }

    public void setRedeemAmount(double redeemAmount) {
        this.redeemAmount = redeemAmount;
    }

    public void setRedeemPoints(int redeemPoints) {
        this.redeemPoints = redeemPoints;
    }

    public double getRedeemAmount() {
        return redeemAmount;
    }

    public int getRedeemPoints() {
        return redeemPoints;
    }

    public TicketParm getTicketParm() {
        return ticketParm;
    }

    @Override
    public void attachView(@NonNull TiView v) {
        // Kept as PaymentView because verifyPointInfo and RedeemPointsCallback call its methods; a
        // view of any other type makes the cast throw.
        this.view = (PaymentView) v;
        super.attachView(v);

        boolean isUseLoyaltyProgram = POSApplication.lookupWrapper.getLookUpLoyaltyProgram().isThereActiveLoyaltyProgram();
        this.view.initialize(isUseLoyaltyProgram);
        // Sends the seeded totals to the ticket as soon as the view attaches.
        refreshTicket();
    }

    /**
     * Implemented by the ticket presenter, which receives the totals each time refreshTicket runs.
     */
    public interface CallBackListener {
        void refreshTicketTotal(double tenderAmount, double redeemAmount, int redeemPoints, int discount, DiscountMethod discountMethod);
    }
}
