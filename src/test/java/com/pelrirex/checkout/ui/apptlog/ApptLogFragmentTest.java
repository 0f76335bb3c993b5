/*
 * Opens the Appointment Log from the dashboard's functions menu and checks which customers its
 * list shows for each range, sort and search. The test taps through the screen the way a user
 * does. customers() reads the names off the rows the list has laid out and asserts those rows are
 * every row the adapter holds. rowsInShownRange() parses the date range in the title and counts
 * how many SAMPLE_DAYS offsets fall inside it, so the expected WEEK and MONTH counts follow
 * today's date.
 */
package com.pelrirex.checkout.ui.apptlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.pelrirex.checkout.AppDriver;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ApptLogFragmentTest {

    /** Days (from today) of the sample appointment-log rows. */
    private static final int[] SAMPLE_DAYS = {-1, 0, 0, 0, 1};

    private ApptLogFragment log;

    @Before
    public void setUp() throws Exception {
        AppDriver.startStandIns();
    }

    /**
     * 9.2: the functions menu's Appointment Log refuses a technician, opens today's log for the
     * front desk, widens to the payroll week and the month, sorts by customer both ways, and a
     * search keeps the rows whose customer, service, technician or action holds the query.
     */
    @Test
    public void apptLogByDayWeekMonthSortAndSearch() throws Exception {
        DashboardActivity dashboard = AppDriver.launchActivated();
        dashboard.tvFunctions.performClick();
        AppDriver.tap("Appointment Log");
        AppDriver.typePassword("2222");
        // The first password gets the permission message, and no ApptLogFragment may be added.
        AppDriver.idleUntil(() -> AppDriver.find("You do not have permission for this function.") != null, 10000);
        AppDriver.tap("Ok");
        assertNull(dashboard.getSupportFragmentManager().findFragmentByTag("ApptLogFragment"));

        dashboard.tvFunctions.performClick();
        AppDriver.tap("Appointment Log");
        AppDriver.typePassword("1111");
        AppDriver.idleUntil(() -> dashboard.getSupportFragmentManager().findFragmentByTag("ApptLogFragment") != null, 10000);
        log = (ApptLogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("ApptLogFragment");
        // Rows arrive after the fragment is added, so the test polls for the three rows of today.
        AppDriver.idleUntil(() -> customers().size() == 3, 10000);
        // This is the order shown before any sort tap.
        assertEquals(Arrays.asList("Ben Smith", "Jane Doe", "Ann Lee"), customers());
        assertEquals("Appointment Log\n" + DateUtils.format(DateUtils.today(), "EEEE MMM d, yyyy", Locale.US),
                log.tvScreenName.getText().toString());

        AppDriver.tap("WEEK");
        // The WEEK title must show its " - " range before rowsInShownRange splits on it; the DAY
        // title has none, so index [1] would throw.
        AppDriver.idleUntil(() -> log.tvScreenName.getText().toString().contains(" - "), 10000);
        AppDriver.idleUntil(() -> customers().size() == rowsInShownRange(), 10000);
        AppDriver.tap("MONTH");
        assertEquals("Appointment Log\n" + DateUtils.format(DateUtils.getFirstDayOfMonth(DateUtils.today()), "MM/dd/yyyy", Locale.US)
                + " - " + DateUtils.format(DateUtils.getLastDayOfMonth(DateUtils.today()), "MM/dd/yyyy", Locale.US),
                log.tvScreenName.getText().toString());
        AppDriver.idleUntil(() -> customers().size() == rowsInShownRange(), 10000);

        AppDriver.tap("DAY");
        AppDriver.idleUntil(() -> customers().size() == 3, 10000);
        // The first tap on Customer sorts names descending, and the second sorts them ascending.
        AppDriver.tap("Customer");
        assertEquals(Arrays.asList("Jane Doe", "Ben Smith", "Ann Lee"), customers());
        AppDriver.tap("Customer");
        assertEquals(Arrays.asList("Ann Lee", "Ben Smith", "Jane Doe"), customers());

        log.searchEditText.setText("manicure");
        // The search filters as the text changes, so the test polls: "manicure" keeps the rows
        // whose service holds it, and "Nick" keeps only Ann Lee's row.
        AppDriver.idleUntil(() -> customers().equals(Arrays.asList("Ben Smith", "Jane Doe")), 10000);
        log.searchEditText.setText("Nick");
        AppDriver.idleUntil(() -> customers().equals(Arrays.asList("Ann Lee")), 10000);
    }

    /** The customers of the rows on screen, top to bottom (all rows, when they all fit). */
    private List<String> customers() {
        List<String> names = new ArrayList<>();
        if (log.rcApptList.getAdapter() == null) {
            return names;
        }
        for (int i = 0; i < log.rcApptList.getChildCount(); i++) {
            View row = log.rcApptList.getChildAt(i);
            names.add(((TextView) row.findViewById(R.id.tvCustomerName)).getText().toString());
        }
        // A count below the adapter's means rows were off screen, and the name list would be
        // incomplete.
        assertEquals(log.rcApptList.getAdapter().getItemCount(), names.size());
        return names;
    }

    /** How many sample rows fall in the date range the title shows. */
    private int rowsInShownRange() throws RuntimeException {
        String[] range = log.tvScreenName.getText().toString().split("\n")[1].split(" - ");
        try {
            SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
            Date from = format.parse(range[0]);
            Date to = format.parse(range[1]);
            // Any range the title shows must contain today.
            assertTrue(!from.after(DateUtils.today()) && !to.before(DateUtils.today()));
            int count = 0;
            for (int day : SAMPLE_DAYS) {
                Date date = DateUtils.add(DateUtils.today(), Calendar.DATE, day);
                // Both ends are inclusive: a sample day equal to from or to is counted.
                if (!date.before(from) && !date.after(to)) {
                    count++;
                }
            }
            return count;
        } catch (java.text.ParseException e) {
            // The parse error surfaces as a test failure instead of a checked exception.
            throw new AssertionError(e);
        }
    }
}
