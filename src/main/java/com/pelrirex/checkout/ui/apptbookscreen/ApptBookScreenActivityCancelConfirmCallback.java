/*
 * Dialog callback that, on confirmation, builds a CancelNoShowApptCmd from the activity's
 * presenter and current selection with the CANCEL status, then passes it to Invoker.run.
 * Dismissing the dialog does nothing.
 */
package com.pelrirex.checkout.ui.apptbookscreen;

import com.pelrirex.checkout.model.AppointmentStatus;
import com.pelrirex.checkout.ui.Invoker;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.ApptStatus.ApptStatus;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.ApptStatus.CancelNoShowApptCmd;
import com.pelrirex.checkout.ui.dialog.BsMessage;

public class ApptBookScreenActivityCancelConfirmCallback implements BsMessage.IBsMessageCallback {
    public final ApptBookScreenActivity activity;

    public ApptBookScreenActivityCancelConfirmCallback(ApptBookScreenActivity activity) {
        this.activity = activity;
    }

    // Marks the selected appointment service as cancelled once the user confirms.
    @Override
    public void onOkClicked() {
        ApptBookScreenPresenter presenter = this.activity.getPresenter();
        // Read on click rather than in the constructor, so the command targets whichever service
        // is selected when the user confirms.
        String selectedAppointmentServiceId = this.activity.mSelectedAppointmentServiceId;
        AppointmentStatus status = AppointmentStatus.CANCEL;
        // Built anew on each click from the presenter's view, the presenter itself and its
        // context.
        ApptStatus apptStatus = new ApptStatus(presenter.view, presenter, presenter.context);
        Invoker.run(new CancelNoShowApptCmd(apptStatus, selectedAppointmentServiceId, status, presenter.defaultApptDto));
    }

    /**
     * Dismissal runs no command, so the appointment is left unchanged.
     */
    @Override
    public void onCancelClicked() {
    }
}
