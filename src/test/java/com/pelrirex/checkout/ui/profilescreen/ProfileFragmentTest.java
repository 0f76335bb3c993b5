package com.pelrirex.checkout.ui.profilescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.google.firebase.firestore.FirebaseFirestore;
import com.pelrirex.checkout.AppDriver;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;
import com.pelrirex.stub.printer.NetworkPrinterStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    private static final String PROFILE = "corp-sample.store-sample-salon.profile-1";

    @Rule
    public TemporaryFolder printerDir = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // this run's own printer output, apart from other runs in the same working tree
        System.setProperty("stub.printer.dir", printerDir.getRoot().getPath());
        // Started after the printer folder is set, so output goes there.
        AppDriver.startStandIns();
        // The Star network search answers with this one printer at 127.0.0.1.
        System.setProperty("stub.star.printers", "TCP:127.0.0.1=TSP143IIILAN");
    }

    @After
    public void tearDown() {
        // Both are cleared so later tests in the same JVM do not inherit them.
        System.clearProperty("stub.star.printers");
        System.clearProperty("stub.printer.dir");
    }

    /**
     * 16.1, 16.2: the workstation profile shows the station; Connect printer searches the
     * profile's brand on the network (no Sam4s answers here), and once the back office switches
     * the station to a Star network printer the search lists it, saves it to the profile and
     * connects it, and Test print reaches that printer.
     */
    @Test
    public void findSaveConnectAndTestPrint() throws Exception {
        DashboardActivity dashboard = AppDriver.launchActivated();
        AppDriver.openDrawerItem(dashboard, "Settings", "Workstation Profile");
        AppDriver.idleUntil(() -> dashboard.getSupportFragmentManager().findFragmentByTag("ProfileFragment") != null, 10000);
        ProfileFragment profile = (ProfileFragment) dashboard.getSupportFragmentManager().findFragmentByTag("ProfileFragment");
        assertEquals("FRONT-DESK-1", profile.tvComputerName.getText().toString());
        // The profile starts on SAM4S, so the first search finds nothing.
        assertEquals("SAM4S - 127.0.0.1", profile.tvReceiptPrinter.getText().toString());

        AppDriver.tap("Connect printer");
        AppDriver.idleUntil(() -> AppDriver.find("No printers were found.") != null, 20000);
        AppDriver.tap("Ok");

        AppDriver.editDocument("ProfileModel", PROFILE, doc -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> printer = (Map<String, Object>) doc.get("printerOption");
            printer.put("printerBrand", "STARMICRONICS");
        });
        // This waits until the app's profile sees the new brand. A search before that would still
        // look for Sam4s.
        AppDriver.idleUntil(() -> "STARMICRONICS".equals(String.valueOf(
                POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getPrinterOption().getPrinterBrand())), 10000);
        AppDriver.tap("Connect printer");
        AppDriver.idleUntil(() -> AppDriver.find("TSP143IIILAN") != null, 10000);
        AppDriver.tap("TSP143IIILAN");
        AppDriver.idleUntil(() -> "TSP143IIILAN".equals(storedPrinter().get("modelName")), 10000);
        // The label must show the saved address.
        Object address = storedPrinter().get("ipAddress");
        AppDriver.idleUntil(() -> profile.tvReceiptPrinter.getText().toString().equals("STARMICRONICS - " + address), 10000);

        // the printer connects in the background ("Printer connected"), as it would on a device
        AppDriver.idleUntil(() -> POSApplication.printerWrapper.usbPrinter.isPrinter(), 10000);
        // a Star printer gets the text laid out as a raster image (Star ESC GS S)
        int before = NetworkPrinterStub.printed(9100).length;
        AppDriver.tap("Test print");
        // Only bytes sent after before are searched, so an earlier job cannot satisfy the wait.
        AppDriver.idleUntil(() -> printedSince(before).contains("\u001b\u001dS"), 10000);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> storedPrinter() {
        // This reads the saved profile from Firestore, not the app's copy.
        return (Map<String, Object>) FirebaseFirestore.getInstance().collection("ProfileModel").document(PROFILE).get()
                .getResult().getData().get("printerOption");
    }

    private static String printedSince(int before) {
        try {
            byte[] all = NetworkPrinterStub.printed(9100);
            // ISO-8859-1 keeps one char per byte, so escape bytes survive and the offset holds.
            return new String(all, before, all.length - before, StandardCharsets.ISO_8859_1);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
