/*
 * Exercises the wait-list ticket screen opened from the dashboard's WAIT LIST button. The tests
 * build a ticket from category tabs and technician cards, edit and delete lines, choose customers,
 * pay with reward points, add and edit a customer, and reopen an existing ticket behind a logon.
 * setUp launches the dashboard and records the ids of existing wait-list documents, so newTicket
 * can find the one a test created. The helpers act as a user would, mostly by tapping visible
 * text, and read results back from the presenter and from SampleData's Firestore and Realtime
 * Database maps.
 */
package com.pelrirex.checkout.ui.ticketscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelrirex.checkout.AppDriver;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.WaitingListItemBaseModel;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;
import com.pelrirex.stub.firebase.SampleData;
import com.pelrirex.stub.webapi.WebApiStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Section 4 (wait ticket and payment) and 5.1/5.2 (category tabs, wait queue), from the WAIT LIST button. */
@RunWith(RobolectricTestRunner.class)
public class TicketJobsTest {

    /**
     * Prefix of the sample store's document ids, so P + "customer-4" names that customer's
     * document.
     */
    static final String P = "corp-sample.store-sample-salon.";

    DashboardActivity activity;
    /**
     * Ids present before the test; newTicket treats any id outside this set as the ticket the test
     * saved.
     */
    Set<String> ticketsBefore;

    @Before
    public void setUp() throws Exception {
        AppDriver.startStandIns();
        activity = AppDriver.launchActivated();
        // Copied into a new set because keySet is a view that would otherwise change with later
        // writes to the collection.
        ticketsBefore = new HashSet<>(firestore("WaitingListModel").keySet());
    }

    /** 4.1 new, 4.2-4.4, 4.6, 5.1, 5.2: lines added, replaced, re-turned and removed; Done needs a customer. */
    @Test
    public void newTicketIsBuiltAndSaved() {
        openTicket();
        // The ticket has no number yet (#0); saving it below assigns 7.
        assertEquals("Waiting List\nFrank => #0", text(R.id.tvScreenName));
        TabLayout tabs = menu().findViewById(R.id.tabs);
        assertEquals("service categories only", 3, tabs.getTabCount());
        assertEquals("Waxing", tabs.getTabAt(2).getText().toString());
        String manicure = AppDriver.screenTexts();
        // The first tab's technician cards in on-screen order, each one bracketed by screenTexts.
        assertTrue(manicure, manicure.contains("[NEXT AVAILABLE] [NICK] [9:05 AM] [TINA] [9:00 AM]"));

        // DONE is refused while the ticket has no customer.
        AppDriver.tap("DONE");
        AppDriver.idleUntil(() -> AppDriver.find("Please select a customer") != null, 10000);
        AppDriver.tap("Ok");

        chooseTech("Pedicure", "TINA");
        chooseTech("Waxing", "LUCY");
        chooseTech("Manicure", "NEXT AVAILABLE");
        assertLine(0, "Pedicure", "Tina", 1.0);
        assertLine(1, "Waxing", "Lucy", 1.0);
        assertLine(2, "Manicure", "Next Available", 1.0);
        // A Next Available line has no technician, so its user id is the empty string.
        assertEquals("", items().get(2).getUserInfo().getId());

        // Selecting a line makes the next technician choice replace that line in place, so the
        // count stays at three.
        AppDriver.tapIn(row(0), "Pedicure");
        chooseTech("Waxing", "NICK");
        assertLine(0, "Waxing", "Nick", 1.0);
        assertEquals(3, items().size());

        // Tapping the turn value opens the turn choices; 1/2 Turn stores 0.5 as that line's price,
        // and its row shows the same number.
        AppDriver.tapIn(row(1), "1.0");
        AppDriver.tap("1/2 Turn");
        assertLine(1, "Waxing", "Lucy", 0.5);
        AppDriver.tapIn(row(2), "Delete");
        assertEquals(2, items().size());

        // Choosing, clearing and choosing the customer again checks that tvDelete empties the
        // ticket's customer id and that a new choice sets it again.
        pickCustomer("Ann", "Ann Lee");
        assertEquals(P + "customer-4", ticket().getCustomerId());
        View customer = activity.getSupportFragmentManager().findFragmentByTag("SearchCustomerFragment").getView();
        customer.findViewById(R.id.tvDelete).performClick();
        AppDriver.idleFor(300);
        assertEquals("", ticket().getCustomerId());
        pickCustomer("Ann", "Ann Lee");

        AppDriver.tap("DONE");
        // Saving returns to the dashboard asynchronously, so the wait also requires the new
        // document to exist.
        AppDriver.idleUntil(() -> activity.containerDashboard.getVisibility() == View.VISIBLE && newTicket() != null, 20000);
        Map<String, Object> saved = newTicket();
        assertEquals(7, ((Number) saved.get("waitListNum")).intValue());
        assertEquals("Wait", saved.get("serviceStatus"));
        assertEquals("Ann", ((Map<?, ?>) saved.get("customerInfo")).get("firstName"));
        List<?> lines = (List<?>) saved.get("waitingListItems");
        assertEquals(2, lines.size());
        assertEquals("Nick", ((Map<?, ?>) ((Map<?, ?>) lines.get(0)).get("userInfo")).get("nickName"));
        assertEquals(0.5, ((Number) ((Map<?, ?>) lines.get(1)).get("price")).doubleValue(), 0.001);
        // The stored counter also reads 7, matching the number given to the saved ticket.
        assertEquals(7, ((Number) ((Map<?, ?>) rt("WaitingListCounterModel").get("corp-sample_store-sample-salon")).get("ticketNum")).intValue());
        // WebApiStub records sent request paths; the one carrying the new ticket's id is expected
        // after the save.
        AppDriver.idleUntil(() -> WebApiStub.get().sent.contains("GetSendEmployeeWaitListNotify/" + saved.get("id")), 10000);
    }

    /** 4.8, 4.9: pay with redeemed points; a redemption above the points' value is refused; survey queued. */
    @Test
    public void payingRedeemsPointsIssuesPointsAndQueuesSurvey() {
        openTicket();
        chooseTech("Manicure", "TINA");
        pickCustomer("Ann", "Ann Lee");
        AppDriver.tap("PAY");
        AppDriver.idleUntil(() -> AppDriver.find("REWARD") != null, 10000);
        View payment = activity.getSupportFragmentManager().findFragmentByTag("PaymentFragment").getView();
        // The keys 30, then PAY inside the payment view, make a $30.00 total.
        keys("30");
        AppDriver.tapIn(payment, "PAY");
        assertEquals("$30.00", text(R.id.tvTotal));

        // At the 40 pts = $2.00 rate shown next, a $5 reward would take 100 points, and that
        // amount is refused.
        keys("5");
        AppDriver.tap("REWARD");
        AppDriver.idleUntil(() -> AppDriver.find("Discount cannot exceed available rewards") != null, 10000);
        AppDriver.tap("Ok");
        // D deletes the 5, so the entry becomes 2 and the reward takes 40 points.
        keys("D2");
        AppDriver.tap("REWARD");
        AppDriver.idleUntil(() -> "40 pts = $2.00".equals(text(R.id.tvRedeemPoints)), 10000);
        // $30.00 minus the $2.00 reward.
        assertEquals("$28.00", text(R.id.tvTotal));

        AppDriver.tap("CLOSE TICKET");
        // Closing the ticket also queues a survey, so the wait covers both the new document and a
        // non-empty queue.
        AppDriver.idleUntil(() -> activity.containerDashboard.getVisibility() == View.VISIBLE && newTicket() != null
                && !firestore("SendSurveyQueueModel").isEmpty(), 20000);
        Map<String, Object> paid = newTicket();
        assertEquals("Done", paid.get("serviceStatus"));
        Map<?, ?> total = (Map<?, ?>) paid.get("waitTotal");
        assertEquals(28.0, ((Number) total.get("paymentTotal")).doubleValue(), 0.001);
        // Redeemed points are stored as a negative number, and here 28 points are issued for a
        // $28.00 payment.
        assertEquals(-40, ((Number) total.get("redeemPoints")).intValue());
        assertEquals(28, ((Number) total.get("issuePoints")).intValue());
        Map<String, Object> survey = firestore("SendSurveyQueueModel").values().iterator().next();
        assertEquals(paid.get("id"), survey.get("waitingListId"));
        int issued = 0;
        int redeemed = 0;
        // Sums this customer's loyalty log entries by type; every entry not marked Issuance counts
        // toward the redeemed total.
        for (Object log : rt("LoyaltyLogModel").values()) {
            Map<?, ?> l = (Map<?, ?>) log;
            if ("5550100004".equals(l.get("cellPhone"))) {
                int points = ((Number) l.get("points")).intValue();
                if ("Issuance".equals(l.get("loyaltyLogType"))) issued += points; else redeemed += points;
            }
        }
        assertEquals(28, issued);
        assertEquals(-40, redeemed);
        // The cached balance updates asynchronously, so it is polled rather than read once.
        AppDriver.idleUntil(() -> com.pelrirex.checkout.POSApplication.lookupWrapper.getLookUpCustomerDto()
                .getCustomerInfo(P + "customer-4").getPointsBalance() == 45, 10000);
    }

    /** 4.5: a new customer from the ticket's search (a duplicate phone refused first), then edited. */
    @Test
    public void newAndEditedCustomerFromTicket() {
        openTicket();
        // A typed name with no match offers to add a new customer, and the add form is prefilled
        // with that name.
        openSearch("Zoe Park");
        tapRow("Click Here To Add New Customer");
        AppDriver.idleUntil(() -> activity.findViewById(R.id.etCellPhone) != null, 10000);
        assertEquals("Zoe Park", text(R.id.etFirstLastName));
        ((EditText) activity.findViewById(R.id.etCellPhone)).setText("5550100003");
        // This phone number already belongs to a sample customer, so the add is refused with a
        // message.
        AppDriver.tap("OK");
        AppDriver.idleUntil(() -> AppDriver.screenTexts().contains("There are already customers with this Phone#"), 10000);
        AppDriver.tap("Ok");
        ((EditText) activity.findViewById(R.id.etCellPhone)).setText("5550100077");
        AppDriver.tap("OK");
        // The ticket takes the new customer once it has been saved.
        AppDriver.idleUntil(() -> !ticket().getCustomerId().isEmpty(), 10000);
        String id = ticket().getCustomerId();
        Map<String, Object> zoe = firestore("SharedCustomerDtoModel").get(id);
        assertEquals("5550100077", zoe.get("cellPhone"));
        assertEquals(1, firestore("ECorpCustomerModel").size());

        View customer = activity.getSupportFragmentManager().findFragmentByTag("SearchCustomerFragment").getView();
        customer.findViewById(R.id.tvEdit).performClick();
        // The edit form shows the phone with dashes, while the stored value has ten plain digits.
        AppDriver.idleUntil(() -> "555-010-0077".equals(text(R.id.etCellPhone)), 10000);
        ((EditText) activity.findViewById(R.id.etFirstLastName)).setText("Zoe Parker");
        AppDriver.tap("OK");
        // The second word typed into the combined name field is stored as the last name.
        AppDriver.idleUntil(() -> "Parker".equals(firestore("SharedCustomerDtoModel").get(id).get("lastName")), 10000);
        assertEquals(id, ticket().getCustomerId());
    }

    /** 4.1 existing and 4.7, through the company's waiting-list logon: a wrong password opens nothing; a technician sees masked phones; cancel saves nothing. */
    @Test
    public void existingTicketBehindLogonIsCancelled() {
        // Turns on the company's waiting-list logon in the stored company document.
        AppDriver.editDocument("SharedCompanyModel", P + "company", company -> {
            Map<String, Object> salon = (Map<String, Object>) company.get("companySalon");
            ((Map<String, Object>) salon.get("enforceLogonSetting")).put("isWaitingList", true);
        });
        // Waits until the cached company sees the setting before WAIT LIST is tapped.
        AppDriver.idleUntil(() -> com.pelrirex.checkout.POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)
                .getCompanySalon().getEnforceLogonSetting().getIsWaitingList(), 10000);
        Map<String, Object> before = firestore("WaitingListModel").get(P + "waitlist-1");

        AppDriver.tap("WAIT LIST");
        // This password matches no role, so an error shows and no ticket opens.
        AppDriver.typePassword("8888");
        AppDriver.idleUntil(() -> AppDriver.find("Cannot find role for employee") != null, 10000);
        AppDriver.tap("Ok");
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("TicketFragment"));

        View jane = AppDriver.find("Jane Doe\n555-010-0001");
        // Climbs from the matched text to its list row, since the row's Edit button is not inside
        // that text view.
        while (!(jane.getParent() instanceof AdapterView)) {
            jane = (View) jane.getParent();
        }
        AppDriver.tapIn(jane, "Edit");
        AppDriver.typePassword("2222");
        // An existing ticket loads asynchronously; this one has a single stored line.
        AppDriver.idleUntil(() -> ticket() != null && ticket().isTicketReadyForInput && items().size() == 1, 20000);
        assertEquals("Jane Doe", ticket().getTicketParm().getCustomerBaseModel().getFullName());
        assertLine(0, "Gel Manicure", "Tina", 1.0);
        openSearch("Jan");
        // Under this logon the search shows only the last four digits of a phone number.
        String masked = AppDriver.screenTexts();
        assertTrue(masked, masked.contains("[***-***-0001]"));
        assertFalse(masked, masked.contains("555-010-0001"));

        chooseTech("Waxing", "LUCY");
        assertEquals(2, items().size());
        AppDriver.tap("CANCEL");
        AppDriver.idleUntil(() -> activity.containerDashboard.getVisibility() == View.VISIBLE, 10000);
        // Cancel leaves the stored lines unchanged and adds no wait-list document.
        assertEquals(before.get("waitingListItems"), firestore("WaitingListModel").get(P + "waitlist-1").get("waitingListItems"));
        assertEquals(ticketsBefore, firestore("WaitingListModel").keySet());
    }

    // --- how a user works the ticket screen ---

    TicketPresenter ticket() {
        // Null until a ticket has been opened; the waits check it for null before using it.
        return activity.getPresenter().getTicketPresenter();
    }

    List<WaitingListItemBaseModel> items() {
        return ticket().getTicketParm().getWaitingListBaseModel().getWaitingListItems();
    }

    void openTicket() {
        AppDriver.tap("WAIT LIST");
        // The ticket is ready when the presenter accepts input and the category menu has built its
        // tabs.
        AppDriver.idleUntil(() -> ticket() != null && ticket().isTicketReadyForInput
                && menu() != null && ((TabLayout) menu().findViewById(R.id.tabs)).getTabCount() > 0, 20000);
    }

    /** The ticket's category menu: its tabs and their pages. */
    View menu() {
        Fragment menu = activity.getSupportFragmentManager().findFragmentByTag("CategoryFragment");
        // Null while the fragment is not added or has no view.
        return menu == null ? null : menu.getView();
    }

    /** Picks the category tab, then the technician's card on that tab's page. */
    void chooseTech(String tab, String nick) {
        AppDriver.tapIn(menu().findViewById(R.id.tabs), tab);
        ViewPager pager = menu().findViewById(R.id.menu_viewPager);
        // Asks the pager's adapter for the page at the current position, so that the tap reaches
        // the page of the tab just chosen.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        AppDriver.tapIn(page.getView(), nick);
    }

    View row(int position) {
        ListView list = activity.findViewById(R.id.ticket_item_list);
        // ListView keeps views only for shown rows, so the row is scrolled into view and layout is
        // allowed to run. The child index is then the position minus the first visible position:
        // position 2 with first visible 1 is child 1.
        list.setSelection(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        assertNotNull("row " + position + " not shown", row);
        return row;
    }

    void assertLine(int i, String item, String tech, double turn) {
        WaitingListItemBaseModel line = items().get(i);
        assertEquals(item, line.getItemName());
        assertEquals(tech, line.getUserInfo().getNickName());
        // The turn is stored as the line's price and shown as its double text, so 0.5 shows as
        // "0.5" and 1.0 as "1.0".
        assertEquals(turn, line.getPrice(), 0.001);
        View r = row(i);
        assertEquals(item, ((android.widget.TextView) r.findViewById(R.id.tvItemName)).getText().toString());
        assertEquals(String.valueOf(turn), ((android.widget.TextView) r.findViewById(R.id.tvTurn)).getText().toString());
    }

    void openSearch(String typed) {
        // Opens the search control, then types into every EditText child of the search spinner.
        activity.getSupportFragmentManager().findFragmentByTag("SearchCustomerFragment").getView()
                .findViewById(R.id.imgCustomerSearch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup spinner = activity.findViewById(R.id.spSearchCustomer);
        for (int i = 0; i < spinner.getChildCount(); i++) {
            if (spinner.getChildAt(i) instanceof EditText) {
                ((EditText) spinner.getChildAt(i)).setText(typed);
            }
        }
        // Gives the search time to fill its drop-down list.
        AppDriver.idleFor(300);
    }

    void pickCustomer(String typed, String name) {
        openSearch(typed);
        tapRow(name);
        // Once chosen, the customer's name starts one of the bracketed screen texts.
        AppDriver.idleUntil(() -> AppDriver.screenTexts().contains("[" + name), 10000);
    }

    /** Taps the row with that text in a shown list (the search drop-down). */
    static void tapRow(String text) {
        AppDriver.idleUntil(() -> AppDriver.find(text) != null, 10000);
        View v = AppDriver.find(text);
        // Climbs to the list row, then clicks it through the AdapterView so the list's item-click
        // listener runs as it would on a tap.
        while (!(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) v.getParent();
        int pos = list.getPositionForView(v);
        list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Keys of the payment's number keyboard; D is its delete key. */
    void keys(String keys) {
        for (char c : keys.toCharArray()) {
            // 'D' maps to the DEL key, and every other character is tapped as its own key label.
            AppDriver.tapIn(activity.findViewById(R.id.numberKeyboard), c == 'D' ? "DEL" : String.valueOf(c));
        }
    }

    String text(int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    Map<String, Object> newTicket() {
        // Returns the first document whose id was absent in setUp, or null while none exists. If
        // more than one is new, map order decides which one is returned.
        for (Map.Entry<String, Map<String, Object>> e : firestore("WaitingListModel").entrySet()) {
            if (!ticketsBefore.contains(e.getKey())) {
                return e.getValue();
            }
        }
        return null;
    }

    static Map<String, Map<String, Object>> firestore(String collection) {
        Map<String, Map<String, Object>> docs = SampleData.get().firestore().get(collection);
        // A collection never written gives an empty map instead of null, so callers can size or
        // iterate it.
        return docs == null ? new java.util.TreeMap<>() : docs;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> rt(String node) {
        // Reads the salon's subtree of the database map; a missing node gives an empty map.
        Map<String, Object> tree = (Map<String, Object>) SampleData.get().database().get("sample-salon-uid");
        return tree.get(node) == null ? new java.util.TreeMap<>() : (Map<String, Object>) tree.get(node);
    }
}
