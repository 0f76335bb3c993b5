/*
 * Walks the Purchase SMS order from the dashboard drawer. A password without permission is turned
 * away and no order fragment appears, then an accepted password opens the bundle list. The test
 * builds an order, checks its running totals, passes the empty-order and signature checks, and
 * ends on billing's refusal. openPurchaseSms and assertTotals keep the repeated steps together,
 * and sign drives the signature pad with synthetic touch events.
 */
package com.pelrirex.checkout.ui.ordersms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.pelrirex.checkout.AppDriver;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class OrderSmsFragmentTest {

    /**
     * Set only after the accepted password has added the fragment; assertTotals reads it, so it
     * cannot be called before then.
     */
    private OrderSmsFragment order;

    @Before
    public void setUp() throws Exception {
        AppDriver.startStandIns();
    }

    /**
     * 11.1: the drawer's Purchase SMS refuses the front desk and opens the SMS bundles with the
     * next billing date for the owner; bundles are added and one removed, the order needs a
     * bundle and a signature, and placing it meets billing's unpaid answer.
     */
    @Test
    public void orderSmsBundlesSignAndPlaceUnpaid() {
        DashboardActivity dashboard = AppDriver.launchActivated();
        openPurchaseSms(dashboard, "1111");
        AppDriver.idleUntil(() -> AppDriver.find("You do not have permission for this function.") != null, 10000);
        AppDriver.tap("Ok");
        assertNull(dashboard.getSupportFragmentManager().findFragmentByTag("OrderSmsFragment"));

        openPurchaseSms(dashboard, "1234");
        AppDriver.idleUntil(() -> dashboard.getSupportFragmentManager().findFragmentByTag("OrderSmsFragment") != null, 10000);
        order = (OrderSmsFragment) dashboard.getSupportFragmentManager().findFragmentByTag("OrderSmsFragment");
        AppDriver.idleUntil(() -> AppDriver.find("SMS credit") != null, 10000);
        assertEquals(2, order.rcSms.getAdapter().getItemCount());
        assertEquals("Next Billing Date\nMonthly on the 1st", order.tvNextBillingDate.getText().toString());
        AppDriver.tap("NEXT");
        AppDriver.idleUntil(() -> AppDriver.find("Please select an SMS package") != null, 10000);
        AppDriver.tap("Ok");

        // Both taps on the 500 SMS bundle end up in one ticket line, as the single line left after
        // the delete shows; with the credit that makes 500 + 500 + 1 = 1001 messages.
        AppDriver.tapIn(order.rcSms, "500 SMS");
        AppDriver.tapIn(order.rcSms, "500 SMS");
        AppDriver.tapIn(order.rcSms, "SMS credit");
        assertTotals("1001", "$20.01");
        // Selects the credit line for DELETE. The drop from $20.01 to $19.98 prices the credit at
        // $0.03 and leaves $9.99 for each 500 SMS bundle.
        AppDriver.tapIn(order.rcTicketItems, "SMS credit (1 SMS)");
        AppDriver.tap("DELETE");
        assertTotals("1000", "$19.98");
        assertEquals(1, order.rcTicketItems.getAdapter().getItemCount());

        AppDriver.tap("NEXT");
        assertEquals(View.VISIBLE, order.containerSignature.getVisibility());
        assertEquals("1000", order.tvSummaryTotalSms.getText().toString());
        // A 5-pixel stroke is refused as a signature, while the 200-pixel stroke below is
        // accepted.
        sign(order.mSignature, 5);
        AppDriver.tap("PLACE ORDER");
        AppDriver.idleUntil(() -> AppDriver.find("Please sign to place the order") != null, 10000);
        AppDriver.tap("Ok");
        sign(order.mSignature, 200);
        AppDriver.tap("PLACE ORDER");
        AppDriver.idleUntil(() -> AppDriver.find("The order was not accepted") != null, 10000);
    }

    private static void openPurchaseSms(DashboardActivity dashboard, String password) {
        AppDriver.openDrawerItem(dashboard, "Purchase SMS", null);
        AppDriver.typePassword(password);
    }

    private void assertTotals(String sms, String total) {
        assertEquals(sms, order.tvTotalSms.getText().toString());
        assertEquals(total, order.tvTotal.getText().toString());
    }

    /** A finger stroke of that length across the pad. */
    private static void sign(View pad, int length) {
        // All three events share one down time so the pad reads them as one gesture: down at (20,
        // 20), a move to the midpoint, and up at (20 + length, 40). For length 200 the stroke ends
        // at x = 220.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 20 + length / 2f, 30, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 20 + length, 40, 0));
        AppDriver.idleFor(100);
    }
}
