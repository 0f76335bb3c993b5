/*
 * Wraps one kit edit as an ICommand. The name and appointment are captured when the command is
 * built and passed to AddApptMiscNew.addKit only when execute runs, so rows are picked from the
 * selection at that moment.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.addapptmiscnew;

import com.pelrirex.checkout.model.dto.AppointmentWrapper;
import com.pelrirex.checkout.ui.ICommand;

public class AddKitNewCmd implements ICommand {
    public final AddApptMiscNew addApptMiscNew;
    public String kitName;
    public AppointmentWrapper appointmentWrapper;

    public AddKitNewCmd(final AddApptMiscNew addApptMiscNew, String kitName, final AppointmentWrapper appointmentWrapper) {
        this.addApptMiscNew = addApptMiscNew;
        this.kitName = kitName;
        this.appointmentWrapper = appointmentWrapper;
    }

    @Override
    public void execute() {
        addApptMiscNew.addKit(kitName, appointmentWrapper);
    }
}
