/*
 * Resets one of today's appointment services chosen by id. execute passes the stored fields to
 * resetAppointment, which filters today's list and checks the first match against ApptStatus's
 * reset rule. If the rule allows it, the method runs ResettingApptTask, and
 * ResettingApptResponseTask handles the result.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.ApptStatus;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.ui.ICommand;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.List;

public class ResetApptCmd implements ICommand {

    /**
     * apptStatus is final; the list and the id stay public and can be replaced before execute
     * runs.
     */
    public final ApptStatus apptStatus;
    public List<AppointmentServiceModel> todayAppointmentServices;
    public String appointmentServiceId;

    public ResetApptCmd(ApptStatus apptStatus,
                        List<AppointmentServiceModel> todayAppointmentServices,
                        String appointmentServiceId) {

        this.apptStatus = apptStatus;
        this.todayAppointmentServices = todayAppointmentServices;
        this.appointmentServiceId = appointmentServiceId;
    }

    @Override
    public void execute() {
        resetAppointment(this.apptStatus, this.todayAppointmentServices, this.appointmentServiceId);
    }

    private void resetAppointment(final ApptStatus apptStatus,
                                  final List<AppointmentServiceModel> todayAppointmentServices,
                                  final String appointmentServiceId) {

        // The method has no try/catch, so this exception and any thrown by the filter, the rule
        // check or the task setup propagate out of execute.
        if (apptStatus == null)
            throw new NullPointerException("apptStatus must not be null.");

        if (!TextUtils.isEmpty(appointmentServiceId)) {
            List<AppointmentServiceModel> appointmentServiceModelList = RetroStream.getStream(todayAppointmentServices)
                    .filter(item -> ApptStatus.isServiceIdEqual(appointmentServiceId, item))
                    .collect(Collectors.toList());
            // The rule is checked on the first match only, but the task receives the whole matched
            // list. No match or a refused rule ends silently.
            if (appointmentServiceModelList.size() > 0) {
                if (apptStatus.ruleBl.isAllowResetAppointment(apptStatus.context, appointmentServiceModelList.get(0))) {
                    TinyTask.perform(apptStatus.new ResettingApptTask(appointmentServiceModelList))
                            .whenDone(apptStatus.new ResettingApptResponseTask())
                            .go();

                }
            }
        } else {
            //apptServiceId is null or empty
            apptStatus.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, apptStatus.context.getString(R.string.t27));
        }
    }
}
