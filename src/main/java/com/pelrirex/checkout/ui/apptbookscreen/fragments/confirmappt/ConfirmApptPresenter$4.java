package com.pelrirex.checkout.ui.apptbookscreen.fragments.confirmappt;

import com.pelrirex.checkout.model.dto.ConfirmApptDto;
import com.pelrirex.checkout.ui.dialog.BsMessage;

import java.util.List;

/**
 * Dialog callback holding the presenter and the selected rows; OK deletes the first selected
 * unconfirmed appointment.
 */
public class ConfirmApptPresenter$4 implements BsMessage.IBsMessageCallback {
    public final ConfirmApptPresenter presenter;
    public final List selectedDtos;

    public ConfirmApptPresenter$4(ConfirmApptPresenter confirmApptPresenter, List list) {
        this.presenter = confirmApptPresenter;
        this.selectedDtos = list;
    }

    @Override
    public void onOkClicked() {
        // Uses the list captured when the dialog was built, so later changes to selection do not
        // affect which appointment is deleted.
        this.presenter.apptBookScreenPresenter.deleteUnConfirmOnlineAppt(((ConfirmApptDto) this.selectedDtos.get(0)).getAppointmentId());
    }

    @Override
    public void onCancelClicked() {
    }
}
