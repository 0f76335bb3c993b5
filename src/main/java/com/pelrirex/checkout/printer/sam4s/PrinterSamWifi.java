/*
 * Opens a network printer connection: open closes any earlier connection, then opens an
 * EthernetConnection to ipAddress on POSPORT and reports 101 on success or 102 on failure through
 * the shared handler. Unlike the USB variant, the whole open runs synchronously on the calling
 * thread.
 */
package com.pelrirex.checkout.printer.sam4s;

import JALDAZA.JALDAZA_2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.pelrirex.checkout.printer.IPrinterConnectionType;
import com.pelrirex.checkout.printer.sam4s.connection.EthernetConnection;
import com.pelrirex.checkout.printer.sam4s.connection.PrinterConnetion;
import com.pelrirex.checkout.util.ToastService;
import com.zenvavia.printer.Sam4sFinder;

public class PrinterSamWifi implements IPrinterConnectionType {
    public Context context;
    public Handler mHandler;
    public String ipAddress;
    public PrinterConnetion mPrinterConnection;
    public static final int POSPORT = 9100;
    public Sam4sFinder ef = new Sam4sFinder();

    public PrinterSamWifi(Context context, String ipAddress, Handler handler) {
        this.context = context;
        this.ipAddress = ipAddress;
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
            // Close errors are only logged, so a stale connection cannot stop the new attempt.
            if (null != mPrinterConnection) {
                mPrinterConnection.ClosePrinter();
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        try {
            EthernetConnection ethernetConnection = new EthernetConnection(context);
            // The setters chain, so address and port are set on the same object before opening.
            ethernetConnection.setAdress(ipAddress).setPort(POSPORT);

            if (ethernetConnection.OpenPrinter()) {
                mPrinterConnection = ethernetConnection;
                sendMessage(101);
            } else {
                // Cleared on failure so that getPrinter returns null rather than the earlier,
                // already closed connection.
                mPrinterConnection = null;
                sendMessage(102);
            }

        } catch (Exception ignored) {
            // An exception during setup shows its message and is reported as code 102, like a
            // failed open; mPrinterConnection is left as it was.
            ToastService.postToastMessage(ignored.getMessage());
            sendMessage(102);
        }
    }

    @Override
    public Object getPrinter() {
        return mPrinterConnection;
    }

    @Override
    public void sendMessage(int printOpenSuccess) {
        Message message = new Message();
        message.what = printOpenSuccess;
        mHandler.sendMessage(message);
    }
}
