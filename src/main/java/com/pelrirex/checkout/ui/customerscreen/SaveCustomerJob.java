/*
 * Runs the save away from the UI. JobSaveCustomer validates the model and builds the jobs to
 * store, and the jobs are then saved as one batch under the lookup's channel and the app's uid.
 */
package com.pelrirex.checkout.ui.customerscreen;

import android.text.TextUtils;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.model.Jobs.JobSaveCustomer;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;

import java.util.List;

public class SaveCustomerJob implements IReturnResult<JobSaveCustomer>  {
    private final CustomerPresenter presenter;
    private final SharedCustomerBaseModel model;
    private final String customerId;

    public SaveCustomerJob(CustomerPresenter presenter,SharedCustomerBaseModel model, String customerId) {
        this.presenter = presenter;
        this.model = model;
        this.customerId = customerId;
    }

    @Override
    public JobSaveCustomer execute() throws Exception {
        JobSaveCustomer js = new JobSaveCustomer();
        // A non-empty message is a validation error: it is shown, and the job returns null so the
        // callback does nothing.
        String valMessage=js.onSaveCustomerClick(presenter.context,model,customerId);
        if (!TextUtils.isEmpty(valMessage)){
            presenter.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null,valMessage);
            return null;
        }
        List joblist = js.getJobList();
        // An empty job list also gives null, so nothing reaches the view.
        if (joblist.size() > 0) {
            Utilities.sleeper(presenter.dbService.saveBatch(joblist, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid()));
            return js;
        } else {
            return null;
        }
    }
}
