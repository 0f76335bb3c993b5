/*
 * Supplies ClosedTicketFragment with finished tickets and with the text for its receipt panel.
 * loadTickets takes the waiting list from the shared lookup data in POSApplication, keeps entries
 * whose status is DONE, sorts them and caches them in waitingListBaseModels; the selection,
 * receipt, comment and reopen calls all read that cached list, and the selected ticket is the
 * first model whose getIsSelected is true. Reopening hands that ticket to the dashboard presenter
 * through CallBackListener. isGotIt records whether the last load found both lookup data and a
 * view, so attachView retries only when it did not.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.closedticket;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.annimon.stream.Collectors;
import com.annimon.stream.IntStream;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.bl.foh.ReceiptBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.model.BusinessDayBaseModel;
import com.pelrirex.checkout.model.ServiceStatus;
import com.pelrirex.checkout.model.WaitingListBaseModel;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardPresenter;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;

import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.thirtyinch.TiView;

public class ClosedTicketPresenter extends PFTiPresenter {

    public ClosedTicketView view;

    public boolean isGotIt;
    public List<WaitingListBaseModel> waitingListBaseModels;

    /**
     * Holds the DashboardPresenter passed to the constructor, seen here only through its
     * editWaitingList callback.
     */
    public CallBackListener dashboardPresenter;

    public Context context;
    @Inject
    public ReceiptBl receiptBl;

    @Inject
    public RuleBl ruleBl;

    @Override
    public void attachView(@NonNull TiView view) {
        // The view must be stored before loadTickets below, which does nothing while view is null.
        this.view = (ClosedTicketView) view;
        super.attachView(this.view);

        if (!isGotIt) {
            loadTickets();
        }
    }

    public interface CallBackListener {
        void editWaitingList(WaitingListBaseModel waitingList);
    }

    public ClosedTicketPresenter(DashboardPresenter dashboardPresenter, Context context) {
        try {
            // Registers this presenter with the dashboard presenter; a failure is only printed and
            // construction goes on.
            dashboardPresenter.setClosedTicketPresenter(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.dashboardPresenter = dashboardPresenter;
        this.context = context;
        // Fills receiptBl and ruleBl, which the shown methods use only after construction.
        POSApplication.ServicesComponent.inject(this);
    }

    private int getSelectedItem() {
        // Returns the index of the first selected model, or -1 when none is selected; e.g.
        // selection flags false, true, true give 1.
        return IntStream.range(0, waitingListBaseModels.size())
                .filter(i -> waitingListBaseModels.get(i).getIsSelected())
                .findFirst()
                .orElse(-1);
    }

    private void showReceipt(String ticketId) {
        try {
            // The panel is cleared first, so an empty id, an id with no match or a failure while
            // building the receipt all leave it blank.
            view.loadReceipt("", Utilities.getReportFontSize(context), true);
            if (!TextUtils.isEmpty(ticketId)) {
                List<WaitingListBaseModel> waitingListBaseModelList =
                    RetroStream.getStream(waitingListBaseModels)
                        .filter(model -> model.getId().equals(ticketId)).collect(Collectors.toList());
                if (waitingListBaseModelList.size() > 0) {
                    // If several models share the id, only the first match is shown.
                    String receipt = receiptBl.getWaitReceipt(waitingListBaseModelList.get(0));
                    view.loadReceipt(receipt, Utilities.getReportFontSize(context), true);
                }
            }
        } catch (Exception e) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
        }
    }

    public void showRatingComment(int pos) {
        try {
            // The customer info, rating and comment all come from the selected item.
            view.loadReceipt("", Utilities.getReportFontSize(context), true);
            int selectedItem = getSelectedItem();
            // With no selection the panel simply stays cleared.
            if (selectedItem != -1) {
                StringBuilder comment = receiptBl.getRatingComment(waitingListBaseModels.get(selectedItem).getCustomerInfo(),
                    waitingListBaseModels.get(selectedItem).getSurveyRequest().getRating(),
                    waitingListBaseModels.get(selectedItem).getSurveyRequest().getComment());
                view.loadReceipt(comment.toString(), Utilities.getReportFontSize(context), true);
            }
        } catch (Exception e) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
        }
    }

    public void refreshClosedTickets() {
        // Skipped while the fragment is not resumed; it reloads on its own in onCreateView or
        // setUserVisibleHint when shown.
        if (view.getIsResumed()) {
            loadTickets();
        }
    }

    public void resizeRightPanel() {
        view.resizeRightPanel();
    }

    public void selectTicket(String id) {
        showReceipt(id);
    }

    public void reopenTicket() {
        int position = getSelectedItem();
        // Nothing is reopened without a selection; the user gets a plain message instead.
        if (position != -1) {
            dashboardPresenter.editWaitingList(waitingListBaseModels.get(position));
        } else {
            view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Please select a ticket to open");
        }
    }

    public void loadTickets() {
        try {
            // Without lookup data or a view, isGotIt is reset so that the next attachView tries
            // again.
            if (POSApplication.lookupWrapper != null) {
                if (view != null) {
                    isGotIt = true;
                    // The comparator compares the second model to the first, giving descending
                    // order: wait numbers 3, 7, 5 become 7, 5, 3.
                    waitingListBaseModels = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpWaitingList().getWaitingListBaseModels())
                            .filter(model -> model.getServiceStatus().equals(ServiceStatus.DONE))
                            .sorted((model, model1) -> model1.getWaitListNum().compareTo(model.getWaitListNum()))
                            .collect(Collectors.toList());
                    // The game flag comes from the first business day in the lookup data; an empty
                    // business-day list throws inside the try, so the error is printed, the
                    // receipt is not cleared and isGotIt stays true.
                    view.loadClosedTickets(waitingListBaseModels, POSApplication.lookupWrapper.getLookUpEmployee().getEmployeeBaseModels(),
                        ruleBl.isPlayGameToday(((BusinessDayBaseModel) POSApplication.lookupWrapper.getLookUpBusinessDay().getBusinessDayBaseModels().get(0)).getBusinessDate()));
                    view.loadReceipt("", Utilities.getReportFontSize(context), true);
                } else {
                    isGotIt = false;
                }
            } else {
                isGotIt = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
