/*
 * Formats each HyperLog line as "timestamp : level/tag : deviceUUID : message", leaving out the
 * sender name and OS version.
 */
package com.pelrirex.checkout.util;

import android.content.Context;

import com.hypertrack.hyperlog.LogFormat;

public class CustomLogMessageFormat extends LogFormat {

    public CustomLogMessageFormat(Context context) {
        super(context);
    }

    @Override
    public String getFormattedLogMessage(String logLevel, String tag, String message, String timeStamp, String senderName, String osVersion, String deviceUUID) {
        return timeStamp + " : " + logLevel + "/" + tag + " : " + deviceUUID + " : " + message;
    }
}
