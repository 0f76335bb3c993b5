/*
 * Does the background part of a check-out. It locks the appointment and gathers the CHECK_OUT
 * status change in a JobCombo. If that change added or removed anything, it saves it locally and
 * then sends the batch asynchronously. It returns true whether or not anything was saved.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.checkinout;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.model.AppointmentStatus;
import com.pelrirex.checkout.model.Jobs.JobCombo;

public class CheckInOutApptCheckOutTask implements IReturnResult<Boolean> {
    public final CheckInOutAppt checkInOutAppt;
    public final String appointmentId;

    public CheckInOutApptCheckOutTask(CheckInOutAppt checkInOutAppt, String appointmentId) {
        this.checkInOutAppt = checkInOutAppt;
        this.appointmentId = appointmentId;
    }

    @Override
    public Boolean execute() throws Exception {
        //Lock appointment
        checkInOutAppt.dbService.lockAppointmentOld(appointmentId);
        // Mark appointment as checked out
        JobCombo joCombo = new JobCombo();
        checkInOutAppt.appointmentBl.updateAppointmentStatus(joCombo, appointmentId, AppointmentStatus.CHECK_OUT);
        // An empty combo means the status update produced no change, so nothing is written and
        // true is still returned.
        if (joCombo.getRemoveObjects().size() > 0 || joCombo.getAddObjects().size() > 0) {
            // The local save happens before the asynchronous send, so local data shows the
            // check-out first.
            checkInOutAppt.dbService.saveAppointmentToLocal(joCombo);
            checkInOutAppt.dbService.saveBatchComboAsync(joCombo, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid(), true);
        }
        return true;
    }
}
