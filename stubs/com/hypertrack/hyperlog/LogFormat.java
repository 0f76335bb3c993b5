// Stand-in for com.hypertrack.hyperlog.LogFormat: turns a log call into the line HyperLog stores;
// subclasses override getFormattedLogMessage.
package com.hypertrack.hyperlog;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class LogFormat {

    private final Context context;

    public LogFormat(Context context) {
        this.context = context.getApplicationContext();
    }

    public String getFormattedLogMessage(String logLevelName, String tag, String message, String timeStamp,
                                         String senderName, String osVersion, String deviceUUID) {
        return timeStamp + " | " + senderName + " : " + osVersion + " | " + deviceUUID + " | [" + logLevelName + "/" + tag + "]: " + message;
    }

    String format(String logLevelName, String tag, String message) {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        String deviceUUID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return getFormattedLogMessage(logLevelName, tag, message, iso.format(new Date()), context.getPackageName(),
                "Android " + Build.VERSION.RELEASE, deviceUUID);
    }
}
