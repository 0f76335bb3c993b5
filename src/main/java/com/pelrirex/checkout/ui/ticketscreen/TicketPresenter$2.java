package com.pelrirex.checkout.ui.ticketscreen;

import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.model.dto.CustomerPointDto;

public class TicketPresenter$2
    implements IReturnResult<CustomerPointDto>
{

    @Override
    public CustomerPointDto execute()
    {
        // Needs a customer on the ticket; with none, getCustomerBaseModel would have to be
        // non-null or the lookup fails.
        return presenter.customerBl.getCustomerPoints(presenter.ticketParm.getCustomerBaseModel().getECorpCustomerId(), presenter.ticketParm.getCustomerBaseModel().getPointsBalance());
    }

    public final TicketPresenter presenter;

    public TicketPresenter$2(TicketPresenter ticketpresenter)
    {
        presenter = ticketpresenter;
    }
}
