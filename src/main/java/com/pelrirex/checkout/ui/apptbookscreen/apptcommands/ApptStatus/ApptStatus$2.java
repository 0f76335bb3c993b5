package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.ApptStatus;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.model.AppointmentConfirmStatus;
import com.pelrirex.checkout.model.AutoReminder;
import com.pelrirex.checkout.model.Jobs.JobCombo;

/**
 * Background task that locks the appointment, sends a reminder, then saves the new confirm status.
 */
public class ApptStatus$2 implements IReturnResult<Boolean> {

    public final ApptStatus apptStatus;
    public final String apptId;
    public final AppointmentConfirmStatus confirmStatus;
    public ApptStatus$2(ApptStatus apptStatus, String apptId, AppointmentConfirmStatus confirmStatus) {
        this.apptStatus = apptStatus;
        this.apptId = apptId;
        this.confirmStatus = confirmStatus;
    }

    @Override
    public Boolean execute() throws Exception {
        // Locks before anything else, so a lock failure stops the reminder and the save. A failure
        // after the reminder leaves the reminder sent.
        apptStatus.dbService.lockAppointmentOld(apptId);

        // Any status other than SMS sends an email reminder.
        if (confirmStatus.equals(AppointmentConfirmStatus.SMS)){
            apptStatus.webApiBl.sendApptReminder(apptId, AutoReminder.SMS, POSApplication.POSApp.getEnvieAPIKey());
        }else{
            apptStatus.webApiBl.sendApptReminder(apptId, AutoReminder.EMAIL, POSApplication.POSApp.getEnvieAPIKey());
        }
        JobCombo combo = new JobCombo();
        apptStatus.appointmentBl.updateAppointmentConfirmStatus(combo, apptId, confirmStatus);


        // Skips both saves when the update produced no changes, so nothing empty is queued.
        if (combo.getAddObjects().size()>0 || combo.getRemoveObjects().size()>0) {
            apptStatus.dbService.saveAppointmentToLocal(combo);

            apptStatus.dbService.saveBatchComboAsync(combo, POSApplication.lookupWrapper.getChannel(),
                    POSApplication.POSApp.getUid(), true);
        }

        return true;

    }

}
