/*
 * Robolectric test of the Wait Log screen opened from the dashboard's functions menu. It checks
 * that password 2222 is refused and 1111 is let in. It then reads the list through rows and
 * firstRow to check its contents, the search filter and a change of date to yesterday, and ends
 * with Back. The log field is set only once the fragment is found, and both helpers read it, so
 * they work only after that point.
 */
package com.pelrirex.checkout.ui.waitlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class WaitLogFragmentTest {

    /**
     * Null until the fragment is found by its tag; rows and firstRow dereference it.
     */
    private WaitLogFragment log;

    @Before
    public void setUp() throws Exception {
        AppDriver.startStandIns();
    }

    /**
     * 9.3: the functions menu's Wait Log refuses a technician, lists today's waiting list newest
     * first for the front desk, filters it by name and shows another business date.
     */
    @Test
    public void waitLogListsFiltersAndChangesDate() {
        DashboardActivity dashboard = AppDriver.launchActivated();
        dashboard.tvFunctions.performClick();
        AppDriver.tap("Wait Log");
        AppDriver.typePassword("2222");
        AppDriver.idleUntil(() -> AppDriver.find("You do not have permission for this function.") != null, 10000);
        AppDriver.tap("Ok");
        // A refused password must leave no fragment added under the tag that the second attempt
        // waits for.
        assertNull(dashboard.getSupportFragmentManager().findFragmentByTag("WaitLogFragment"));

        dashboard.tvFunctions.performClick();
        AppDriver.tap("Wait Log");
        AppDriver.typePassword("1111");
        AppDriver.idleUntil(() -> dashboard.getSupportFragmentManager().findFragmentByTag("WaitLogFragment") != null, 10000);
        log = (WaitLogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("WaitLogFragment");
        // rows returns -1 while no adapter is set, so this wait keeps polling instead of failing
        // until the adapter holds six entries.
        AppDriver.idleUntil(() -> rows() == 6, 10000);
        assertEquals("6", firstRow(R.id.tvStatus));
        assertEquals("Lily Chen", firstRow(R.id.tvCustomerName));
        assertEquals("555-010-0006", firstRow(R.id.tvPhone));

        // Setting the query without submitting still filters. The lowercase "ann" leaves only Ann
        // Lee, so the match ignores case.
        log.svWaitLog.setQuery("ann", false);
        AppDriver.idleUntil(() -> rows() == 1, 10000);
        assertEquals("Ann Lee", firstRow(R.id.tvCustomerName));
        // Clearing the query must bring back all six rows before the date change; otherwise the
        // later count of one would not show that the new date took effect.
        log.svWaitLog.setQuery("", false);
        AppDriver.idleUntil(() -> rows() == 6, 10000);

        AppDriver.tap("Date");
        // A short idle lets the date picker show before it is fetched as the latest dialog.
        AppDriver.idleFor(300);
        Calendar yesterday = Calendar.getInstance();
        yesterday.setTime(DateUtils.add(DateUtils.today(), Calendar.DATE, -1));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.getDatePicker().updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        // The positive button applies the date set above, and the list then holds that day's
        // single entry.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idleUntil(() -> rows() == 1, 10000);
        assertEquals("9", firstRow(R.id.tvStatus));
        assertEquals("Ben Smith", firstRow(R.id.tvCustomerName));

        AppDriver.tap("Back");
        assertEquals(View.VISIBLE, dashboard.containerDashboard.getVisibility());
    }

    /**
     * Item count of the list's adapter, or -1 before an adapter is set.
     */
    private int rows() {
        return log.rcWaitLog.getAdapter() == null ? -1 : log.rcWaitLog.getAdapter().getItemCount();
    }

    /**
     * Reads the TextView with the given id inside the list's first child view, so at least one row
     * must be laid out.
     */
    private String firstRow(int id) {
        return ((TextView) log.rcWaitLog.getChildAt(0).findViewById(id)).getText().toString();
    }
}
