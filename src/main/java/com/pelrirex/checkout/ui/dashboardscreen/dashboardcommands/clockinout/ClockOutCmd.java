package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.clockinout;

import com.pelrirex.checkout.model.KeyPadType;
import com.pelrirex.checkout.ui.ICommand;

public class ClockOutCmd implements ICommand {

    public final ClockInOut clockInOut;

    public ClockOutCmd(ClockInOut clockInOut) {
        this.clockInOut = clockInOut;
    }

    @Override
    public void execute() {
        // The keypad starts at 0.0. The entered password goes to ClockInOutClockOutKeypadCallback, which decides what
        // happens next.
        this.clockInOut.view.showKeypad(KeyPadType.PASSWORD, 0.0, "Password", true,
                new ClockInOutClockOutKeypadCallback(this.clockInOut));
    }
}
