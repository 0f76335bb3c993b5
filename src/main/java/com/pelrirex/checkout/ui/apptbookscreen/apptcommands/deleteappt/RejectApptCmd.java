/*
 * A command that holds an appointment id, a user info model and a ConfirmApptPresenter, and on
 * execute passes them to DeleteAppt.rejectAppointmentById; the fields are public and mutable, so
 * their values at execute time are the ones sent.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.deleteappt;

import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.ui.ICommand;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.confirmappt.ConfirmApptPresenter;

public class RejectApptCmd implements ICommand {
    public final DeleteAppt deleteAppt;

    public String appointmentId;
    public UserInfoBaseModel defaultApptDto;
    public ConfirmApptPresenter confirmApptPresenter;

    public RejectApptCmd(DeleteAppt deleteAppt, String appointmentId
            , UserInfoBaseModel defaultApptDto
            , ConfirmApptPresenter confirmApptPresenter) {
        this.deleteAppt = deleteAppt;
        this.appointmentId = appointmentId;
        this.confirmApptPresenter = confirmApptPresenter;
        this.defaultApptDto = defaultApptDto;
    }

    @Override
    public void execute() {
        // The arguments go in the order user model, id, presenter, which differs from the
        // constructor's order.
        deleteAppt.rejectAppointmentById(defaultApptDto, appointmentId, confirmApptPresenter);
    }
}
