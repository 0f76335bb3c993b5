/*
 * Replaces the stored employee pictures. It clears the old files and cached bitmaps, collects the
 * employees that have an image, and downloads their pictures on a background task. That task's
 * done callback rebuilds the cache from the new files.
 */
package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.downloader;

import app.util.text.TextHelper;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.ui.ICommand;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.List;

public class DownloadEmployeePicsCmd implements ICommand {

    public final Downloader downloader;

    public DownloadEmployeePicsCmd(Downloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public void execute() {
        Downloader downloader = this.downloader;
        // Clearing runs before the employee check, so when no employee has a picture the cache
        // stays empty until a later reload.
        downloader.reloadEmployeePics(true);

        // only employees that have an image assigned
        List list = TextHelper.employeeStream(POSApplication.lookupWrapper)
                .filter(Downloader::hasEmployeeImage)
                .collect(Collectors.toList());

        if (list.size() > 0) {
            // DownloaderEmployeePicsTask writes the files, and DownloaderEmployeePicsDoneCallback then reloads the cache from them or
            // reports the error.
            TinyTask.perform(new DownloaderEmployeePicsTask(downloader, list)).whenDone(new DownloaderEmployeePicsDoneCallback(downloader)).go();
        } else {
            // The notice passes no stack trace because nothing failed.
            downloader.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null,
                    "There are no employees with pictures");
        }
    }
}
