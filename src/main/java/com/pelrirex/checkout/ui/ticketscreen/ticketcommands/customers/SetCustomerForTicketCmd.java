/*
 * Attaches a chosen shared customer to the current ticket, the reverse of
 * RemoveCustomerFromTicketCmd. Execute copies the customer's id, cell phone, email and names into
 * a new customer-info record on the waiting-list model, copies the rolled-up rating, then stores
 * the selected customer itself.
 */
package com.pelrirex.checkout.ui.ticketscreen.ticketcommands.customers;

import com.pelrirex.checkout.model.CustomerInfoBaseModel;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.ui.ICommand;

public class SetCustomerForTicketCmd implements ICommand {
    public final Customers customers;
    public SharedCustomerBaseModel selectedCustomer;

    /**
     * selectedCustomer must be non-null by the time execute runs, or the first getter call throws.
     */
    public SetCustomerForTicketCmd(Customers customers, SharedCustomerBaseModel selectedCustomer){
        this.customers = customers;
        this.selectedCustomer = selectedCustomer;
    }
    @Override
    public void execute() {
        CustomerInfoBaseModel customerInfoBaseModel = new CustomerInfoBaseModel();
        customerInfoBaseModel.setId(selectedCustomer.getId());
        // The ticket's single phone field takes the customer's cell phone.
        customerInfoBaseModel.setPhone(selectedCustomer.getCellPhone());
        customerInfoBaseModel.setEmail(selectedCustomer.getEmail());
        customerInfoBaseModel.setFirstName(selectedCustomer.getFirstName());
        customerInfoBaseModel.setLastName(selectedCustomer.getLastName());
        customers.ticketParm.getWaitingListBaseModel().setCustomerInfo(customerInfoBaseModel);
        customers.ticketParm.getWaitingListBaseModel().setRollUpAvgRating(selectedCustomer.getRollUpAvgRating());
        // The same object is stored, not a copy, so later changes to selectedCustomer show through
        // ticketParm.
        customers.ticketParm.setCustomerBaseModel(selectedCustomer);
    }
}
