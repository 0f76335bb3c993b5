/*
 * Cancels, or marks as a no-show, the appointment that holds the given service id. It finds that
 * service in the lookup and asks RuleBl whether the change is allowed. If so, it runs
 * ApptStatusCancelNoShowTask in the background with ApptStatusCancelNoShowDoneCallback. An empty
 * id shows message t24 instead.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.ApptStatus;

import android.text.TextUtils;

import app.util.text.TextHelper;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.AppointmentStatus;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.ui.ICommand;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.Date;
import java.util.List;

public class CancelNoShowApptCmd implements ICommand {

    public final ApptStatus apptStatus;
    public String appointmentServiceId;
    public AppointmentStatus appointmentStatus;
    public UserInfoBaseModel logUserInfo;

    public CancelNoShowApptCmd(ApptStatus apptStatus, String appointmentServiceId,
                               AppointmentStatus appointmentStatus, UserInfoBaseModel logUserInfo) {
        this.apptStatus = apptStatus;
        this.appointmentServiceId = appointmentServiceId;
        this.appointmentStatus = appointmentStatus;
        this.logUserInfo = logUserInfo;
    }

    @Override
    public void execute() {
        // TextUtils.isEmpty is true for both null and "", so both lead to the t24 message.
        if (!TextUtils.isEmpty(appointmentServiceId)) {
            // Only services whose id equals the given one are kept, so the task logs just these,
            // usually one entry.
            List<AppointmentServiceModel> services = TextHelper.appointmentServiceStream(POSApplication.lookupWrapper)
                    .filter(service -> ApptStatus.hasServiceId(appointmentServiceId, service))
                    .collect(Collectors.toList());
            // With no match, nothing runs and no message is shown.
            if (services.size() > 0) {
                // The appointment's date number becomes the date used for reloading unassigned
                // appointments after success.
                Date date = new Date(services.get(0).getAppointmentDateNum().longValue());
                // When the rule check returns false, this command does nothing more; the context
                // is passed to the rule along with the first service.
                if (apptStatus.ruleBl.isAllowCancelNoShowAppointment(apptStatus.context, services.get(0))) {
                    // The task and its callback are chained, and go starts the work.
                    TinyTask.perform(new ApptStatusCancelNoShowTask(apptStatus, services, appointmentStatus, logUserInfo))
                            .whenDone(new ApptStatusCancelNoShowDoneCallback(apptStatus, date)).go();
                }
            }
        } else {
            apptStatus.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null,
                    apptStatus.context.getString(R.string.t24));
        }
    }
}
