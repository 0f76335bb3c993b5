/*
 * ICommand whose execute only calls OpenScreen.view_ApptLogPassword on the screen object passed to
 * the constructor.
 */
package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.openscreens;

import com.pelrirex.checkout.ui.ICommand;

public class OpenApptLogCmd implements ICommand {

    public final OpenScreen openScreen;

    public OpenApptLogCmd(OpenScreen openScreen) {
        this.openScreen = openScreen;
    }

    @Override
    public void execute() {
        openScreen.view_ApptLogPassword();
    }
}
