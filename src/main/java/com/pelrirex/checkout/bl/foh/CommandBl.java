/*
 * Fills device and app-version details into command records and saves them through DBService.
 * createDeviceInfo writes package version, profile type, local IP and root status into a command.
 * saveAppVersion applies this to the first cached command and saves it on a background thread.
 * pushLog sends the log for the first cached business day, then clears the command's get-log flag
 * and saves it in the background. Work passed to AsyncTask.execute runs after the method returns,
 * and exceptions thrown there are only printed.
 */
package com.pelrirex.checkout.bl.foh;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.model.BusinessDayBaseModel;
import com.pelrirex.checkout.model.CommandBaseModel;
import com.pelrirex.checkout.model.DeviceInfoBaseModel;
import com.pelrirex.checkout.services.DBService;
import com.pelrirex.checkout.util.Logger;
import com.pelrirex.checkout.util.NetworkUtil;
import com.pelrirex.checkout.util.Utilities;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Responsible for business logic  for commands
 */
public class CommandBl implements ICommandBl {

    @Inject
    public DBService dbService;

    @Inject
    public CommandBl() {
        POSApplication.ServicesComponent.inject(this);
    }

    /**
     * A NameNotFoundException from getPackageInfo propagates before the command is changed at all.
     * Each call replaces the command's DeviceInfoBaseModel with a new one.
     */
    @Override
    public void createDeviceInfo(Context context, CommandBaseModel command, boolean isUpgrade) throws PackageManager.NameNotFoundException {
        PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        command.setIsUpgrade(isUpgrade);
        command.setProfileType(POSApplication.lookupWrapper.
                getLookUpProfile()
                .getMyProfile()
                .getProfileType()
        );
        command.setDeviceInfo(new DeviceInfoBaseModel());
        command.getDeviceInfo().setLocalIp(NetworkUtil.getLocalIp());
        command.getDeviceInfo().setIsRooted(NetworkUtil.isRoot());

        // versionCode is an int and is stored as text, so 42 becomes "42".
        if (pInfo != null) {
            command.getDeviceInfo().setVersionName(pInfo.versionName);
            command.getDeviceInfo().setVersionCode(String.valueOf(pInfo.versionCode));
        }
    }

    @Override
    public void pushLog(Context context, CommandBaseModel command) {
        try {
            Logger.sendLog(
                    ((BusinessDayBaseModel) POSApplication
                            .lookupWrapper
                            .getLookUpBusinessDay()
                            .getBusinessDayBaseModels()
                            .get(0))
                            .getBusinessDate(), true);
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Changes the captured command object itself, so the caller's instance
                        // sees the flag cleared too.
                        command.setIsGetLog(false);
                        ArrayList batchData = new ArrayList<>();
                        batchData.add(command);
                        dbService.saveBatchAsync(batchData, POSApplication.lookupWrapper.getChannel(),
                                POSApplication.POSApp.getUid());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void saveAppVersion(Context context) {
        try {
            if (POSApplication.lookupWrapper.getLookUpCommand().getCommandBaseModels().size() > 0) {
                final CommandBaseModel commandBaseModel = (CommandBaseModel) POSApplication.lookupWrapper.
                        getLookUpCommand().
                        getCommandBaseModels().get(0);
                createDeviceInfo(context, commandBaseModel, false);
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ArrayList batchData = new ArrayList<>();
                            batchData.add(commandBaseModel);
                            // saveBatch runs synchronously on this background thread, and its
                            // return value is passed to Utilities.sleeper.
                            Utilities.sleeper(dbService.saveBatch(batchData, POSApplication.lookupWrapper.getChannel(),
                                    POSApplication.POSApp.getUid()));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
