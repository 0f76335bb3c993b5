/*
 * Runs the picture download into employee/image in app storage, the same folder that
 * Downloader.reloadEmployeePics reads back.
 */
package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.downloader;

import com.pelrirex.checkout.asyncwrapper.IReturnResult;

import java.util.List;

public class DownloaderEmployeePicsTask implements IReturnResult<Boolean> {

    public final List employees;

    public final Downloader downloader;

    public DownloaderEmployeePicsTask(Downloader downloader, List employees) {
        this.downloader = downloader;
        this.employees = employees;
    }

    @Override
    public Boolean execute() {
        downloader.slideShowBl.downloadEmployeePics(downloader.context, "employee/image", this.employees);
        // The result is always true, so a failure reaches the done callback only as an exception.
        return true;
    }
}
