package com.pelrirex.checkout.ui.balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.pelrirex.checkout.AppDriver;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.dto.GiftCardPaymentHistoryDto;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;
import com.pelrirex.stub.firebase.SampleData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** Section 8: the loyalty balance screen from the dashboard's BALANCE button. */
@RunWith(RobolectricTestRunner.class)
public class BalanceJobsTest {

    /**
     * Prefix joined to short keys such as "customer-1" or "role-desk" to build the document ids
     * used by the sample data.
     */
    static final String P = "corp-sample.store-sample-salon.";

    DashboardActivity activity;

    @Before
    public void setUp() throws Exception {
        AppDriver.startStandIns();
        activity = AppDriver.launchActivated();
        AppDriver.tap("BALANCE");
        AppDriver.typePassword("1111");
        // Waiting for SEARCH makes sure the balance fragment exists; screen() calls getView() on
        // the tagged fragment with no null check.
        AppDriver.idleUntil(() -> AppDriver.find("SEARCH") != null, 10000);
    }

    /** 8.1: an unknown phone is reported; Jane's balance, value and history (newest first) are shown. */
    @Test
    public void balanceAndHistoryAreLookedUp() {
        // A number with no matching customer is searched first, so the "Cannot find this Phone
        // Number" dialog is shown and must be dismissed before the next typing.
        keys("5550100099");
        AppDriver.tap("SEARCH");
        AppDriver.idleUntil(() -> AppDriver.find("Cannot find this Phone Number") != null, 10000);
        AppDriver.tap("Ok");

        // The leading D presses the keyboard's delete key before the ten digits; the field then
        // shows the number grouped with dashes, as the assertion expects.
        keys("D5550100001");
        assertEquals("555-010-0001", text(R.id.etCardNumber));
        AppDriver.tap("SEARCH");
        // The adapter is set only once the lookup returns, so it is null-checked before its count;
        // four entries make up Jane's history.
        AppDriver.idleUntil(() -> history().getAdapter() != null && history().getAdapter().getCount() == 4, 10000);
        assertEquals("180", text(R.id.tvBalance));
        assertEquals("$9.00", text(R.id.tvValue));
        // Item 0 is the newest entry and item 3 the oldest, matching the newest-first order.
        GiftCardPaymentHistoryDto newest = (GiftCardPaymentHistoryDto) history().getAdapter().getItem(0);
        assertEquals("10", newest.getAmount());
        assertEquals("PosManualIssuance", newest.getLogType());
        assertEquals("45", ((GiftCardPaymentHistoryDto) history().getAdapter().getItem(3)).getAmount());
    }

    /** 8.1: a cached customer with no cell phone does not stop another customer's balance lookup. */
    @Test
    public void balanceIsFoundWhenAnotherCustomerHasNoCellPhone() {
        // Clearing customer-5's cell phone in the in-memory lookup means the phone search must
        // step over a cached customer whose phone is null.
        POSApplication.lookupWrapper.getLookUpCustomerDto().getCustomerInfo(P + "customer-5").setCellPhone(null);
        keys("5550100001");
        AppDriver.tap("SEARCH");
        // This wait for the balance "180" is the test's only check.
        AppDriver.idleUntil(() -> "180".equals(text(R.id.tvBalance)), 10000);
    }

    /** 8.2: once the front desk's role loses Adjust Loyalty Points, a technician's password is refused and the owner's adds and subtracts. */
    @Test
    @SuppressWarnings("unchecked")
    public void pointsAreAdjustedWithTheRoleCheck() {
        // Turns off the function access entry with id "44" in the desk role, so the app's role
        // check for the adjustment must refuse that role.
        AppDriver.editDocument("RoleModel", P + "role-desk", role -> {
            for (Map<String, Object> access : (List<Map<String, Object>>) role.get("functionAccess")) {
                if ("44".equals(access.get("id"))) {
                    access.put("isAllowed", false);
                }
            }
        });
        // Gives the role change time to reach the app before the first password is checked.
        AppDriver.idleFor(1000);
        keys("5550100001");

        AppDriver.tap("ADD");
        AppDriver.idleUntil(() -> AppDriver.find("Enter Points") != null, 10000);
        AppDriver.typeOnKeypad("20");
        AppDriver.tap("OK");
        // Password 2222 is refused with message m51, and Jane's balance stays at 180.
        AppDriver.typePassword("2222");
        AppDriver.idleUntil(() -> AppDriver.find(activity.getString(R.string.m51)) != null, 10000);
        AppDriver.tap("Ok");
        assertEquals(180, (int) jane().getPointsBalance());

        AppDriver.tap("ADD");
        AppDriver.idleUntil(() -> AppDriver.find("Enter Points") != null, 10000);
        AppDriver.typeOnKeypad("20");
        AppDriver.tap("OK");
        // Password 1234 is accepted, so 180 + 20 gives the balance 200.
        AppDriver.typePassword("1234");
        AppDriver.idleUntil(() -> "200".equals(text(R.id.tvBalance)), 10000);

        AppDriver.tap("SUBTRACT");
        AppDriver.idleUntil(() -> AppDriver.find("Enter Points") != null, 10000);
        AppDriver.typeOnKeypad("30");
        AppDriver.tap("OK");
        AppDriver.typePassword("1234");
        // 200 - 30 gives 170; the history grows from four entries to six, one for each adjustment.
        AppDriver.idleUntil(() -> "170".equals(text(R.id.tvBalance)) && history().getAdapter().getCount() == 6, 10000);

        // Gathers only log entries whose key lacks "loyaltylog-", each written as "type points;".
        StringBuilder manual = new StringBuilder();
        for (Map.Entry<String, Object> log : rt("LoyaltyLogModel").entrySet()) {
            Map<?, ?> l = (Map<?, ?>) log.getValue();
            if (!log.getKey().contains("loyaltylog-")) {
                manual.append(l.get("loyaltyLogType")).append(' ').append(l.get("points")).append(';');
            }
        }
        // Two entries give "a;b;", which splits into 2 parts because the trailing empty part is
        // dropped.
        assertEquals(2, manual.toString().split(";").length);
        assertTrue(manual.toString(), manual.toString().contains("PosManualIssuance 20;"));
        assertTrue(manual.toString(), manual.toString().contains("PosManualRedemption -30;"));
        // Counts the activity log entries whose text holds the final balance; exactly one is
        // expected, from the subtraction.
        int adjustLogs = 0;
        for (Object log : rt("ActivityLogModel").values()) {
            if (String.valueOf(log).contains("NEW BALANCE = 170")) {
                adjustLogs++;
            }
        }
        assertEquals(1, adjustLogs);
    }

    com.pelrirex.checkout.model.SharedCustomerBaseModel jane() {
        return POSApplication.lookupWrapper.getLookUpCustomerDto().getCustomerInfo(P + "customer-1");
    }

    ListView history() {
        return screen().findViewById(R.id.lvGiftHistory);
    }

    /**
     * Root view of the balance fragment; every lookup in the helpers below goes through it.
     */
    android.view.View screen() {
        return activity.getSupportFragmentManager().findFragmentByTag("BalanceFragment").getView();
    }

    /** Keys of the balance screen's number keyboard; D is its delete key. */
    void keys(String keys) {
        // Each character is tapped as the key with that label inside the screen's number keyboard;
        // 'D' maps to "DEL".
        for (char c : keys.toCharArray()) {
            AppDriver.tapIn(screen().findViewById(R.id.numberKeyboard), c == 'D' ? "DEL" : String.valueOf(c));
        }
    }

    String text(int id) {
        return ((TextView) screen().findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> rt(String node) {
        // Reads a node under "sample-salon-uid" in the sample realtime database, cast to a map
        // without checking its type.
        return (Map<String, Object>) ((Map<String, Object>) SampleData.get().database().get("sample-salon-uid")).get(node);
    }
}
