package com.pelrirex.checkout.ui.dashboardscreen.fragments.waitinglist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrirex.checkout.AppDriver;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.WaitingListBaseModel;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.waitinglist.adapter.WaitingListAdapter;
import com.pelrirex.stub.firebase.SampleData;
import com.pelrirex.stub.printer.NetworkPrinterStub;
import com.pelrirex.stub.webapi.WebApiStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Section 2.1-2.8: the waiting list tab, its row buttons and its bottom-sheet menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class WaitingListTest {

    /**
     * Firestore ids use dots. The database keys read in appt use underscores.
     */
    static final String PRE = "corp-sample.store-sample-salon.";
    DashboardActivity activity;
    ListView list;

    @Before
    public void setUp() throws Exception {
        AppDriver.startStandIns();
        activity = AppDriver.launchActivated();
        list = activity.findViewById(R.id.lvWaitingList);
        // Row 6 comes last in the order checked below, so once it is drawn the list is filled.
        AppDriver.idleUntil(() -> row(6) != null, 20000);
    }

    /** The shown row whose badge carries that wait number. */
    WaitingListAdapter.ViewHolder row(int waitNum) {
        // Only laid-out children are searched, so a row off screen gives null.
        for (int i = 0; i < list.getChildCount(); i++) {
            Object tag = list.getChildAt(i).getTag();
            if (tag instanceof WaitingListAdapter.ViewHolder
                    && ((WaitingListAdapter.ViewHolder) tag).tvStatus.getText().toString().equals(String.valueOf(waitNum))) {
                return (WaitingListAdapter.ViewHolder) tag;
            }
        }
        return null;
    }

    static Map<String, Object> doc(String id) {
        return SampleData.get().firestore().get("WaitingListModel").get(PRE + id);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> appt(String key) {
        Map<String, Object> uid = (Map<String, Object>) SampleData.get().database().get("sample-salon-uid");
        return (Map<String, Object>) ((Map<String, Object>) uid.get("AppointmentServiceModel")).get("corp-sample_store-sample-salon_" + key);
    }

    @SuppressWarnings("unchecked")
    static Object field(Map<String, Object> doc, String name) {
        // This handles one dot only. "waitTotal.isSpin" reads isSpin inside the waitTotal map.
        return name.contains(".") ? ((Map<String, Object>) doc.get(name.split("\\.")[0])).get(name.split("\\.")[1]) : doc.get(name);
    }

    /** Taps a row's badge and picks an item of the "Waiting List" bottom sheet. */
    void menu(int waitNum, String item) {
        row(waitNum).tvStatus.performClick();
        AppDriver.tap(item);
    }

    void expectMessage(String text) {
        AppDriver.idleUntil(() -> AppDriver.screenTexts().contains(text), 10000);
        AppDriver.tap("Ok");
    }

    /** 2.1: WAIT rows, then IN SERVICE, then paid rows, each by wait number; a selected row shows its customer's surveys. */
    @Test
    public void listOrdersRowsByStatusAndShowsSurveysOfTheSelectedCustomer() {
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            order.add(((WaitingListBaseModel) list.getAdapter().getItem(i)).getWaitListNum());
        }
        // 1, 4 and 5 are WAIT, 2 is IN SERVICE, and 3 and 6 are paid, each group by number.
        assertEquals(List.of(1, 4, 5, 2, 3, 6), order);
        assertEquals("Next Available", row(5).tvNickName.getText().toString());
        // A paid row labels its Edit button Re-Open.
        assertEquals("Re-Open", row(3).tvEdit.getText().toString());

        row(1).containerWaitingListItem.performClick();
        RecyclerView reviews = activity.findViewById(R.id.rcReviews);
        // The adapter is set only after loading, so it is null-checked. Row 1's customer has two
        // surveys.
        AppDriver.idleUntil(() -> reviews.getAdapter() != null && reviews.getAdapter().getItemCount() == 2, 10000);
        AppDriver.idleUntil(() -> AppDriver.screenTexts().contains("Loved my gel manicure"), 5000);

        View panel = FragmentManager.findFragment(list).getView().findViewById(R.id.container_receipt);
        int before = panel.getVisibility();
        activity.findViewById(R.id.fabMinMax).performClick();
        // fabMinMax toggles the panel. Only the change is checked, not its direction.
        assertNotEquals(before, panel.getVisibility());
    }

    /** 2.2: IN SERVICE and WAIT save the row and move its linked appointment to CHECK_IN and back to NEW. */
    @Test
    public void statusButtonsSaveTheRowAndItsAppointment() {
        Map<String, Object> untouched = doc("waitlist-1");
        row(1).tvWait.performClick(); // already waiting: nothing to save
        // This is a fixed wait, not a condition, because nothing is expected to change.
        AppDriver.idleFor(500);
        assertEquals(untouched, doc("waitlist-1"));

        row(4).tvInService.performClick();
        AppDriver.idleUntil(() -> "InService".equals(doc("waitlist-4").get("serviceStatus")), 10000);
        assertEquals("CheckIn", appt("apptsvc-4").get("appointmentStatus"));
        // The row is rebound after the save, so a fresh holder is fetched before the next tap.
        AppDriver.idleUntil(() -> row(4) != null && row(4).tvInService.getVisibility() == View.VISIBLE, 5000);
        row(4).tvWait.performClick();
        AppDriver.idleUntil(() -> "Wait".equals(doc("waitlist-4").get("serviceStatus")), 10000);
        AppDriver.idleUntil(() -> "New".equals(appt("apptsvc-4").get("appointmentStatus")), 10000);
    }

    /** 2.3: Edit opens the ticket screen for the row. */
    @Test
    public void editOpensTheTicket() {
        row(1).tvEdit.performClick();
        AppDriver.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("TicketFragment") != null, 20000);
    }

    /** 2.4: Print sends the row's wait slip to the station printer. */
    @Test
    public void printSendsTheWaitSlip() throws Exception {
        // Bytes already sent to port 9100 are skipped, so only this slip is read.
        int before = NetworkPrinterStub.printed(9100).length;
        menu(1, "Print");
        AppDriver.idleUntil(() -> {
            try {
                return NetworkPrinterStub.printed(9100).length > before;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 15000);
        // One more second of idle lets any trailing bytes of the slip arrive before reading.
        AppDriver.idleFor(1000);
        // ISO-8859-1 maps each byte to one char, so the byte count before is also the char offset.
        String slip = new String(NetworkPrinterStub.printed(9100), java.nio.charset.StandardCharsets.ISO_8859_1).substring(before);
        assertTrue(slip, slip.contains("Jane"));
    }

    /** 2.5: Delete removes the row and sets its appointment back to NEW. */
    @Test
    public void deleteRemovesTheRowAndResetsItsAppointment() {
        menu(4, "Delete");
        AppDriver.idleUntil(() -> doc("waitlist-4") == null, 10000);
        AppDriver.idleUntil(() -> "New".equals(appt("apptsvc-4").get("appointmentStatus")), 10000);
        // The row leaves the list only after both writes.
        AppDriver.idleUntil(() -> row(4) == null, 10000);
    }

    /** 2.6: Send SMS asks the web API to text the customer and marks the row; a row without a phone is refused. */
    @Test
    public void sendSmsTextsTheCustomerOnlyWithAPhone() {
        menu(5, "Send SMS");
        // Row 5 has no phone.
        expectMessage("There's no Phone# for this customer");

        menu(2, "Send SMS");
        expectMessage("Sending SMS completed");
        // The web API call is recorded by path, with the row's full Firestore id.
        assertTrue(WebApiStub.get().sent.contains("GetSendWaitListReadySMS/" + PRE + "waitlist-2"));
        assertEquals(true, doc("waitlist-2").get("isSentSms"));
    }

    /** 2.7: Reset Spin clears the game on a waiting row; an in-service row is refused. */
    @Test
    public void resetSpinClearsTheGameOfAWaitingRow() {
        menu(2, "Reset Spin");
        // Row 2 is in service, so it is refused.
        expectMessage("Reset spin can only apply to WAIT tickets");

        menu(4, "Reset Spin");
        AppDriver.idleUntil(() -> Boolean.FALSE.equals(field(doc("waitlist-4"), "waitTotal.isSpin")), 10000);
        // The value is read as a Number, so an integer or a decimal zero both pass.
        assertEquals(0.0, ((Number) field(doc("waitlist-4"), "waitTotal.gameAmount")).doubleValue(), 0);
    }

    /** 2.8: Reset Response sets the customer's answer back to none; a row without one is refused. */
    @Test
    public void resetResponseClearsTheCustomerAnswer() {
        menu(1, "Reset Response");
        expectMessage("There are no responses to reset");

        menu(4, "Reset Response");
        expectMessage("Response reset completed");
        assertEquals("None", doc("waitlist-4").get("customerResponseStatus"));
    }
}
