/*
 * Opens the booking screen, drops a new appointment on an empty slot and waits until the
 * appointment form has a view. It then picks an item through the toolbar's menu search and checks
 * that the form's appointment holds exactly one service line, with that item and the employee of
 * the clicked slot. The activity, the book view and the opening and picking helpers come from the
 * inherited BookDriver.
 */
package com.pelrirex.checkout.ui.mainmenu;

import static org.junit.Assert.assertEquals;

import com.pelrirex.checkout.AppDriver;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.ui.apptbookscreen.BookDriver;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointment.MakeAppointmentFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** 5.3: the item picked in the book toolbar's menu search is added, as a tap on its menu button would. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class MenuSearchTest extends BookDriver {

    @Before
    public void setUp() throws Exception {
        AppDriver.startStandIns();
    }

    @Test
    public void searchedMenuItemIsAddedToTheAppointment() {
        openBook("1234");
        book.onEmptyViewClicked(at(15, 0), P + "emp-tina");
        // The form is added after the slot click, not during it, so its presenter is read only
        // once the form has a view.
        AppDriver.idleUntil(() -> form() != null && form().getView() != null, 10000);

        pick(book.spSearchMenuItem, "gel", "Gel Manicure");
        List<AppointmentServiceModel> items = form().getPresenter().appointmentWrapper.getAppointmentServiceModels();
        assertEquals(1, items.size());
        assertEquals("Gel Manicure", items.get(0).getItemName());
        assertEquals("Tina", items.get(0).getUserInfo().getNickName());
    }

    /**
     * Looks the form up by its fragment tag and returns null until the slot click has added it,
     * which the wait in the test relies on.
     */
    MakeAppointmentFragment form() {
        return (MakeAppointmentFragment) activity.getSupportFragmentManager().findFragmentByTag("MakeAppointmentFragment");
    }
}
