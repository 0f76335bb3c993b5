package com.pelrirex.checkout.ui.customerscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrirex.checkout.AppDriver;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;
import com.pelrirex.stub.firebase.SampleData;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Section 7: the customer screen from FUNCTIONS > Customers, and the local customer cache. */
@RunWith(RobolectricTestRunner.class)
public class CustomerJobsTest {

    /**
     * Prefix joined to keys such as "customer-3" to build document ids in the sample data.
     */
    static final String P = "corp-sample.store-sample-salon.";

    DashboardActivity activity;

    @Before
    public void setUp() throws Exception {
        AppDriver.startStandIns();
        activity = AppDriver.launchActivated();
    }

    /** 7.1: a technician lacks Setup Customer; the front desk lists and searches, phones masked once the role loses View Phone Email. */
    @Test
    @SuppressWarnings("unchecked")
    public void listIsSearchedAndMaskedByRole() {
        // Password 2222 is refused with message m51, which is dismissed before the second attempt.
        openCustomers("2222");
        AppDriver.idleUntil(() -> AppDriver.find(activity.getString(R.string.m51)) != null, 10000);
        AppDriver.tap("Ok");

        // Turns off the function access entry with id "35" in the desk role, after which the list
        // must mask phones.
        AppDriver.editDocument("RoleModel", P + "role-desk", role -> {
            for (Map<String, Object> access : (List<Map<String, Object>>) role.get("functionAccess")) {
                if ("35".equals(access.get("id"))) {
                    access.put("isAllowed", false);
                }
            }
        });
        // Gives the role change time to reach the app before the screen is opened again.
        AppDriver.idleFor(1000);
        openCustomers("1111");
        AppDriver.idleUntil(() -> AppDriver.find("Maria Garcia") != null, 10000);
        String list = AppDriver.screenTexts();
        // Jane's phone shows only its last four digits, and the full number appears nowhere on
        // screen.
        assertTrue(list, list.contains("[Jane Doe] [***-***-0001]"));
        assertFalse(list, list.contains("555-010-0001"));

        ((SearchView) activity.findViewById(R.id.svCustomer)).setQuery("mar", false);
        // The query "mar" narrows the list to Maria Garcia, so the adapter ends with one item.
        AppDriver.idleUntil(() -> AppDriver.find("Jane Doe") == null, 10000);
        assertNotNull(AppDriver.find("Maria Garcia"));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rcCustomer)).getAdapter().getItemCount());
    }

    /** 7.2, 7.3, 7.5: a new customer (a duplicate phone refused first), an edit, a deactivation; the local cache follows. */
    @Test
    public void customersAreCreatedEditedAndDeactivated() {
        openCustomers("1111");
        // The ids present before the new customer is saved; the new id is found later as the one
        // missing here.
        Set<String> before = new HashSet<>(firestore("SharedCustomerDtoModel").keySet());
        AppDriver.tap("NEW");
        type(R.id.etFirstLastName, "Zoe Park");
        // This phone belongs to an existing customer, so saving is refused with a message naming
        // ANN LEE; after Ok a fresh number is entered.
        type(R.id.etCellPhone, "5550100004");
        type(R.id.etEmail, "zoe@example.test");
        AppDriver.tap("OK");
        AppDriver.idleUntil(() -> AppDriver.screenTexts().contains("NAME: ANN LEE"), 10000);
        AppDriver.tap("Ok");
        type(R.id.etCellPhone, "5550100077");
        AppDriver.tap("OK");
        RecyclerView list = activity.findViewById(R.id.rcCustomer);
        // The save is complete once the collection has grown and the adapter holds five customers.
        AppDriver.idleUntil(() -> firestore("SharedCustomerDtoModel").size() > before.size() && list.getAdapter().getItemCount() == 5, 10000);
        // the list shows four rows: the new one is at its end
        list.scrollToPosition(4);
        // Scrolling to the end brings the new row into view so find can see it.
        AppDriver.idleUntil(() -> AppDriver.find("Zoe Park") != null, 10000);
        list.scrollToPosition(0);
        String zoe = null;
        // Picks the id that was not there before; if more than one had been added, the last one
        // iterated would win.
        for (String id : firestore("SharedCustomerDtoModel").keySet()) {
            if (!before.contains(id)) {
                zoe = id;
            }
        }
        // The stored phone is the second number typed, not the refused one.
        assertEquals("5550100077", firestore("SharedCustomerDtoModel").get(zoe).get("cellPhone"));
        // Effectively final copy so the lambdas below can use it.
        String zoeId = zoe;
        AppDriver.idleUntil(() -> cache().getById(zoeId) != null, 10000);
        assertEquals(Boolean.TRUE, cache().getById(zoeId).getIsActive());

        AppDriver.tap("Maria Garcia");
        AppDriver.idleUntil(() -> "Maria Garcia".equals(text(R.id.etFirstLastName)), 10000);
        type(R.id.etFirstLastName, "Maria Lopez");
        AppDriver.tap("OK");
        // Saving "Maria Lopez" stores "Lopez" as the last name, first in Firestore and then in the
        // local cache.
        AppDriver.idleUntil(() -> "Lopez".equals(firestore("SharedCustomerDtoModel").get(P + "customer-3").get("lastName")), 10000);
        AppDriver.idleUntil(() -> "Lopez".equals(cache().getById(P + "customer-3").getLastName()), 10000);
        assertEquals(Boolean.TRUE, cache().getById(P + "customer-3").getIsActive());

        // Deleting Ben Smith sets isActive to false on customer-5 instead of removing the
        // document, and the row leaves the list.
        AppDriver.tap("Ben Smith");
        AppDriver.tap("DELETE");
        AppDriver.idleUntil(() -> AppDriver.find("Do you want to delete this customer ?") != null, 10000);
        AppDriver.tap("Ok");
        AppDriver.idleUntil(() -> Boolean.FALSE.equals(firestore("SharedCustomerDtoModel").get(P + "customer-5").get("isActive")), 10000);
        AppDriver.idleUntil(() -> AppDriver.find("Ben Smith") == null, 10000);
    }

    /** 7.4: Jane's details show her points, program, surveys and kits; a kit added, one removed and the program dropped are saved. */
    @Test
    public void detailExtrasAreShownAndSaved() {
        openCustomers("1111");
        AppDriver.tap("Jane Doe");
        // Waits for both the balance text and a kit row, since the details fill in after the
        // screen opens.
        AppDriver.idleUntil(() -> "180 pts".equals(text(R.id.etBalance)) && AppDriver.find("OPI Big Apple Red") != null, 10000);
        assertEquals("Points per dollar", ((Spinner) activity.findViewById(R.id.spLoyaltyProgram)).getSelectedItem());
        String shown = AppDriver.screenTexts();
        assertTrue(shown, shown.contains("Loved my gel manicure"));
        assertTrue(shown, shown.contains("Essie Ballet Slippers"));

        EditText kit = activity.findViewById(R.id.etKit);
        kit.setText("Shellac Base");
        // Pressing Done on the kit field is what starts the add.
        kit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // the kit is added 50 ms after Done, once the keyboard is down; the field is then cleared
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        AppDriver.idleUntil(() -> kit.length() == 0 && AppDriver.find("Shellac Base") != null, 10000);
        // Climbs from the matched text to the row that is a direct child of the RecyclerView, so
        // the delete icon is searched in that row alone.
        View essie = AppDriver.find("Essie Ballet Slippers");
        while (!(essie.getParent() instanceof RecyclerView)) {
            essie = (View) essie.getParent();
        }
        essie.findViewById(R.id.imgDelete).performClick();
        AppDriver.idleUntil(() -> AppDriver.find("Essie Ballet Slippers") == null, 10000);
        Spinner program = activity.findViewById(R.id.spLoyaltyProgram);
        // Selects "None" if the spinner offers it; otherwise the selection is left as it was.
        for (int i = 0; i < program.getCount(); i++) {
            if ("None".equals(program.getItemAtPosition(i))) {
                program.setSelection(i);
            }
        }

        AppDriver.tap("OK");
        // Jane starts with two kits; one added and one removed leaves two, and the new one must be
        // among them.
        AppDriver.idleUntil(() -> ((List<?>) firestore("SharedCustomerDtoModel").get(P + "customer-1").get("kits")).size() == 2
                && String.valueOf(firestore("SharedCustomerDtoModel").get(P + "customer-1").get("kits")).contains("Shellac Base"), 10000);
        assertFalse(String.valueOf(firestore("SharedCustomerDtoModel").get(P + "customer-1").get("kits")).contains("Essie"));
        // Choosing "None" is saved as an empty loyalty program id in the in-memory lookup.
        AppDriver.idleUntil(() -> "".equals(POSApplication.lookupWrapper.getLookUpCustomerDto().getCustomerInfo(P + "customer-1").getLoyaltyProgramId()), 10000);
    }

    void openCustomers(String password) {
        activity.tvFunctions.performClick();
        AppDriver.tap("Customers");
        AppDriver.typePassword(password);
        // Gives the password check time to open the screen or show its message before the caller
        // goes on.
        AppDriver.idleFor(500);
    }

    void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    String text(int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    static com.pelrirex.checkout.ui.localdb.DatabaseQuery cache() {
        // The lookup's local database query, used here as the customer cache.
        return POSApplication.lookupWrapper.getLookUpCustomerDto().databaseQuery;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Map<String, Object>> firestore(String collection) {
        // a copy, taken while no background write runs
        synchronized (FirebaseFirestore.getInstance()) {
            return (Map<String, Map<String, Object>>) SampleData.copy(SampleData.get().firestore().get(collection));
        }
    }
}
