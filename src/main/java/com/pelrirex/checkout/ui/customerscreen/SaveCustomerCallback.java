/*
 * Shows a progress dialog while a save runs and reports a failure with its message. On success it
 * refreshes the view with the saved customer and clears the detail panel.
 */
package com.pelrirex.checkout.ui.customerscreen;

import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.model.Jobs.JobSaveCustomer;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.util.UiUtilities;
import com.rakezbohara.gifdialog.GifDialog;

public class SaveCustomerCallback implements IDoThis<JobSaveCustomer> {

    private final CustomerPresenter presenter;
    public SaveCustomerCallback(CustomerPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public GifDialog getDialog() {
        return AsyncDialog.createDialog(presenter.context);
    }

    @Override
    public void onFail(Exception e) {
        presenter.view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());

    }

    @Override
    public void onSuccess(JobSaveCustomer jsc) {
        // A null result means validation failed or nothing was saved, and the detail panel keeps
        // its contents.
        if (jsc!=null){
            SharedCustomerBaseModel model=jsc.getmCustomer();
            // For an update, the saved model's selection is cleared before the view refreshes it;
            // a new customer is passed on unchanged.
            if (jsc.getIsUpdatedIndex()){
                model.setIsSelected(false);
                presenter.view.refreshCustomers(true,model);
            } else {
                presenter.view.refreshCustomers(false,model);
            }

            presenter.customerDetailPresenter.clearScreen();

        }
    }
}
