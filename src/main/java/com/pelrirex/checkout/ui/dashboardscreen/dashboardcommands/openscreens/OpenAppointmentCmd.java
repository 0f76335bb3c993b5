/*
 * ICommand that keeps a boolean given at construction and passes it to
 * OpenScreen.view_OpenAppointmentBook each time execute runs.
 */
package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.openscreens;

import com.pelrirex.checkout.ui.ICommand;

public class OpenAppointmentCmd implements ICommand {

    public final OpenScreen openScreen;
    public boolean isConfirmOnlineAppt;

    public OpenAppointmentCmd(OpenScreen openScreen, boolean isConfirmOnlineAppt) {
        this.openScreen = openScreen;
        this.isConfirmOnlineAppt = isConfirmOnlineAppt;
    }

    @Override
    public void execute() {
        openScreen.view_OpenAppointmentBook(isConfirmOnlineAppt);
    }
}
