package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.clockinout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.pelrirex.checkout.AppDriver;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.QueueModel;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;
import com.pelrirex.stub.firebase.SampleData;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Section 3: clock in and out from the Functions sheet and the drawer's Settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class ClockInOutTest {

    /**
     * Dot-separated prefix used for ids inside documents, such as a userInfo id.
     */
    static final String PRE = "corp-sample.store-sample-salon.";
    /**
     * Underscore-separated prefix used for node keys, such as
     * "corp-sample_store-sample-salon_queue-kim-nails".
     */
    static final String KEY = "corp-sample_store-sample-salon_";
    DashboardActivity activity;

    @Before
    public void setUp() throws Exception {
        AppDriver.startStandIns();
        activity = AppDriver.launchActivated();
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> rt(String model) {
        // a copy, taken while no background write runs
        synchronized (FirebaseDatabase.class) {
            return (Map<String, Object>) SampleData.copy(((Map<String, Object>) SampleData.get().database().get("sample-salon-uid")).get(model));
        }
    }

    /**
     * An attendance counts as open when its user id matches the employee and its clock-out time
     * still equals the default date, whatever its business day.
     */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> openAttendances(String employee) {
        List<Map<String, Object>> open = new ArrayList<>();
        for (Object a : rt("AttendanceModel").values()) {
            Map<String, Object> att = (Map<String, Object>) a;
            if (((Map<String, Object>) att.get("userInfo")).get("id").equals(PRE + "emp-" + employee)
                    && ((Number) att.get("clockOutTimeNum")).longValue() == DateUtils.getDefaultDate().getTime()) {
                open.add(att);
            }
        }
        return open;
    }

    static QueueModel queue(String key) {
        return SampleData.toModel(rt("QueueModel").get(KEY + "queue-" + key), QueueModel.class);
    }

    /**
     * Reads a numeric field of one attendance; a missing key or field throws.
     */
    @SuppressWarnings("unchecked")
    static long attendance(String key, String field) {
        return ((Number) ((Map<String, Object>) rt("AttendanceModel").get(KEY + key)).get(field)).longValue();
    }

    void function(String item, String password) {
        activity.findViewById(R.id.tvFunctions).performClick();
        AppDriver.tap(item);
        AppDriver.typePassword(password);
    }

    /**
     * Waits for the message anywhere on screen, then dismisses it with Ok.
     */
    void expectMessage(String text) {
        AppDriver.idleUntil(() -> AppDriver.screenTexts().contains(text), 10000);
        AppDriver.tap("Ok");
    }

    /** Taps a row of the drawer list: a group header or, once it is open, one of its children. */
    void drawer(String text) {
        // Only rows currently laid out are searched, so the wait covers a group that is still
        // expanding.
        ExpandableListView nav = activity.expListView;
        AppDriver.idleUntil(() -> findIn(nav, text) != null, 5000);
        View row = findIn(nav, text);
        // Climbs to the row that is a direct child of the list, because getPositionForView needs
        // that row.
        while (row.getParent() != nav) {
            row = (View) row.getParent();
        }
        int position = nav.getPositionForView(row);
        // The item click expands a group header or acts on a child row, as a real tap would.
        nav.performItemClick(row, position, nav.getItemIdAtPosition(position));
        // Lets the click's effects settle before the next row is looked up.
        AppDriver.idleFor(300);
    }

    static View findIn(ExpandableListView nav, String text) {
        for (int i = 0; i < nav.getChildCount(); i++) {
            ArrayList<View> out = new ArrayList<>();
            // findViewsWithText matches text that contains the search, ignoring case, so several
            // views can come back.
            nav.getChildAt(i).findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
            for (View v : out) {
                // The exact comparison keeps "Clock Out" from matching a row such as "Clock Out
                // All".
                if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                    return v;
                }
            }
        }
        return null;
    }

    /**
     * Opens the drawer, expands the Settings group, then taps the child inside it.
     */
    void settings(String child) {
        activity.findViewById(R.id.img_menu).performClick();
        drawer(activity.getString(R.string.nd_group_setting));
        drawer(child);
    }

    /** 3.1: an employee clocks in with their password: an open attendance and a working queue; a second clock-in is refused. */
    @Test
    public void clockInStartsAttendanceAndQueueOnce() {
        // Kim's queue starts off not working.
        assertFalse(queue("kim-nails").getIsWorking());
        function("Clock In", "5555");
        AppDriver.idleUntil(() -> openAttendances("kim").size() == 1 && queue("kim-nails").getIsWorking(), 10000);
        // The new attendance is dated to today's business date.
        assertEquals(DateUtils.today().getTime(), ((Number) openAttendances("kim").get(0).get("businessDateNum")).longValue());

        // A second clock-in is refused with message m24 and adds no attendance.
        function("Clock In", "5555");
        expectMessage(activity.getString(R.string.m24));
        assertEquals(1, openAttendances("kim").size());
    }

    /** 3.3: clock out closes the open attendance; a wrong password is refused; with none open only the queue is reset. */
    @Test
    public void clockOutClosesTheOpenAttendance() {
        // Password 8888 is refused with message m5.
        function("Clock Out", "8888");
        expectMessage(activity.getString(R.string.m5));

        // Tina's open attendance gets a real clock-out time and her queue stops working.
        function("Clock Out", "2222");
        AppDriver.idleUntil(() -> openAttendances("tina").isEmpty() && !queue("tina-nails").getIsWorking(), 10000);
        assertNotEquals(DateUtils.getDefaultDate().getTime(), attendance("att-tina", "clockOutTimeNum"));

        // Amy's clock-out shows the success toast and resets her queue.
        function("Clock Out", "6666");
        AppDriver.idleUntil(() -> "Clock out successful".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))
                && !queue("amy-wax").getIsWorking(), 10000);
    }

    /** 3.4: Settings > Clock Out All closes attendances left open on earlier days at their clock-in time and resets their queues. */
    @Test
    public void clockOutAllClosesEarlierDays() {
        // Clock Out All asks for confirmation, given with Ok.
        settings(activity.getString(R.string.nd_clock_out_all));
        AppDriver.tap("Ok");
        AppDriver.idleUntil(() -> openAttendances("amy").isEmpty() && !queue("amy-wax").getIsWorking(), 10000);
        // Amy's attendance from yesterday is closed at its own clock-in time, so both times are
        // equal.
        assertEquals(attendance("att-amy-yesterday", "clockInTimeNum"), attendance("att-amy-yesterday", "clockOutTimeNum"));
        // Tina's attendance from today stays open and her queue keeps working.
        assertEquals(1, openAttendances("tina").size());
        assertTrue(queue("tina-nails").getIsWorking());
    }

    /** 3.5: Settings > Sync Clock In rebuilds the queues from today's open attendances. */
    @Test
    public void syncPutsOnlyClockedInEmployeesInTheQueue() {
        // After Sync, Amy's queue stops working while Tina's and Lucy's are working.
        settings(activity.getString(R.string.nd_sync_clock_in));
        AppDriver.tap("Ok");
        expectMessage("All clocked in employees are updated on Queue");
        AppDriver.idleUntil(() -> !queue("amy-wax").getIsWorking(), 10000);
        assertTrue(queue("tina-nails").getIsWorking());
        assertTrue(queue("lucy-wax").getIsWorking());
    }
}
