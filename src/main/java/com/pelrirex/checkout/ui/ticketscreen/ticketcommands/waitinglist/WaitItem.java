/*
 * Holds what the waiting-list commands share: the view, the presenter, the ticket data and two
 * injected logic objects. It also applies a picked price to chosen items. Injection runs in the
 * constructor, so waitingListBl and ticketBl are set before any command reads them.
 */
package com.pelrirex.checkout.ui.ticketscreen.ticketcommands.waitinglist;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.bl.foh.TicketBl;
import com.pelrirex.checkout.bl.foh.WaitingListBl;
import com.pelrirex.checkout.model.dto.TicketParm;
import com.pelrirex.checkout.ui.dialog.SelectItem;
import com.pelrirex.checkout.ui.ticketscreen.TicketPresenter;
import com.pelrirex.checkout.ui.ticketscreen.TicketView;

import java.util.List;

import javax.inject.Inject;

public class WaitItem {

    @Inject
    public WaitingListBl waitingListBl;

    @Inject
    public TicketBl ticketBl;

    public TicketView view;
    public TicketPresenter ticketPresenter;
    public TicketParm ticketParm;

    public WaitItem(TicketView view, TicketPresenter ticketPresenter, TicketParm ticketParm) {
        this.view = view;
        this.ticketPresenter = ticketPresenter;
        this.ticketParm = ticketParm;
        POSApplication.ServicesComponent.inject(WaitItem.this);
    }

    public void setItemsPrice(List<Integer> indexes, SelectItem selectedItem) {

        // The option's tag must parse as a number. A non-numeric tag throws NumberFormatException
        // before any item changes.
        double itemPrice = Double.parseDouble(selectedItem.getTag());
        for (int i : indexes) {
            ticketParm.getWaitingListBaseModel().getWaitingListItems().get(i).setPrice(itemPrice);
        }

        // indexes must not be empty, because its first entry sets the refresh position.
        view.refreshWaitItemList(indexes.get(0));
        ticketPresenter.showMenu();
    }

}
