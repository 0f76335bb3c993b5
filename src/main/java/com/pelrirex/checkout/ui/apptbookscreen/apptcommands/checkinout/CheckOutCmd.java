/*
 * Checks out the appointment that owns a chosen service line. It looks for the service id among
 * today's services and takes the appointment id of the first match. When the rule check on that
 * match allows a reset, it starts the check-out task in the background and passes the done
 * callback. When no service id was given, it shows message t36 instead.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.checkinout;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.ui.ICommand;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.List;

public class CheckOutCmd implements ICommand {
    public final CheckInOutAppt checkInOutAppt;
    /**
     * The services searched for the chosen id. The first entry that matches supplies both the
     * appointment id and the model that is handed to the rule check.
     */
    public List<AppointmentServiceModel> todayAppointmentServices;
    public String appointmentServiceId;

    public CheckOutCmd(CheckInOutAppt checkInOutAppt,
                       List<AppointmentServiceModel> todayAppointmentServices,
                       String appointmentServiceId) {
        this.checkInOutAppt = checkInOutAppt;
        this.todayAppointmentServices = todayAppointmentServices;
        this.appointmentServiceId = appointmentServiceId;
    }

    @Override
    public void execute() {
        // TextUtils.isEmpty treats both null and "" as missing, so either one takes the t36
        // branch.
        if (!TextUtils.isEmpty(this.appointmentServiceId)) {
            final List<AppointmentServiceModel> matchingList = RetroStream.getStream(this.todayAppointmentServices)
                    .filter(x -> CheckInOutAppt.isSameAppointmentService(this.appointmentServiceId, x))
                    .collect(Collectors.toList());
            // When no service matches, or when the rule check below returns false, execute
            // finishes without starting a task or showing a message.
            if (matchingList.size() > 0) {
                String appointmentId = matchingList.get(0).getAppointmentId();
                if (this.checkInOutAppt.ruleBl.isAllowResetAppointment(this.checkInOutAppt.context, matchingList.get(0))) {
                    // The task gets only the appointment id, not the service id. Every service
                    // line of that appointment is therefore covered by the same check-out.
                    TinyTask.perform(new CheckInOutApptCheckOutTask(this.checkInOutAppt, appointmentId))
                            .whenDone(new CheckInOutApptCheckOutDoneCallback(this.checkInOutAppt)).go();
                }
            }
        } else {
            this.checkInOutAppt.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null,
                    this.checkInOutAppt.context.getString(R.string.t36));
        }
    }
}
