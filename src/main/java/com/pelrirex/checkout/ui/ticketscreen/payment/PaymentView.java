/*
 * Methods the payment presenter calls on its screen; each is marked @CallOnMainThread, so the call
 * runs on the Android main thread even when it is made from another thread.
 */
package com.pelrirex.checkout.ui.ticketscreen.payment;

import com.pelrirex.checkout.ui.helpers.PFTiView;

import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

public interface PaymentView extends PFTiView {
    @CallOnMainThread
    void initialize(boolean isUseLoyaltyProgram);

    @CallOnMainThread
    void clearTender();

    @CallOnMainThread
    void showAmountDue(double val);

    @CallOnMainThread
    Double getTenderAmount();

    @CallOnMainThread
    void showLoyaltyPoints(int points, double reward, boolean bool);

    @CallOnMainThread
    void updateRewardPoints();
}
