package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.ApptStatus;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.model.AppointmentConfirmStatus;
import com.pelrirex.checkout.model.Jobs.JobCombo;

/**
 * Saves the confirm status without locking and without sending a reminder.
 */
public class ApptStatus$4 implements IReturnResult<Boolean> {

    public final ApptStatus apptStatus;
    public final String apptId;
    public final AppointmentConfirmStatus confirmStatus;
    public ApptStatus$4(ApptStatus apptStatus, String apptId, AppointmentConfirmStatus confirmStatus) {
        this.apptStatus = apptStatus;
        this.apptId = apptId;
        this.confirmStatus = confirmStatus;
    }

    @Override
    public Boolean execute() throws Exception {


        JobCombo combo = new JobCombo();
        apptStatus.appointmentBl.updateAppointmentConfirmStatus(combo, apptId, confirmStatus);


        // The local save comes first, then the async batch save; nothing is written when the combo
        // is empty.
        if (combo.getAddObjects().size()>0 || combo.getRemoveObjects().size()>0) {
            apptStatus.dbService.saveAppointmentToLocal(combo);

            apptStatus.dbService.saveBatchComboAsync(combo, POSApplication.lookupWrapper.getChannel(),
                    POSApplication.POSApp.getUid(), true);
        }

        return true;

    }

}
