package ixlavik.esc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.graphics.BitmapFactory;
import android.os.Looper;

import com.pelrirex.checkout.AppDriver;
import com.qs.helper.printer.bt.BtService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainAcivity_1Test {

    /**
     * 21.1: the Bluetooth printer demo lists the paired printer, connects to the one tapped and
     * sends it its text, QR code, barcode and image demo.
     */
    @Test
    public void demoListsConnectsAndPrints() throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setName("BT Printer");
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));

        MainAcivity_1 demo = Robolectric.buildActivity(MainAcivity_1.class).setup().get();
        demo.searchButton.performClick();
        assertEquals(Collections.singletonList("BT Printer|00:11:22:33:44:55"), demo.devices);
        demo.deviceList.performItemClick(null, 0, 0);
        AppDriver.idleUntil(() -> demo.isConnected, 10000);

        ByteArrayOutputStream received = new ByteArrayOutputStream();
        InputStream sink = shadowOf(((BtService) MainAcivity_1.pl).mSocket).getOutputStreamSink();
        Thread reader = new Thread(() -> {
            byte[] buffer = new byte[4096];
            try {
                for (int n; (n = sink.read(buffer)) > 0; ) {
                    synchronized (received) {
                        received.write(buffer, 0, n);
                    }
                }
            } catch (java.io.IOException e) {
                // the demo closed the connection
            }
        });
        reader.setDaemon(true);
        reader.start();
        demo.printButton.performClick();
        // the demo image follows a second later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String image = new String(((BtService) MainAcivity_1.pl).getImage(
                BitmapFactory.decodeResource(demo.getResources(), R.drawable.demo)), StandardCharsets.ISO_8859_1);
        AppDriver.idleUntil(() -> printed(received).endsWith("1234567890\r\n" + image), 10000);
        String printed = printed(received);
        assertTrue(printed, printed.startsWith("123456789\nHello,This is printTest text!\n\u001d(k"));
        assertTrue(printed.contains("\u001d(k\u0008\u00001P0hello"));
        assertTrue(printed.contains("\u001dkI\n1234567890\r\n"));

        // the printer goes away: the demo stops showing it as connected
        shadowOf(((BtService) MainAcivity_1.pl).mSocket).getInputStreamFeeder().close();
        AppDriver.idleUntil(() -> !demo.isConnected, 10000);
        assertFalse(demo.connectedRadio.isChecked());
    }

    private static String printed(ByteArrayOutputStream received) {
        synchronized (received) {
            return new String(received.toByteArray(), StandardCharsets.ISO_8859_1);
        }
    }
}
