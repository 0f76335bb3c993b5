/*
 * Checks whether the first app-info record in the shared lookup wrapper describes a newer build
 * than the running app, and if so downloads and installs it. checkAppUpdate only goes on when the
 * command list and the app-info list are both non-empty and the record has a version code and an
 * APK URL. It then checks that the record's package is installed and compares version codes. On an
 * update it checks connectivity, and TinyTask runs slideShowBl.downloadApk behind a progress
 * dialog. On success the view is asked to install the download, and when no update is needed or
 * there is no internet, commandBl.saveAppVersion is called instead.
 */
package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.installapp;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.pelrirex.checkout.InternetCheck;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.bl.foh.CommandBl;
import com.pelrirex.checkout.bl.foh.SlideShowBl;
import com.pelrirex.checkout.services.DBService;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardView;
import com.pelrirex.checkout.util.NetworkUtil;
import com.pelrirex.checkout.util.ToastService;
import com.pelrirex.checkout.util.UiUtilities;
import com.rakezbohara.gifdialog.GifDialog;

import javax.inject.Inject;

public class InstallApp {


    @Inject
    public DBService dbService;
    @Inject
    public SlideShowBl slideShowBl;
    @Inject
    public CommandBl commandBl;

    /**
     * Also used inside the connectivity and download callbacks, so it must still be usable when
     * those callbacks run.
     */
    public DashboardView view;
    public Context context;


    public InstallApp(DashboardView view, Context context) {
        this.view = view;
        this.context = context;
        // Fills the three @Inject fields; this must happen before checkAppUpdate, which uses
        // slideShowBl and commandBl.
        POSApplication.ServicesComponent.inject(this);
    }


    /**
     * Flags 0 ask for no extra details; a NameNotFoundException from the lookup is the only case
     * treated as not installed.
     */
    private boolean isPackageInstalled(String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * isForceUpdate changes the test. Forced, any server code equal to or above the installed one
     * downloads, and only an older one is refused with a toast; unforced, only a strictly greater
     * code downloads. Example: installed 12, server 12 gives a download when forced and
     * saveAppVersion when not.
     */
    public void checkAppUpdate(boolean isForceUpdate) {

        try {

            if (POSApplication.lookupWrapper.getLookUpCommand().getCommandBaseModels().size() > 0 && POSApplication.lookupWrapper.getLookUpAppInfo().getAppInfoBaseModels().size() > 0) {

                boolean isUpdate = false;
                // A blank version code or APK URL ends the method with no toast and no version
                // saved.
                if (!TextUtils.isEmpty(POSApplication.lookupWrapper.getLookUpAppInfo().getAppInfoBaseModels().get(0).getVersionCode()) && !TextUtils.isEmpty(POSApplication.lookupWrapper.getLookUpAppInfo().getAppInfoBaseModels().get(0).getApkUrl())) {

                    // A non-numeric code makes parseInt throw, and the outer catch turns that into
                    // an error dialog.
                    int versionCode = Integer.parseInt(POSApplication.lookupWrapper.getLookUpAppInfo().getAppInfoBaseModels().get(0).getVersionCode());
                    final String versionName = POSApplication.lookupWrapper.getLookUpAppInfo().getAppInfoBaseModels().get(0).getVersionName();

                    // This tests the package named in the record, while the version compared below
                    // always comes from the running app's own package.
                    if (isPackageInstalled(POSApplication.lookupWrapper.getLookUpAppInfo().getAppInfoBaseModels().get(0).getAppPackage())) {

                        PackageInfo packageInfo = POSApplication.POSApp.getPackageManager().getPackageInfo(context.getPackageName(), 0);

                        if (isForceUpdate) {

                            if (versionCode < packageInfo.versionCode) {
                                ToastService.postToastMessage("Your version is newer");
                            } else {
                                isUpdate = true;
                            }
                        } else if (versionCode > packageInfo.versionCode) {
                            isUpdate = true;
                        }

                        if (isUpdate) {


                            // The download starts only when the connectivity consumer reports
                            // true.
                            new InternetCheck(new InternetCheck.Consumer() {
                                @Override
                                public void accept(Boolean internet) {
                                    if (internet) {
                                        // Shows the server's version name before downloading;
                                        // onFail clears this status with an empty string and
                                        // false.
                                        view.showInstallApkStatus(String.format("Downloading new version!!!\n\nVer %s", versionName), true);
                                        TinyTask.perform(new IReturnResult<Boolean>() {
                                            @Override
                                            public Boolean execute() throws Exception {
                                                // The URL is read again from the lookup wrapper at
                                                // run time, not captured earlier; any exception here
                                                // reaches onFail rather than the outer catch.
                                                slideShowBl.downloadApk(POSApplication.lookupWrapper.getLookUpAppInfo().getAppInfoBaseModels().get(0).getApkUrl());
                                                return true;
                                            }
                                        }).whenDone(new IDoThis<Boolean>() {
                                            @Override
                                            public GifDialog getDialog() {
                                                return AsyncDialog.createDialog(context, "Downloading", true);
                                            }

                                            @Override
                                            public void onSuccess(Boolean result) {
                                                // The view chooses how to install, given whether
                                                // NetworkUtil reports the device as rooted.
                                                view.installApk(NetworkUtil.isRoot());
                                            }

                                            @Override
                                            public void onFail(Exception e) {
                                                view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), String.format("APK %s", e.getMessage()));
                                                view.showInstallApkStatus("", false);
                                            }
                                        }).go();
                                    } else {
                                        ToastService.postToastMessage("No internet");
                                        // Without internet the version is still saved, as on the
                                        // no-update path.
                                        commandBl.saveAppVersion(context);
                                    }
                                }
                            });

                        } else {
                            commandBl.saveAppVersion(context);
                        }

                    } else {
                        // Only a forced check reports a missing package; an automatic check
                        // returns silently.
                        if (isForceUpdate) {
                            ToastService.postToastMessage("Wrong package");
                        }
                    }

                }

            }

        } catch (Exception ex) {
            // Catches failures raised before the callbacks run, such as parsing or package
            // lookups, and shows them as an error dialog.
            view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }

    }
}
