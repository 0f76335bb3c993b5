/*
 * Screen operations the SMS order presenter drives. Every method is annotated @CallOnMainThread,
 * so the presenter may call them from a background callback.
 */
package com.pelrirex.checkout.ui.ordersms;

import com.pelrirex.checkout.model.dto.SmsMenuDto;
import com.pelrirex.checkout.ui.helpers.PFTiView;

import java.util.List;

import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

public interface OrderSmsView extends PFTiView {
    @CallOnMainThread
    void clearSignature();

    @CallOnMainThread
    void loadOrderSms(List<SmsMenuDto> smsMenuDto);

    /**
     * A cardHeight of 0 makes the screen measure it and hand it back through setCardHeight.
     */
    @CallOnMainThread
    void loadSmsMenu(List<SmsMenuDto> smsMenuDto, int cardHeight, String nextBillingDate);

    /**
     * -1 refreshes without scrolling.
     */
    @CallOnMainThread
    void refreshTicketItemList(int position);

    @CallOnMainThread
    void setupSignaturePad();

    @CallOnMainThread
    void showOrderScreen();

    @CallOnMainThread
    void showSignatureScreen();

    /**
     * totalQty is the number of messages, quantity times bundle size, not the number of lines.
     */
    @CallOnMainThread
    void showTotals(int totalQty, double total);
}
