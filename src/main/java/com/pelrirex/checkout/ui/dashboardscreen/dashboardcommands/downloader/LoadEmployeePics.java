/*
 * Reloads the employee picture cache. With isDeleteFile true it wipes the files and the cache;
 * with false it rebuilds the cache from the stored files.
 */
package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.downloader;

import com.pelrirex.checkout.ui.ICommand;

public class LoadEmployeePics implements ICommand {

    public boolean isDeleteFile;
    public final Downloader downloader;

    public LoadEmployeePics(Downloader downloader, boolean isDeleteFile) {
        this.downloader = downloader;
        this.isDeleteFile = isDeleteFile;
    }

    @Override
    public void execute() {
        this.downloader.reloadEmployeePics(this.isDeleteFile);
    }
}
