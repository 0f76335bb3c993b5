/*
 * Connects to a printer over USB through POSUSBAPI and reports the outcome to the caller's
 * Handler. open creates the USB interface if there is none, opens the device, and on success wraps
 * it in a JALDAZA_2 that getJaldaZa hands out. close shuts that same interface. The wrapper is
 * kept in a static field, so every instance shares whichever one was opened last.
 */
package com.pelrirex.checkout.printer.snbc;

import POSAPI.POSInterfaceAPI;
import POSAPI.POSUSBAPI;

import JALDAZA.JALDAZA_2;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.printer.IPrinterConnectionType;
import com.pelrirex.checkout.util.ToastService;

public class PrinterSNBCUsb implements IPrinterConnectionType {
    public Handler mHandler;
    public Context context;
    public POSInterfaceAPI interface_usb = null;
    /**
     * Static, so it outlives this instance and is not cleared by close; getJaldaZa returns null
     * until an open succeeds.
     */
    public static JALDAZA_2 pos_usb;

    /**
     * Holds the result code of the latest OpenDevice or CloseDevice call; POS_SUCCESS (1000) means
     * the call worked.
     */
    public int error_code = 0;

    public static final int USBPORT = 1;
    public static final int SERIALPORT = 2;
    public static final int WIFIPORT = 3;
    public static final int BLUETOOTHPORT = 4;


    public static final int ERR_PROCESSING = 1001;

    public static final int POS_SUCCESS = 1000;

    // Font Styles
    public static final int FONT_STYLE_REGULAR = 0;
    public static final int FONT_STYLE_BOLD = 8;

    public static final int FONT_STYLE_UNDERLINE = 128;

    public static final int FONT_STYLE_REVERSE = 1024;

    // Font Types
    public static final int FONT_TYPE_STANDARD = 0;
    public static final int FONT_TYPE_COMPRESS = 1;
    public static final int FONT_TYPE_USER_DEFINE = 2;
    public static final int FONT_TYPE_CHINESE = 3;


    public static final int PRINT_MODE_STANDARD = 0;
    public static final int PRINT_MODE_PAGE = 1;

    // Alignments
    public static final int ALIGNMENT_LEFT = 0;
    public static final int ALIGNMENT_CENTER = 1;
    public static final int ALIGNMENT_RIGHT = 2;
    public TestPrintInfo testprint;

    public PrinterSNBCUsb(Context context, Handler mHandler) {
        this.context = context;
        this.mHandler = mHandler;
    }

    @Override
    public void close() {
        try {
            if (null != interface_usb) {
                // Only a non-success close result shows a toast. A successful close is silent, and
                // interface_usb is kept so a later open reuses it.
                if ((error_code = interface_usb.CloseDevice()) == POS_SUCCESS) {
                } else {
                    ToastService.postToastMessage(context.getString(R.string.t369));
                }
            }
        } catch (Exception e) {
            ToastService.postToastMessage(e.getMessage());
        }
    }

    @Override
    public JALDAZA_2 getJaldaZa() {
        return pos_usb;
    }

    @Override
    public void open() {
        try {
            // Reusing the existing interface means reopening after close does not build a second
            // POSUSBAPI.
            if (interface_usb == null) {
                interface_usb = new POSUSBAPI(context);
            }
            if ((error_code = interface_usb.OpenDevice()) == POS_SUCCESS) {

                pos_usb = new JALDAZA_2(interface_usb);
                // 101 reports a successful open. 102 reports any failure, including exceptions
                // thrown while constructing or opening the device.
                sendMessage(101);
            } else
                sendMessage(102);

        } catch (Exception e) {
            sendMessage(102);
        }
    }

    @Override
    public void sendMessage(int i) {
        Message message = new Message();
        message.what = i;

        // mHandler must be non-null; the message is handled on the Handler's thread.
        mHandler.sendMessage(message);
    }

    @Override
    public Object getPrinter() {
        return null;
    }
}
