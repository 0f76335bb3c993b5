/*
 * Display operations the appointment-info presenter drives; each is marked CallOnMainThread,
 * ThirtyInch's marker for running the call on the Android main thread.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentinfo;

import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.ui.helpers.PFTiView;

import java.util.Date;

import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

public interface AppointmentInfoView extends PFTiView {
    @CallOnMainThread
    void initialize(Date date);

    @CallOnMainThread
    void toggleCopyMoveButton(boolean isApptOverlapping,boolean isApptOwner);

    @CallOnMainThread
    void clearData();

    @CallOnMainThread
    void setCalendarDate(Date date);

    /**
     * duration arrives already computed, summed across services when isCombineService is true.
     */
    @CallOnMainThread
    void showData(AppointmentServiceModel appointmentServiceRec, boolean enable, int duration
                  , boolean isCombineService);
}
