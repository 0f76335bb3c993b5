/*
 * Handles the answer to the delete confirmation. On OK, a background task looks the customer up in
 * the shared lookup, marks it inactive and deleted, converts it to a DTO and saves it through the
 * presenter's repository. The done callback then drops the customer from the presenter's list and
 * view and clears the detail panel. Cancel does nothing.
 */
package com.pelrirex.checkout.ui.customerscreen;

import com.annimon.stream.IntStream;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.model.SharedCustomerDtoBaseModel;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.ui.dialog.BsMessage;
import com.pelrirex.checkout.util.UiUtilities;
import com.rakezbohara.gifdialog.GifDialog;

public class DeleteCustomerMessageCallback implements BsMessage.IBsMessageCallback {
    private final CustomerPresenter presenter;
    private final String customerId;

    public DeleteCustomerMessageCallback(CustomerPresenter presenter, String customerId) {
        this.presenter = presenter;
        this.customerId = customerId;
    }

    @Override
    public void onOkClicked() {
        TinyTask.perform(new IReturnResult<Boolean>() {
            @Override
            public Boolean execute() throws Exception {
                final SharedCustomerBaseModel model = POSApplication.lookupWrapper.getLookUpCustomerDto()
                        .getCustomerInfo(customerId);
                // An id not found in the lookup skips the save, but the task still returns true.
                if (model != null) {
                    model.setIsActive(false);
                    model.setDeleted(true);
                    SharedCustomerDtoBaseModel entity = presenter.dtoMakerBl.makeCustomerString(model);
                    presenter.customerDtoRepository.save(entity, entity.getChannels(), POSApplication.POSApp.getUid());
                }
                return true;
            }
        }).whenDone(new IDoThis<Boolean>() {
            @Override
            public GifDialog getDialog() {
                return AsyncDialog.createDialog(presenter.context);
            }

            @Override
            public void onFail(Exception e) {
                // An exception from the lookup, the conversion or the save lands here, so the list
                // and the detail panel stay unchanged.
                presenter.view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
            }

            @Override
            public void onSuccess(Boolean isSuccess) {
                if (isSuccess) {
                    // Finds the first position whose id equals customerId. For ids A, B, C and
                    // customerId B the index is 1, and only B is removed. If nothing matches the
                    // result is -1, and the list is left as it is.
                    int index = IntStream.range(0, presenter.customerBaseModels.size())
                            .filter(i -> presenter.customerBaseModels.get(i).getId().equals(customerId))
                            .findFirst()
                            .orElse(-1);
                    if (index != -1) {
                        presenter.customerBaseModels.remove(index);
                    }
                    // The view and the detail panel are updated even when no list entry matched.
                    presenter.view.removeCustomer(customerId);
                    presenter.customerDetailPresenter.clearScreen();
                }
            }
        }).go();
    }

    @Override
    public void onCancelClicked() {

    }
}
