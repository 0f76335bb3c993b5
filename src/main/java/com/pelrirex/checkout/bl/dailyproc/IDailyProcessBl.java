package com.pelrirex.checkout.bl.dailyproc;

import com.pelrirex.checkout.model.Jobs.JobCombo;

import java.util.Date;

/**
 * The day is taken from todaysDate, so callers pass the date being reset.
 */
public interface IDailyProcessBl {

    /**
     * Resets daily data: force clocks out employees still clocked in, force checks out past appointment services
     * and resets temporary employee schedules. Changed objects are added to the combo's add objects.
     */
    void dataReset(JobCombo jobCombo, Date todaysDate, Date serverTime);
}
