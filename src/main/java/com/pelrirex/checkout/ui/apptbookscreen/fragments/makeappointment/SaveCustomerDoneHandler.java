/*
 * Handles the end of the save started by onSaveNewCustomer. On success it makes the saved customer
 * the parent's selected customer, reactivates customer search, closes the detail form, and reloads
 * no-show counts and kits. On failure it shows the error with its stack trace. A null result,
 * which SaveCustomerTask returns when validation fails or no jobs were built, changes nothing.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointment;

import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.util.UiUtilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.List;

//Get Selected Customer Info
public class SaveCustomerDoneHandler implements IDoThis<SharedCustomerBaseModel> {
    public final MakeAppointmentPresenter presenter;
    public final SharedCustomerBaseModel val$customer;

    public SaveCustomerDoneHandler(MakeAppointmentPresenter presenter, SharedCustomerBaseModel sharedcustomerbasemodel) {
        this.presenter = presenter;
        val$customer = sharedcustomerbasemodel;
    }

    @Override
    public GifDialog getDialog() {
        return AsyncDialog.createDialog(presenter.context, "Processing");
    }

    @Override
    public void onFail(Exception exception) {
        presenter.view.showMessage(UiUtilities.DialogTitleType.ERROR, exception.getStackTrace(), exception.getMessage());
    }

    @Override
    public void onSuccess(final SharedCustomerBaseModel selectedCustomer) {
        if (selectedCustomer != null) {
            presenter.apptBookScreenPresenter.setSelectedCustomerData(selectedCustomer);
            presenter.setCustomerSearchActive(true);
            presenter.view.closeCurrentChildFragment();
            // The no-show and kit lookups go by val$customer, the customer handed in when the save
            // began.
            MakeAppointmentPresenter.fetchNoShowCancels(presenter, val$customer.getId());
            List list = MakeAppointmentPresenter.fetchCustomerKit(presenter, val$customer);
            presenter.view.loadKitFormula(list);
        }
    }

}
