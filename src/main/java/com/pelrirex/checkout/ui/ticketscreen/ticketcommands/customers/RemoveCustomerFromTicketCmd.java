/*
 * Detaches the customer from the current ticket. It puts a blank customer-info record on the
 * waiting-list model, sets its rolled-up rating to 0.0 and drops the ticket's customer model.
 */
package com.pelrirex.checkout.ui.ticketscreen.ticketcommands.customers;

import com.pelrirex.checkout.model.CustomerInfoBaseModel;
import com.pelrirex.checkout.ui.ICommand;

public class RemoveCustomerFromTicketCmd implements ICommand {
    public final Customers customers;

    public RemoveCustomerFromTicketCmd(Customers customers){
        this.customers = customers;
    }

    @Override
    public void execute() {
        // A new record is built rather than clearing the old one, so other holders of the old
        // record are not changed.
        CustomerInfoBaseModel customerInfoBaseModel = new CustomerInfoBaseModel();
        customerInfoBaseModel.setId("");
        customerInfoBaseModel.setPhone("");
        customerInfoBaseModel.setEmail("");
        customerInfoBaseModel.setFirstName("");
        customerInfoBaseModel.setLastName("");
        // This needs getWaitingListBaseModel() to return a model; a missing one makes this line
        // throw.
        customers.ticketParm.getWaitingListBaseModel().setCustomerInfo(customerInfoBaseModel);
        customers.ticketParm.getWaitingListBaseModel().setRollUpAvgRating(0.0);
        // This undoes the reference stored by SetCustomerForTicketCmd, so the ticket's customer
        // info, rating and customer model change together.
        customers.ticketParm.setCustomerBaseModel(null);

    }
}
