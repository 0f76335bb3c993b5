/*
 * Wraps one waiting-list open request as a command. The ticket and customer ids are captured at
 * construction and passed to openWaitingList when execute runs.
 */
package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.opentickets;

import com.pelrirex.checkout.ui.ICommand;

public class OpenWaitingListCmd implements ICommand {
    public final OpenTickets openTickets;

    public String ticketId;
    public String customerId;

    public OpenWaitingListCmd(OpenTickets openTickets, String ticketId, String customerId) {
        this.openTickets = openTickets;
        this.ticketId = ticketId;
        this.customerId= customerId;
    }

    /**
     * ticketId and customerId are public and not final, so whatever values they hold at this call
     * are used.
     */
    @Override
    public void execute() {
        openTickets.openWaitingList(ticketId,customerId);
    }
}
