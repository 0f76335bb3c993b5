/*
 * Declares the calls the tab presenter makes on its view. @CallOnMainThread has ThirtyInch run
 * each of these calls on the Android main thread.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.apptbooktab;

import com.pelrirex.checkout.ui.helpers.PFTiView;

import java.util.List;

import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

public interface ApptBookTabView extends PFTiView {
    @CallOnMainThread
    void initialize();

    @CallOnMainThread
    void loadMakeAppointmentTabs(List<String> titleList);

    @CallOnMainThread
    void selectTab(int tabPosition);

    @CallOnMainThread
    void showDayViewUi();

    @CallOnMainThread
    void showWeekViewUi();
}
