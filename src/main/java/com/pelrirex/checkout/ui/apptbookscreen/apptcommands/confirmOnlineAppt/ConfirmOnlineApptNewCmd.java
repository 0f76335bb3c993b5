/*
 * Packages a confirm request as a command: the constructor captures the ConfirmOnlineAppt handler,
 * an appointment user model and the selected appointment id, and execute later passes those two
 * values unchanged to confirmOnlineAppt.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.confirmOnlineAppt;

import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.ui.ICommand;

public class ConfirmOnlineApptNewCmd implements ICommand {
    public UserInfoBaseModel defaultApptDto;
    public String selectedAppointmentId;
    public final ConfirmOnlineAppt confirmOnlineAppt;

    public ConfirmOnlineApptNewCmd(ConfirmOnlineAppt confirmOnlineAppt, UserInfoBaseModel defaultApptDto, String selectedAppointmentId) {
        this.confirmOnlineAppt = confirmOnlineAppt;
        this.defaultApptDto = defaultApptDto;
        this.selectedAppointmentId = selectedAppointmentId;
    }

    @Override
    public void execute() {
        // Only the handler is final, so a caller may reassign the model or the id after
        // construction; execute reads whatever the fields hold at call time.
        this.confirmOnlineAppt.confirmOnlineAppt(this.defaultApptDto, this.selectedAppointmentId);
    }
}
