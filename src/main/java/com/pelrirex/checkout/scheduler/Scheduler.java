/*
 * Schedules and cancels a one-shot wall-clock alarm that broadcasts to AlarmReceiver. startAlarm
 * builds the PendingIntent, keeps it in the public field and registers it for the given date.
 * stopAlarmManager cancels whatever that field holds, so it depends on an earlier startAlarm on
 * the same instance.
 */
package com.pelrirex.checkout.scheduler;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;
import java.util.Date;

public class Scheduler {


    public static final int ALARM_REQUEST_CODE = 133;

    public PendingIntent pendingIntent;

    public void startAlarm(Context context, Date restartDate) {
        Intent alarmIntent = new Intent(context, AlarmReceiver.class);
        pendingIntent = PendingIntent.getBroadcast(context, ALARM_REQUEST_CODE,
                alarmIntent, PendingIntent.FLAG_IMMUTABLE);
        triggerAlarmManager(context,restartDate);
    }

    private void triggerAlarmManager(Context context,Date restartDate) {
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(restartDate);
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // RTC_WAKEUP wakes the device at that wall-clock time; any failure is only printed,
            // and the caller is not told.
            am.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);

        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    public void stopAlarmManager(Context context) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(pendingIntent);
    }
}
