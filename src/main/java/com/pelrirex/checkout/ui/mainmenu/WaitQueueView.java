/*
 * The presenter uses this contract to send the employee list; CallOnMainThread makes thirtyinch
 * run that call on the main thread, where the RecyclerView is changed.
 */
package com.pelrirex.checkout.ui.mainmenu;

import com.pelrirex.checkout.model.QueueBaseModel;
import com.pelrirex.checkout.ui.helpers.PFTiView;

import java.util.List;

import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

public interface WaitQueueView extends PFTiView {

    @CallOnMainThread
    void loadWaitQueue(boolean isShowServiceCount, boolean isShowClockIn, List<QueueBaseModel> queueBaseModels, int containerHeight);
}
