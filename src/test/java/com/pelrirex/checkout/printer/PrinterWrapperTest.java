package com.pelrirex.checkout.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.widget.ListView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.pelrirex.checkout.AppDriver;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.WaitingListBaseModel;
import com.pelrirex.checkout.printer.builtin.PrinterZOTA2;
import com.pelrirex.checkout.printer.builtin.USBService;
import com.pelrirex.checkout.printer.starmicronic.localizereceipts.ILocalizeReceipts;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.waitinglist.adapter.WaitingListAdapter;
import com.pelrirex.stub.printer.NetworkPrinterStub;
import com.pelrirex.stub.printer.StandInPrinters;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/** Native graphics: Star printers get text laid out as images, measured as on a device. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrinterWrapperTest {

    /**
     * The sample document ids carry this corp and store prefix.
     */
    private static final String PREFIX = "corp-sample.store-sample-salon.";
    /** Star's "print raster image" (ESC GS S). */
    private static final String RASTER = "\u001b\u001dS";

    private DashboardActivity dashboard;

    @Rule
    public TemporaryFolder printerDir = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // this run's own printer output, apart from other runs in the same working tree
        System.setProperty("stub.printer.dir", printerDir.getRoot().getPath());
        AppDriver.startStandIns();
        System.setProperty("stub.epson.printers", "USB:TM-m30");
    }

    @After
    public void tearDown() {
        // System properties are JVM-wide, so both are cleared for the tests that follow.
        System.clearProperty("stub.epson.printers");
        System.clearProperty("stub.printer.dir");
    }

    /**
     * 17.1, 17.2, 17.4: for each brand the back office can give the station, the printer opens
     * as at start; a wait slip printed from the waiting list, a batch report and the cash drawer
     * reach that brand's stand-in printer; a PAX printer is refused.
     */
    @Test
    public void eachBrandPrintsSlipReportAndDrawer() throws Exception {
        dashboard = AppDriver.launchActivated();
        for (String brand : new String[]{"SAM4S", "SNBC", "STARMICRONICS"}) {
            useStationPrinter(brand, "WIFI", "127.0.0.1");
            assertPrints(brand, PrinterWrapperTest::net);
        }
        useStationPrinter("EPSON", "USB", "");
        assertPrints("EPSON", () -> {
            try {
                return since(StandInPrinters.printed("epson_USB:TM-m30"), 0);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });

        // PAX only shows a refusal toast, so no print is checked.
        useStationPrinter("PAX", "WIFI", "127.0.0.1");
        assertEquals("PAX printer is not supported", ShadowToast.getTextOfLatestToast());
    }

    /**
     * 17.1: the built-in ZOTA printer is the USB device Android hands over once the user grants
     * the permission the driver asks for.
     */
    @Test
    public void zotaPrintsToTheGrantedUsbDevice() throws Exception {
        dashboard = AppDriver.launchActivated();
        UsbManager usb = (UsbManager) dashboard.getSystemService(Context.USB_SERVICE);
        UsbDevice printer = usbPrinter();
        // Passing true grants the USB permission on the shadow UsbManager up front.
        shadowOf(usb).addOrUpdateUsbDevice(printer, true);
        useStationPrinter("ZOTA", "USB", "");
        // This sends the same broadcast the system sends once the user accepts the permission
        // request.
        dashboard.sendBroadcast(new Intent(USBService.ACTION_USB_PERMISSION)
                .putExtra(UsbManager.EXTRA_DEVICE, printer).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));
        AppDriver.idleFor(300);
        // These casts hold only if the ZOTA brand produced a PrinterZOTA2 over a USBService.
        USBService service = (USBService) ((PrinterZOTA2) POSApplication.printerWrapper.usbPrinter).mPrinter;
        InputStream out = shadowOf(service.mConnection).getOutgoingDataStream();
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        // read waits for data, so the stream is drained on its own thread. It is a daemon so it
        // never keeps the JVM alive.
        Thread reader = new Thread(() -> {
            byte[] buffer = new byte[4096];
            try {
                // The loop stops at end of stream (-1) or on an empty read.
                for (int n; (n = out.read(buffer)) > 0; ) {
                    // received is also read by the test thread below, so both sides lock it.
                    synchronized (received) {
                        received.write(buffer, 0, n);
                    }
                }
            } catch (java.io.IOException e) {
                // connection closed
            }
        });
        reader.setDaemon(true);
        reader.start();
        assertPrints("ZOTA", () -> {
            synchronized (received) {
                // ISO-8859-1 maps each byte to one char, so string lengths equal byte counts.
                return new String(received.toByteArray(), StandardCharsets.ISO_8859_1);
            }
        });
    }

    /**
     * 17.3: a check-in tablet's marker on a waiting-list row prints that many copies of its slip
     * on the station it names, and the marker is cleared.
     */
    @Test
    public void remoteMarkerPrintsCopiesAndIsCleared() throws Exception {
        dashboard = AppDriver.launchActivated();
        AppDriver.idleUntil(() -> POSApplication.printerWrapper.usbPrinter.isPrinter(), 10000);
        // Only output after this byte count belongs to this test.
        int before = NetworkPrinterStub.printed(9100).length;
        // The marker is a station's profile id, a "|" and the number of copies, which is 2 here.
        AppDriver.editDocument("WaitingListModel", PREFIX + "waitlist-4", doc -> doc.put("printProfileId", PREFIX + "profile-1|2"));
        // The app clears a handled marker to an empty string.
        AppDriver.idleUntil(() -> "".equals(waitingRow("waitlist-4").get("printProfileId")), 10000);
        // Exactly two copies must print, no more.
        AppDriver.idleUntil(() -> count(net().substring(before), "Ben Smith") == 2, 10000);
        // profile-2 names another station, so this one must leave the marker in place and print
        // nothing.
        AppDriver.editDocument("WaitingListModel", PREFIX + "waitlist-3", doc -> doc.put("printProfileId", PREFIX + "profile-2"));
        // This wait is fixed because the check is that nothing happens.
        AppDriver.idleFor(1500);
        assertEquals(PREFIX + "profile-2", waitingRow("waitlist-3").get("printProfileId"));
        assertEquals(0, count(net().substring(before), "Ann Lee"));
    }

    /** Points the station at this printer as the back office would, then opens it as the dashboard does at start. */
    private void useStationPrinter(String brand, String connection, String address) {
        AppDriver.editDocument("ProfileModel", PREFIX + "profile-1", doc -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> printer = (Map<String, Object>) doc.get("printerOption");
            printer.put("printerBrand", brand);
            printer.put("PrinterConnType", connection);
            printer.put("ipAddress", address);
        });
        // This waits for the profile change to reach the app. String.valueOf turns a null brand
        // into "null" instead of throwing.
        AppDriver.idleUntil(() -> brand.equals(String.valueOf(POSApplication.lookupWrapper.getLookUpProfile()
                .getMyProfile().getPrinterOption().getPrinterBrand())), 10000);
        // The previous printer is closed before a new wrapper opens the next one.
        if (POSApplication.printerWrapper != null) {
            POSApplication.printerWrapper.closeDevice();
        }
        POSApplication.printerWrapper = new PrinterWrapper();
        POSApplication.printerWrapper.getPrinterDevice(dashboard);
        AppDriver.idleFor(1000);
    }

    /**
     * Prints Ben Smith's wait slip from the waiting list's menu, a batch report and opens the drawer.
     * A Star printer gets text laid out as raster images, so there each print is a raster block;
     * the slip's body (the block after its number's) has one line of type to each line of its text.
     */
    private void assertPrints(String brand, Supplier<String> printed) throws Exception {
        boolean raster = brand.equals("STARMICRONICS");
        // the printer connects in the background, as on a device
        AppDriver.idleUntil(() -> POSApplication.printerWrapper.usbPrinter.isPrinter(), 10000);
        // Printers keep all their output, so only what follows this length belongs to this print.
        int before = printed.get().length();
        ListView list = dashboard.findViewById(R.id.lvWaitingList);
        WaitingListBaseModel ben = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            WaitingListAdapter.ViewHolder row = (WaitingListAdapter.ViewHolder) list.getChildAt(i).getTag();
            // The row whose status shows "4" is Ben Smith's, and its menu opens from that text.
            if (row != null && "4".contentEquals(row.tvStatus.getText())) {
                // Child indexes count from the first visible row, so the adapter position adds
                // getFirstVisiblePosition.
                ben = (WaitingListBaseModel) list.getItemAtPosition(list.getFirstVisiblePosition() + i);
                row.tvStatus.performClick();
            }
        }
        AppDriver.tap("Print");
        // Star output holds no plain text, so the raster command marks the slip instead of the
        // name.
        String slip = raster ? RASTER : "Ben Smith";
        AppDriver.idleUntil(() -> printed.get().substring(before).contains(slip), 10000);
        if (raster) {
            // There must be two raster blocks: the slip's number, then its body.
            AppDriver.idleUntil(() -> rasters(printed.get().substring(before)).size() == 2, 10000);
            int[] body = rasters(printed.get().substring(before)).get(1);
            String text = POSApplication.printerWrapper.thermalPrintBl.getWaitTicket(ben);
            // This is the height of one line of type at the body's width. For example, 10 lines at
            // 24 dots each must give a 240-row body.
            int line = ILocalizeReceipts.createLocalizeReceipts(0, body[0]).createRasterReceiptImage("x").getHeight();
            // The -1 limit keeps trailing empty strings, so a final newline still counts as a
            // line.
            assertEquals(text, text.split("\n", -1).length * line, body[1]);
        }
        int beforeReport = printed.get().length();
        POSApplication.printerWrapper.printReport(PrinterWrapper.ReportType.BATCH_REPORT, "Batch", "Batch total " + brand + "\n");
        String report = raster ? RASTER : "Batch total " + brand;
        AppDriver.idleUntil(() -> printed.get().substring(beforeReport).contains(report), 10000);
        int beforeDrawer = printed.get().length();
        POSApplication.printerWrapper.openDrawer(true);
        // Any new output counts as the drawer command.
        AppDriver.idleUntil(() -> printed.get().length() > beforeDrawer, 10000);
    }

    /** Width and height of each Star raster image in the output (ESC GS S 1 xL xH yL yH 0, then its rows). */
    private static List<int[]> rasters(String out) {
        List<int[]> sizes = new ArrayList<>();
        for (int at = out.indexOf(RASTER); at >= 0; ) {
            // Each char holds one byte under ISO-8859-1, and both sizes are little-endian. For
            // example, xL 72 and xH 0 give 72 bytes, which is 576 dots wide.
            int bytes = out.charAt(at + 4) | out.charAt(at + 5) << 8;
            int rows = out.charAt(at + 6) | out.charAt(at + 7) << 8;
            sizes.add(new int[]{bytes * 8, rows});
            // This skips the 9-byte header and bytes × rows of image data, so image bytes that
            // look like the command are not read as a header.
            at = out.indexOf(RASTER, at + 9 + bytes * rows);
        }
        return sizes;
    }

    private static String net() {
        try {
            return since(NetworkPrinterStub.printed(9100), 0);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static String since(byte[] bytes, int from) {
        return new String(bytes, from, bytes.length - from, StandardCharsets.ISO_8859_1);
    }

    private static int count(String text, String part) {
        int n = 0;
        // Searching again from at + 1 also counts overlapping matches.
        for (int at = text.indexOf(part); at >= 0; at = text.indexOf(part, at + 1)) {
            n++;
        }
        return n;
    }

    private static Map<String, Object> waitingRow(String id) {
        return FirebaseFirestore.getInstance().collection("WaitingListModel").document(PREFIX + id).get().getResult().getData();
    }

    /** A USB printer-class device with one bulk OUT endpoint, as the built-in printer reports itself. */
    private static UsbDevice usbPrinter() {
        // This is endpoint 1 with the OUT direction bit, bulk transfer and 64-byte packets.
        UsbEndpoint out = new UsbEndpoint(0x01 | UsbConstants.USB_DIR_OUT, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0);
        // Interface class 7 is the USB printer class.
        UsbInterface printerInterface = new UsbInterface(0, 0, "printer", 7, 1, 2);
        printerInterface.setEndpoints(new UsbEndpoint[]{out});
        UsbConfiguration configuration = new UsbConfiguration(1, "printer", 0, 50);
        configuration.setInterfaces(new UsbInterface[]{printerInterface});
        // UsbDevice has no public constructor, so it is called by reflection. The parameter types
        // must match that constructor in the Android version Robolectric runs.
        return ReflectionHelpers.callConstructor(UsbDevice.class,
                ClassParameter.from(String.class, "/dev/bus/usb/001/002"),
                ClassParameter.from(int.class, 1155), ClassParameter.from(int.class, 22592),
                ClassParameter.from(int.class, 0), ClassParameter.from(int.class, 0), ClassParameter.from(int.class, 0),
                ClassParameter.from(String.class, "ZOTA"), ClassParameter.from(String.class, "Thermal printer"),
                ClassParameter.from(String.class, "1.0"),
                ClassParameter.from(UsbConfiguration[].class, new UsbConfiguration[]{configuration}),
                ClassParameter.from(IUsbSerialReader.class, new IUsbSerialReader.Default()),
                ClassParameter.from(boolean.class, false), ClassParameter.from(boolean.class, false),
                ClassParameter.from(boolean.class, false), ClassParameter.from(boolean.class, false),
                ClassParameter.from(boolean.class, false));
    }
}
