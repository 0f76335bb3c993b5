/*
 * Lists the calls AppointmentEmployeePresenter makes on its fragment. ThirtyInch runs each method
 * marked @CallOnMainThread on the Android main thread, so the presenter may call them from any
 * thread.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentemployee;

import com.pelrirex.checkout.GlobalEnums;
import com.pelrirex.checkout.model.dto.AppointmentByDto;
import com.pelrirex.checkout.ui.helpers.PFTiView;

import java.util.List;

import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

public interface AppointmentEmployeeView extends PFTiView {
    @CallOnMainThread
    void initialize();

    @CallOnMainThread
    void loadList(List<AppointmentByDto> list, GlobalEnums.ApptBy apptBy);

    @CallOnMainThread
    void refreshEmployeeList();

    @CallOnMainThread
    void showDayView();

    @CallOnMainThread
    void showWeekView();
}
