/*
 * Drives the Activity Log from the dashboard's functions menu. A password without the right is
 * refused and starts nothing, while the owner's password starts ActivityLogActivity. The test then
 * sorts the Notes column, toggles the receipt panel and picks yesterday in the date dialog. Rows
 * are checked through AppDriver's screen text, where each shown text appears in square brackets.
 * Each tap is followed by idling so the app's work settles before the next check.
 */
package com.pelrirex.checkout.ui.activitylog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import com.pelrirex.checkout.AppDriver;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Locale;

/**
 * Every test here runs with the resource qualifiers of a 1280x800 dp landscape mdpi screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class ActivityLogActivityTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startStandIns();
    }

    /**
     * 9.1: the functions menu's Activity Log refuses a password without the right, opens today's
     * log for the owner, sorts a column both ways, hides the receipt panel and shows another date.
     */
    @Test
    public void activityLogByDateSortsAndExpands() throws Exception {
        DashboardActivity dashboard = AppDriver.launchActivated();
        dashboard.tvFunctions.performClick();
        AppDriver.tap("Activity Log");
        AppDriver.typePassword("1111");
        AppDriver.idleUntil(() -> AppDriver.find("You do not have permission for this function.") != null, 10000);
        AppDriver.tap("Ok");
        // No started activity means the refused password did not open the log.
        assertNull(shadowOf(dashboard).getNextStartedActivity());

        dashboard.tvFunctions.performClick();
        AppDriver.tap("Activity Log");
        AppDriver.typePassword("1234");
        ActivityLogActivity log = (ActivityLogActivity) AppDriver.startedActivity();
        AppDriver.idleUntil(() -> AppDriver.find("Reopened for tip") != null, 10000);
        String today = AppDriver.screenTexts();
        // "Customer left" belongs to yesterday's log, so today's view must not show it; the screen
        // text serves as the failure message.
        assertFalse(today, today.contains("Customer left"));

        AppDriver.tap("Notes");
        // The first tap on the Notes header orders the rows one way, and the second tap reverses
        // them.
        assertInOrder("Adhoc Promotion", "Gel Polish removed", "Reopened for tip", "Ticket unlocked");
        AppDriver.tap("Notes");
        assertInOrder("Ticket unlocked", "Reopened for tip", "Gel Polish removed", "Adhoc Promotion");

        click(log, R.id.imgExpandCollapse);
        assertEquals(View.GONE, log.containerReceipt.getVisibility());
        click(log, R.id.imgExpandCollapse);
        assertEquals(View.VISIBLE, log.containerReceipt.getVisibility());

        click(log, R.id.imgDown);
        // Gives the date dialog time to appear before it is read as the latest dialog.
        AppDriver.idleFor(300);
        Calendar yesterday = Calendar.getInstance();
        yesterday.setTime(DateUtils.add(DateUtils.today(), Calendar.DATE, -1));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, which is what DatePicker.updateDate expects, so the values
        // pass straight through.
        picker.getDatePicker().updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idleUntil(() -> AppDriver.find("Customer left") != null, 10000);
        // The subtitle shows the chosen day in the US "EEEE MMM d, yyyy" pattern.
        assertEquals(DateUtils.format(yesterday.getTime(), "EEEE MMM d, yyyy", Locale.US), String.valueOf(log.actionBar.getSubtitle()));
        assertNull(AppDriver.find("Reopened for tip"));
    }

    /** A tap on an icon; the main thread runs before the next one, as between a user's taps. */
    private static void click(ActivityLogActivity log, int id) {
        log.findViewById(id).performClick();
        // Without idling, a second click could land before the first click's posted work, such as
        // a visibility change, had run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each text must appear in brackets later on the screen than the text before it; matching "["
     * + text + "]" stops one text from matching inside a longer one. A missing text gives -1,
     * which is never greater than the previous index (which starts at -1), so it fails as well;
     * for example, positions 10, 40, 25 fail at the third text.
     */
    private static void assertInOrder(String... texts) {
        String screen = AppDriver.screenTexts();
        int at = -1;
        for (String text : texts) {
            int next = screen.indexOf("[" + text + "]");
            assertTrue(text + " after " + at + " in " + screen, next > at);
            at = next;
        }
    }
}
