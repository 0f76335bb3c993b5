/*
 * Declares what a waiting-list presenter can ask its screen to do. Every method except loadSurveys
 * is marked CallOnMainThread, so ThirtyInch moves those calls onto the Android main thread.
 * loadSurveys is not marked, so it runs on the caller's thread.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.waitinglist;

import com.pelrirex.checkout.model.SurveyBaseModel;
import com.pelrirex.checkout.model.WaitingListBaseModel;
import com.pelrirex.checkout.ui.helpers.PFTiView;

import java.util.List;

import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

public interface WaitingListView extends PFTiView {

    @CallOnMainThread
    void initialize();

    @CallOnMainThread
    void showWaitingListMenu();

    @CallOnMainThread
    boolean isSurveyVisible();

    @CallOnMainThread
    void resizeRightPanel();

    @CallOnMainThread
    void refreshList();

    /**
     * The boolean flags are passed through as given; the interface itself does not check their
     * combinations.
     */
    @CallOnMainThread
    void loadWaitingList(List<WaitingListBaseModel> waitingListModel, boolean refreshRequired,
                         boolean isEdit, boolean isDelete, boolean isSent, boolean reloadCustomer);

    void loadSurveys(List<SurveyBaseModel> surveyBaseModels);
}
