package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.clockinout;

import com.pelrirex.checkout.model.KeyPadType;
import com.pelrirex.checkout.ui.ICommand;

/**
 * Dashboard command that asks for a password before opening the clock-in-others screen, via
 * ClockInOutClockInOthersKeypadCallback.
 */
public class ClockInOtherCmd implements ICommand {
    public final ClockInOut clockInOut;

    public ClockInOtherCmd(ClockInOut clockInOut) {
        this.clockInOut = clockInOut;
    }

    @Override
    public void execute() {
        clockInOut.view.showKeypad(KeyPadType.PASSWORD, 0d, "Password", true, new ClockInOutClockInOthersKeypadCallback(clockInOut));
    }
}
