/*
 * Background job that asks the presenter's customer business layer for a customer's point
 * information, using the shared model's customer id and points balance.
 * PaymentPresenter.verifyPointInfo runs it through TinyTask and hands the result to
 * RedeemPointsCallback.
 */
package com.pelrirex.checkout.ui.ticketscreen.payment;

import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.model.dto.CustomerPointDto;

public class FetchPointsTask implements IReturnResult<CustomerPointDto> {

    public final PaymentPresenter presenter;
    public final SharedCustomerBaseModel model;

    public FetchPointsTask(PaymentPresenter presenter, SharedCustomerBaseModel model) {

        this.presenter = presenter;
        this.model = model;
    }

    @Override
    public CustomerPointDto execute() {
        // Reads customerBl when the job runs, so the presenter must already be injected.
        return presenter.customerBl.getCustomerPoints(this.model.getECorpCustomerId(), this.model.getPointsBalance());
    }
}
