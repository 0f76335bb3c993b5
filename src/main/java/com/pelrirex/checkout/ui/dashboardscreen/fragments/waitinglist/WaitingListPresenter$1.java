package com.pelrirex.checkout.ui.dashboardscreen.fragments.waitinglist;

import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.model.SurveyBaseModel;
import com.pelrirex.checkout.util.UiUtilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.List;

/**
 * Callback that shows a customer's surveys in the view, and shows errors as an error dialog.
 */
public class WaitingListPresenter$1 implements IDoThis<List<SurveyBaseModel>> {
public final WaitingListPresenter presenter;
public WaitingListPresenter$1(WaitingListPresenter p) {
this.presenter=p;
}
@Override
    public GifDialog getDialog() {
        // Uses the presenter's context, so the progress dialog belongs to the same screen.
        return AsyncDialog.createDialog(presenter.context);
    }


    @Override
    public void onFail(Exception e) {
        presenter.view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
    }

    @Override
    public void onSuccess(List<SurveyBaseModel> surveyBaseModels) {
        presenter.view.loadSurveys(surveyBaseModels);
    }
}
