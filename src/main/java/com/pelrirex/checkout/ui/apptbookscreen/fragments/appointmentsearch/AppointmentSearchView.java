/*
 * Methods the presenter calls on the search screen; ThirtyInch runs each @CallOnMainThread method
 * on the main thread, so background callbacks can use them.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentsearch;

import com.pelrirex.checkout.model.dto.AppointmentSearchDto;
import com.pelrirex.checkout.ui.helpers.PFTiView;

import java.util.Date;
import java.util.List;

import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

public interface AppointmentSearchView extends PFTiView {
    @CallOnMainThread
    void initialize();

    @CallOnMainThread
    void loadAppointments(List<AppointmentSearchDto> appointmentSearchDtoList, Date businessDate);

    @CallOnMainThread
    void updateCount(int count);
}
