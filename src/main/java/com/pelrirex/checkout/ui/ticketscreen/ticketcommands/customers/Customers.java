/*
 * Holds the ticket screen's view, presenter, Android context and ticket parameters in public
 * fields, so the customer commands can read and change the same ticket state. The constructor
 * stores all four fields before running service injection.
 */
package com.pelrirex.checkout.ui.ticketscreen.ticketcommands.customers;

import android.content.Context;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.model.dto.TicketParm;
import com.pelrirex.checkout.ui.ticketscreen.TicketPresenter;
import com.pelrirex.checkout.ui.ticketscreen.TicketView;

public class Customers {
    public TicketView view;
    public TicketPresenter ticketPresenter;
    public Context context;
    public TicketParm ticketParm;
    public Customers(TicketView view, TicketPresenter ticketPresenter, Context context,TicketParm ticketParm) {
        this.view = view;
        this.ticketPresenter = ticketPresenter;
        this.context = context;
        this.ticketParm = ticketParm;
        // Injection runs last, after the four shared fields are set.
        POSApplication.ServicesComponent.inject(this);
    }
}
