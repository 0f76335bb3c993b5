package com.pelrirex.checkout.ui.dashboardscreen.fragments.waitinglist;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.model.SurveyBaseModel;
import com.pelrirex.checkout.model.WaitingListBaseModel;

import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Background task that fetches surveys by the customer id of the given row.
 */
public class WaitingListPresenter$2 implements IReturnResult<List<SurveyBaseModel>> {
public final WaitingListPresenter presenter;
public final WaitingListBaseModel model;
public WaitingListPresenter$2(WaitingListPresenter p, WaitingListBaseModel m) {
this.presenter=p;
this.model=m;
}
@Override
    public List<SurveyBaseModel> execute() throws InterruptedException, ExecutionException {
        // Reads the customer id from the row when the task runs, not when the task is built.
        return presenter.surveyRepository.getByCustomerId(model.getCustomerInfo().getId(), POSApplication.POSApp.getUid());
    }
}
