package com.pelrirex.checkout.ui.apptbookscreen;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pelrirex.checkout.AppDriver;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;
import com.pelrirex.checkout.view.weekview.WeekViewEvent;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Drives the appointment book as a user does, for the book's tests: opens it from the dashboard's
 * APPT BOOK through the password keypad, taps what is shown, hands a tap on the calendar to the
 * book through the listener it registered on its WeekView, and reads what the Realtime Database
 * stand-in holds.
 */
public class BookDriver {
    public static final String P = "corp-sample.store-sample-salon.";

    public DashboardActivity activity;
    public ApptBookScreenActivity book;


    public void openBook(String password) {
        activity = AppDriver.launchActivated();
        openLaunchedBook(password, "apptsvc-20");
    }

    /** Opens the book from the dashboard already shown and waits until that appointment is on it. */
    public void openLaunchedBook(String password, String shownId) {
        AppDriver.tap("APPT BOOK");
        AppDriver.typeOnKeypad(password);
        AppDriver.tap("OK");
        AppDriver.idleUntil(() -> {
            book = (ApptBookScreenActivity) activity.getSupportFragmentManager().findFragmentByTag("ApptBookScreenActivity");
            return book != null && book.getView() != null && shown(shownId);
        }, 20000);
    }

    /** Clicks the shown view with that id, top-most window first. */
    public void click(int id) {
        View found = null;
        List<View> roots = AppDriver.roots();
        for (int i = roots.size() - 1; i >= 0 && found == null; i--) found = shownById(roots.get(i), id);
        assertNotNull("nothing shown with id " + id, found);
        found.performClick();
        AppDriver.idleFor(300);
    }

    static View shownById(View v, int id) {
        if (!v.isShown()) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shownById(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The book's menu (fabEdit) and one of its items. */
    public void menu(String item) {
        click(R.id.fabEdit);
        AppDriver.tap(item);
        AppDriver.idleFor(500);
    }

    /** A tap on the appointment drawn in the calendar. */
    public void tapEvent(String id) {
        book.onEventClick(ev(id), new RectF());
        AppDriver.idleFor(300);
    }

    /** Draws the calendar as the screen would; week view loads its days while it draws. */
    public void draw() {
        book.mWeekView.draw(new Canvas(Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888)));
    }

    public WeekViewEvent ev(String id) {
        for (WeekViewEvent e : book.mWeekView.getEvents()) {
            if (e.getIdentifier().endsWith(id)) return e;
        }
        throw new AssertionError("not on the book: " + id);
    }

    public boolean shown(String id) {
        for (WeekViewEvent e : new ArrayList<>(book.mWeekView.getEvents())) {
            if (!e.isUnAvailable() && e.getIdentifier().endsWith(id)) return true;
        }
        return false;
    }


    public Calendar at(int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.setTime(book.getPresenter().currentDate);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        return c;
    }

    public Long time(int hour, int minute) {
        Calendar c = at(hour, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }


    /** Keys of a number pad time picker (the top-most one), then AM or PM. */
    public void typeTime(String digits, String halfDay) {
        List<View> roots = AppDriver.roots();
        View pad = roots.get(roots.size() - 1);
        for (char c : digits.toCharArray()) button(pad, String.valueOf(c)).performClick();
        button(pad, halfDay).performClick();
    }


    public static Button button(View in, String text) {
        if (in instanceof Button && text.contentEquals(((TextView) in).getText())) return (Button) in;
        if (in instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) in).getChildCount(); i++) {
                Button b = button(((ViewGroup) in).getChildAt(i), text);
                if (b != null) return b;
            }
        }
        return null;
    }

    // ---- what the Realtime Database stand-in holds ----

    /** A copy of a node, read as the app reads it, so background writes cannot change it while it is looked at. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> rt(String node) {
        Object found = FirebaseDatabase.getInstance().getReference().child("sample-salon-uid").child(node).get().getResult().getValue();
        return found == null ? new TreeMap<>() : (Map<String, Object>) found;
    }

    /** The fragment of that type that the activity shows, inside another fragment (a tab) or not. */
    public <T extends Fragment> T fragment(Class<T> type) {
        return fragment(activity.getSupportFragmentManager(), type);
    }

    static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            T found = type.isInstance(f) ? type.cast(f) : f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (found != null) return found;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Object> rtAppt(String name) {
        return (Map<String, Object>) rt("AppointmentServiceModel").get("corp-sample_store-sample-salon_" + name);
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Object> lock(String appointment) {
        return (Map<String, Object>) rt("LockModel").get("corp-sample_store-sample-salon_" + appointment);
    }

    /** The newest appointment log of an appointment service. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> lastLog(String service) {
        AppDriver.idleUntil(() -> log(service) != null, 10000);
        return log(service);
    }

    /** The newest log of that service that this run wrote, or null. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> log(String service) {
        Map<String, Object> last = null;
        for (Object o : rt("ApptLogModel").values()) {
            Map<String, Object> log = (Map<String, Object>) o;
            String item = String.valueOf(log.get("appointmentItemId")).replace('.', '_');
            // the sample's own logs (apptlog-N) may be stamped later today than the test's run
            if (String.valueOf(log.get("id")).matches(".*apptlog-\\d+")) continue;
            if (item.endsWith(service.replace('.', '_')) && (last == null
                    || ((Number) log.get("createTimeNum")).longValue() >= ((Number) last.get("createTimeNum")).longValue())) {
                last = log;
            }
        }
        return last;
    }

    /**
     * Opens a search spinner, types the query key by key in its field and taps the row of the
     * drop-down that shows the text; the drop-down is as wide as the field, so no name is cut.
     */
    public void pick(View spinner, String query, String row) {
        spinner.performClick();
        EditText search = find(spinner, EditText.class);
        AppDriver.idleUntil(search::isShown, 10000);
        onScreen(search);
        if (query != null) {
            for (char c : query.toCharArray()) search.append(String.valueOf(c));
        }
        AppDriver.idleUntil(() -> shownRow(row) != null, 10000);
        View shown = shownRow(row);
        assertTrue("the drop-down is narrower than the search field", shown.getWidth() >= search.getWidth());
        AbsListView list = (AbsListView) shown.getParent();
        int position = list.getPositionForView(shown);
        list.performItemClick(shown, position, list.getItemIdAtPosition(position));
        AppDriver.idleFor(300);
    }

    /** The shown row of the top-most list that has the text. */
    View shownRow(String text) {
        List<View> roots = AppDriver.roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            AbsListView list = find(roots.get(i), AbsListView.class);
            if (list == null) continue;
            for (int r = 0; r < list.getChildCount(); r++) {
                if (list.getChildAt(r).isShown() && hasText(list.getChildAt(r), text)) return list.getChildAt(r);
            }
            return null;
        }
        return null;
    }

    /** The view lies on the screen with a size a finger can tap. */
    public static View onScreen(View view) {
        assertNotNull(view);
        Rect seen = new Rect();
        assertTrue("not on screen: " + view, view.getGlobalVisibleRect(seen) && seen.width() > 0 && seen.height() > 0);
        return view;
    }

    /** Taps the text shown on the screen, as a finger does. */
    public void tapOnScreen(String text) {
        AppDriver.idleUntil(() -> AppDriver.find(text) != null, 10000);
        onScreen(AppDriver.find(text));
        AppDriver.tap(text);
    }

    static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    public static <T extends View> T find(View in, Class<T> type) {
        if (type.isInstance(in)) return type.cast(in);
        if (in instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) in).getChildCount(); i++) {
                T found = find(((ViewGroup) in).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The saved services of an employee (emp-... name) that start at that time. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> servicesAt(String employee, long start) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Object o : rt("AppointmentServiceModel").values()) {
            Map<String, Object> s = (Map<String, Object>) o;
            if ((P + employee).equals(((Map<?, ?>) s.get("userInfo")).get("id")) && Long.valueOf(start).equals(s.get("serviceStartTimeNum"))) found.add(s);
        }
        return found;
    }
}
