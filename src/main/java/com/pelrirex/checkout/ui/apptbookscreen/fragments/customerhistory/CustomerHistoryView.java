/*
 * Contract the presenter uses to hand the sorted appointment list to the screen. @CallOnMainThread
 * makes ThirtyInch deliver showCustomerAppts on the main thread.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.customerhistory;

import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.ui.helpers.PFTiView;

import java.util.List;

import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

public interface CustomerHistoryView extends PFTiView {
    @CallOnMainThread
    void showCustomerAppts(List<AppointmentServiceModel> appointmentServices);
}
