/*
 * Starts a wait ticket in the background with TinyTask while a dialog is shown. The background
 * step gives the ticket a fresh JobCombo, lets the waiting-list logic fill the ticket from
 * ticketId, and batch-saves any added objects. On success it opens the wait ticket, refreshes
 * customer, totals and item list, marks the ticket ready and moves to the last item's default
 * category. On failure it shows an error message.
 */
package com.pelrirex.checkout.ui.ticketscreen.ticketcommands.startticket;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.model.Jobs.JobCombo;
import com.pelrirex.checkout.ui.ICommand;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;
import com.rakezbohara.gifdialog.GifDialog;

public class StartWaitTicketCmd implements ICommand {
    public final StartTickets startTickets;
    public String ticketId;

    public StartWaitTicketCmd(StartTickets startTickets, String ticketId){
        this.startTickets = startTickets;
        this.ticketId = ticketId;
    }
    @Override
    public void execute() {
        // Nothing runs until go() is called at the end of this chain.
        TinyTask.perform(new IReturnResult<Boolean>() {
            @Override
            public Boolean execute() throws Exception {
                // A new JobCombo per run means only jobs added by this startWaitTicket call are
                // saved.
                startTickets.ticketParm.setJobCombo(new JobCombo());
                startTickets.waitingListBl.startWaitTicket(startTickets.ticketParm,ticketId);
                // An empty add list skips the database save entirely.
                if (startTickets.ticketParm.getJobCombo().getAddObjects().size() > 0) {
                    Utilities.sleeper(startTickets.dbService.saveBatchCombo(startTickets.ticketParm.getJobCombo(),
                            POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid(), true));
                }
                // The result is always true, so failure reaches onFail only as a thrown exception.
                return  true;
            }
        }).whenDone(new IDoThis<Boolean>() {
            @Override
            public GifDialog getDialog() {
                return AsyncDialog.createDialog(startTickets.context);
            }

            @Override
            public void onFail(Exception e) {
                // The view gets both the stack trace and the message for the error dialog.
                startTickets.view.showMessage(UiUtilities.DialogTitleType.ERROR,
                        e.getStackTrace(), e.getMessage());
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                startTickets.view.openWaitTicket(startTickets.ticketParm.getWaitingListBaseModel().getWaitingListItems(),
                        POSApplication.lookupWrapper.getLookUpEmployee().getEmployeeBaseModels(),
                        POSApplication.lookupWrapper.getLookupQueueGroup().getQueueGroupModels());

                // The customer is set after the ticket view opens, so it applies to the newly
                // shown ticket.
                startTickets.ticketPresenter.setCustomerForTicket();
                startTickets.ticketPresenter.refreshTicketTotal(startTickets.ticketParm.getWaitingListBaseModel().getWaitTotal().getPaymentTotal(),
                        startTickets.ticketParm.getWaitingListBaseModel().getWaitTotal().getRedeemAmount(),
                        startTickets.ticketParm.getWaitingListBaseModel().getWaitTotal().getRedeemPoints(),
                        startTickets.ticketParm.getWaitingListBaseModel().getWaitTotal().getGameAmount(),
                        startTickets.ticketParm.getWaitingListBaseModel().getWaitTotal().getDiscountMethod());

                // This passes the last item's index, for example 2 for three items. For an empty
                // list it passes -1.
                startTickets.view.refreshWaitItemList(startTickets.ticketParm.getWaitingListBaseModel().getWaitingListItems().size() - 1);
                startTickets.ticketPresenter.setTicketReady(startTickets.ticketParm,true,true);

                // The guard keeps get(index) from running on an empty list. With four items, index
                // is 3, and that item's id chooses the category.
                if (startTickets.ticketParm.getWaitingListBaseModel().getWaitingListItems().size() > 0) {
                    int index = startTickets.ticketParm.getWaitingListBaseModel().getWaitingListItems().size() - 1;
                    startTickets.ticketPresenter
                            .goToDefaultCategory(startTickets.ticketParm.getWaitingListBaseModel().getWaitingListItems().get(index).getItemId());
                }
            }
        }).go();
    }
}
