/*
 * Removes the selected rows, or the row at position when none is selected, from the appointment.
 * For a non-group appointment, it then has AppointmentBl reset each remaining row's time. The host
 * list is refreshed and the current child fragment closed, and errors go to the error dialog.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.addapptmiscnew;

import com.pelrirex.checkout.model.dto.AppointmentWrapper;
import com.pelrirex.checkout.ui.ICommand;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.List;

public class RemoveItemNewCmd implements ICommand {
    public final AddApptMiscNew addApptMiscNew;
    public int position;
    public AppointmentWrapper appointmentWrapper;

    public RemoveItemNewCmd(final AddApptMiscNew addApptMiscNew, int position, final AppointmentWrapper appointmentWrapper) {
        this.addApptMiscNew = addApptMiscNew;
        this.position = position;
        this.appointmentWrapper = appointmentWrapper;
    }

    @Override
    public void execute() {
        try {
            List<Integer> selectedItemsIndexesList =
                    addApptMiscNew.appointmentBl.getSelectedApptItemIndexes2(appointmentWrapper.getAppointmentServiceModels());
            if(selectedItemsIndexesList.size() == 0 && position != -1)
                selectedItemsIndexesList.add(position);

            addApptMiscNew.appointmentBl.removeAppItem(appointmentWrapper, selectedItemsIndexesList);

            // Group appointments keep their rows' times and only other appointments are re-timed;
            // this runs after removal, so it sees only the remaining rows.
            if(!appointmentWrapper.getAppointmentInfoDto().getIsGroupAppt()) {
                addApptMiscNew.appointmentBl.resetApptTimeForEachItem(appointmentWrapper);
            }
            // The refresh comes after the reset, so the list shows the new times.
            addApptMiscNew.makeAppointment.refreshList();
            addApptMiscNew.makeAppointment.closeCurrentChildFragment();
        } catch (Exception ex) {
            addApptMiscNew.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }

    }
}
