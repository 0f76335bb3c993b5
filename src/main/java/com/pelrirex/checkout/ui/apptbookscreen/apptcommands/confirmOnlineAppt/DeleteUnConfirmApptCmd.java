/*
 * Wraps a delete request for an appointment as a command: the constructor stores the
 * ConfirmOnlineAppt handler, the appointment user model, the selected appointment id and a
 * ConfirmApptPresenter. execute forwards the model, the id and the presenter to
 * deleteAppointmentChecked.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.confirmOnlineAppt;

import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.ui.ICommand;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.confirmappt.ConfirmApptPresenter;

public class DeleteUnConfirmApptCmd implements ICommand {

    public final ConfirmOnlineAppt confirmOnlineAppt;
    public UserInfoBaseModel defaultApptDto;
    public String selectedAppointmentId;
    public ConfirmApptPresenter confirmApptPresenter;

    public DeleteUnConfirmApptCmd(ConfirmOnlineAppt confirmOnlineAppt, UserInfoBaseModel defaultApptDto, String selectedAppointmentId, ConfirmApptPresenter confirmApptPresenter) {
        this.confirmOnlineAppt = confirmOnlineAppt;
        this.defaultApptDto = defaultApptDto;
        this.selectedAppointmentId = selectedAppointmentId;
        this.confirmApptPresenter = confirmApptPresenter;

    }

    @Override
    public void execute() {
        // The non-final fields are read at execute time, so any change made to them after
        // construction is what gets passed on.
        confirmOnlineAppt.deleteAppointmentChecked(this.defaultApptDto, this.selectedAppointmentId, this.confirmApptPresenter);
    }
}
