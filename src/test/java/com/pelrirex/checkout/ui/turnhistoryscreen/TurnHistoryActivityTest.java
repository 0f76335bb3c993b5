/*
 * Robolectric test that opens Turn History from the dashboard's functions menu and waits for the
 * turn table to load. It then checks the table's rows in screen order and checks that Exit
 * finishes the activity.
 */
package com.pelrirex.checkout.ui.turnhistoryscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pelrirex.checkout.AppDriver;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TurnHistoryActivityTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startStandIns();
    }

    /** 9.4: Turn History from the functions menu shows today's turns by employee; Exit closes it. */
    @Test
    public void turnHistoryTableAndExit() throws Exception {
        DashboardActivity dashboard = AppDriver.launchActivated();
        dashboard.tvFunctions.performClick();
        AppDriver.tap("Turn History");
        TurnHistoryActivity history = (TurnHistoryActivity) AppDriver.startedActivity();
        // Loading is asynchronous, so the test idles for up to 10 seconds until the table's header
        // text appears, rather than reading the screen at once.
        AppDriver.idleUntil(() -> AppDriver.find("Last done") != null, 10000);
        assertEquals(View.GONE, history.tableControls.getVisibility());
        String screen = AppDriver.screenTexts();
        // Cutting the text at the header drops everything shown above the table. The pattern then
        // matches bracketed texts in order, and .* skips cells the test does not check.
        String table = screen.substring(screen.indexOf("[Last done]"));
        assertTrue(table, table.matches("\\[Last done] \\[1] \\[Amy] \\[Waxing] .*\\[2] \\[Lucy] \\[Waxing] \\[1.0] \\[1] \\[Done] .*"
                + "\\[3] \\[Nick] \\[Nails] .*\\[InService] .*\\[4] \\[Tina] \\[Nails] .*\\[Wait] .*"));

        AppDriver.tap("Exit");
        assertTrue(history.isFinishing());
    }
}
