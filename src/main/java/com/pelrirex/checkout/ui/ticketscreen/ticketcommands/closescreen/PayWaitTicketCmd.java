/*
 * Command that holds payment figures and, when executed, forwards them to
 * CloseTicketScreen.payWaitTicket.
 */
package com.pelrirex.checkout.ui.ticketscreen.ticketcommands.closescreen;

import com.pelrirex.checkout.ui.ICommand;

public class PayWaitTicketCmd implements ICommand {
    public final CloseTicketScreen closeTicketScreen;
    public int redeemPoints;
    public double payAmount;
    public double redeemAmount;
    public double discount;

    /**
     * Parameter order here differs from payWaitTicket's only in names; each value is forwarded in
     * the same position.
     */
    public PayWaitTicketCmd(CloseTicketScreen closeTicketScreen, double payAmount, double redeemAmount, int redeemPoints, double discount) {
        this.closeTicketScreen = closeTicketScreen;
        this.payAmount = payAmount;
        this.redeemAmount = redeemAmount;
        this.redeemPoints = redeemPoints;
        this.discount = discount;
    }

    public void execute() {
        // payAmount is passed as payWaitTicket's subTotal, from which redeemAmount and discount
        // are subtracted to get the paid total.
        this.closeTicketScreen.payWaitTicket(this.payAmount, this.redeemAmount, this.redeemPoints, this.discount);
    }
}
