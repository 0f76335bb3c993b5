/*
 * Exercises the Turn Details grid. setUp opens the tab and waits for ticket #3. The tests read
 * cells through cell(), read queues back from the realtime database through queue(), and drive
 * each row header's Turn sheet with a password through turnMenu(). Refused actions show
 * R.string.m51, and expectMessage() dismisses each dialog with Ok so the next step starts with no
 * dialog open.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.pelrirex.checkout.AppDriver;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.QueueModel;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;
import com.pelrirex.stub.firebase.SampleData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Map;

/** Section 2.10-2.12: the Turn Details tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class QueueDetailTest {

    /**
     * Set anew in setUp for each test.
     */
    DashboardActivity activity;
    View grid;

    @Before
    public void setUp() throws Exception {
        AppDriver.startStandIns();
        activity = AppDriver.launchActivated();
        AppDriver.tap("Turn Details");
        grid = activity.findViewById(R.id.table_view1);
        // Every test starts only after ticket #3 is shown, up to 20000 ms, so the grid has loaded.
        AppDriver.idleUntil(() -> cell("#3") != null, 20000);
    }

    /**
     * findViewsWithText with FIND_VIEWS_WITH_TEXT adds only TextViews and matches a
     * case-insensitive substring, so "#3" would also find "#30". The contentEquals check keeps
     * exact text, and isShown drops hidden cells.
     */
    View cell(String text) {
        ArrayList<View> out = new ArrayList<>();
        grid.findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : out) {
            if (v.isShown() && text.contentEquals(((TextView) v).getText())) {
                return v;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static QueueModel queue(String key) {
        // Queues sit under the salon's uid node, keyed with underscores rather than the dots of
        // Firestore ids.
        Map<String, Object> queues = (Map<String, Object>) ((Map<String, Object>) SampleData.get().database().get("sample-salon-uid")).get("QueueModel");
        // The database is read and converted on every call, so polling lambdas see each new write.
        return SampleData.toModel(queues.get("corp-sample_store-sample-salon_queue-" + key), QueueModel.class);
    }

    /** Opens the row header's "Turn" sheet and types a password for the chosen item. */
    void turnMenu(String employee, String item, String password) {
        // The employee name is tapped inside the grid, then the sheet item, and then the password
        // is typed.
        AppDriver.tapIn(grid, employee);
        AppDriver.tap(item);
        AppDriver.typePassword(password);
    }

    void expectMessage(String text) {
        AppDriver.idleUntil(() -> AppDriver.screenTexts().contains(text), 10000);
        AppDriver.tap("Ok");
    }

    /** 2.10: rows per working employee; a ticket cell (done or in service) shows its receipt with the employee's turns, a long press the audit. */
    @Test
    public void gridShowsReceiptAndAuditOfATicket() {
        TextView receipt = FragmentManager.findFragment(grid).getView().findViewById(R.id.tvReceiptContent);
        AppDriver.tapIn(grid, "#3");
        AppDriver.idleUntil(() -> receipt.getText().toString().contains("Eyebrow Wax"), 5000);
        // Ticket #3's receipt must also list the employee's turns in the "LUCY = 1.00 turns" form.
        assertTrue(receipt.getText().toString(), receipt.getText().toString().contains("LUCY = 1.00 turns"));
        AppDriver.tapIn(grid, "#2");
        AppDriver.idleUntil(() -> receipt.getText().toString().contains("Spa Pedicure"), 5000);

        View inService = cell("#2");
        // The long-click listener sits on an ancestor of the text cell, so the loop climbs parents
        // until one is long-clickable.
        while (!inService.isLongClickable()) {
            inService = (View) inService.getParent();
        }
        inService.performLongClick();
        // The audit for in-service ticket #2 must show NICK with 0.00 turns.
        AppDriver.idleUntil(() -> AppDriver.screenTexts().contains("NICK = 0.00 turns"), 5000);
    }

    /** 2.11: Add Late Turn puts a penalty on the employee's queue and Remove Late Turn clears it; the front desk may not. */
    @Test
    public void lateTurnPenaltiesNeedTheRightAndLandInTheQueue() {
        // The first password is refused with the m51 message, and the queue is left alone.
        turnMenu("Lucy", "Add Late Turn", "1111");
        expectMessage(activity.getString(R.string.m51));

        turnMenu("Lucy", "Add Late Turn", "1234");
        AppDriver.tap("1 Turn");
        // Choosing "1 Turn" must add exactly one penalty entry to lucy-wax, and the grid must then
        // show a Late cell.
        AppDriver.idleUntil(() -> queue("lucy-wax").getPenaltyTicketInfo().size() == 1, 10000);
        AppDriver.idleUntil(() -> cell("Late") != null, 10000);

        turnMenu("Lucy", "Remove Late Turn", "1234");
        // Removing the late turn must empty the penalty list again.
        AppDriver.idleUntil(() -> queue("lucy-wax").getPenaltyTicketInfo().isEmpty(), 10000);
    }

    /** 2.12: Recalculate Turns rebuilds each working employee's turns from today's paid tickets; a technician may not. */
    @Test
    public void recalculateTurnsRebuildsTurnsFromPaidTickets() {
        // Lucy starts with a single queued ticket, so the later count of 2 comes from the rebuild.
        assertEquals(1, queue("lucy-wax").getQueueTicketInfo().size());
        turnMenu("Tina", "Recalculate Turns", "2222");
        // The technician's password is refused with the same m51 message.
        expectMessage(activity.getString(R.string.m51));

        turnMenu("Tina", "Recalculate Turns", "1234");
        expectMessage("Turn list recalculated successful");
        AppDriver.idleUntil(() -> queue("lucy-wax").getQueueTicketInfo().size() == 2, 10000);
        // The info string must contain the field "|2.0|" after the rebuild; it is also the failure
        // message.
        assertTrue(queue("lucy-wax").getInfo(), queue("lucy-wax").getInfo().contains("|2.0|"));
        // Ticket #6, paid today, must now appear in the grid.
        AppDriver.idleUntil(() -> cell("#6") != null, 10000);
    }
}
