/*
 * Runs inside TinyTask to save a customer from the detail form. JobSaveCustomer checks the
 * customer and builds save jobs, DBService queues those jobs as one batch, and the job's customer
 * is returned. An error message from the check is shown on the view and null is returned; null is
 * also returned when no jobs were built.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointment;

import android.text.TextUtils;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.model.Jobs.JobSaveCustomer;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.List;

//Save New Selected Customer Info
public class SaveCustomerTask implements IReturnResult<SharedCustomerBaseModel> {

    public final MakeAppointmentPresenter presenter;
    public final SharedCustomerBaseModel val$customer;

    public SaveCustomerTask(MakeAppointmentPresenter presenter, SharedCustomerBaseModel sharedcustomerbasemodel) {
        this.presenter = presenter;
        val$customer = sharedcustomerbasemodel;
    }

    @Override
    public SharedCustomerBaseModel execute()
            throws Exception {
        JobSaveCustomer jobSaveCustomer = new JobSaveCustomer();
        // An empty result means the customer passed the check. Otherwise it is the text to show
        // the user.
        String errorMessage = jobSaveCustomer.onSaveCustomerClick(presenter.context, val$customer, "");
        if (TextUtils.isEmpty(errorMessage)) {
            List jobList = jobSaveCustomer.getJobList();
            if (jobList.size() > 0) {
                // The batch is sent with the lookup's channel and the application's uid.
                presenter.dbService.saveBatchAsync(jobList, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid());
                SharedCustomerBaseModel shared = jobSaveCustomer.getmCustomer();
                return shared;
            }
        } else {
            presenter.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, errorMessage);
        }
        return null;
    }
}
