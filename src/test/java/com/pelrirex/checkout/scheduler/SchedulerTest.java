/*
 * Checks the daily restart. The profile's autoRestartPc is set to "Restart" before launch, and the
 * activated dashboard must then leave an alarm aimed at AlarmReceiver, due three hours after
 * DateUtils.today(). Firing that alarm must end the process with status 0 after it schedules a
 * relaunch of DashboardActivity. The test reads the shadow alarm manager, fires the alarm and
 * drains the main looper, in that order.
 */
package com.pelrirex.checkout.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;

import com.pelrirex.checkout.AppDriver;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class SchedulerTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startStandIns();
    }

    /** 18: a station set to restart daily gets an alarm at its next restart time, which restarts the app. */
    @Test
    public void dailyRestartAlarmRestartsTheApp() {
        // the sample dates resolve in the store's zone, which the app sets on activation
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        // The profile is edited before the launch so the setting is already in place when the
        // activity starts and schedules its alarm.
        AppDriver.editDocument("ProfileModel", "corp-sample.store-sample-salon.profile-1",
                doc -> ((Map<String, Object>) doc.get("autoScheduler")).put("autoRestartPc", "Restart"));
        DashboardActivity activity = AppDriver.launchActivated();

        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        // peekNextScheduledAlarm leaves the alarm scheduled, so it can still be fired further
        // down.
        ShadowAlarmManager.ScheduledAlarm restart = alarms.peekNextScheduledAlarm();
        assertEquals(Scheduler.ALARM_REQUEST_CODE, shadowOf(restart.operation).getRequestCode());
        assertEquals(AlarmReceiver.class.getName(), shadowOf(restart.operation).getSavedIntent().getComponent().getClassName());
        Date three = DateUtils.add(DateUtils.today(), Calendar.HOUR_OF_DAY, 3);
        // If that moment has already passed today, the expected trigger moves on by one day;
        // either way the times are compared in milliseconds.
        assertEquals((three.after(DateUtils.now()) ? three : DateUtils.add(three, Calendar.DATE, 1)).getTime(), restart.triggerAtTime);

        assertEquals(Integer.valueOf(0), AppDriver.exitStatusOf(() -> {
            alarms.fireAlarm(restart);
            // Draining the main looper runs any work the receiver posts inside the block whose
            // exit status is read.
            shadowOf(Looper.getMainLooper()).idle();
        }));
        ShadowAlarmManager.ScheduledAlarm relaunch = alarms.getNextScheduledAlarm();
        assertEquals(DashboardActivity.class.getName(), shadowOf(relaunch.operation).getSavedIntent().getComponent().getClassName());
        // getNextScheduledAlarm took the relaunch off the list, so an empty list means nothing
        // else is left once the restart has fired.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }
}
