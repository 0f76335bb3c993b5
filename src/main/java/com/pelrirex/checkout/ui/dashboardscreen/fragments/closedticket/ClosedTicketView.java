/*
 * Declares the fragment calls ClosedTicketPresenter uses beyond those of PFTiView; each is marked
 * CallOnMainThread, so it runs on the Android main thread even when the presenter calls it from
 * another thread.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.closedticket;

import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.WaitingListBaseModel;
import com.pelrirex.checkout.ui.helpers.PFTiView;

import java.util.List;

import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

public interface ClosedTicketView extends PFTiView {

    @CallOnMainThread
    void initialize();

    /**
     * The boolean only shapes how the fragment builds ClosedTicketAdapter and is passed through
     * unchanged.
     */
    @CallOnMainThread
    void loadClosedTickets(List<WaitingListBaseModel> tables, List<EmployeeBaseModel> employeeBaseModels, boolean isGameToDay);

    @CallOnMainThread
    void loadReceipt(String receiptContent, int fontSize, boolean isCenter);

    @CallOnMainThread
    void resizeRightPanel();
}
