/*
 * What CancelApptPresenter needs from its screen: receiving the grouped cancel and no-show list,
 * and redrawing after a selection changes. Both are marked to run on the main thread.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.cancelappt;

import com.pelrirex.checkout.model.dto.UnAssignApptDto;
import com.pelrirex.checkout.ui.helpers.PFTiView;

import java.util.List;

import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

public interface CancelApptView extends PFTiView {

    @CallOnMainThread
    void loadCancelNoshoAppointments(List<UnAssignApptDto> unAssignApptDtos);

    @CallOnMainThread
    void refreshAdapter();

}
