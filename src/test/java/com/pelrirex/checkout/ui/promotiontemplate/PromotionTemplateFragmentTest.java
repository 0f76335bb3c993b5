/*
 * Drives the promotion request screen from the dashboard's Request Promotion notice. A password
 * without permission is refused, then the accepted one lists upcoming holidays with their
 * templates. The test previews and requests one template by email as a percentage, after the form
 * rejects an empty template and an empty delivery choice. It answers the other holiday with No
 * Promotion and waits for the notice to hide. The request, holidayDate and logNotes helpers read
 * the saved requests and the activity log back from storage, to compare them with what was
 * entered.
 */
package com.pelrirex.checkout.ui.promotiontemplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;

import com.pelrirex.checkout.AppDriver;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.ActivityLogModel;
import com.pelrirex.checkout.model.PromotionType;
import com.pelrirex.checkout.model.RequestStatus;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;
import com.google.firebase.Timestamp;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class PromotionTemplateFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startStandIns();
    }

    /**
     * 10.1, 10.2, 10.4: the blinking Request Promotion opens the upcoming holidays for the front
     * desk (not for a technician); a template is previewed and requested by email as a percentage,
     * after the form refuses no delivery type; No Promotion answers the other holiday, and the
     * notification stops blinking once every holiday is answered.
     */
    @Test
    public void requestTemplatePromotionThenNoPromotion() {
        DashboardActivity dashboard = AppDriver.launchActivated();
        assertEquals(View.VISIBLE, dashboard.tvRequestPromotion.getVisibility());
        AppDriver.tap("REQUEST PROMOTION");
        // The first password lacks permission for this screen, and the second one opens the
        // holiday list.
        AppDriver.typePassword("2222");
        AppDriver.idleUntil(() -> AppDriver.find("You do not have permission for this function.") != null, 10000);
        AppDriver.tap("Ok");

        AppDriver.tap("REQUEST PROMOTION");
        AppDriver.typePassword("1111");
        AppDriver.idleUntil(() -> AppDriver.find("XMAS") != null, 10000);
        PromotionTemplateFragment screen = (PromotionTemplateFragment) dashboard.getSupportFragmentManager()
                .findFragmentByTag("PromotionTemplateFragment");
        // both holidays (in date order, which turns with the year) and a custom design for each
        assertEquals(Arrays.asList("CUSTOM DESIGN", "CUSTOM DESIGN", "VAL", "XMAS"), screen.getPresenter().promotionTemplateDtos
                .stream().map(t -> t.templateCode).sorted().collect(Collectors.toList()));
        // Next with no template chosen only warns and stays on the list.
        AppDriver.tap("Next");
        AppDriver.idleUntil(() -> AppDriver.find("Please select a Template and try again") != null, 10000);
        AppDriver.tap("Ok");

        AppDriver.tap("XMAS");
        assertEquals(View.VISIBLE, screen.webView.getVisibility());
        AppDriver.tap("Next");
        // Next carries the chosen template's code into the request form's title.
        assertEquals("XMAS", screen.tvTitle.getText().toString());
        // EMAIL is drawn as chosen, as it starts: a tap turns it off, one more chooses it again
        assertEquals(Color.WHITE, screen.tvEmail.getCurrentTextColor());
        // This tap turns EMAIL off, leaving no delivery type, which Done refuses; the later tap on
        // EMAIL chooses it again.
        AppDriver.tap("EMAIL");
        AppDriver.tap("Done");
        AppDriver.idleUntil(() -> AppDriver.find("Please select at least 1 Delivery Type") != null, 10000);
        AppDriver.tap("Ok");
        AppDriver.tap("EMAIL");
        // The % choice marks the amount as a percentage, which the stored request shows as
        // isFlatAmount false.
        AppDriver.tap("%");
        screen.etAmount.setText("15");
        screen.etNotes.setText("15% off for the holidays");
        AppDriver.tap("Done");
        AppDriver.idleUntil(() -> AppDriver.find("Request has been submitted !!! Your account manager will contact you shortly") != null, 10000);
        AppDriver.tap("Ok");
        assertEquals(View.VISIBLE, dashboard.containerDashboard.getVisibility());

        // Finds the saved request by code, status and requester rather than by id, because the id
        // is created when the request is saved.
        Map<String, Object> xmas = request("XMAS", RequestStatus.REQUEST);
        assertEquals(PromotionType.HOLIDAY_TEMPLATE.value, xmas.get("promotionType"));
        assertEquals(false, xmas.get("isSms"));
        assertEquals(true, xmas.get("isEmail"));
        assertEquals(false, xmas.get("isFlatAmount"));
        assertEquals(15.0, ((Number) xmas.get("amount")).doubleValue(), 0);
        assertEquals("15% off for the holidays", xmas.get("message"));
        // The log note pairs the holiday's name and its formatted date with the chosen code.
        assertTrue(logNotes().contains("Christmas (" + holidayDate(xmas) + ") = XMAS"));
        assertEquals(View.VISIBLE, dashboard.tvRequestPromotion.getVisibility());

        AppDriver.tap("REQUEST PROMOTION");
        AppDriver.typePassword("1111");
        AppDriver.idleUntil(() -> AppDriver.find("VAL") != null, 10000);
        // The holiday answered above drops out of the list when the screen is reopened.
        assertNull(AppDriver.find("XMAS"));
        AppDriver.tap("NO PROMOTION");
        AppDriver.tap("Ok");
        AppDriver.idleUntil(() -> AppDriver.find("Request has been submitted !!!") != null, 10000);
        AppDriver.tap("Ok");
        // A No Promotion answer is stored without a template code. The lookup therefore matches on
        // the empty string, and Objects.toString maps a missing code to that same empty string.
        Map<String, Object> none = request("", RequestStatus.NO_PROMOTION);
        assertEquals("Valentine's Day", none.get("holidayName"));
        assertTrue(logNotes().contains("Valentine's Day (" + holidayDate(none) + ") = NONE"));
        // Only now is every holiday answered, so the test waits for the notice to hide.
        AppDriver.idleUntil(() -> dashboard.tvRequestPromotion.getVisibility() == View.GONE, 10000);
    }

    /** The one request the front desk saved with this template code and status, read as another station would. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> request(String templateCode, RequestStatus status) {
        // Collects every stored request matching the template code, the status and the requester's
        // nickname. Exactly one must match, so both zero matches and duplicates fail before the
        // list is indexed.
        List<Map<String, Object>> found = new ArrayList<>();
        for (DocumentSnapshot doc : FirebaseFirestore.getInstance().collection("PromotionRequestModel").get().getResult().getDocuments()) {
            Map<String, Object> request = doc.getData();
            if (templateCode.equals(Objects.toString(request.get("templateCode"), "")) && status.value.equals(request.get("requestStatus"))
                    && "Frank".equals(((Map<String, Object>) request.get("requestBy")).get("nickName"))) {
                found.add(request);
            }
        }
        assertEquals(1, found.size());
        return found.get(0);
    }

    private static String holidayDate(Map<String, Object> request) {
        // Formats the stored timestamp as MM/dd/yyyy in the US locale, the form in which the log
        // notes are searched.
        return DateUtils.format(((Timestamp) request.get("holidayDate")).toDate(), "MM/dd/yyyy", Locale.US);
    }

    /** The notes of every activity log entry of the salon. */
    private static List<String> logNotes() {
        // Reads every child of the salon's ActivityLogModel node in the Realtime Database and
        // keeps its notes; callers then search the list with contains.
        List<String> notes = new ArrayList<>();
        for (com.google.firebase.database.DataSnapshot log : FirebaseDatabase.getInstance().getReference()
                .child("sample-salon-uid/" + ActivityLogModel.class.getSimpleName()).get().getResult().getChildren()) {
            notes.add(log.getValue(ActivityLogModel.class).getNotes());
        }
        return notes;
    }
}
