/*
 * Drives the promotion approval screen from the dashboard's Approve Promotion notice. A password
 * without permission is refused, then the accepted one opens the request table, which is checked
 * through its on-screen text in row order. The test switches between pending and all requests,
 * sorts by a column, then approves one request and rejects another. It reads the decisions back
 * from Firestore and waits until the dashboard notice disappears. assertRows ties the visible
 * order to the presenter's list size, and stored reads one request document directly.
 */
package com.pelrirex.checkout.ui.promotionhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.pelrirex.checkout.AppDriver;
import com.pelrirex.checkout.model.ApproveStatus;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PromotionHistoryFragmentTest {

    /**
     * Request document ids are this prefix followed by the request id, for example the prefix plus
     * promo-thanks.
     */
    private static final String PREFIX = "corp-sample.store-sample-salon.";

    /**
     * Set only once the accepted password has added the fragment; assertRows reads it.
     */
    private PromotionHistoryFragment history;

    @Before
    public void setUp() throws Exception {
        AppDriver.startStandIns();
    }

    /**
     * 10.3, 10.4: the blinking Approve Promotion opens the requests awaiting approval for the
     * owner (not the front desk); Show All lists every request and a column sorts it; a request's
     * proof shows, one request is approved and one rejected, a decided one can't be, and the
     * notification stops once none awaits.
     */
    @Test
    public void approvalRequestsShowAllProofApproveReject() {
        DashboardActivity dashboard = AppDriver.launchActivated();
        assertEquals(View.VISIBLE, dashboard.tvApprovePromotion.getVisibility());
        AppDriver.tap("APPROVE PROMOTION");
        AppDriver.typePassword("1111");
        AppDriver.idleUntil(() -> AppDriver.find("You do not have permission for this function.") != null, 10000);
        AppDriver.tap("Ok");

        AppDriver.tap("APPROVE PROMOTION");
        AppDriver.typePassword("1234");
        AppDriver.idleUntil(() -> dashboard.getSupportFragmentManager().findFragmentByTag("PromotionHistoryFragment") != null, 10000);
        history = (PromotionHistoryFragment) dashboard.getSupportFragmentManager().findFragmentByTag("PromotionHistoryFragment");
        assertRows("SPRING", "THANKS");

        AppDriver.tap("SHOW ALL");
        assertRows("SPRING", "VAL", "THANKS", "XMAS");
        AppDriver.tap("Holiday");
        assertRows("XMAS", "SPRING", "THANKS", "VAL");
        // VAL appears only under Show All and has already been decided, so APPROVE on it raises no
        // confirmation.
        AppDriver.tap("VAL");
        AppDriver.tap("APPROVE");
        assertNull(AppDriver.find("Are you sure ?"));

        AppDriver.tap("APPROVAL REQUESTS");
        assertRows("SPRING", "THANKS");
        AppDriver.tap("THANKS");
        assertEquals(View.VISIBLE, history.webView.getVisibility());
        assertEquals("http://127.0.0.1:18081/files/holiday-template.png", shadowOf(history.webView).getLastLoadedUrl());
        AppDriver.tap("APPROVE");
        AppDriver.tap("Ok");
        // The decision is written asynchronously, so the stored status is polled rather than read
        // once.
        AppDriver.idleUntil(() -> ApproveStatus.APPROVE.value.equals(stored("promo-thanks").get("approveStatus")), 10000);
        assertEquals(Boolean.TRUE, stored("promo-thanks").get("isNotify"));
        AppDriver.tap("SPRING");
        AppDriver.tap("REJECT");
        AppDriver.tap("Ok");
        AppDriver.idleUntil(() -> ApproveStatus.REJECT.value.equals(stored("promo-spring").get("approveStatus")), 10000);
        // The notice hides only after both pending requests, SPRING and THANKS, have been decided.
        AppDriver.idleUntil(() -> dashboard.tvApprovePromotion.getVisibility() == View.GONE, 10000);
    }

    /** The template codes of the table's rows, top to bottom. */
    private void assertRows(String... codes) {
        AppDriver.idleUntil(() -> history.mTableView.getChildCount() > 0, 10000);
        String screen = AppDriver.screenTexts();
        // Starts after the Requested by header so that header cells cannot match a code. Each code
        // must be found strictly after the previous one: for SPRING, THANKS, the SPRING match
        // moves the start, and THANKS must lie beyond it.
        int at = screen.indexOf("[Requested by]");
        for (String code : codes) {
            int next = screen.indexOf("[" + code + "]", at);
            assertTrue(code + " after " + at + " in " + screen, next > at);
            at = next;
        }
        // Also requires the presenter's list to hold exactly as many requests as codes were given,
        // so an extra row fails even when the listed ones appear in order.
        assertEquals(codes.length, history.getPresenter().promotionRequestBaseModels.size());
    }

    /** The stored fields of a request, read as another station would. */
    private static Map<String, Object> stored(String id) {
        return FirebaseFirestore.getInstance().collection("PromotionRequestModel").document(PREFIX + id)
                .get().getResult().getData();
    }
}
