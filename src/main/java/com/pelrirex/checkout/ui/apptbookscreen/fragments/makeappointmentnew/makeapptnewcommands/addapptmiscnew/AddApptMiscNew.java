/*
 * Applies kit and note edits to the service rows of an appointment being built. It also holds the
 * view, host screen, context and business layer that the sibling command classes in this package
 * reach into. Each edit works out which rows to touch through getAvailableIndex and hands those
 * rows to AppointmentBl. It then refreshes the host list and closes the keyboard.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.addapptmiscnew;

import android.content.Context;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.model.dto.AppointmentWrapper;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.IMakeAppointment;
import com.pelrirex.checkout.ui.helpers.PFTiView;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddApptMiscNew {

    /**
     * Field injection fills this only during the constructor's inject call, so it is null until
     * construction finishes.
     */
    @Inject
    public AppointmentBl appointmentBl;

    public IMakeAppointment makeAppointment;

    public PFTiView view;

    /**
     * ChangeDurationNewCmd reads this to open its keypad dialog.
     */
    public Context context;

    public AddApptMiscNew(PFTiView view, IMakeAppointment makeAppointment, Context context) {
        this.view = view;
        this.makeAppointment = makeAppointment;
        this.context = context;

        POSApplication.ServicesComponent.inject(this);
    }

    /**
     * Returns the selected row indexes, or the last row when none is selected. For three rows with
     * none selected it yields [2], and for no rows it yields an empty list. If the business call
     * throws, the error dialog is shown and an empty list comes back, so callers skip their edit.
     */
    private List<Integer> getAvailableIndex(AppointmentWrapper appointmentWrapper) {
        List<Integer> selectedApptItemIndexes = new ArrayList<>();
        try {
            selectedApptItemIndexes = appointmentBl.getSelectedApptItemIndexes2(appointmentWrapper.getAppointmentServiceModels());

            // when nothing is selected, add/remove operation will be performed on last item only
            if(selectedApptItemIndexes.size() == 0 && appointmentWrapper.getAppointmentServiceModels().size() > 0)
                selectedApptItemIndexes.add(appointmentWrapper.getAppointmentServiceModels().size() - 1);
        } catch (Exception ex) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }

        return selectedApptItemIndexes;
    }

    public void addKit(String kitName, AppointmentWrapper appointmentWrapper) {

        try {
            // The kit name passes through Utilities.removePipes before it reaches the rows.
            String name = Utilities.removePipes(kitName);

            List<Integer> availableIndexes = getAvailableIndex(appointmentWrapper);
            // With no rows there is nothing to change, so the list is not refreshed and the
            // keyboard stays open.
            if(availableIndexes.size() > 0) {

                appointmentBl.addRemoveKit(appointmentWrapper.getAppointmentServiceModels(),
                        availableIndexes, name);
                makeAppointment.refreshList();
                makeAppointment.closeKeyboard();
            }
        } catch (Exception ex) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    public void addNotes(String note, AppointmentWrapper appointmentWrapper) {
        try {
            List<Integer> selectedItemsIndexesList =
                    getAvailableIndex(appointmentWrapper);

            if(selectedItemsIndexesList.size() > 0) {
                appointmentBl.addRemoveNotes(appointmentWrapper.getAppointmentServiceModels(),
                        selectedItemsIndexesList, note);
                makeAppointment.refreshList();
                makeAppointment.closeKeyboard();
            }
        } catch (Exception ex) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }
}
