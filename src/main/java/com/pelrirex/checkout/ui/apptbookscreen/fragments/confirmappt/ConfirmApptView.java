/*
 * Lets the confirm-appointment presenter push the grouped appointment rows to the screen;
 * loadConfirmAppt runs on the main thread.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.confirmappt;

import com.pelrirex.checkout.model.dto.ConfirmApptDto;
import com.pelrirex.checkout.ui.helpers.PFTiView;

import java.util.List;

import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

public interface ConfirmApptView extends PFTiView {
    @CallOnMainThread
    void loadConfirmAppt(List<ConfirmApptDto> confirmApptDtos);
}
