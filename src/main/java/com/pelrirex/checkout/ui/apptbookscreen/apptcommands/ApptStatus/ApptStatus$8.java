package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.ApptStatus;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.AppointmentStatus;
import com.pelrirex.checkout.model.Jobs.JobCombo;

import java.util.List;

/**
 * Puts the appointment of the first service back to NEW.
 */
public class ApptStatus$8 implements IReturnResult<Boolean> {

    public final ApptStatus apptStatus;
    public final List services;
    public ApptStatus$8(ApptStatus apptStatus, List services) {
        this.apptStatus = apptStatus;
        this.services = services;
    }

    @Override
    public Boolean execute() throws Exception {
        // Locks before the update, so a lock failure leaves the status unchanged. services must be
        // non-empty.
        apptStatus.dbService.lockAppointmentOld(((AppointmentServiceModel)services.get(0)).getAppointmentId());

        JobCombo combo = new JobCombo();
        apptStatus.appointmentBl.updateAppointmentStatus(combo,
                ((AppointmentServiceModel) services.get(0)).getAppointmentId(), AppointmentStatus.NEW);

        // The local save always comes before the async batch save; an empty combo writes nothing.
        if (combo.getRemoveObjects().size()>0 || combo.getAddObjects().size()>0) {
            apptStatus.dbService.saveAppointmentToLocal(combo);

            apptStatus.dbService.saveBatchComboAsync(combo, POSApplication.lookupWrapper.getChannel(),
                    POSApplication.POSApp.getUid(), true);
        }

        return true;
    }
}
