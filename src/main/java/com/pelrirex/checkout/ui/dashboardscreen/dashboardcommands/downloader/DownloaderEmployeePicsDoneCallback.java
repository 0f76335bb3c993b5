/*
 * Reacts to the end of the picture download. On success it rebuilds the cached pictures from the
 * downloaded files and posts a toast; on failure it shows the exception in an error dialog.
 */
package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.downloader;

import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardView;
import com.pelrirex.checkout.util.ToastService;
import com.pelrirex.checkout.util.UiUtilities;
import com.rakezbohara.gifdialog.GifDialog;

public class DownloaderEmployeePicsDoneCallback implements IDoThis<Boolean> {

    public final Downloader downloader;

    public DownloaderEmployeePicsDoneCallback(Downloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public GifDialog getDialog() {
        // Supplies the Downloading dialog for the running task.
        return AsyncDialog.createDialog(downloader.context, "Downloading");
    }

    @Override
    public void onFail(Exception e) {
        final DashboardView view = downloader.view;
        view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
    }

    @Override
    public void onSuccess(Boolean ret) {
        // Reloading with false reads the files the task just wrote into employee/image; the
        // Boolean result is not checked.
        downloader.reloadEmployeePics(false);
        ToastService.postToastMessage("Employee pics downloaded successfully");
    }
}
