/*
 * ICommand whose execute calls OpenScreen.view_ActionLogPassword, so callers can trigger it
 * through the interface without holding the OpenScreen.
 */
package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.openscreens;

import com.pelrirex.checkout.ui.ICommand;

public class OpenActivityLogCmd implements ICommand {

    public final OpenScreen openScreen;

    public OpenActivityLogCmd(OpenScreen openScreen) {
        this.openScreen = openScreen;
    }

    @Override
    public void execute() {
        openScreen.view_ActionLogPassword();
    }
}
