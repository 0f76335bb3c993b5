/*
 * Wraps one note edit as an ICommand. The text and appointment are captured when the command is
 * built and passed to AddApptMiscNew.addNotes only when execute runs, so rows are picked from the
 * selection at that moment.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.addapptmiscnew;

import com.pelrirex.checkout.model.dto.AppointmentWrapper;
import com.pelrirex.checkout.ui.ICommand;

public class AddNotesNewCmd implements ICommand {
    public final AddApptMiscNew addApptMiscNew;
    public String notes;
    public AppointmentWrapper appointmentWrapper;

    public AddNotesNewCmd(final AddApptMiscNew addApptMiscNew, String notes, final AppointmentWrapper appointmentWrapper) {
        this.addApptMiscNew = addApptMiscNew;
        this.notes = notes;
        this.appointmentWrapper = appointmentWrapper;
    }

    @Override
    public void execute() {
        addApptMiscNew.addNotes(notes, appointmentWrapper);
    }
}
