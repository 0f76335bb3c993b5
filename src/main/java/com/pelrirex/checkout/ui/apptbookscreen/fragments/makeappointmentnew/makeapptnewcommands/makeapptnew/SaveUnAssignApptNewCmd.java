/*
 * Command that carries the new-appointment flag, the appointment wrapper and the booking user
 * record. On execute it forwards them to MakeApptNew.saveWithUnassignHolder. Unlike SaveApptNewCmd
 * it holds no appointment type and calls a different save method.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.makeapptnew;

import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.model.dto.AppointmentWrapper;
import com.pelrirex.checkout.ui.ICommand;

public class SaveUnAssignApptNewCmd implements ICommand {

    public final MakeApptNew makeApptNew;
    public boolean isNewAppt;
    public AppointmentWrapper appointmentWrapper;
    public UserInfoBaseModel bookByUserRec;

    public SaveUnAssignApptNewCmd(MakeApptNew makeApptNew,
                                  boolean isNewAppt,
                                  AppointmentWrapper appointmentWrapper,
                                  UserInfoBaseModel bookByUserRec) {
        this.makeApptNew = makeApptNew;
        this.isNewAppt = isNewAppt;
        this.appointmentWrapper = appointmentWrapper;
        this.bookByUserRec = bookByUserRec;
    }

    @Override
    public void execute() {
        // Arguments go through unchanged, and any exception from saveWithUnassignHolder reaches
        // the caller of execute.
        makeApptNew.saveWithUnassignHolder(this.isNewAppt, this.appointmentWrapper, this.bookByUserRec);
    }
}
