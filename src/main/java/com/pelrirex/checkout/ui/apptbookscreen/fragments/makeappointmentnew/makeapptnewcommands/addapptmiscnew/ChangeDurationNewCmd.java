/*
 * Opens an integer keypad titled Duration. On OK, it applies the typed value through
 * AppointmentBl.changeDuration to the selected rows, or to the row at position when none is
 * selected. Cancel does nothing. Any error, including unparsable input, is shown in the error
 * dialog.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.addapptmiscnew;

import com.pelrirex.checkout.model.KeyPadType;
import com.pelrirex.checkout.model.dto.AppointmentWrapper;
import com.pelrirex.checkout.ui.ICommand;
import com.pelrirex.checkout.ui.dialog.DialogKeyPad;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.List;

public class ChangeDurationNewCmd implements ICommand {
    public final AddApptMiscNew addApptMiscNew;
    /**
     * Row to fall back on when nothing is selected; -1 means no row, so an empty list is passed
     * on.
     */
    public int position;
    public AppointmentWrapper appointmentWrapper;

    public ChangeDurationNewCmd(final AddApptMiscNew addApptMiscNew, int position, final AppointmentWrapper appointmentWrapper) {
        this.addApptMiscNew = addApptMiscNew;
        this.position = position;
        this.appointmentWrapper = appointmentWrapper;
    }

    @Override
    public void execute() {

        new DialogKeyPad(addApptMiscNew.context, new DialogKeyPad.IDialogKeyPadCallback() {
            @Override
            public void onCancelClicked() {
            }

            @Override
            public void onOkClicked(String value) {
                try {
                    int duration = Integer.parseInt(value);
                    // A zero duration is refused with a message, and the rows are left unchanged.
                    if(duration == 0)
                        addApptMiscNew.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null,
                                "Duration cannot be ZERO");
                    else {
                        List<Integer> selectedItemsIndexesList =
                                addApptMiscNew.appointmentBl.getSelectedApptItemIndexes2(appointmentWrapper.getAppointmentServiceModels());
                        // Unlike AddApptMiscNew, the fallback is the tapped row, not the last one.
                        // With rows 0 to 3, none selected and position 1, only row 1 changes.
                        if (selectedItemsIndexesList.size() == 0 && position != -1)
                            selectedItemsIndexesList.add(position);

                        addApptMiscNew.appointmentBl.changeDuration(appointmentWrapper,
                                selectedItemsIndexesList, duration);
                        addApptMiscNew.makeAppointment.refreshList();
                    }

                } catch (Exception ex) {
                    addApptMiscNew.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
                }
            }
        }).showDialog(KeyPadType.INTEGER, 0.0, "Duration", false);
    }
}
