package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.confirmOnlineAppt;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.model.Jobs.JobCombo;

/**
 * Saves the combo locally, then passes it to saveBatchComboAsync with the current channel and app
 * uid. It returns true unless either call throws.
 */
public class ConfirmOnlineAppt$3 implements IReturnResult<Boolean> {
    public final ConfirmOnlineAppt confirmOnlineAppt;
    public final JobCombo jobCombo;

    public ConfirmOnlineAppt$3(ConfirmOnlineAppt confirmOnlineAppt, JobCombo jobCombo) {
        this.confirmOnlineAppt = confirmOnlineAppt;
        this.jobCombo = jobCombo;
    }

    @Override
    public Boolean execute() throws Exception {
        confirmOnlineAppt.dbService.saveAppointmentToLocal(jobCombo);
        confirmOnlineAppt.dbService.saveBatchComboAsync(jobCombo, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid(), true);
        return true;
    }
}
