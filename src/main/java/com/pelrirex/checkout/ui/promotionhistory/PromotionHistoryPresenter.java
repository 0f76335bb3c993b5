/*
 * Drives a table of promotion requests read from POSApplication.lookupWrapper. It switches between
 * all requests, newest holiday date first, and only requests awaiting approval. It also sorts by
 * column, shows a row's proof URL and saves an approve or reject decision. The list
 * promotionRequestBaseModels is the shared state: loadPromotions replaces it, sort reorders it in
 * place, and showProofAt and confirmApproval index into it with row positions from the view, so an
 * index is only meaningful against the current order. The view must be attached, via onAttachView,
 * before reloadUi, sort or the row actions are used, because they all call through the view field.
 */
package com.pelrirex.checkout.ui.promotionhistory;

import android.content.Context;

import androidx.annotation.NonNull;

import com.evrencoskun.tableview.sort.SortState;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.model.ApproveStatus;
import com.pelrirex.checkout.model.PromotionRequestBaseModel;
import com.pelrirex.checkout.model.RequestStatus;
import com.pelrirex.checkout.services.DBService;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardPresenter;
import com.pelrirex.checkout.ui.dialog.BsMessage;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.thirtyinch.TiView;

public class PromotionHistoryPresenter extends PFTiPresenter {
    public Context context;
    /**
     * Rows in the order the table shows them; null until the first load.
     */
    public List<PromotionRequestBaseModel> promotionRequestBaseModels;
    /**
     * true shows every request, false only those from getRequestApprovalPromotion.
     */
    public boolean isShowAllPromotions;
    public PromotionHistoryView view;
    /**
     * Only showScreenReady is called from here; the constructor takes a DashboardPresenter, which
     * must therefore implement this interface.
     */
    public CallBackListener dashboardPresenter;

    @Inject
    public DBService dbService;

    /**
     * Registers itself with the dashboard presenter, then injects dbService, which confirmApproval
     * needs for saving.
     */
    public PromotionHistoryPresenter(DashboardPresenter dashboardPresenter, Context context, boolean isShowAll) {
        dashboardPresenter.setPromotionHistoryPresenter(this);
        this.dashboardPresenter = dashboardPresenter;
        this.context = context;
        this.isShowAllPromotions = isShowAll;
        POSApplication.ServicesComponent.inject(this);
    }

    @Override
    public void onAttachView(@NonNull TiView view) {
        // The attached view must implement PromotionHistoryView or this cast throws; it is stored
        // before initialize and loading, which both use it.
        this.view = (PromotionHistoryView) view;
        super.onAttachView(this.view);
        this.view.initialize();
        loadPromotions(isShowAllPromotions);
        dashboardPresenter.showScreenReady("PromotionHistoryFragment");
    }

    /**
     * Used when the user switches filter: it re-initializes the table, reloads the rows for the
     * new flag and signals readiness again.
     */
    public void reloadUi(boolean isShowAllPromotions) {
        this.isShowAllPromotions = isShowAllPromotions;
        this.view.initialize();
        loadPromotions(isShowAllPromotions);
        dashboardPresenter.showScreenReady("PromotionHistoryFragment");
    }

    /**
     * Toggles the sort of one column. If sortState is ASCENDING, it sorts descending and reports
     * DESCENDING; for UNSORTED or DESCENDING it sorts ascending and reports ASCENDING. For
     * example, the first tap on the holiday date column arrives UNSORTED and gives oldest first,
     * and the next tap arrives ASCENDING and gives newest first. An unknown col leaves the order
     * unchanged but still flips the reported state. A null list does nothing. Every row needs a
     * non-null value in the chosen column (for EMPLOYEE, a non-null getRequestBy), since compareTo
     * is called on it.
     */
    public void sort(int col, SortState sortState) {
        if (promotionRequestBaseModels != null) {
            if (!sortState.equals(SortState.UNSORTED) && !sortState.equals(SortState.DESCENDING)) {
                // Collections.sort is stable, so rows with equal keys keep their previous relative
                // order.
                if (col == PromotionHistoryFragment.Column.HOLIDAY_DATE.getCode())
                    Collections.sort(promotionRequestBaseModels, (o1, o2) -> o2.getHolidayDate().compareTo(o1.getHolidayDate()));
                else if (col == PromotionHistoryFragment.Column.HOLIDAY.getCode())
                    Collections.sort(promotionRequestBaseModels, (o1, o2) -> o2.getHolidayName().compareTo(o1.getHolidayName()));
                else if (col == PromotionHistoryFragment.Column.APPROVE.getCode())
                    Collections.sort(promotionRequestBaseModels, (o1, o2) -> o2.getApproveStatus().compareTo(o1.getApproveStatus()));
                else if (col == PromotionHistoryFragment.Column.STATUS.getCode())
                    Collections.sort(promotionRequestBaseModels, (o1, o2) -> o2.getRequestStatus().compareTo(o1.getRequestStatus()));
                else if (col == PromotionHistoryFragment.Column.TEMPLATE_CODE.getCode())
                    Collections.sort(promotionRequestBaseModels, (o1, o2) -> o2.getTemplateCode().compareTo(o1.getTemplateCode()));
                else if (col == PromotionHistoryFragment.Column.EMAIL.getCode())
                    Collections.sort(promotionRequestBaseModels, (o1, o2) -> o2.getIsEmail().compareTo(o1.getIsEmail()));
                else if (col == PromotionHistoryFragment.Column.SMS.getCode())
                    Collections.sort(promotionRequestBaseModels, (o1, o2) -> o2.getIsSms().compareTo(o1.getIsSms()));
                else if (col == PromotionHistoryFragment.Column.REQUEST_TIME.getCode())
                    Collections.sort(promotionRequestBaseModels, (o1, o2) -> o2.getRequestTime().compareTo(o1.getRequestTime()));
                else if (col == PromotionHistoryFragment.Column.EMPLOYEE.getCode())
                    Collections.sort(promotionRequestBaseModels, (o1, o2) -> o2.getRequestBy().getNickName().compareTo(o1.getRequestBy().getNickName()));

                // Reassigning the parameter only changes what is handed to the view below.
                sortState = SortState.DESCENDING;
            } else {

                if (col == PromotionHistoryFragment.Column.HOLIDAY_DATE.getCode())
                    Collections.sort(promotionRequestBaseModels, (o1, o2) -> o1.getHolidayDate().compareTo(o2.getHolidayDate()));
                else if (col == PromotionHistoryFragment.Column.HOLIDAY.getCode())
                    Collections.sort(promotionRequestBaseModels, (o1, o2) -> o1.getHolidayName().compareTo(o2.getHolidayName()));
                else if (col == PromotionHistoryFragment.Column.APPROVE.getCode())
                    Collections.sort(promotionRequestBaseModels, (o1, o2) -> o1.getApproveStatus().compareTo(o2.getApproveStatus()));
                else if (col == PromotionHistoryFragment.Column.STATUS.getCode())
                    Collections.sort(promotionRequestBaseModels, (o1, o2) -> o1.getRequestStatus().compareTo(o2.getRequestStatus()));
                else if (col == PromotionHistoryFragment.Column.TEMPLATE_CODE.getCode())
                    Collections.sort(promotionRequestBaseModels, (o1, o2) -> o1.getTemplateCode().compareTo(o2.getTemplateCode()));
                else if (col == PromotionHistoryFragment.Column.EMAIL.getCode())
                    Collections.sort(promotionRequestBaseModels, (o1, o2) -> o1.getIsEmail().compareTo(o2.getIsEmail()));
                else if (col == PromotionHistoryFragment.Column.SMS.getCode())
                    Collections.sort(promotionRequestBaseModels, (o1, o2) -> o1.getIsSms().compareTo(o2.getIsSms()));
                else if (col == PromotionHistoryFragment.Column.REQUEST_TIME.getCode())
                    Collections.sort(promotionRequestBaseModels, (o1, o2) -> o1.getRequestTime().compareTo(o2.getRequestTime()));
                else if (col == PromotionHistoryFragment.Column.EMPLOYEE.getCode())
                    Collections.sort(promotionRequestBaseModels, (o1, o2) -> o1.getRequestBy().getNickName().compareTo(o2.getRequestBy().getNickName()));
                sortState = SortState.ASCENDING;
            }
            view.loadPromotionRequest(promotionRequestBaseModels, col, sortState);
        }
    }

    /**
     * Replaces the row list from the lookup. The full list is sorted in place by holiday date,
     * newest first; the approval list keeps the order it comes in.
     */
    public void loadPromotions(boolean isShownAll) {
        if (isShownAll) {
            promotionRequestBaseModels = POSApplication.lookupWrapper
                    .getLookUpPromotionRequest().getPromotionRequestBaseModels();
            Collections.sort(promotionRequestBaseModels, new Comparator<PromotionRequestBaseModel>() {
                public int compare(PromotionRequestBaseModel lhs, PromotionRequestBaseModel rhs) {
                    return rhs.getHolidayDate().compareTo(lhs.getHolidayDate());
                }
            });
        } else {
            promotionRequestBaseModels = POSApplication.lookupWrapper
                    .getLookUpPromotionRequest().getRequestApprovalPromotion();
        }
        // Column 0 with UNSORTED resets the table's sort indicator, so the next sort call on any
        // column starts ascending.
        view.loadPromotionRequest(promotionRequestBaseModels, 0, SortState.UNSORTED);
        // Marks which filter button is active, matching isShownAll.
        view.highLightButtons(isShownAll);
    }

    public void showProofAt(int index) {
        try {
            // Only the upper bound is checked: with 3 rows, index 3 gives 3 <= 2, which is false,
            // so the call is ignored. A negative index, or a null list, throws inside the try and
            // is shown as an error dialog.
            if (index <= promotionRequestBaseModels.size() - 1) {
                PromotionRequestBaseModel promotionRequestBaseModel = promotionRequestBaseModels.get(index);
                view.showProof(promotionRequestBaseModel.getProofUrl());
            }
        } catch (Exception e) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
        }
    }

    /**
     * Only a row that is still REQUEST_APPROVAL with ApproveStatus.NONE gets the confirmation
     * prompt; any other row, or an index past the end, is ignored without feedback.
     */
    public void confirmApproval(int index, ApproveStatus status) {
        if (index <= promotionRequestBaseModels.size() - 1) {
            PromotionRequestBaseModel promotionRequestBaseModel = promotionRequestBaseModels.get(index);
            if (promotionRequestBaseModel.getRequestStatus().equals(RequestStatus.REQUEST_APPROVAL)
                    && promotionRequestBaseModel.getApproveStatus().equals(ApproveStatus.NONE)) {
                view.showMessageWithCallback(UiUtilities.DialogTitleType.MESSAGE, "Are you sure ?", true, true, new BsMessage.IBsMessageCallback() {
                    @Override
                    public void onOkClicked() {
                        // This local list shadows the field and is the save batch, holding just
                        // the one changed row.
                        ArrayList<Object> promotionRequestBaseModels = new ArrayList<>();
                        // The status is set in memory before the save and is put back to NONE,
                        // with the notify flag as it was, if saving fails.
                        final PromotionRequestBaseModel changedRequest = PromotionHistoryPresenter.this.promotionRequestBaseModels.get(index);
                        final Boolean wasNotify = changedRequest.getIsNotify();
                        // get(index) returns the same object as changedRequest, so these setters
                        // change the row the table shows before the save has finished.
                        PromotionHistoryPresenter.this.promotionRequestBaseModels.get(index).setApproveStatus(status);
                        PromotionHistoryPresenter.this.promotionRequestBaseModels.get(index).setIsNotify(true);
                        promotionRequestBaseModels.add(PromotionHistoryPresenter.this.promotionRequestBaseModels.get(index));
                        // execute performs the save and returns true if it does not throw;
                        // whenDone attaches the dialog and result handlers, and go starts the
                        // task.
                        TinyTask.perform(new IReturnResult<Boolean>() {
                            @Override
                            public Boolean execute() throws Exception {
                                // The batch is saved under the lookup's channel and the app's uid.
                                Utilities.sleeper(dbService.saveBatch(promotionRequestBaseModels, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid()));
                                return true;
                            }
                        }).whenDone(new IDoThis<Boolean>() {
                            @Override
                            public GifDialog getDialog() {
                                // Built from the context passed to the constructor.
                                return AsyncDialog.createDialog(context);
                            }

                            @Override
                            public void onFail(Exception e) {
                                changedRequest.setApproveStatus(ApproveStatus.NONE);
                                changedRequest.setIsNotify(wasNotify);
                                view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
                            }

                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                // Updates only that row in the table rather than reloading the
                                // list.
                                view.updateApprovalStatus(index, status);
                            }
                        }).go();
                    }

                    @Override
                    public void onCancelClicked() {

                    }
                });
            }
        }
    }

    /**
     * Callbacks to the dashboard; this presenter calls showScreenReady with its fragment's name
     * after each load.
     */
    public interface CallBackListener {
        void showDashboard();

        void showScreenReady(String screenName);
    }
}
