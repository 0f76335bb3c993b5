package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.clockinout;

import com.pelrirex.checkout.ui.ICommand;
import com.pelrirex.checkout.util.UiUtilities;

public class ClockOutAllCmd implements ICommand {

    public final ClockInOut clockInOut;

    public ClockOutAllCmd(ClockInOut clockInOut) {
        this.clockInOut = clockInOut;
    }

    @Override
    public void execute() {
        try {
            // The try covers only building and showing the dialog. ClockInOutClockOutAllConfirmCallback runs later, when
            // the user answers, so its errors are not caught here.
            this.clockInOut.view.showMessageWithCallback(UiUtilities.DialogTitleType.MESSAGE, "Are you sure?", true,
                    true, new ClockInOutClockOutAllConfirmCallback(this.clockInOut));
        } catch (Exception e) {
            // Any failure while building the dialog is shown to the user as an error dialog
            // instead of being rethrown.
            this.clockInOut.view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
        }
    }
}
