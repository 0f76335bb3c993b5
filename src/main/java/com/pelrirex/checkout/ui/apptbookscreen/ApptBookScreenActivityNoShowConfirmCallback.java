/*
 * Dialog callback matching the cancel confirmation except for the status. On OK it builds a
 * CancelNoShowApptCmd with NO_SHOW from the activity's presenter and current selection, then
 * passes it to Invoker.run. Dismissal does nothing.
 */
package com.pelrirex.checkout.ui.apptbookscreen;

import com.pelrirex.checkout.model.AppointmentStatus;
import com.pelrirex.checkout.ui.Invoker;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.ApptStatus.ApptStatus;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.ApptStatus.CancelNoShowApptCmd;
import com.pelrirex.checkout.ui.dialog.BsMessage;

public class ApptBookScreenActivityNoShowConfirmCallback implements BsMessage.IBsMessageCallback {
    public final ApptBookScreenActivity activity;

    public ApptBookScreenActivityNoShowConfirmCallback(ApptBookScreenActivity activity) {
        this.activity = activity;
    }

    // Marks the selected appointment service as a no-show once the user confirms.
    @Override
    public void onOkClicked() {
        ApptBookScreenPresenter presenter = this.activity.getPresenter();
        // Taken at click time, so the no-show applies to the service selected when the dialog is
        // confirmed, not when it was shown.
        String selectedAppointmentServiceId = this.activity.mSelectedAppointmentServiceId;
        AppointmentStatus status = AppointmentStatus.NO_SHOW;
        // A new receiver is built per click from the presenter's view, the presenter and its
        // context.
        ApptStatus apptStatus = new ApptStatus(presenter.view, presenter, presenter.context);
        Invoker.run(new CancelNoShowApptCmd(apptStatus, selectedAppointmentServiceId, status, presenter.defaultApptDto));
    }

    /**
     * Dismissal runs no command, leaving the appointment status as it was.
     */
    @Override
    public void onCancelClicked() {
    }
}
