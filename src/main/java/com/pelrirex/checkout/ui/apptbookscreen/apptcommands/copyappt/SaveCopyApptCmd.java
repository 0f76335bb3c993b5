/*
 * A command that holds the arguments for copying an appointment and, when executed, passes them
 * unchanged to CopyAppt.copyAppointment. Only copyAppt is final, so the other fields can still be
 * reassigned, and execute uses whatever values they hold at that moment.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.copyappt;

import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.model.dto.AppointmentWrapper;
import com.pelrirex.checkout.ui.ICommand;

import java.util.Date;

public class SaveCopyApptCmd implements ICommand {
    public final CopyAppt copyAppt;
    public AppointmentWrapper appointmentWrapper;
    public Date apptTime;
    public String userId;
    public UserInfoBaseModel bookByUserRec;

    public SaveCopyApptCmd(CopyAppt copyAppt, AppointmentWrapper appointmentWrapper, Date apptTime, String userId, UserInfoBaseModel bookByUserRec) {
        this.copyAppt = copyAppt;
        this.appointmentWrapper = appointmentWrapper;
        this.apptTime = apptTime;
        this.userId = userId;
        this.bookByUserRec = bookByUserRec;
    }

    @Override
    public void execute() {
        copyAppt.copyAppointment(appointmentWrapper, apptTime, userId, bookByUserRec);
    }
}
