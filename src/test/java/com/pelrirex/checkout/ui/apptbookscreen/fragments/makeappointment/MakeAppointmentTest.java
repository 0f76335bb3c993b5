package com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TimePicker;

import com.pelrirex.checkout.AppDriver;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.ui.apptbookscreen.BookDriver;
import com.pelrirex.checkout.ui.searchcustomer.SearchCustomerFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/**
 * Section 6 jobs 3 and 4 in the make-appointment form the book opens when the company does not use
 * the new appointment screen (the sample salon's setting). Times are on the day shown, in hours
 * the employees work, free of other appointments: the book takes any time of the day.
 */
@RunWith(RobolectricTestRunner.class)
public class MakeAppointmentTest extends BookDriver {

    @Before
    public void setUp() throws Exception {
        AppDriver.startStandIns();
    }

    /**
     * 6.3: a tap on a free slot opens the form; the customer is searched, her history and
     * details looked at; a service, a service another employee does, a package, notes, a changed
     * duration, employee and time, and retention; OK saves it on the book with a NewAppt log.
     */
    @Test
    public void makeAnAppointment() {
        openBook("1234");
        // A tap on Tina's free 15:00 slot opens the form with her as the first service's employee;
        // the saved Gel Manicure is looked up there below.
        book.onEmptyViewClicked(at(15, 0), P + "emp-tina");
        // The fragment is found by tag before its view is created; the fields used below need the
        // view.
        AppDriver.idleUntil(() -> form() != null && form().getView() != null, 10000);

        SearchCustomerFragment search = (SearchCustomerFragment) activity.getSupportFragmentManager().findFragmentByTag("SearchCustomerFragment");
        pick(search.spSearchCustomer, "Maria", "Maria Garcia");
        // History and details are only looked at: both dialogs are closed without a change, so
        // neither affects what is saved.
        click(R.id.imgHistory);
        AppDriver.idleUntil(() -> AppDriver.find("Eyebrow Wax") != null, 10000);
        AppDriver.tap("OK");
        click(R.id.imgEdit);
        AppDriver.idleUntil(() -> AppDriver.find("maria.garcia@example.test") != null, 10000);
        AppDriver.tap("CANCEL");

        // The note is set before any service is added, yet the save below must carry it on the Gel
        // Manicure.
        form().etNotes.setText("French tips");
        AppDriver.tap("Gel Manicure");
        AppDriver.tap("Waxing");
        AppDriver.tap("Eyebrow Wax");
        AppDriver.tap("Ok");
        AppDriver.tap("LUCY");
        AppDriver.tap("Pedicure");
        AppDriver.tap("Mani Pedi Combo");
        List<AppointmentServiceModel> items = form().getPresenter().appointmentWrapper.getAppointmentServiceModels();
        // Item 1 is the Eyebrow Wax, which the LUCY tap moved to Lucy; the steps below change that
        // same item to Nick at 17:30.
        assertEquals(5, items.size());
        assertEquals("Lucy", items.get(1).getUserInfo().getNickName());

        row(0, R.id.tvChangeDuration);
        AppDriver.typeOnKeypad("60");
        AppDriver.tap("OK");
        // The form keeps the duration as an Integer, while the saved document holds a Long, as the
        // check on gel shows.
        assertEquals(Integer.valueOf(60), items.get(0).getDuration());
        row(1, 0);
        AppDriver.tap("NICK");
        assertEquals("Nick", items.get(1).getUserInfo().getNickName());
        row(1, R.id.tvChangeTime);
        // The time dialog is taken to be the last root, the window the swipe button just opened.
        TimePicker clock = find(AppDriver.roots().get(AppDriver.roots().size() - 1), TimePicker.class);
        clock.setHour(17);
        clock.setMinute(30);
        AppDriver.tap("OK");
        // Boxed as Long so equals compares like with like; a Long never equals an Integer of the
        // same value.
        assertEquals(time(17, 30), Long.valueOf(items.get(1).getServiceStartTimeNum().longValue()));
        // Position 2 of the retention spinner is what the save must record as NonRequest.
        form().spRetention.setSelection(2);

        click(R.id.tvOk);
        // Polls the stored services, so it passes only once the save has reached the store, not
        // merely when the form closes.
        AppDriver.idleUntil(() -> servicesAt("emp-nick", time(17, 30)).size() == 1, 10000);
        Map<String, Object> wax = servicesAt("emp-nick", time(17, 30)).get(0);
        assertEquals("Eyebrow Wax", wax.get("itemName"));
        // A plain OK save is Regular; UNASSIGN and HOLD ON BOOK give HeldOnList and HeldOnBook
        // instead.
        assertEquals("Regular", wax.get("appointmentType"));
        assertEquals("NonRequest", wax.get("retentionType"));
        assertEquals(P + "customer-3", ((Map<?, ?>) wax.get("customerInfo")).get("id"));
        Map<String, Object> gel = servicesAt("emp-tina", time(15, 0)).get(0);
        assertEquals("French tips", gel.get("notes"));
        assertEquals(Long.valueOf(60), gel.get("duration"));
        assertEquals("NewAppt", lastLog(String.valueOf(gel.get("id"))).get("action"));
        // Saved ids use '_' where the book shows '.', so the id is converted before it is looked
        // for on screen.
        AppDriver.idleUntil(() -> shown(String.valueOf(gel.get("id")).replace('_', '.')), 10000);
    }

    /** 6.4: UNASSIGN puts the new appointment on the Unassigned list, HOLD ON BOOK keeps it on the book, held. */
    @Test
    public void saveUnassignedAndHeldOnTheBook() {
        openBook("1234");
        newAppointment(at(15, 0), "emp-tina");
        click(R.id.tvUnAssign);
        // Both must hold: the form has closed (no child fragment loaded) and the service is saved.
        AppDriver.idleUntil(() -> book.currentChildFragmentLoaded.isEmpty() && ofMaria("HeldOnList").size() == 1, 10000);
        assertEquals("Gel Manicure", ofMaria("HeldOnList").get(0).get("itemName"));

        // ofMaria filters by type, so the earlier HeldOnList service never counts toward
        // HeldOnBook.
        newAppointment(at(17, 0), "emp-tina");
        click(R.id.tvHoldOnBook);
        AppDriver.idleUntil(() -> ofMaria("HeldOnBook").size() == 1, 10000);
        assertEquals(time(17, 0), ofMaria("HeldOnBook").get(0).get("serviceStartTimeNum"));
        assertEquals(P + "emp-tina", ((Map<?, ?>) ofMaria("HeldOnBook").get(0).get("userInfo")).get("id"));
    }

    /** Opens the form on a free slot and fills in Maria Garcia and a Gel Manicure. */
    void newAppointment(java.util.Calendar slot, String employee) {
        book.onEmptyViewClicked(slot, P + employee);
        AppDriver.idleUntil(() -> form() != null && form().getView() != null, 10000);
        SearchCustomerFragment search = (SearchCustomerFragment) activity.getSupportFragmentManager().findFragmentByTag("SearchCustomerFragment");
        pick(search.spSearchCustomer, "Maria", "Maria Garcia");
        AppDriver.tap("Gel Manicure");
    }

    /** The saved services of Maria Garcia of that appointment type. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> ofMaria(String type) {
        List<Map<String, Object>> found = new java.util.ArrayList<>();
        for (Object o : rt("AppointmentServiceModel").values()) {
            Map<String, Object> s = (Map<String, Object>) o;
            if (type.equals(s.get("appointmentType")) && (P + "customer-3").equals(((Map<?, ?>) s.get("customerInfo")).get("id"))) found.add(s);
        }
        return found;
    }

    MakeAppointmentFragment form() {
        return (MakeAppointmentFragment) activity.getSupportFragmentManager().findFragmentByTag("MakeAppointmentFragment");
    }

    /** Taps a row of the form's item list: its body (id 0) or one of its swipe buttons. */
    void row(int position, int id) {
        ListView list = form().makeApptItemList;
        // The row is built fresh from the adapter rather than taken from the screen, so this works
        // for rows that are not laid out.
        View row = list.getAdapter().getView(position, null, list);
        View target = id == 0 ? ((com.daimajia.swipe.SwipeLayout) row.findViewById(R.id.swipe)).getSurfaceView() : row.findViewById(id);
        target.performClick();
        // Gives the dialog or list change the click starts time to appear before the caller looks
        // for it.
        AppDriver.idleFor(300);
    }
}
