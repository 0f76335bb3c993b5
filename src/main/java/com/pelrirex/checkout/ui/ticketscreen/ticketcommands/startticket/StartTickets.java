/*
 * Bundles the ticket screen's view, presenter, context and ticket parameters with injected
 * services: the database service, ticket, waiting-list and log logic, and a waiting-list
 * repository. Start-ticket commands such as StartWaitTicketCmd reach all of these through one
 * shared instance.
 */
package com.pelrirex.checkout.ui.ticketscreen.ticketcommands.startticket;

import android.content.Context;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.bl.foh.LogBl;
import com.pelrirex.checkout.bl.foh.TicketBl;
import com.pelrirex.checkout.bl.foh.WaitingListBl;
import com.pelrirex.checkout.model.dto.TicketParm;
import com.pelrirex.checkout.repository.IWaitingListRepository;
import com.pelrirex.checkout.services.DBService;
import com.pelrirex.checkout.ui.ticketscreen.TicketPresenter;
import com.pelrirex.checkout.ui.ticketscreen.TicketView;

import javax.inject.Inject;
import javax.inject.Named;

public class StartTickets {
    @Inject public DBService dbService;
    @Inject public TicketBl ticketBl;
    @Inject public WaitingListBl waitingListBl;
    @Inject public LogBl logBl;
    @Inject
    @Named("waitingListRepository")
    public IWaitingListRepository waitingListRepository; // field level injection
    public TicketView view;
    public TicketPresenter ticketPresenter;
    public Context context;
    public TicketParm ticketParm;


    public StartTickets(TicketView view, TicketPresenter ticketPresenter, Context context, TicketParm ticketParm){
        this.view = view;
        this.ticketPresenter = ticketPresenter;
        this.context = context;
        this.ticketParm = ticketParm;
        // Injection comes after the plain fields are assigned, so every field is filled before any
        // command uses this object.
        POSApplication.ServicesComponent.inject(this);
    }
}
