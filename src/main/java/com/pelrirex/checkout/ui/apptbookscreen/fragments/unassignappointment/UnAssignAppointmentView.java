/*
 * Calls the presenter makes on the fragment. Each is marked @CallOnMainThread, so ThirtyInch runs
 * it on the main thread whichever thread the presenter calls from.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.unassignappointment;

import com.pelrirex.checkout.model.dto.UnAssignApptDto;
import com.pelrirex.checkout.ui.helpers.PFTiView;

import java.util.List;

import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

public interface UnAssignAppointmentView extends PFTiView{
    @CallOnMainThread
    void initialize();

    @CallOnMainThread
    void loadUnAssignAppointments(List<UnAssignApptDto> unAssignApptDtos);

    @CallOnMainThread
    void turnOffUnAssignFlag();

    @CallOnMainThread
    void refreshAdapter();
}
