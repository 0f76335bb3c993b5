/*
 * View contract for tab titles; @CallOnMainThread has ThirtyInch deliver the call on the main
 * thread.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.tabs;

import com.pelrirex.checkout.ui.helpers.PFTiView;

import java.util.List;

import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

public interface TabsView extends PFTiView {

    @CallOnMainThread
    void loadDashboardTabs(List<String> tabName);
}
