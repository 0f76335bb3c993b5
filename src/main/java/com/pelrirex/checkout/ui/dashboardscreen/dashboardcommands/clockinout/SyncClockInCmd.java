/*
 * Asks the user to confirm syncing the queue with clock-in data and hands the answer to
 * ClockInOutSyncQueuesConfirmCallback.
 */
package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.clockinout;

import com.pelrirex.checkout.ui.ICommand;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;

public class SyncClockInCmd implements ICommand {
    public final ClockInOut clockInOut;

    public SyncClockInCmd(ClockInOut clockInOut) {
        this.clockInOut = clockInOut;
    }

    @Override
    public void execute() {
        // When Utilities.isGoodTogo returns false, no dialog is shown and the command does
        // nothing. The check uses the context held by the shared ClockInOut.
        if (Utilities.isGoodTogo(clockInOut.context)) {

            // The sync itself runs only if the user confirms; ClockInOutSyncQueuesConfirmCallback handles the answer.
            clockInOut.view.showMessageWithCallback(UiUtilities.DialogTitleType.MESSAGE,
                    "Are you sure you want to sysc Queue /w ClockIn?",
                    true, true, new ClockInOutSyncQueuesConfirmCallback(clockInOut));
        }

    }
}
