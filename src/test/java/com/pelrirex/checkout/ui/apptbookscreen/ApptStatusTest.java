/*
 * Each test opens the appointment book and acts on one seeded appointment service through the
 * toolbar, the status menu or a tab. It then polls Firestore, or WebApiStub's list of sent
 * requests, until the expected status, confirmation flag, lock or log entry appears. Services are
 * named by document ids such as apptsvc-40, while waiting lists, locks and online rows use
 * appointment ids such as appt-40. The inherited book and activity fields must hold the open book
 * before helpers such as onlineRows or status read them. The helpers at the end wrap taps with
 * short idles and compute expected counts from the AppointmentServiceModel data.
 */
package com.pelrirex.checkout.ui.apptbookscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrirex.checkout.AppDriver;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.dto.ConfirmApptDto;
import com.pelrirex.checkout.model.dto.UnAssignApptDto;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentsearch.AppointmentSearchFragment;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.cancelappt.CancelApptFragment;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.confirmappt.ConfirmApptFragment;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.customerhistory.CustomerHistoryFragment;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.unassignappointment.UnAssignAppointmentFragment;
import com.pelrirex.stub.webapi.WebApiStub;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Section 6 jobs 12-18 and 20: the status menu (check in and out, confirm, reset, cancel, no-show),
 * the Cancel and Unassigned tabs and force-unlock, on the book opened from the dashboard's APPT BOOK
 * through the password keypad. A tap on the calendar reaches the book through the listener it
 * registered on WeekView.
 */
@RunWith(RobolectricTestRunner.class)
public class ApptStatusTest extends BookDriver {

    @Before
    public void setUp() throws Exception {
        AppDriver.startStandIns();
    }

    /** 6.12: an appointment already checked in is refused; a new one goes on the waiting list, one item per service. */
    @Test
    public void checkInToTheWaitingList() {
        // "1111" is the password typed on the keypad that opens the book.
        openBook("1111");
        tapEvent("apptsvc-4");
        click(R.id.tvCheckIn);
        // apptsvc-4 is already checked in, so the app answers with the t299 message.
        message(R.string.t299);

        tapEvent("apptsvc-40");
        click(R.id.tvCheckIn);
        AppDriver.idleUntil(() -> "CheckIn".equals(rtAppt("apptsvc-40").get("appointmentStatus")), 10000);
        // apptsvc-41 is checked in together with apptsvc-40, and the waiting list below belongs to
        // their shared appointment, appt-40.
        assertEquals("CheckIn", rtAppt("apptsvc-41").get("appointmentStatus"));
        Map<String, Object> waiting = waitingListOf("appt-40");
        assertEquals("InService", waiting.get("serviceStatus"));
        // The waiting number and the ticket number both come out as 7 with this sample data.
        assertEquals(7L, ((Number) waiting.get("waitListNum")).longValue());
        assertEquals(7L, ((Number) waiting.get("ticketNum")).longValue());
        List<Object> items = new ArrayList<>();
        for (Object item : (List<?>) waiting.get("waitingListItems")) items.add(((Map<?, ?>) item).get("itemName"));
        // Comparing sets makes the check independent of the order of the items.
        assertEquals(Set.of("Manicure", "Pedicure"), Set.copyOf(items));
    }

    /** 6.13: Check Out in the status menu marks the appointment checked out. */
    @Test
    public void checkOut() {
        openBook("1111");
        tapEvent("apptsvc-42");
        status("Check Out");
        AppDriver.idleUntil(() -> "CheckOut".equals(rtAppt("apptsvc-42").get("appointmentStatus")), 10000);
    }

    /** 6.14: phone and voicemail are kept on the appointment; SMS and email also ask the web API to send a reminder. */
    @Test
    public void confirmByPhoneVoicemailSmsAndEmail() {
        openBook("1111");
        tapEvent("apptsvc-43");
        status("Confirmed by Phone");
        AppDriver.idleUntil(() -> "Phone".equals(rtAppt("apptsvc-43").get("appointmentConfirmStatus")), 10000);
        tapEvent("apptsvc-43");
        status("Left Message");
        AppDriver.idleUntil(() -> "Voicemail".equals(rtAppt("apptsvc-43").get("appointmentConfirmStatus")), 10000);
        // Neither the phone nor the voicemail choice sends anything to the web API.
        assertTrue(WebApiStub.get().sent.isEmpty());

        tapEvent("apptsvc-44");
        status("Confirmed by Email");
        AppDriver.idleUntil(() -> "Email".equals(rtAppt("apptsvc-44").get("appointmentConfirmStatus")), 10000);
        tapEvent("apptsvc-44");
        status("Confirmed by SMS");
        AppDriver.idleUntil(() -> "Sms".equals(rtAppt("apptsvc-44").get("appointmentConfirmStatus")), 10000);
        // Comparing whole lists checks both the order (email first, then SMS, as tapped) and that
        // no other request went out.
        assertEquals(List.of("GetSendApptReminder/" + P + "appt-44/Email", "GetSendApptReminder/" + P + "appt-44/Sms"),
                WebApiStub.get().sent);
    }

    /** 6.15: an appointment on the waiting list cannot be reset; a checked-out one goes back to NEW, unconfirmed. */
    @Test
    public void resetToNew() {
        openBook("1111");
        tapEvent("apptsvc-4");
        status("Reset to New");
        message(R.string.t301);
        // The refusal leaves the status as it was.
        assertEquals("CheckIn", rtAppt("apptsvc-4").get("appointmentStatus"));

        tapEvent("apptsvc-45");
        status("Reset to New");
        AppDriver.idleUntil(() -> "New".equals(rtAppt("apptsvc-45").get("appointmentStatus")), 10000);
        // Reset to New also clears the confirmation, setting it to "None".
        assertEquals("None", rtAppt("apptsvc-45").get("appointmentConfirmStatus"));
    }

    /** 6.16: cancel and no-show ask first, then set the status and log it. */
    @Test
    public void cancelAndNoShow() {
        openBook("1111");
        tapEvent("apptsvc-46");
        status("Cancel");
        // Ok answers the confirmation dialog, and only after that is the status written.
        AppDriver.tap("Ok");
        AppDriver.idleUntil(() -> "Cancel".equals(rtAppt("apptsvc-46").get("appointmentStatus")), 10000);
        assertEquals("CancelAppt", lastLog("apptsvc-46").get("action"));

        tapEvent("apptsvc-47");
        status("No Show");
        AppDriver.tap("Ok");
        AppDriver.idleUntil(() -> "NoShow".equals(rtAppt("apptsvc-47").get("appointmentStatus")), 10000);
        assertEquals("NoShowAppt", lastLog("apptsvc-47").get("action"));
    }

    /** 6.17: the Cancel tab lists the day's cancellations; rebook, edit and delete act on the one expanded. */
    @Test
    public void cancelTabRebookEditDelete() {
        openBook("1111");
        AppDriver.tap("Cancel");
        CancelApptFragment tab = fragment(CancelApptFragment.class);
        // The tab fills in after it opens, so the test waits until the presenter's rows are these
        // three names in this order.
        AppDriver.idleUntil(() -> names(book.getPresenter().cancelApptPresenter.unAssignApptDtos)
                .equals(List.of("(C) Jane D", "(NS) Maria G", "(OC) Ann L")), 10000);

        // Row 0 is the cancellation of apptsvc-48, which rebooking returns to "New".
        select(tab.expApptCancellation, 0);
        clickIn(tab, R.id.tvRebook);
        AppDriver.tap("Ok");
        AppDriver.idleUntil(() -> "New".equals(rtAppt("apptsvc-48").get("appointmentStatus")), 10000);
        assertEquals("Rebook", lastLog("apptsvc-48").get("action"));

        // The rebooked appointment leaves the list, so the next index refers to the two rows that
        // remain.
        AppDriver.idleUntil(() -> book.getPresenter().cancelApptPresenter.unAssignApptDtos.size() == 2, 10000);
        select(tab.expApptCancellation, 1);
        clickIn(tab, R.id.tvDeleteCancel);
        AppDriver.tap("Ok");
        AppDriver.idleUntil(() -> rtAppt("apptsvc-50") == null, 10000);
        assertEquals("Delete", lastLog("apptsvc-50").get("action"));

        // After the delete, one row is left; Edit opens it in the make-appointment form and locks
        // appt-49.
        AppDriver.idleUntil(() -> book.getPresenter().cancelApptPresenter.unAssignApptDtos.size() == 1, 10000);
        select(tab.expApptCancellation, 0);
        clickIn(tab, R.id.tvEditCancellation);
        AppDriver.idleUntil(() -> "MakeAppointmentFragment".equals(book.currentChildFragmentLoaded), 10000);
        assertEquals(Boolean.TRUE, lock("appt-49").get("isLock"));
    }

    /** 6.18: the Unassigned tab edits or deletes the held appointment expanded, or assigns it to the employee column tapped. */
    @Test
    public void unassignedTabAssignDeleteEdit() {
        openBook("1111");
        // The tab label is taken from the c12 string resource rather than written out.
        AppDriver.tap(RuntimeEnvironment.getApplication().getString(R.string.c12));
        UnAssignAppointmentFragment tab = fragment(UnAssignAppointmentFragment.class);
        AppDriver.idleUntil(() -> names(book.getPresenter().unAssignAppointmentPresenter.unAssignApptDtos)
                .equals(List.of("Jane D", "Ben S")), 10000);

        select(tab.expUnAssignAppt, 1);
        clickIn(tab, R.id.tvAssign);
        // Stands in for a tap on an empty calendar cell at 13:30 in the emp-nick column, which
        // completes the Assign started above.
        book.onEmptyViewClicked(at(13, 30), P + "emp-nick");
        AppDriver.tap("Ok");
        AppDriver.idleUntil(() -> "Regular".equals(rtAppt("apptsvc-53").get("appointmentType")), 10000);
        // The other service, apptsvc-52, is moved to the same employee.
        assertEquals(P + "emp-nick", ((Map<?, ?>) rtAppt("apptsvc-52").get("userInfo")).get("id"));
        assertEquals("Assign", lastLog("apptsvc-53").get("action"));

        AppDriver.idleUntil(() -> book.getPresenter().unAssignAppointmentPresenter.unAssignApptDtos.size() == 1, 10000);
        select(tab.expUnAssignAppt, 0);
        clickIn(tab, R.id.tvEditAppt);
        AppDriver.idleUntil(() -> "MakeAppointmentFragment".equals(book.currentChildFragmentLoaded), 10000);
        assertEquals(Boolean.TRUE, lock("appt-51").get("isLock"));
        // Cancel closes the form; an empty currentChildFragmentLoaded shows that no child form is
        // loaded.
        click(R.id.tvCancel);
        AppDriver.idleUntil(() -> book.currentChildFragmentLoaded.isEmpty(), 10000);

        select(tab.expUnAssignAppt, 0);
        clickIn(tab, R.id.tvDeleteUnAssign);
        AppDriver.tap("Ok");
        AppDriver.idleUntil(() -> rtAppt("apptsvc-51") == null, 10000);
        assertEquals("Delete", lastLog("apptsvc-51").get("action"));
    }

    /** 6.20: a technician may not force-unlock; the owner's password frees the appointment locked on station 2. */
    @Test
    public void forceUnlock() {
        openBook("1111");
        tapEvent("apptsvc-58");
        click(R.id.fabEdit);
        AppDriver.tap("Unlock");
        AppDriver.typePassword("2222");
        // The technician's password is refused with the m51 message, and the lock stays in place.
        message(R.string.m51);
        assertEquals(Boolean.TRUE, lock("appt-58").get("isLock"));

        click(R.id.fabEdit);
        AppDriver.tap("Unlock");
        AppDriver.typePassword("1234");
        message(R.string.t44);
        assertEquals(Boolean.FALSE, lock("appt-58").get("isLock"));
        // After the owner's unlock, the lock record reads station 1.
        assertEquals(1L, ((Number) lock("appt-58").get("stationNum")).longValue());
    }

    /**
     * 6.19 from the dashboard's CONFIRM APPT: the list of online appointments, one per employee; one is
     * edited and saved confirmed (ConfirmOnlineAppt log), the list comes back and Confirm All confirms the rest.
     */
    @Test
    public void confirmOnlineFromTheDashboard() {
        // This test starts from the dashboard rather than openBook, so activity is set here and
        // book is set later by bookShown.
        activity = AppDriver.launchActivated();
        AppDriver.tap("CONFIRM APPT");
        AppDriver.typePassword("1111");
        // one employee's two online appointments are listed apart
        AppDriver.idleUntil(() -> AppDriver.find(onlineItem("apptsvc-57")) != null, 10000);
        AppDriver.tap(onlineItem("apptsvc-55"));
        // Tapping a row opens the book; bookShown waits for it and stores it in the book field.
        bookShown();
        AppDriver.idleUntil(() -> "MakeAppointmentFragment".equals(book.currentChildFragmentLoaded), 10000);
        assertEquals(Boolean.TRUE, lock("appt-55").get("isLock"));
        // Ok saves the form, which sets isOnlineConfirm and writes the ConfirmOnlineAppt log.
        click(R.id.tvOk);
        AppDriver.idleUntil(() -> Boolean.TRUE.equals(rtAppt("apptsvc-55").get("isOnlineConfirm")), 10000);
        assertEquals("ConfirmOnlineAppt", lastLog("apptsvc-55").get("action"));

        AppDriver.tap("Confirm All");
        AppDriver.idleUntil(() -> Boolean.TRUE.equals(rtAppt("apptsvc-56").get("isOnlineConfirm")), 10000);
        assertEquals(Boolean.TRUE, rtAppt("apptsvc-2").get("isOnlineConfirm"));
        // containsAll ignores order and any other requests that were sent.
        assertTrue(WebApiStub.get().sent.containsAll(List.of("GetSendApptConfirmation/" + P + "appt-56/Email",
                "GetSendApptConfirmation/" + P + "appt-56/Sms", "GetSendApptConfirmation/" + P + "appt-2/Email")));
        AppDriver.idleUntil(() -> !book.isVisible(), 10000);
    }

    /**
     * 6.19 from the book's menu: the book's user (the salon's default appointment user, who may delete)
     * rejects one (the customer is told) and deletes one, each after asking, then confirms one.
     */
    @Test
    public void rejectDeleteAndConfirmOnlineFromTheBook() {
        openBook("1111");
        click(R.id.fabEdit);
        AppDriver.tap("Online Appointments");
        // The null check comes first because onlineRows dereferences confirmApptPresenter; &&
        // stops the check there while the tab is still loading.
        AppDriver.idleUntil(() -> book.getPresenter().confirmApptPresenter != null
                && onlineRows().equals(List.of("appt-55", "appt-2", "appt-56", "appt-57")), 10000);

        onlineRow("appt-2").findViewById(R.id.tvReject).performClick();
        AppDriver.tap("Ok");
        // Rejecting deletes the service document, releases the lock and sends the customer a
        // cancel request that carries their email address.
        AppDriver.idleUntil(() -> rtAppt("apptsvc-2") == null, 10000);
        assertEquals("Reject", lastLog("apptsvc-2").get("action"));
        assertEquals(Boolean.FALSE, lock("appt-2").get("isLock"));
        AppDriver.idleUntil(() -> WebApiStub.get().sent.size() == 1, 10000);
        assertTrue(WebApiStub.get().sent.get(0).startsWith("PostSendApptCancel {"));
        assertTrue(WebApiStub.get().sent.get(0).contains("ann.lee@example.test"));

        // Each removal reloads the list; waiting for its new content keeps the row positions used
        // by onlineRow correct.
        AppDriver.idleUntil(() -> onlineRows().equals(List.of("appt-55", "appt-56", "appt-57")), 10000);
        onlineRow("appt-57").performClick();
        // Clicking the row selects it, and Delete in the fragment then acts on that row.
        clickIn(fragment(ConfirmApptFragment.class), R.id.tvDelete);
        AppDriver.tap("Ok");
        AppDriver.idleUntil(() -> rtAppt("apptsvc-57") == null, 10000);
        assertEquals("Delete", lastLog("apptsvc-57").get("action"));

        AppDriver.idleUntil(() -> onlineRows().equals(List.of("appt-55", "appt-56")), 10000);
        onlineRow("appt-56").findViewById(R.id.tvConfirm).performClick();
        AppDriver.idleUntil(() -> Boolean.TRUE.equals(rtAppt("apptsvc-56").get("isOnlineConfirm")), 10000);
        AppDriver.idleUntil(() -> WebApiStub.get().sent.contains("GetSendApptConfirmation/" + P + "appt-56/Sms"), 10000);
        // Confirming appt-56 on its own leaves appt-55 unconfirmed.
        assertEquals(Boolean.FALSE, rtAppt("apptsvc-55").get("isOnlineConfirm"));
        AppDriver.idleUntil(() -> book.currentChildFragmentLoaded.isEmpty(), 10000);
    }

    /**
     * 6.21: the search lists the appointments, a query narrows them and CHECK IN on a row checks it in;
     * the switch lists the cancellations instead; the make-appointment form shows the customer's history.
     */
    @Test
    public void searchAppointmentsAndCustomerHistory() {
        openBook("1111");
        click(R.id.imgSearchAppointment);
        // The search screen is found by its tag on the activity's fragment manager.
        AppointmentSearchFragment search = (AppointmentSearchFragment) activity.getSupportFragmentManager().findFragmentByTag("AppointmentSearchFragment");
        AppDriver.idleUntil(() -> search.apptSearchAdapter != null, 10000);
        // The expected count is the number of distinct non-block, non-cancelled appointments from
        // today on, for any customer, since "" is contained in every name.
        assertEquals(appointmentsOf("", false, today()), search.apptSearchAdapter.getItemCount());
        search.svAppointments.setQuery("garcia", false);
        // The query is lowercase while the expected count matches "Garcia" exactly, so the
        // screen's filter is expected to ignore case.
        AppDriver.idleUntil(() -> search.apptSearchAdapter.getItemCount() == appointmentsOf("Garcia", false, today()), 10000);
        View row = searchRow(search, "appt-40");
        ((View) row.findViewById(R.id.tvCheckIn)).performClick();
        AppDriver.idleUntil(() -> "CheckIn".equals(rtAppt("apptsvc-40").get("appointmentStatus")), 10000);
        // waitingListOf throws when appt-40 has no waiting list, so the check-in from the search
        // row must have created one.
        waitingListOf("appt-40");

        click(R.id.imgSearchAppointment);
        AppointmentSearchFragment again = (AppointmentSearchFragment) activity.getSupportFragmentManager().findFragmentByTag("AppointmentSearchFragment");
        AppDriver.idleUntil(() -> again.apptSearchAdapter != null, 10000);
        // The switch changes the list to cancelled and no-show appointments.
        again.switch1.setChecked(true);
        AppDriver.idleUntil(() -> again.apptSearchAdapter.getItemCount() == appointmentsOf("", true, today()), 10000);
        assertNotNull(AppDriver.find(RuntimeEnvironment.getApplication().getString(R.string.rebook_cap)));
        // Closes the search before the calendar is tapped again.
        click(R.id.tvCancel);

        tapEvent("apptsvc-43");
        AppDriver.tap("Edit");
        AppDriver.idleUntil(() -> "MakeAppointmentFragment".equals(book.currentChildFragmentLoaded), 10000);
        click(R.id.imgHistory);
        // The customer history must show one row per service document of customer-4, not one row
        // per appointment.
        AppDriver.idleUntil(() -> {
            CustomerHistoryFragment history = (CustomerHistoryFragment) activity.getSupportFragmentManager().findFragmentByTag("CustomerHistoryFragment");
            return history != null && history.rcCustomerAppts.getAdapter() != null
                    && history.rcCustomerAppts.getAdapter().getItemCount() == servicesOf("customer-4");
        }, 10000);
    }

    // ---- the way a user drives the book ----

    static void clickIn(Fragment fragment, int id) {
        // The 300 ms idle lets work posted by the click run before the caller checks or taps
        // again.
        fragment.getView().findViewById(id).performClick();
        AppDriver.idleFor(300);
    }

    /** The status menu of the toolbar and one of its items. */
    void status(String item) {
        // Opens the toolbar's status menu and taps the named item, then idles so the dialog or
        // write that the item starts can begin.
        click(R.id.tvUpdateStatus);
        AppDriver.tap(item);
        AppDriver.idleFor(300);
    }

    /** A tap on a row of a tab's list expands it. */
    static void select(ExpandableListView list, int group) {
        // Expands the group directly instead of tapping its header, then idles so the tab's
        // buttons for that row are laid out.
        list.expandGroup(group);
        AppDriver.idleFor(300);
    }

    /** The message shown starts with the given text; Ok closes it. */
    static void message(int text) {
        // Matching "[" plus the start of the text accepts a message whose shown text continues
        // past the resource string.
        String start = RuntimeEnvironment.getApplication().getString(text);
        AppDriver.idleUntil(() -> AppDriver.screenTexts().contains("[" + start), 10000);
        AppDriver.tap("Ok");
    }

    void bookShown() {
        // Polls for up to 20 s, reassigning book on each try, until the book's view exists and
        // apptsvc-40 is shown in it; later steps depend on that field.
        AppDriver.idleUntil(() -> {
            book = (ApptBookScreenActivity) activity.getSupportFragmentManager().findFragmentByTag("ApptBookScreenActivity");
            return book != null && book.getView() != null && shown("apptsvc-40");
        }, 20000);
    }

    long today() {
        // Used as the lower bound for appointmentDateNum in appointmentsOf.
        return time(0, 0);
    }

    /** The line the online appointments list shows for the appointment of a service. */
    static String onlineItem(String service) {
        // Rebuilds the row text from the service document: the start time in the US "MM/dd/yyyy
        // h:mm a" pattern in the default time zone, a newline, then the first and last name; "h"
        // has no leading zero, so 9:30 in the morning shows as "9:30 AM".
        Map<String, Object> s = rtAppt(service);
        Map<?, ?> customer = (Map<?, ?>) s.get("customerInfo");
        return new java.text.SimpleDateFormat("MM/dd/yyyy h:mm a", java.util.Locale.US)
                .format(new java.util.Date(((Number) s.get("serviceStartTimeNum")).longValue()))
                + "\n" + customer.get("firstName") + " " + customer.get("lastName");
    }

    List<String> onlineRows() {
        List<String> ids = new ArrayList<>();
        // Drops P from each id so the rows compare with short ids such as "appt-55".
        for (ConfirmApptDto dto : book.getPresenter().confirmApptPresenter.confirmApptDtos) ids.add(dto.getAppointmentId().replace(P, ""));
        return ids;
    }

    View onlineRow(String appointment) {
        RecyclerView list = fragment(ConfirmApptFragment.class).rcConfirmAppt;
        // Idles first so the list has laid out its rows.
        AppDriver.idleFor(300);
        // The row's index in confirmApptDtos is used as its adapter position; an absent id gives
        // -1, which finds no view holder, so reading itemView throws.
        return list.findViewHolderForAdapterPosition(onlineRows().indexOf(appointment)).itemView;
    }

    static View searchRow(AppointmentSearchFragment search, String appointment) {
        AppDriver.idleFor(300);
        // Walks the adapter positions and returns the row whose DTO carries the appointment id;
        // the AssertionError after the loop covers the case where no row matches.
        for (int i = 0; i < search.apptSearchAdapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = search.rcApptSearchList.findViewHolderForAdapterPosition(i);
            if (search.apptSearchAdapter.appointmentSearchDtos.get(i).getAppointmentId().equals(P + appointment)) return row.itemView;
        }
        throw new AssertionError("no search row for " + appointment);
    }

    /** Appointments (not blocks) from that day on of customers with that name: cancelled and no-show ones, or the others. */
    @SuppressWarnings("unchecked")
    static long appointmentsOf(String name, boolean cancelled, long from) {
        // The cancelled flag is compared with the status test, so true keeps only Cancel and
        // NoShow and false keeps everything else. distinct() on appointmentId counts an
        // appointment once however many service documents it has: appt-40's Manicure and Pedicure
        // count as 1. An empty name matches every customer.
        return rt("AppointmentServiceModel").values().stream().map(o -> (Map<String, Object>) o)
                .filter(s -> !Boolean.TRUE.equals(s.get("isBlock")))
                .filter(s -> ((Number) s.get("appointmentDateNum")).longValue() >= from)
                .filter(s -> cancelled == List.of("Cancel", "NoShow").contains(s.get("appointmentStatus")))
                .filter(s -> String.valueOf(((Map<?, ?>) s.get("customerInfo")).get("lastName")).contains(name))
                .map(s -> s.get("appointmentId")).distinct().count();
    }

    @SuppressWarnings("unchecked")
    static long servicesOf(String customer) {
        // Counts service documents, so an appointment with two services counts twice.
        return rt("AppointmentServiceModel").values().stream()
                .filter(o -> (P + customer).equals(((Map<?, ?>) ((Map<String, Object>) o).get("customerInfo")).get("id"))).count();
    }

    static List<String> names(List<UnAssignApptDto> rows) {
        List<String> names = new ArrayList<>();
        // A null list, as before the presenter has loaded, gives an empty list, so a polling
        // comparison just fails instead of throwing.
        if (rows != null) for (UnAssignApptDto row : rows) names.add(row.getCustomerName());
        return names;
    }

    static Map<String, Object> waitingListOf(String appointment) {
        // Returns the data of the first WaitingListModel document whose appointmentId equals P
        // plus the short id.
        for (DocumentSnapshot doc : FirebaseFirestore.getInstance().collection("WaitingListModel").get().getResult().getDocuments()) {
            if ((P + appointment).equals(doc.getData().get("appointmentId"))) return doc.getData();
        }
        throw new AssertionError("no waiting list for " + appointment);
    }
}
