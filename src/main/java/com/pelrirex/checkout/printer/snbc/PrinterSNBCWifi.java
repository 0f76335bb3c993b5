/*
 * Connects to a network printer at ipAddress over two sockets, port 9100 for print data and port
 * 4000 for status, and wraps each in a JALDAZA_2. open does the connecting on a background task
 * through TinyTask and reports 101 or 102 to the caller's Handler. getJaldaZa returns only the
 * print wrapper. Once both sockets are open, a watchdog thread compares the clock with
 * lastWriteTime and closes the print socket after a minute without a refresh. close tears down
 * both sockets and nulls interface_net, which also ends the watchdog loop.
 */
package com.pelrirex.checkout.printer.snbc;

import POSAPI.POSInterfaceAPI;
import POSAPI.POSNetAPI;

import JALDAZA.JALDAZA_2;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.printer.IPrinterConnectionType;
import com.pelrirex.checkout.util.ToastService;
import com.rakezbohara.gifdialog.GifDialog;

public class PrinterSNBCWifi implements IPrinterConnectionType {
    public static final int PRINT_MODE_STANDARD = 0;
    public static final int PRINT_MODE_PAGE = 1;

    public static final int POSPORT = 9100;
    public static final int STATEPORT = 4000;
    public static final int POS_SUCCESS = 1000;
    public static final int ERR_PROCESSING = 1001;
    public static final int ERR_PARAM = 1002;

    /**
     * Static, so the print wrapper is shared across instances; close sets it back to null.
     */
    public static JALDAZA_2 pos_net;
    public static int printMode;
    public JALDAZA_2 pos_state = null;
    public POSInterfaceAPI interface_net = null;
    public POSInterfaceAPI interface_state = null;
    public int error_code = 0;
    public Context context;
    public String ipAddress;
    /**
     * Epoch milliseconds from System.currentTimeMillis, read by the watchdog thread on every pass.
     */
    public long lastWriteTime;
    public Handler mHandler;

    public PrinterSNBCWifi(Context context, String ipAddress, Handler mHandler) {
        this.context = context;
        this.ipAddress = ipAddress;
        this.mHandler = mHandler;
    }

    /**
     * Refreshes an instance's write time from outside it, which pushes the watchdog's one-minute
     * close back.
     */
    public static void touchLastWriteTime(PrinterSNBCWifi p) {
        p.updateLastWriteTime();
    }

    @Override
    public void close() {
        try {
            // With neither wrapper open, the same shut-down toast still shows, so calling close
            // twice just repeats it.
            if ((pos_net == null) && (pos_state == null)) {
                ToastService.postToastMessage("The connection to the printer has shut down.");
            } else {
                if (pos_net != null) {
                    // Nulling interface_net right after closing is what makes the watchdog loop
                    // break on its next pass.
                    interface_net.CloseDevice();
                    interface_net = null;
                    pos_net = null;
                }
                if (pos_state != null) {
                    interface_state.CloseDevice();
                    interface_state = null;
                    pos_state = null;
                }
                ToastService.postToastMessage("The connection to the printer has shut down.");
            }
        } catch (Exception e) {
            ToastService.postToastMessage(e.getMessage());
        }
    }

    @Override
    public JALDAZA_2 getJaldaZa() {
        return pos_net;
    }

    @Override
    public void open() {
        // execute runs off the UI thread. When either socket fails, execute posts 102 itself and
        // returns null, and onSuccess then posts 102 for that null as well. A thrown exception
        // reaches onFail, which posts 102.
        TinyTask.perform(new IReturnResult<JALDAZA_2>() {
            @Override
            public JALDAZA_2 execute() {
                interface_net = new POSNetAPI();
                error_code = interface_net.OpenDevice(ipAddress, POSPORT);

                if (error_code != POS_SUCCESS) {
                    sendMessage(102);
                    return null;
                }

                // pos_net stays set when the state socket then fails, so getJaldaZa can return a
                // connection even after a 102 message.
                pos_net = new JALDAZA_2(interface_net);

                interface_state = new POSNetAPI();
                error_code = interface_state.OpenDevice(ipAddress, STATEPORT);
                if (error_code == POS_SUCCESS) {
                    pos_state = new JALDAZA_2(interface_state);
                    // The watchdog starts only after both connections open; lastWriteTime is set
                    // to the open time so the first check does not close the print socket.
                    updateLastWriteTime();
                    new CheckWriteSocketConnectionState().start();
                    // The status wrapper is returned only to signal success to onSuccess;
                    // getJaldaZa still returns pos_net.
                    return pos_state;
                }

                sendMessage(102);
                return null;
            }
        }).whenDone(new IDoThis<JALDAZA_2>() {
            @Override
            public void onFail(Exception ex) {
                sendMessage(102);
            }

            @Override
            public void onSuccess(JALDAZA_2 jaldaZa2) {
                if (jaldaZa2 != null) {
                    sendMessage(101);
                } else {
                    sendMessage(102);
                }
            }

            @Override
            public GifDialog getDialog() {
                return null;
            }
        }).go();
    }

    @Override
    public void sendMessage(int i) {
        Message message = new Message();
        message.what = i;

        // The message is handled on the Handler's thread, not on the background task's thread.
        mHandler.sendMessage(message);
    }

    @Override
    public Object getPrinter() {
        return null;
    }

    private void updateLastWriteTime() {
        lastWriteTime = System.currentTimeMillis();
    }

    // Closes the write connection once a minute has passed since the last recorded write time.
    public class CheckWriteSocketConnectionState extends Thread {
        @Override
        public void run() {
            try {
                // There is no sleep between passes; the clock is checked continuously until
                // interface_net becomes null.
                do {
                    try {
                        if (interface_net != null) {
                            long now = System.currentTimeMillis();
                            long delay = now - lastWriteTime;
                            // With lastWriteTime at 10,000 ms, a check at 70,001 ms gives a delay
                            // of 60,001, which is over 60,000, so the print socket is closed and
                            // the time is reset to about 70,001.
                            if (delay > 1000 * 60) {
                                interface_net.CloseDevice();
                                // Resetting the time keeps CloseDevice from being called on every
                                // pass. interface_net stays non-null, so the loop keeps running.
                                touchLastWriteTime(PrinterSNBCWifi.this);
                            }
                        } else break;
                    } catch (Exception e) {
                        // A failing check only shows this toast, and the loop goes on to its next
                        // pass.
                        ToastService.postToastMessage("The connection to the printer has shut down, please restart app to reconnect to the printer.");
                    }
                } while (true);
            } catch (Exception e) {
                ToastService.postToastMessage(e.getMessage());
            }
        }
    }
}
