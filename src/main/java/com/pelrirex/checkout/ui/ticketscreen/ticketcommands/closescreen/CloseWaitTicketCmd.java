/*
 * Command that closes a wait ticket by passing its stored isCancel flag to
 * CloseTicketScreen.closeWaitTicket when executed.
 */
package com.pelrirex.checkout.ui.ticketscreen.ticketcommands.closescreen;

import com.pelrirex.checkout.ui.ICommand;

public class CloseWaitTicketCmd implements ICommand {
    public final CloseTicketScreen closeTicketScreen;
    /**
     * True runs the cancel path in closeWaitTicket, and false saves the ticket.
     */
    public boolean isCancel;

    public CloseWaitTicketCmd(CloseTicketScreen closeTicketScreen, boolean isCancel) {
        this.closeTicketScreen = closeTicketScreen;
        this.isCancel = isCancel;
    }

    public void execute() {
        this.closeTicketScreen.closeWaitTicket(this.isCancel);
    }
}
