/*
 * Lists the calls PromotionHistoryPresenter makes on its screen: set up the table, fill it with
 * rows plus a column and sort state, highlight the active filter, show a proof URL and update one
 * row's approval status. The ThirtyInch @CallOnMainThread annotation asks for these calls to run
 * on the Android main thread.
 */
package com.pelrirex.checkout.ui.promotionhistory;

import com.evrencoskun.tableview.sort.SortState;
import com.pelrirex.checkout.model.ApproveStatus;
import com.pelrirex.checkout.model.PromotionRequestBaseModel;
import com.pelrirex.checkout.ui.helpers.PFTiView;

import java.util.List;

import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

public interface PromotionHistoryView extends PFTiView {
    @CallOnMainThread
    void showProof(String url);

    @CallOnMainThread
    void highLightButtons(boolean isShowAll);

    @CallOnMainThread
    void loadPromotionRequest(List<PromotionRequestBaseModel> promotionRequestBaseModels, int column, SortState sortState);

    @CallOnMainThread
    int getSelectedRow();

    @CallOnMainThread
    void initialize();

    /**
     * index is the row's position in the presenter's current list, which is also the table's row
     * order.
     */
    @CallOnMainThread
    void updateApprovalStatus(int index, ApproveStatus status);

}
