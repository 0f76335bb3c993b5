/*
 * Starts a password-gated force unlock for one appointment service. execute finds the service's
 * position in the day's list, takes its appointment id, and opens a password keypad. The keypad's
 * ForceUnlockApptCallback then performs the permission check and the unlock.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.regularappt;

import com.annimon.stream.IntStream;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.KeyPadType;
import com.pelrirex.checkout.ui.ICommand;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.List;

public class UnlockApptCmd implements ICommand {
    public final RegularAppt regularAppt;
    public List<AppointmentServiceModel> todayAppointmentServices;
    public String appointmentServiceId;

    public UnlockApptCmd(RegularAppt regularAppt, List<AppointmentServiceModel> todayAppointmentServices, String appointmentServiceId) {
        this.regularAppt = regularAppt;
        this.todayAppointmentServices = todayAppointmentServices;
        this.appointmentServiceId = appointmentServiceId;
    }

    @Override
    public void execute() {
        try {
            // Scans indexes 0 to size-1 and keeps the first whose service id equals
            // appointmentServiceId, or -1 if none does; for example, ids [a, b, b] with id b give
            // position 1.
            int position = IntStream.range(0, todayAppointmentServices.size()).
                    filter(t -> RegularAppt.isServiceIdAt(todayAppointmentServices, appointmentServiceId, t)).findFirst().orElse(-1);
            // An id that is not in the list shows no keypad and no message.
            if (position != -1) {
                String appointmentId = todayAppointmentServices.get(position).getAppointmentId();
                this.regularAppt.view.showKeypad(KeyPadType.PASSWORD, 0D, "Password", true, new ForceUnlockApptCallback(regularAppt, appointmentId));
            }
        } catch (Exception ex) {
            this.regularAppt.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }
}
