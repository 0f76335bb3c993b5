/*
 * Command that bundles whether the appointment is new, its type, the appointment wrapper and the
 * booking user record. On execute it hands them to MakeApptNew.saveWithConflictCheck in a single
 * call. Apart from the final target, every field is public and mutable, so the values present when
 * execute runs are the ones saved.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.makeapptnew;

import com.pelrirex.checkout.model.AppointmentType;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.model.dto.AppointmentWrapper;
import com.pelrirex.checkout.ui.ICommand;

public class SaveApptNewCmd implements ICommand {

    public final MakeApptNew makeApptNew;
    public boolean isNewAppt;
    public AppointmentType appointmentType;
    public AppointmentWrapper appointmentWrapper;
    public UserInfoBaseModel bookByUserRec;

    public SaveApptNewCmd(MakeApptNew makeApptNew,
                          boolean isNewAppt,
                          AppointmentType appointmentType,
                          AppointmentWrapper appointmentWrapper,
                          UserInfoBaseModel bookByUserRec) {
        this.makeApptNew = makeApptNew;
        this.isNewAppt = isNewAppt;
        this.appointmentType = appointmentType;
        this.appointmentWrapper = appointmentWrapper;
        this.bookByUserRec = bookByUserRec;
    }

    @Override
    public void execute() {
        // isNewAppt is passed straight through, so any choice between creating and updating is
        // made inside saveWithConflictCheck.
        makeApptNew.saveWithConflictCheck(this.isNewAppt, this.appointmentType, this.appointmentWrapper, this.bookByUserRec);
    }
}
