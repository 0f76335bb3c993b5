/*
 * Robolectric tests of the start-up business-day check. In the first test the business date is set
 * to yesterday both in the web API stub and in the Firestore business-day document. An activated
 * launch must then move the footer and that document to today and close out yesterday's
 * appointment, attendance, waiting-list counter and queue data. The other two tests turn off this
 * station's data-reset flag and expect a blocking dialog whose Ok kills the process. The dialog
 * depends on whether the web API reports a business date.
 */
package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.initialize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pelrirex.checkout.AppDriver;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;
import com.pelrirex.checkout.util.LocalStorage;
import com.pelrirex.stub.firebase.SampleData;
import com.pelrirex.stub.webapi.WebApiStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class DataResetTest {

    /**
     * Firestore document ids join the store path with dots, while the realtime-database keys read
     * through rt() use underscores instead.
     */
    static final String PREFIX = "corp-sample.store-sample-salon.";
    /**
     * The default time zone and the web API business date both use this zone, so DateUtils.today()
     * and LocalDate.now agree on which day is today.
     */
    static final String ZONE = "America/New_York";

    @Before
    public void setUp() throws Exception {
        AppDriver.startStandIns();
        // the sample dates resolve in the store's zone, which the app sets on activation
        TimeZone.setDefault(TimeZone.getTimeZone(ZONE));
        // the store's day was last opened yesterday
        WebApiStub.get().businessDate = LocalDate.now(ZoneId.of(ZONE)).minusDays(1);
    }

    /** 19: the data-reset station clocks out, checks out and unlocks yesterday, then opens today. */
    @Test
    public void resetStationRollsYesterdayOverToToday() {
        // This matches the web API stub's yesterday, so the app sees a day that was opened but not
        // yet rolled over.
        AppDriver.editDocument("BusinessDayModel", PREFIX + "business-day",
                doc -> doc.put("businessDate", new Timestamp(DateUtils.add(DateUtils.today(), Calendar.DATE, -1))));
        // The appointment is forced to New so the later wait can see the reset move it to
        // CheckOut.
        rt().get("AppointmentServiceModel").get("corp-sample_store-sample-salon_apptsvc-0").put("appointmentStatus", "New");

        DashboardActivity activity = AppDriver.launchActivated();
        // The footer shows today's date in US MM/dd/yyyy form, so the launch must already have
        // rolled the day over.
        assertEquals(DateUtils.format(DateUtils.today(), "MM/dd/yyyy", Locale.US), activity.tvFooter.getText().toString());
        // This compares Date values exactly, so the stored businessDate must be the very instant
        // DateUtils.today() returns.
        assertEquals(DateUtils.today(), ((Timestamp) FirebaseFirestore.getInstance().collection("BusinessDayModel")
                .document(PREFIX + "business-day").get().getResult().getData().get("businessDate")).toDate());
        // It polls for up to 10000 ms until both hold. The appointment must read CheckOut, and
        // yesterday's clock-out must no longer hold DateUtils.getDefaultDate()'s millis, boxed as
        // a Long so equals can compare it with the stored object.
        AppDriver.idleUntil(() -> "CheckOut".equals(rt().get("AppointmentServiceModel").get("corp-sample_store-sample-salon_apptsvc-0").get("appointmentStatus"))
                && !Long.valueOf(DateUtils.getDefaultDate().getTime()).equals(rt().get("AttendanceModel")
                .get("corp-sample_store-sample-salon_att-amy-yesterday").get("clockOutTimeNum")), 10000);
        // The whole WaitingListCounterModel node must be gone, not just emptied.
        assertFalse(rt().containsKey("WaitingListCounterModel"));
        // Comparing against boxed false means a missing isWorking field (null) fails too.
        assertEquals(false, rt().get("QueueModel").get("corp-sample_store-sample-salon_queue-amy-wax").get("isWorking"));
    }

    /** 19: a station that does not reset data stops on a day the main station has not opened yet. */
    @Test
    public void otherStationStopsOnUnopenedDay() {
        // This profile stops being the data-reset station, while the web API still reports
        // yesterday from setUp.
        AppDriver.editDocument("ProfileModel", PREFIX + "profile-1", doc -> doc.put("isDataReset", false));
        LocalStorage.saveActivationCode(RuntimeEnvironment.getApplication(), AppDriver.SAMPLE_CODE);
        AppDriver.launch();
        // The dialog text must match exactly, and the wait allows up to 60000 ms for start-up to
        // reach it.
        AppDriver.idleUntil(() -> AppDriver.find("Business Date has not been reset. Please open POS on MAIN STATION to reset data and try again") != null, 60000);
        AppDriver.tap("Ok");
        // Dismissing the dialog must end the app's own process, which ShadowProcess records.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /** 19: a salon with no data-reset station cannot run. */
    @Test
    public void salonWithoutResetStationExits() {
        // With no business date from the web API and no reset station here, start-up reaches the
        // exit message instead of the unopened-day one.
        WebApiStub.get().businessDate = null;
        AppDriver.editDocument("ProfileModel", PREFIX + "profile-1", doc -> doc.put("isDataReset", false));
        LocalStorage.saveActivationCode(RuntimeEnvironment.getApplication(), AppDriver.SAMPLE_CODE);
        AppDriver.launch();
        AppDriver.idleUntil(() -> AppDriver.find("At least 1 station must be setup to perform Data Reset !!! POS will now exit...") != null, 60000);
        AppDriver.tap("Ok");
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /**
     * The cast reads the salon's node as collection, then key, then field map; no types are
     * checked.
     */
    @SuppressWarnings("unchecked")
    static Map<String, Map<String, Map<String, Object>>> rt() {
        return (Map<String, Map<String, Map<String, Object>>>) SampleData.get().database().get("sample-salon-uid");
    }
}
