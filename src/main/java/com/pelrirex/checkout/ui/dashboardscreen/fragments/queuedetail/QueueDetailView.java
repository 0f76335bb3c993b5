/*
 * Lists what the queue detail presenter asks of its view. Every method is marked CallOnMainThread,
 * so calls made from the presenter's background load reach the view on the main thread.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail;

import com.pelrirex.checkout.model.QueueBaseModel;
import com.pelrirex.checkout.model.WaitingListBaseModel;
import com.pelrirex.checkout.ui.helpers.PFTiView;

import java.util.List;
import java.util.Map;

import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

public interface QueueDetailView extends PFTiView {
    @CallOnMainThread
    void loadQueueDetailsByGroup(List<Map.Entry<String, List<QueueBaseModel>>> queueItems,
                                 int maxColumns,
                                 List<WaitingListBaseModel> waitingListBaseModels);

    @CallOnMainThread
    void loadReceipt(String text, int fontSize);

    @CallOnMainThread
    int scrollToColumn();

    /**
     * The returned flag becomes the presenter's isSmallScreen.
     */
    @CallOnMainThread
    boolean resizeRightPanel();
}
