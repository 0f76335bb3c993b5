/*
 * Wraps one update check as an ICommand, fixing at construction whether it is forced, so execute
 * only forwards that flag to InstallApp.
 */
package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.installapp;

import com.pelrirex.checkout.ui.ICommand;

public class InstallAppCmd implements ICommand {

    public final InstallApp installApp;
    public boolean isForceUpdate;

    public InstallAppCmd(InstallApp installApp, boolean isForceUpdate) {
        this.installApp = installApp;
        this.isForceUpdate = isForceUpdate;
    }

    @Override
    public void execute() {
        installApp.checkAppUpdate(isForceUpdate);
    }
}
