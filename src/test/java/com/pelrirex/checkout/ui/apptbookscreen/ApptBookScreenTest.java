package com.pelrirex.checkout.ui.apptbookscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.google.firebase.database.FirebaseDatabase;
import com.pelrirex.checkout.AppDriver;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.AppointmentStatus;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.blocktime.BlockTimeFragment;
import com.pelrirex.checkout.view.weekview.WeekViewEvent;
import com.pelrirex.checkout.view.weekview.WeekViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Section 6 jobs 1, 2 and 5-11 of the appointment book, opened from the dashboard's APPT BOOK
 * through the password keypad. A tap on the calendar is handed to the book the way WeekView hands
 * on a touch: through the listener the book registered on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class ApptBookScreenTest extends BookDriver {

    @Before
    public void setUp() throws Exception {
        AppDriver.startStandIns();
    }

    /** 6.1: day by day, by department and by employee, and one employee's week. */
    @Test
    public void browseByDayDepartmentEmployeeAndWeek() {
        openBook("1234");
        assertTrue(columns().containsAll(Arrays.asList("Tina", "Nick", "Lucy")));
        assertTrue(shown("apptsvc-22"));

        click(R.id.imgNext);
        // Waiting for both conditions means the day has fully switched before the date text is
        // read.
        AppDriver.idleUntil(() -> shown("apptsvc-3") && !shown("apptsvc-22"), 10000);
        // dayText(1) formats tomorrow's date, and only the start of the shown text is compared.
        assertTrue(book.tvCurrentDate.getText().toString().startsWith(dayText(1)));
        click(R.id.tvToday);
        AppDriver.idleUntil(() -> shown("apptsvc-22"), 10000);

        AppDriver.tap("Filter");
        AppDriver.tap("BY DEPT");
        AppDriver.tap("WAXING");
        // Using equals rather than containsAll also requires Tina's column to be gone.
        AppDriver.idleUntil(() -> columns().equals(new HashSet<>(Arrays.asList("Nick", "Lucy"))), 10000);
        assertEquals("Waxing", book.tvScreenName.getText().toString());
        // The assertion shows that, while a department filter is on, choosing Week View and
        // confirming with Ok leaves the book in day view.
        menu("Week View");
        AppDriver.tap("Ok");
        assertTrue(book.getPresenter().getIsDayView());

        AppDriver.tap("BY EMPLOYEES");
        AppDriver.tap("NICK");
        AppDriver.idleUntil(() -> columns().equals(new HashSet<>(Arrays.asList("Nick"))), 10000);

        menu("Week View");
        // Week view loads its days while it draws, so without this draw apptsvc-23 would never
        // show up.
        draw();
        AppDriver.idleUntil(() -> shown("apptsvc-23"), 10000);
        assertFalse(book.getPresenter().getIsDayView());
        assertTrue(shown("apptsvc-22"));
        assertFalse(shown("apptsvc-20"));
        menu("Day View");
        AppDriver.idleUntil(() -> shown("apptsvc-22") && !shown("apptsvc-23"), 10000);
    }

    /** 6.1: with services combined, a block that the customer cancelled by text says so. */
    @Test
    @SuppressWarnings("unchecked")
    public void combinedBlockShowsTheCustomersCancel() {
        // Turns on isCombineService under companySalon.apptSetting before the launch below, so the
        // dashboard starts with combined services on.
        AppDriver.editDocument("SharedCompanyModel", P + "company", doc -> ((Map<String, Object>) ((Map<String, Object>)
                doc.get("companySalon")).get("apptSetting")).put("isCombineService", true));
        activity = AppDriver.launchActivated();
        // Database keys use underscores where P uses dots, as rtAppt also does; the cancel is
        // written before the book opens.
        FirebaseDatabase.getInstance().getReference().child("sample-salon-uid").child("AppointmentServiceModel")
                .child("corp-sample_store-sample-salon_apptsvc-22").child("customerResponseStatus").setValue("SmsCancel");
        // Waits for apptsvc-22 to show, instead of the apptsvc-20 that openBook waits for, and
        // reuses the activity launched above.
        openLaunchedBook("1234", "apptsvc-22");
        String text = ev("apptsvc-22").getName();
        // Passing text as the message prints the whole block name if the assertion fails.
        assertTrue(text, text.startsWith("Customer cancelled\n4:00-5:10p\n1) Ann L\n\nCustomer cancelled\nDeluxe Pedicure"));
    }

    /** 6.2: tapping an appointment shows it in the Main tab; tapping it again clears it. */
    @Test
    public void tappingAnAppointmentShowsItsInfo() {
        openBook("1234");
        tapEvent("apptsvc-22");
        onScreen(AppDriver.find("Deluxe Pedicure"));
        onScreen(AppDriver.find("4:00 PM"));
        onScreen(AppDriver.find("70 min"));
        onScreen(AppDriver.find("Ann Lee"));
        // A second tap on the same event clears the Main tab, so find returns null.
        tapEvent("apptsvc-22");
        assertNull(AppDriver.find("Deluxe Pedicure"));
    }

    /** 6.5: Edit locks the appointment, the form changes its time, OK saves it with an EDIT log and unlocks. */
    @Test
    public void editAnAppointment() {
        openBook("1234");
        // Keeps the last CHECK_IN service in today's list; if there is none, checkedIn stays null
        // and getId throws.
        AppointmentServiceModel checkedIn = null;
        for (AppointmentServiceModel s : book.getPresenter().todayAppointmentServices) {
            if (s.getAppointmentStatus() == AppointmentStatus.CHECK_IN) checkedIn = s;
        }
        tapEvent(checkedIn.getId());
        AppDriver.tap("Edit");
        assertNotNull(AppDriver.find("Only new appointments can be edited."));
        AppDriver.tap("Ok");

        tapEvent("apptsvc-22");
        AppDriver.tap("Edit");
        AppDriver.idleUntil(() -> AppDriver.find("Deluxe Pedicure") != null && AppDriver.find("CANCEL") != null, 10000);
        // The lock is keyed by the appointment (appt-22), not by its service (apptsvc-22).
        assertEquals(Boolean.TRUE, lock("appt-22").get("isLock"));
        click(R.id.tvTime);
        // Keys 5, 0, 0 and then PM on the top-most time pad, giving 5:00 PM.
        typeTime("500", "PM");
        AppDriver.tap("OK");
        // Passes only when 5:00 PM is shown after the pad closes.
        assertEquals("5:00 PM", AppDriver.find("5:00 PM") == null ? null : "5:00 PM");
        AppDriver.tap("OK");
        // An empty currentChildFragmentLoaded means the edit form has closed, so the save has run
        // before the database is read.
        AppDriver.idleUntil(() -> book.currentChildFragmentLoaded.isEmpty(), 10000);
        // time(17, 0) is the book's current date at 17:00:00.000 in milliseconds, compared as a
        // Long.
        assertEquals(time(17, 0), rtAppt("apptsvc-22").get("serviceStartTimeNum"));
        assertEquals("Edit", lastLog("apptsvc-22").get("action"));
        assertEquals(Boolean.FALSE, lock("appt-22").get("isLock"));
    }

    /** 6.6: Delete asks first, then removes the appointment with a Delete log. */
    @Test
    public void deleteAnAppointment() {
        openBook("1234");
        tapEvent("apptsvc-22");
        AppDriver.tap("Delete");
        AppDriver.tap("Ok");
        // rtAppt returns null once the node has been removed.
        AppDriver.idleUntil(() -> rtAppt("apptsvc-22") == null, 10000);
        assertEquals("Delete", lastLog("apptsvc-22").get("action"));
        AppDriver.idleUntil(() -> !shown("apptsvc-22"), 10000);
    }

    /** 6.7: copy mode, pick an appointment, tap a free slot: a new appointment for that employee; a slot already taken asks first. */
    @Test
    public void copyAnAppointment() {
        openBook("1234");
        AppDriver.tap("Copy");
        tapEvent("apptsvc-20");
        // Nick is already busy at 16:15, so an Ok prompt appears; Cancel then declines the copy.
        book.onEmptyViewClicked(at(16, 15), P + "emp-nick");
        assertNotNull(AppDriver.find("Ok"));
        AppDriver.tap("Cancel");
        book.onEmptyViewClicked(at(13, 0), P + "emp-tina");
        // Waits until exactly one saved service for Tina starts at 13:00.
        AppDriver.idleUntil(() -> servicesAt("emp-tina", time(13, 0)).size() == 1, 10000);
        Map<String, Object> copy = servicesAt("emp-tina", time(13, 0)).get(0);
        assertEquals("Eyebrow Wax", copy.get("itemName"));
        assertEquals(P + "customer-3", ((Map<?, ?>) copy.get("customerInfo")).get("id"));
        // The copy's id comes from the saved map; lastLog matches it against the end of
        // appointmentItemId.
        assertEquals("NewAppt", lastLog(String.valueOf(copy.get("id"))).get("action"));
        AppDriver.idleUntil(() -> !book.getPresenter().getIsCopyModeOn(), 10000);
    }

    /** 6.8: move mode moves a picked appointment to a tapped slot; dragging moves it again. */
    @Test
    public void moveBySelectAndByDrag() {
        openBook("1234");
        AppDriver.tap("Move");
        tapEvent("apptsvc-22");
        book.onEmptyViewClicked(at(11, 0), P + "emp-tina");
        AppDriver.idleUntil(() -> time(11, 0).equals(rtAppt("apptsvc-22").get("serviceStartTimeNum")), 10000);
        assertEquals(P + "emp-tina", ((Map<?, ?>) rtAppt("apptsvc-22").get("userInfo")).get("id"));
        assertEquals("Move", lastLog("apptsvc-22").get("action"));

        AppDriver.idleUntil(() -> shown("apptsvc-22"), 10000);
        WeekViewEvent e = ev("apptsvc-22");
        // The copy differs from e only in its group, Nick, which stands in for dragging the event
        // to Nick's column.
        WeekViewEvent dropped = new WeekViewEvent(e.getIdentifier(), e.getName(), e.getStartTime(), e.getEndTime(), P + "emp-nick",
                e.getRetentionTypString(), e.getAppointmentStatusString(), "", false, false, false, false, 0);
        // 13:30 to 14:40 keeps the 70-minute length.
        book.onEventMoved(dropped, at(13, 30), at(14, 40));
        AppDriver.idleUntil(() -> time(13, 30).equals(rtAppt("apptsvc-22").get("serviceStartTimeNum")), 10000);
        assertEquals(P + "emp-nick", ((Map<?, ?>) rtAppt("apptsvc-22").get("userInfo")).get("id"));
    }

    /** 6.9: the appointment time in the Main tab opens a time pad; the appointment starts at the time typed. */
    @Test
    public void changeTheTime() {
        openBook("1234");
        tapEvent("apptsvc-22");
        tapOnScreen("4:00 PM");
        typeTime("230", "PM");
        AppDriver.tap("OK");
        // Start 14:30 plus the unchanged 70 minutes gives an end of 15:40.
        AppDriver.idleUntil(() -> time(14, 30).equals(rtAppt("apptsvc-22").get("serviceStartTimeNum")), 10000);
        assertEquals(time(15, 40), rtAppt("apptsvc-22").get("serviceEndTimeNum"));
        assertEquals("ChangeTime", lastLog("apptsvc-22").get("action"));
    }

    /** 6.10: the front desk lacks the duration right; the owner's password lets the minutes typed through. */
    @Test
    public void changeTheDurationWithAnotherPassword() {
        openBook("1234");
        tapEvent("apptsvc-22");
        tapOnScreen("70 min");
        // The first keypad entry is the owner's password; the 500 ms idle lets the duration pad
        // appear before 90 is typed.
        AppDriver.typeOnKeypad("1234");
        AppDriver.tap("OK");
        AppDriver.idleFor(500);
        AppDriver.typeOnKeypad("90");
        AppDriver.tap("OK");
        // The stored duration is read back as a Long, hence Long.valueOf(90).
        AppDriver.idleUntil(() -> Long.valueOf(90).equals(rtAppt("apptsvc-22").get("duration")), 10000);
        // The start stays at 16:00, and 16:00 plus 90 minutes gives 17:30.
        assertEquals(time(17, 30), rtAppt("apptsvc-22").get("serviceEndTimeNum"));
        assertEquals("ChangeDuration", lastLog("apptsvc-22").get("action"));
    }

    /** 6.11: a long press on a free slot opens Block Time; OK blocks that employee, Block All every employee of the day. */
    @Test
    public void blockTimeForOneAndForAll() {
        openBook("1234");
        // A long press on Lucy's free 17:30 slot opens Block Time, and blockTimes then keys 5:30
        // to 6:00 PM.
        book.onEmptyViewLongPress(at(17, 30), P + "emp-lucy");
        blockTimes("530", "600");
        click(R.id.tvOk);
        // Expecting exactly one means the sample holds no block before this one.
        AppDriver.idleUntil(() -> blocks().size() == 1, 10000);
        assertEquals(P + "emp-lucy", ((Map<?, ?>) blocks().get(0).get("userInfo")).get("id"));
        assertEquals(time(17, 30), blocks().get(0).get("serviceStartTimeNum"));

        // Waits for Block Time to close before the second long press opens it again.
        AppDriver.idleUntil(() -> book.currentChildFragmentLoaded.isEmpty(), 10000);
        book.onEmptyViewLongPress(at(18, 0), P + "emp-tina");
        blockTimes("615", "645");
        click(R.id.tvBlockAll);
        AppDriver.tap("Ok");
        // Block All adds one block per employee in employeesForApptBook; with three employees the
        // total becomes 1 + 3 = 4.
        AppDriver.idleUntil(() -> blocks().size() == 1 + book.getPresenter().employeesForApptBook.size(), 10000);
    }

    /**
     * Waits for the fragment by its tag, then keys each digit and PM into the from picker and the
     * to picker; a key without a matching button makes button return null and the click throw.
     */
    void blockTimes(String from, String to) {
        AppDriver.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("BlockTimeFragment") != null, 10000);
        BlockTimeFragment block = (BlockTimeFragment) activity.getSupportFragmentManager().findFragmentByTag("BlockTimeFragment");
        for (char c : from.toCharArray()) button(block.fromTimePicker, String.valueOf(c)).performClick();
        button(block.fromTimePicker, "PM").performClick();
        for (char c : to.toCharArray()) button(block.toTimePicker, String.valueOf(c)).performClick();
        button(block.toTimePicker, "PM").performClick();
    }

    /**
     * Calendar.add rolls over month and year; the format is the full weekday, short month,
     * unpadded day and four-digit year in US English.
     */
    String dayText(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        return new java.text.SimpleDateFormat("EEEE MMM d, yyyy", java.util.Locale.US).format(c.getTime());
    }

    /**
     * Names of the calendar's current groups; duplicate names collapse into one entry.
     */
    HashSet<String> columns() {
        HashSet<String> names = new HashSet<>();
        for (WeekViewGroup g : book.mWeekView.getGroupList()) names.add(g.getName());
        return names;
    }


    /**
     * Reads a snapshot through rt; Boolean.TRUE.equals skips services whose isBlock is missing or
     * false.
     */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> blocks() {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Object o : rt("AppointmentServiceModel").values()) {
            Map<String, Object> s = (Map<String, Object>) o;
            if (Boolean.TRUE.equals(s.get("isBlock"))) found.add(s);
        }
        return found;
    }
}
