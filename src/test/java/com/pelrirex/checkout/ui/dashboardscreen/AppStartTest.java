/*
 * Robolectric tests of starting the app and activating the station, driven through AppDriver.
 * launch starts a station with no stored code and shows the activation keypad; launchActivated
 * starts one whose code is already stored. The tests check the keypad flows, what each path loads
 * into the in-memory lookups and the local DatabaseQuery, the dashboard header, live updates and
 * the business-day check, the connectivity banner, and how the app restarts or ends. Robolectric
 * shadows stand in for alarms, processes, toasts and connectivity. The no-network test stops
 * WebApiStub and starts it again in finally, so each later test finds the stub running.
 */
package com.pelrirex.checkout.ui.dashboardscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.view.View;

import com.google.firebase.Timestamp;
import com.pelrirex.checkout.AppDriver;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.ui.localdb.DatabaseQuery;
import com.pelrirex.checkout.util.LocalStorage;
import com.pelrirex.stub.firebase.SampleData;
import com.pelrirex.stub.webapi.WebApiStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Prefix joined to keys such as "waitlist-1" to build document ids in the sample data.
     */
    static final String PREFIX = "corp-sample.store-sample-salon.";

    @Before
    public void setUp() throws Exception {
        AppDriver.startStandIns();
    }

    /** 1.1, 1.2, 1.8: a known code activates, only the customers download, and the restart hands over to Android. */
    @Test
    public void knownCodeDownloadsCustomersAndRestarts() {
        DashboardActivity activity = AppDriver.launch();
        AppDriver.idleUntil(() -> AppDriver.find("Enter the activation code") != null, 30000);
        AppDriver.typeOnKeypad(AppDriver.SAMPLE_CODE);
        AppDriver.tap("OK");
        // Activation and the download can take long, so the wait for the Restart button allows up
        // to 60 seconds.
        AppDriver.idleUntil(() -> activity.tvRestart.getVisibility() == View.VISIBLE, 60000);

        assertEquals("Activation Successful\nPlease restart POS...", activity.tvStatusMessage.getText().toString());
        assertEquals(AppDriver.SAMPLE_CODE, LocalStorage.getStationInfo(activity).getActivationCode());
        long active = SampleData.get().firestore().get("SharedCustomerDtoModel").values().stream().filter(c -> Boolean.TRUE.equals(c.get("isActive"))).count();
        assertEquals(active, POSApplication.lookupWrapper.getLookUpCustomerDto().getCustomerDtoBaseModels().size());
        assertFalse(new DatabaseQuery().getAll().isEmpty());
        // No employees are loaded after activation; only customers are downloaded at this stage.
        assertEquals(0, POSApplication.lookupWrapper.getLookUpEmployee().getEmployeeBaseModels().size());

        // Restart ends the process with exit status 0 after scheduling the relaunch.
        assertEquals(Integer.valueOf(0), AppDriver.exitStatusOf(() -> activity.tvRestart.performClick()));
        AppDriver.idleFor(100);
        // The relaunch is an alarm whose pending intent targets DashboardActivity.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(DashboardActivity.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // The alarm is due within one second of now.
        assertTrue(alarm.triggerAtTime - System.currentTimeMillis() < 1000);
    }

    /** 1.2, 1.3: a wrong code shows the device id; Support asks for the support code, which loads the station in full. */
    @Test
    public void wrongCodeShowsDeviceIdAndSupportCodeLoadsStation() {
        DashboardActivity activity = AppDriver.launch();
        AppDriver.idleUntil(() -> AppDriver.find("Enter the activation code") != null, 30000);
        AppDriver.typeOnKeypad("111111");
        AppDriver.tap("OK");
        AppDriver.idleUntil(() -> AppDriver.find("Support") != null, 30000);
        // The failure dialog ends with the device id, which reads "unknown" here.
        assertTrue(AppDriver.screenTexts().contains("[Invalid activation code\n\nYour device Id is below:\n\nunknown]"));

        AppDriver.tap("Support");
        AppDriver.idleUntil(() -> AppDriver.find("Enter the activation code to reactivate this station") != null, 30000);
        // The support code, entered at the reactivation prompt, loads the whole station, so more
        // than one employee is in the lookup.
        AppDriver.typeOnKeypad("771204");
        AppDriver.tap("OK");
        AppDriver.idleUntil(() -> activity.containerDashboard.getVisibility() == View.VISIBLE
                && activity.tvBusinessName.getText().length() > 0, 60000);
        assertEquals("771204", LocalStorage.getStationInfo(activity).getActivationCode());
        assertTrue(POSApplication.lookupWrapper.getLookUpEmployee().getEmployeeBaseModels().size() > 1);
    }

    /** 1.2: a test code the server refuses goes straight back to the keypad, with no failure dialog. */
    @Test
    public void refusedTestCodeGoesBackToKeypad() {
        DashboardActivity activity = AppDriver.launch();
        AppDriver.idleUntil(() -> AppDriver.find("Enter the activation code") != null, 30000);
        AppDriver.typeOnKeypad("900001");
        AppDriver.tap("OK");
        // The fixed pause lets the server's refusal arrive first, so the wait below looks at the
        // screen as it is after the reply.
        AppDriver.idleFor(3000);
        AppDriver.idleUntil(() -> AppDriver.find("Enter the activation code") != null, 30000);
        assertNull(AppDriver.find("Support"));
        // No code is stored, so the station's activation code stays empty.
        assertEquals("", LocalStorage.getStationInfo(activity).getActivationCode());
    }

    /** 1.2: with the server out of reach the app says so and closes. */
    @Test
    public void noNetworkClosesWithMessage() {
        // With the web API stub stopped the server is out of reach; it is started again in finally
        // even if an assertion fails.
        WebApiStub.stop();
        try {
            AppDriver.launch();
            AppDriver.idleUntil(() -> AppDriver.find("Enter the activation code") != null, 30000);
            AppDriver.typeOnKeypad(AppDriver.SAMPLE_CODE);
            AppDriver.tap("OK");
            AppDriver.idleUntil(() -> AppDriver.find("No internet connection. The app will close.") != null, 30000);
            AppDriver.tap("Ok");
            assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        } finally {
            WebApiStub.start();
        }
    }

    /** 1.1-1.5: a stored code loads every collection and the dashboard header shows the salon, day, station and clock. */
    @Test
    public void storedCodeLoadsTheDashboard() {
        DashboardActivity activity = AppDriver.launchActivated();
        assertEquals("Sample Nail Spa", activity.tvBusinessName.getText().toString());
        // The footer shows today's date as MM/dd/yyyy in US format.
        assertEquals(DateUtils.format(DateUtils.today(), "MM/dd/yyyy", Locale.US), activity.tvFooter.getText().toString());
        assertEquals("Ver. 1.0", activity.tvVersion.getText().toString());
        // One second of main-looper time lets the clock tick, so the label reads like
        // "FUNCTIONS\n9:05:07 AM - #1".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.tvFunctions.getText().toString(), activity.tvFunctions.getText().toString()
                .matches("FUNCTIONS\n\\d{1,2}:\\d\\d:\\d\\d [AP]M - #1"));
        assertTrue(POSApplication.lookupWrapper.getLookUpEmployee().getEmployeeBaseModels().size() > 1);
        assertTrue(POSApplication.lookupWrapper.getLookupQueueGroup().getQueueGroupModels().size() > 1);
        assertTrue(POSApplication.lookupWrapper.getLookUpWaitingList().getWaitingListBaseModels().size() > 1);
    }

    /** 1.6: live changes reach the dashboard; a new business day restarts it, and a stale day is reported on return. */
    @Test
    public void liveChangesRefreshAndNewBusinessDayRestarts() {
        DashboardActivity activity = AppDriver.launchActivated();
        AppDriver.idleUntil(() -> AppDriver.screenTexts().contains("[Jane Doe\n"), 10000);
        AppDriver.editDocument("WaitingListModel", PREFIX + "waitlist-1",
                doc -> ((Map<String, Object>) doc.get("customerInfo")).put("firstName", "Janine"));
        AppDriver.idleUntil(() -> AppDriver.screenTexts().contains("[Janine Doe\n"), 10000);

        // Opening Workstation Profile shows the cache container, so the test can see it close when
        // the business day changes.
        AppDriver.openDrawerItem(activity, "Settings", "Workstation Profile");
        AppDriver.idleUntil(() -> activity.containerCache.getVisibility() == View.VISIBLE, 10000);
        // Moving the business date one day ahead brings back the dashboard, hides the cache
        // container and removes the ProfileFragment.
        AppDriver.editDocument("BusinessDayModel", PREFIX + "business-day",
                doc -> doc.put("businessDate", new Timestamp(DateUtils.add(DateUtils.today(), Calendar.DATE, 1))));
        AppDriver.idleUntil(() -> activity.containerDashboard.getVisibility() == View.VISIBLE, 10000);
        assertEquals(View.GONE, activity.containerCache.getVisibility());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ProfileFragment"));

        // Pause, save state and stop, then restart and resume, act like leaving the app and coming
        // back; on return the stale day is reported.
        AppDriver.controller.pause().saveInstanceState(new Bundle()).stop();
        AppDriver.controller.restart().resume();
        AppDriver.idleUntil(() -> AppDriver.find("Business date is not reset. Please restart app") != null, 30000);
    }

    /** 1.7: the banner shows when Android reports the network gone and hides when the poll reaches the server. */
    @Test
    public void internetBannerFollowsTheConnection() {
        DashboardActivity activity = AppDriver.launchActivated();
        assertEquals(View.GONE, activity.tvInternetStatus.getVisibility());
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network and a connectivity broadcast, the app shows the banner, clears
        // its internet flag and shows a toast.
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppDriver.idleUntil(() -> activity.tvInternetStatus.getVisibility() == View.VISIBLE, 10000);
        assertFalse(POSApplication.POSApp.getIsInternetOn());
        assertEquals("Internet Disconnected", ShadowToast.getTextOfLatestToast());

        // Five seconds of main-looper time let the connection poll run; it reaches the server, so
        // the banner hides again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        AppDriver.idleUntil(() -> activity.tvInternetStatus.getVisibility() == View.GONE, 10000);
        assertTrue(POSApplication.POSApp.getIsInternetOn());
        assertEquals("Internet Connected", ShadowToast.getTextOfLatestToast());
    }

    /** 1.8: Back goes to the home screen; Exit, and Kill App once confirmed, end the process. */
    @Test
    public void backExitAndKillApp() {
        DashboardActivity activity = AppDriver.launchActivated();
        // Back sends the app to the home screen without ending the process.
        activity.onBackPressed();
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        // Exit ends the process at once, after the main looper has run.
        activity.findViewById(R.id.imgExit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        // The kill record is cleared so the Kill App checks below reflect only that item.
        ShadowProcess.clearKilledProcesses();
        AppDriver.openDrawerItem(activity, "Kill App", null);
        AppDriver.idleUntil(() -> AppDriver.find("Kill App?") != null, 30000);
        // The confirm dialog alone does not end the process; only Ok does.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        AppDriver.tap("Ok");
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
