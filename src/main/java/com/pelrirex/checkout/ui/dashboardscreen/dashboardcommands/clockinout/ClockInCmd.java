package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.clockinout;

import com.pelrirex.checkout.model.KeyPadType;
import com.pelrirex.checkout.ui.ICommand;

/**
 * Dashboard command that asks for the employee's password on the keypad and hands the entry to
 * ClockInOutClockInKeypadCallback for clock-in.
 */
public class ClockInCmd implements ICommand {
    public final ClockInOut clockInOut;

    public ClockInCmd(ClockInOut clockInOut) {
        this.clockInOut = clockInOut;
    }

    @Override
    public void execute() {
        clockInOut.view.showKeypad(KeyPadType.PASSWORD, 0d, "Password", true, new ClockInOutClockInKeypadCallback(clockInOut));
    }
}
