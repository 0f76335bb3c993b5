/*
 * Lists the calls the presenter makes on the balance screen; each is marked @CallOnMainThread, so
 * ThirtyInch runs it on the Android main thread, where views may be changed.
 */
package com.pelrirex.checkout.ui.balance;

import com.pelrirex.checkout.model.dto.CustomerPointDto;
import com.pelrirex.checkout.model.dto.GiftCardPaymentHistoryDto;
import com.pelrirex.checkout.ui.helpers.PFTiView;

import java.util.Date;
import java.util.List;

import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

/**
 * GiftCard Balance View interface
 */

public interface BalanceView extends PFTiView {

    @CallOnMainThread
    void prepScreen();

    @CallOnMainThread
    void initialize();

    @CallOnMainThread
    void showLoyaltyBalance(Date activatedDt, int amountUsed, CustomerPointDto customerPoint);

    @CallOnMainThread
    void loadPaymentHistory(List<GiftCardPaymentHistoryDto> giftCardPaymentHistory);
}
