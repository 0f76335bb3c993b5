/*
 * Command that opens the wait log behind a password. execute only shows the keypad on the shared
 * OpenScreen's view, and a new OpenScreenWaitLogKeypadCallback does the checks once OK is pressed.
 */
package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.openscreens;

import com.pelrirex.checkout.model.KeyPadType;
import com.pelrirex.checkout.ui.ICommand;
import com.pelrirex.checkout.util.UiUtilities;

public class OpenWaitLogCmd implements ICommand {
    public final OpenScreen openScreen;

    public OpenWaitLogCmd(OpenScreen openScreen) {
        this.openScreen = openScreen;
    }

    @Override
    public void execute() {
        try {
            // Ask for a password before opening the wait log
            openScreen.view.showKeypad(KeyPadType.PASSWORD, 0.0, "Password", true, new OpenScreenWaitLogKeypadCallback(openScreen));
        } catch (Exception ex) {
            // Catches only failures while the keypad is being shown. Errors after OK are handled
            // inside the callback.
            openScreen.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }
}
