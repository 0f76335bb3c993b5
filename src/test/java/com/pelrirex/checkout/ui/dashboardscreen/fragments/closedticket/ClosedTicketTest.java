/*
 * Drives the Checked Out tab on a landscape tablet screen. row() finds a laid-out list row by its
 * ticket number. The single test waits for the paid tickets 3 and 6, checks that the higher wait
 * number comes first, and clicks a row and a rating in turn. Each click must fill the shared
 * receipt panel, and Edit must bring up the ticket fragment.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.closedticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.pelrirex.checkout.AppDriver;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.WaitingListBaseModel;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.closedticket.adapter.ClosedTicketAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Section 2.9: the Checked Out tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class ClosedTicketTest {

    /**
     * Only child views currently attached to the ListView are scanned. The result is null until
     * the row is laid out, which the idleUntil polls rely on.
     */
    static ClosedTicketAdapter.ViewHolder row(ListView list, int waitNum) {
        for (int i = 0; i < list.getChildCount(); i++) {
            Object tag = list.getChildAt(i).getTag();
            // Rows are matched by their ViewHolder tag and the exact text of tvTicketNumber, so
            // ticket 3 does not match 30.
            if (tag instanceof ClosedTicketAdapter.ViewHolder
                    && ((ClosedTicketAdapter.ViewHolder) tag).tvTicketNumber.getText().toString().equals(String.valueOf(waitNum))) {
                return (ClosedTicketAdapter.ViewHolder) tag;
            }
        }
        return null;
    }

    /** 2.9: paid tickets newest first; a row shows its receipt, its stars show the rating comment, Edit reopens it. */
    @Test
    public void closedTicketsShowReceiptRatingAndReopen() throws Exception {
        AppDriver.startStandIns();
        DashboardActivity activity = AppDriver.launchActivated();
        AppDriver.tap("Checked Out");
        ListView list = activity.findViewById(R.id.lvClosedTicket);
        AppDriver.idleUntil(() -> row(list, 3) != null && row(list, 6) != null, 20000);
        // Exactly two paid tickets are expected. Item 0 must be wait number 6 and item 1 number 3,
        // newest first.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(6, (int) ((WaitingListBaseModel) list.getAdapter().getItem(0)).getWaitListNum());
        assertEquals(3, (int) ((WaitingListBaseModel) list.getAdapter().getItem(1)).getWaitListNum());
        // The receipt view is looked up through the fragment that owns the list, and later clicks
        // all refresh this same TextView.
        TextView receipt = FragmentManager.findFragment(list).getView().findViewById(R.id.tvReceiptContent);

        row(list, 6).containerClosedTicket.performClick();
        // The wait keys on the customer's name first; the service name is then asserted with the
        // receipt text as the failure message.
        AppDriver.idleUntil(() -> receipt.getText().toString().contains("Lily Chen"), 5000);
        assertTrue(receipt.getText().toString(), receipt.getText().toString().contains("Lip Wax"));

        // Tapping a row's rating area replaces the receipt with the rating comment, its customer
        // and the star count.
        row(list, 3).containerRating.performClick();
        AppDriver.idleUntil(() -> receipt.getText().toString().contains("Lovely brows, quick service"), 5000);
        assertTrue(receipt.getText().toString(), receipt.getText().toString().contains("Ann Lee")
                && receipt.getText().toString().contains("(4 stars)"));

        row(list, 3).tvEdit.performClick();
        // The Edit tap passes only once a fragment tagged TicketFragment is added, within 20000
        // ms.
        AppDriver.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("TicketFragment") != null, 20000);
    }
}
