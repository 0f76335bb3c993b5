/*
 * A command that asks the user to confirm deleting an appointment by id, using the t41 message.
 * The delete runs only when DeleteApptConfirmCallback's OK handler is triggered. That callback
 * passes isFOH false and currentDate, so a successful delete reloads the unassigned appointments
 * for that date rather than the main list.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.deleteappt;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.ui.ICommand;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.Date;

public class DeleteApptByIdCmd implements ICommand {
    public final DeleteAppt deleteAppt;
    public Date currentDate;
    public String appointmentId;
    public UserInfoBaseModel defaultApptDto;

    public DeleteApptByIdCmd(DeleteAppt deleteAppt, UserInfoBaseModel defaultApptDto, String appointmentId, Date currentDate) {
        this.deleteAppt = deleteAppt;
        this.appointmentId = appointmentId;
        this.currentDate = currentDate;
        this.defaultApptDto = defaultApptDto;
    }

    @Override
    public void execute() {
        // Snapshots the fields into locals, so later changes to this command's public fields do
        // not affect the callback built below.
        DeleteAppt deleteAppt = this.deleteAppt;
        UserInfoBaseModel defaultApptDto = this.defaultApptDto;
        String appointmentId = this.appointmentId;
        Date currentDate = this.currentDate;
        deleteAppt.view.showMessageWithCallback(UiUtilities.DialogTitleType.MESSAGE, deleteAppt.context.getString(R.string.t41), true, true, new DeleteApptConfirmCallback(deleteAppt, defaultApptDto, appointmentId, currentDate));
    }
}
