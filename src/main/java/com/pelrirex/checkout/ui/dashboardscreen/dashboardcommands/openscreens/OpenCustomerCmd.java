/*
 * ICommand whose execute calls OpenScreen.view_CustomerHistoryPassword, keeping no state beyond
 * the screen reference.
 */
package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.openscreens;

import com.pelrirex.checkout.ui.ICommand;

public class OpenCustomerCmd implements ICommand {

    public final OpenScreen openScreen;

    public OpenCustomerCmd(OpenScreen openScreen) {
        this.openScreen = openScreen;
    }

    @Override
    public void execute() {
        openScreen.view_CustomerHistoryPassword();
    }
}
