/*
 * The view contract for the block-time screen. Each method is marked to run on the main thread:
 * one fills the screen from a date, a reason and a start time, and two read the chosen times back.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.blocktime;

import com.pelrirex.checkout.ui.helpers.PFTiView;

import java.util.Date;

import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

public interface BlockTimeView extends PFTiView {

    @CallOnMainThread
    void initialize(Date apptDate, String blockTimeReason, Date blockTimeStartTime);

    @CallOnMainThread
    Date getFromTime(boolean isForEdit);

    @CallOnMainThread
    Date getToTime(boolean isForEdit);
}
