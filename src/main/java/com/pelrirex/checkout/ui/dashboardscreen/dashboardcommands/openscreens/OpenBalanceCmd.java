/*
 * ICommand whose execute only calls OpenScreen.view_BalancePassword on the screen object passed to
 * the constructor.
 */
package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.openscreens;

import com.pelrirex.checkout.ui.ICommand;

public class OpenBalanceCmd implements ICommand {

    public final OpenScreen openScreen;

    public OpenBalanceCmd(OpenScreen openScreen) {
        this.openScreen = openScreen;
    }

    @Override
    public void execute() {
        openScreen.view_BalancePassword();
    }
}
