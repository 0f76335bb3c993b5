/*
 * Confirms one of today's appointment services by id when the command runs. execute hands the
 * stored fields to confirmAppointment, which finds the service in today's list and asks
 * ApptStatus's rule object whether confirmation is allowed. If it is, the method starts one of two
 * ApptStatus inner tasks. SMS and EMAIL confirmations use SendingConfirmApptTask and need the
 * internet flag on; every other status uses UpdatingLocalConfirmApptTask. Messages and errors are
 * shown through ApptStatus's view.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.ApptStatus;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.model.AppointmentConfirmStatus;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.ui.ICommand;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.List;

public class ConfirmApptCmd implements ICommand {

    /**
     * Only apptStatus is final; execute reads the other public fields at call time, so values
     * assigned after construction are the ones used.
     */
    public final ApptStatus apptStatus;
    public List<AppointmentServiceModel> todayAppointmentServices;
    public String appointmentServiceId;
    public AppointmentConfirmStatus appointmentConfirmStatus;

    public ConfirmApptCmd(ApptStatus apptStatus,
                          List<AppointmentServiceModel> todayAppointmentServices,
                          String appointmentServiceId,
                          AppointmentConfirmStatus appointmentConfirmStatus) {

        this.apptStatus = apptStatus;
        this.todayAppointmentServices = todayAppointmentServices;
        this.appointmentServiceId = appointmentServiceId;
        this.appointmentConfirmStatus = appointmentConfirmStatus;
    }

    @Override
    public void execute() {

        confirmAppointment(this.apptStatus,
                this.todayAppointmentServices,
                this.appointmentServiceId,
                this.appointmentConfirmStatus);
    }

    private void confirmAppointment(final ApptStatus apptStatus,
                                    final List<AppointmentServiceModel> todayAppointmentServices,
                                    final String appointmentServiceId,
                                    final AppointmentConfirmStatus appointmentConfirmStatus) {

        // This check sits outside the try, so a null apptStatus throws to the caller instead of
        // reaching the error dialog, which itself needs apptStatus.view.
        if (apptStatus == null)
            throw new NullPointerException("apptStatus must not be null.");

        try {

            // A null or empty id shows the t23 message and nothing else runs.
            if (!TextUtils.isEmpty(appointmentServiceId)) {

                List<AppointmentServiceModel> appointmentServiceModelList = RetroStream.getStream(todayAppointmentServices)
                        .filter(item -> ApptStatus.isServiceIdMatch(appointmentServiceId, item))
                        .collect(Collectors.toList());

                // Only the first matching service is used, both for the appointment id and for the
                // rule check. With no match the method ends without any message, and a refused
                // rule check is silent too.
                if (appointmentServiceModelList.size() > 0) {
                    String appointmentId = appointmentServiceModelList.get(0).getAppointmentId();

                    if (apptStatus.ruleBl.isAllowConfirmAppointment(apptStatus.context,
                            appointmentServiceModelList.get(0),
                            appointmentConfirmStatus)) {

                        // A null appointmentConfirmStatus that passes the rule check throws here
                        // and is shown by the catch below as an error dialog. Any status other
                        // than SMS or EMAIL takes the local-update task in the else branch.
                        if (appointmentConfirmStatus.equals(AppointmentConfirmStatus.SMS) ||
                                appointmentConfirmStatus.equals(AppointmentConfirmStatus.EMAIL)) {
                            // Without internet the send task is not started and the t22 message is
                            // shown instead.
                            if (POSApplication.POSApp.getIsInternetOn()) {

                                TinyTask.perform(apptStatus.new SendingConfirmApptTask(appointmentId, appointmentConfirmStatus))
                                        .whenDone(apptStatus.new SendingConfirmApptResponseTask())
                                        .go();
                            } else {
                                //no internet
                                apptStatus.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, apptStatus.context.getString(R.string.t22));
                            }

                        } else {
                            //not sms or email option
                            TinyTask.perform(apptStatus.new UpdatingLocalConfirmApptTask(appointmentId, appointmentConfirmStatus))
                                    .whenDone(apptStatus.new UpdatingLocalConfirmApptResponseTask())
                                    .go();
                        }
                    }
                }
            } else {
                apptStatus.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, apptStatus.context.getString(R.string.t23));
            }
        } catch (Exception e) {
            // Any exception from the lookup, the rule check or the task setup becomes an ERROR
            // dialog with its stack trace and message.
            apptStatus.view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
        }
    }
}
