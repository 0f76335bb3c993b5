/*
 * Keeps an in-memory list of app info records and uses it to detect a newer release. Records come
 * either from a one-off repository fetch or from a Firestore listener calling yourDataHasChanged.
 * The first callback replaces the list, and later ones upsert or remove records by id. After each
 * later update with a presenter attached, the first record's version code is compared with the
 * installed one, and a higher value relaunches the dashboard and opens the install flow.
 */
package com.pelrirex.checkout.bl.lookup;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.IntStream;
import com.google.firebase.firestore.DocumentChange;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.model.AppInfoBaseModel;
import com.pelrirex.checkout.repository.IAppInfoRepository;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardPresenter;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.ToastService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class LookUpAppInfo implements IBaseLookup<AppInfoBaseModel>, ICallBackService<List<AppInfoBaseModel>> {
    /**
     * Only the record at index 0 feeds the version check, so list order decides which record
     * counts.
     */
    public List<AppInfoBaseModel> appInfoBaseModels;
    public IAppInfoRepository appInfoRepository;
    public DashboardPresenter dashboardPresenter;

    @Inject
    public LookUpAppInfo(@Named("appInfoRepository") IAppInfoRepository appInfoRepository) {
        this.appInfoRepository = appInfoRepository;
        appInfoBaseModels = new ArrayList<>();
    }

    /**
     * Removes every record whose id equals Id. A failure, such as a null id inside the filter, is
     * printed and leaves the list unchanged.
     */
    private void removeItem(String Id) {
        try {
            List<AppInfoBaseModel> removeItems = RetroStream.getStream(appInfoBaseModels)
                    .filter(item -> item.getId().equals(Id)).collect(Collectors.toList());
            if (removeItems.size() > 0)
                appInfoBaseModels.removeAll(removeItems);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * ADDED and MODIFIED share the upsert path, so an ADDED for a cached id replaces that record
     * rather than duplicating it.
     */
    private void updateCollection(List<AppInfoBaseModel> collection, DocumentChange.Type docType) {
        for (AppInfoBaseModel item : collection) {
            switch (docType) {
                case ADDED:
                    updateItem(item);
                    break;
                case MODIFIED:
                    updateItem(item);
                    break;
                case REMOVED:
                    removeItem(item.getId());
                    break;
            }
        }
    }

    /**
     * First index with the same id is replaced in place, and a miss (-1) appends. Errors are
     * printed and the item is not stored.
     */
    private void updateItem(AppInfoBaseModel item) {
        try {
            int index = IntStream.range(0, appInfoBaseModels.size())
                    .filter(i -> appInfoBaseModels.get(i).getId().equals(item.getId()))
                    .findFirst().orElse(-1);
            if (index != -1)
                appInfoBaseModels.set(index, item);
            else
                appInfoBaseModels.add(item);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public List<AppInfoBaseModel> getAppInfoBaseModels() {
        return appInfoBaseModels;
    }

    @Override
    public void getAll(boolean isListener) throws Exception {
        try {
            // Registers this object with the repository without a user id, and data then arrives
            // through yourDataHasChanged. The else branch replaces the list synchronously and runs
            // no version check.
            if (isListener)
                appInfoRepository.setListener(this, AppInfoBaseModel.class);
            else
                appInfoBaseModels = appInfoRepository.getAll();
        } catch (Exception ex) {
            // Rethrows only the message as a plain Exception, dropping the original type and stack
            // trace.
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void killListener() {
        appInfoRepository.removeListener();
    }

    public void setDashboardPresenter(DashboardPresenter dashboardPresenter) {
        this.dashboardPresenter = dashboardPresenter;
    }

    @Override
    public AppInfoBaseModel getItem(String id) throws Exception {
        try {
            List<AppInfoBaseModel> items = RetroStream.getStream(appInfoBaseModels)
                    .filter(w -> w.getId().equals(id))
                    .collect(Collectors.toList());
            if (items.size() > 0)
                return items.get(0);
            else
                return null;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void yourDataHasChanged(List<AppInfoBaseModel> data, DocumentChange.Type docChangeType, boolean isFirstLoad, String error) {
        // A non-empty error stops the listener and posts a toast naming this class, leaving the
        // cached records untouched.
        if (!TextUtils.isEmpty(error)) {
            try {
                killListener();
                ToastService.postToastMessage(this.getClass().getName() + " - yourDataHasChanged");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            // The first load only stores the list (the same object, not a copy) and skips the
            // version check.
            if (isFirstLoad) {
                this.appInfoBaseModels = data;
            } else {
                updateCollection(data, docChangeType);
                // The empty check guards the get(0) below after removals have emptied the list.
                if (dashboardPresenter != null && !appInfoBaseModels.isEmpty()) {
                    PackageInfo packageInfo;
                    try {
                        // Flags 0 returns basic package info, which is enough to read this app's
                        // installed versionCode.
                        packageInfo = POSApplication.POSApp.getPackageManager().getPackageInfo(POSApplication.POSApp.getApplicationContext().getPackageName(), 0);
                        // The record's version code is a string parsed to an int. For example,
                        // "42" against an installed 41 triggers the relaunch, while "41" or lower
                        // does nothing.
                        if (Integer.parseInt(appInfoBaseModels.get(0).getVersionCode()) > packageInfo.versionCode) {
                            dashboardPresenter.setIsShowToolbar(false);
                            Intent relaunch = new Intent(POSApplication.POSApp.getApplicationContext(), DashboardActivity.class);
                            // Starting an activity from the application context rather than from
                            // an activity requires FLAG_ACTIVITY_NEW_TASK.
                            relaunch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            POSApplication.POSApp.getApplicationContext().startActivity(relaunch);
                            // The install flow is opened on the presenter in the same callback,
                            // right after the relaunch is requested.
                            dashboardPresenter.openInstallApp(false);
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        ToastService.postToastMessage(e.getMessage());
                    }
                }
            }
        }
    }
}
