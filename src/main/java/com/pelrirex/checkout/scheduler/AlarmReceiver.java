/*
 * Handles the broadcast that Scheduler's alarm fires by asking the application to restart the POS
 * with the received context.
 */
package com.pelrirex.checkout.scheduler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelrirex.checkout.POSApplication;

public class AlarmReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        POSApplication.POSApp.restartPos(context);
    }
}
