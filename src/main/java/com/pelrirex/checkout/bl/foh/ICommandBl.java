/*
 * Declares command operations that need an Android Context: pushing a command's log, saving the
 * app version, and building device info, which may throw NameNotFoundException.
 */
package com.pelrirex.checkout.bl.foh;

import android.content.Context;
import android.content.pm.PackageManager;

import com.pelrirex.checkout.model.CommandBaseModel;

public interface ICommandBl {
    void pushLog(Context context, CommandBaseModel command);

    void saveAppVersion(Context context);

    void createDeviceInfo(Context context, CommandBaseModel command, boolean isAppInfo) throws PackageManager.NameNotFoundException;
}
