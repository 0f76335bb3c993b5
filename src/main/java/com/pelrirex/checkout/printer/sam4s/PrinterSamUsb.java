/*
 * Opens a USB printer connection. open scans the attached USB devices off the main thread, keeps
 * only the ports whose device matches one vendor and product id, and opens the first match. The
 * outcome goes to the shared handler as code 101 on success or 102 on failure. After that,
 * getPrinter returns the open connection, or null.
 */
package com.pelrirex.checkout.printer.sam4s;

import JALDAZA.JALDAZA_2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.usb.UsbManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.pelrirex.checkout.printer.IPrinterConnectionType;
import com.pelrirex.checkout.printer.sam4s.connection.PrinterConnetion;
import com.pelrirex.checkout.printer.sam4s.connection.USBConnection;
import com.pelrirex.checkout.util.ToastService;
import com.zenvavia.printer.Sam4sFinder;
import com.zenvavia.usb.driver.UsbPrinterDriver;
import com.zenvavia.usb.driver.UsbPrinterPort;
import com.zenvavia.usb.driver.UsbPrinterProber;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PrinterSamUsb implements IPrinterConnectionType {
    public Context context;
    public Handler mHandler;
    public PrinterConnetion mPrinterConnection;
    /**
     * Finder whose search is stopped before each USB scan.
     */
    public Sam4sFinder ef = new Sam4sFinder();

    public PrinterSamUsb(Context context, Handler handler) {
        this.context = context;
        mHandler = handler;
    }

    @Override
    public JALDAZA_2 getJaldaZa() {
        // This connection type provides no such object, so callers always get null.
        return null;
    }

    @Override
    public void close() {
        try {
            if (mPrinterConnection != null) {
                mPrinterConnection.ClosePrinter();
            }
        } catch (Exception exception) {
            ToastService.postToastMessage(exception.getMessage());
        }
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void open() {
        try {
            // A failure to stop the search is only logged and does not prevent the scan.
            ef.stopSearch();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        new AsyncTask<Void, Void, List<UsbPrinterPort>>() {

            @Override
            protected List<UsbPrinterPort> doInBackground(Void... params) {
                // A 100 ms pause before probing, taken on the background thread.
                SystemClock.sleep(100);
                UsbPrinterProber prober = UsbPrinterProber.getDefaultProber();

                // requireNonNull throws NullPointerException if the system returns no USB service.
                List<UsbPrinterDriver> drivers = prober.findAllDrivers((UsbManager) Objects.requireNonNull(context.getSystemService(Context.USB_SERVICE)));

                List<UsbPrinterPort> results = new ArrayList<>();
                for (UsbPrinterDriver driver : drivers) {
                    // only the printer's USB vendor and product id
                    if (driver.getDevice().getVendorId() == 7306
                            && driver.getDevice().getProductId() == 14903) {
                        List<UsbPrinterPort> ports = driver.getPorts();
                        results.addAll(ports);
                    }
                }
                return results;
            }

            @Override
            protected void onPostExecute(List<UsbPrinterPort> result) {

                // Runs on the main thread; with no matching port, the connection is cleared and
                // 102 is sent.
                if (result.size() > 0) {
                    if (null != mPrinterConnection) {
                        // Any earlier connection is closed before a new one replaces it.
                        mPrinterConnection.ClosePrinter();
                    }

                    USBConnection usbConnection = new USBConnection(context);

                    // When several ports match, only the first is used.
                    UsbPrinterPort mPort = result.get(0);
                    usbConnection.setUsbPort(mPort);
                    if (usbConnection.OpenPrinter()) {
                        mPrinterConnection = usbConnection;
                        sendMessage(101);
                    } else {
                        mPrinterConnection = null;
                        sendMessage(102);
                    }
                } else {
                    mPrinterConnection = null;
                    sendMessage(102);
                }
            }
        }.execute((Void) null);

    }

    @Override
    public Object getPrinter() {
        return mPrinterConnection;
    }

    /**
     * The parameter is the message code (101 or 102 in this class), handled on the thread that
     * owns the handler's looper.
     */
    @Override
    public void sendMessage(int printOpenSuccess) {
        Message message = new Message();
        message.what = printOpenSuccess;
        mHandler.sendMessage(message);
    }
}
