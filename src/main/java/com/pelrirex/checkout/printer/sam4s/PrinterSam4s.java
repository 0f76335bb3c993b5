/*
 * Drives a receipt printer through the app's IPrinterOperation interface. open picks a USB or
 * Wi-Fi connection object by connection type, and that object reports the outcome back by posting
 * a message code to mHandler. Only a 101 message fills in conn and printUtilSam, so every print
 * and drawer call checks conn first and does nothing until a connection has reported success.
 * Print work runs on AsyncTask's shared executor. A POS_FAIL result from a print call triggers
 * showError, which closes and reopens the printer using the settings saved by the last open call.
 */
package com.pelrirex.checkout.printer.sam4s;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.PrinterConnType;
import com.pelrirex.checkout.model.dto.CCSlipDto;
import com.pelrirex.checkout.model.dto.ReceiptDto;
import com.pelrirex.checkout.printer.IPrinterConnectionType;
import com.pelrirex.checkout.printer.IPrinterOperation;
import com.pelrirex.checkout.printer.PrinterWrapper;
import com.pelrirex.checkout.printer.sam4s.connection.PrinterConnetion;
import com.pelrirex.checkout.util.ImageUtil;
import com.pelrirex.checkout.util.ToastService;

import java.util.List;

public class PrinterSam4s implements IPrinterOperation {
    /**
     * Result code the print helpers return for a failed print; showError reacts only to this
     * value.
     */
    public static final int POS_FAIL = -1;
    /**
     * Connection-type object built by open, either the USB or the Wi-Fi variant; close and the
     * handler both go through it.
     */
    public IPrinterConnectionType mPrinter;
    /**
     * Stays null until the handler receives code 101, so the print methods use it as the readiness
     * check.
     */
    public PrinterConnetion conn;

    public PrintUtilSam printUtilSam;
    public Context context;
    public PrinterConnType printerConnType;
    public String ipAddress;
    public String modelName;

    public PrinterSam4s(Context context) {
        this.context = context;
    }

    /**
     * Built with the no-argument constructor, so messages are handled on the looper of the thread
     * that creates this object, not on the thread that posted them.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // connection opened
                case 101:
                    // The connection is read only here, after the connection object has stored it,
                    // and the print helper is built at the same moment, so conn and printUtilSam
                    // become non-null together.
                    conn = (PrinterConnetion) mPrinter.getPrinter();
                    printUtilSam = new PrintUtilSam();
                    ToastService.postToastMessage(context.getString(R.string.t367));

                    break;
                // connection failed
                case 102:
                    ToastService.postToastMessage(String.format("%s (SAM4S printer). Please try again", context.getString(R.string.t368)));
                    break;
                // connection closed
                case 103:
                    ToastService.postToastMessage("Printer Close");
                    break;
            }

        }
    };

    @Override
    public void open(PrinterConnType printerConnType, String ipAddress, String modelName) {
        // Saved so that showError can reopen with the same settings after a failed print.
        this.printerConnType = printerConnType;
        this.ipAddress = ipAddress;
        this.modelName = modelName;
        switch (printerConnType) {
            case USB:
                mPrinter = new PrinterSamUsb(context, mHandler);
                mPrinter.open();
                break;
            case WIFI:
                // An empty or null address shows a toast and leaves mPrinter unchanged, so no
                // message is posted and conn keeps its current value.
                if (TextUtils.isEmpty(ipAddress)) {
                    ToastService.postToastMessage(context.getString(R.string.t375));
                } else {
                    mPrinter = new PrinterSamWifi(context, ipAddress, mHandler);
                    mPrinter.open();
                }
                break;
            case BLUETOOTH:
                // Bluetooth is not opened here; the user only gets a toast.
                ToastService.postToastMessage(context.getString(R.string.t376));
                break;
        }
    }

    @Override
    public void close() {
        // mPrinter is still null if no USB or Wi-Fi open has built a connection object.
        if (mPrinter != null) {
            mPrinter.close();
        }
    }

    @Override
    public boolean isPrinter() {
        // Readiness is judged from conn alone, which only the handler sets, on code 101.
        return conn != null;
    }

    @Override
    public void openDrawer(boolean isOpen) {
        // Runs on AsyncTask's shared background executor so the caller's thread is not held by
        // printer I/O; passing false does nothing.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (isOpen) {
                        if (conn != null) {
                            printUtilSam.openDrawer(conn);
                        }
                    }
                } catch (Exception ex) {
                    // Any exception from the printer call becomes a toast of its message instead
                    // of escaping the worker.
                    ToastService.postToastMessage(ex.getMessage());
                }
            }
        });
    }

    @Override
    public void printCCSlip(String data, String name, String signature) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (conn != null) {
                        // The slip text and the signature must both be non-empty; if either is
                        // missing, nothing is printed and no error is shown.
                        if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(signature)) {
                            Bitmap bitSign = ImageUtil.convertToBitmap(signature);
                            if (bitSign != null) {
                                // The bitmap is resized only when decoding succeeded; a null
                                // bitmap is still passed on to printSlip.
                                bitSign = ImageUtil.resizeSignature(bitSign);
                            }
                            int res = printUtilSam.printSlip(conn, data, name, bitSign);
                            // Recycled right after printing; disposeBitmap skips null.
                            disposeBitmap(bitSign);
                            // Runs on this worker thread, so any reconnect caused by a failure
                            // also happens here.
                            showError(res);
                        }
                    }
                } catch (Exception ex) {
                    ToastService.postToastMessage(ex.getMessage());
                }
            }
        });
    }

    @Override
    public void printReceipt(ReceiptDto receipt) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (conn != null) {
                        // The receipt is skipped when its receipt info is empty; a null receipt
                        // throws inside the try and ends up as a toast.
                        if (!TextUtils.isEmpty(receipt.getReceiptInfo())) {
                            int res = printUtilSam.printReceipt(conn, receipt);
                            showError(res);
                        }
                    }
                } catch (Exception ex) {
                    ToastService.postToastMessage(ex.getMessage());
                }
            }
        });
    }

    @Override
    public void printReceiptWithSlip(String receipt, List<CCSlipDto> slips) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (conn != null) {
                        if (!TextUtils.isEmpty(receipt)) {
                            // slips is passed through unchecked; only the receipt text is tested.
                            int res = printUtilSam.printReceiptWithSlip(conn, receipt, slips);
                            showError(res);
                        }
                    }
                } catch (Exception ex) {
                    ToastService.postToastMessage(ex.getMessage());
                }
            }
        });
    }

    @Override
    public void printReport(final PrinterWrapper.ReportType type, final String title, final String data) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (conn != null) {
                        if (!TextUtils.isEmpty(data)) {
                            // Starts at 0, so a type with no case below leaves res at 0, which
                            // showError ignores.
                            int res = 0;
                            switch (type) {
                                // Several report types print a fixed heading instead of the title
                                // argument; for BATCH_REPORT the passed title is ignored and
                                // "Batch Close" is printed.
                                case BATCH_REPORT:
                                    res = printUtilSam.printText(conn, "Batch Close", data, false, true);
                                    break;
                                case RECEIPT:
                                    res = printUtilSam.printText(conn, title, data, false, false);
                                    break;
                                case APPOINTMENTS:
                                    res = printUtilSam.printText(conn, title, data, false, false);
                                    break;
                                case TOTAL_SALE:
                                    res = printUtilSam.printText(conn, "Total Sale", data, false, true);
                                    break;
                                case DRAWER_SALE:
                                    res = printUtilSam.printText(conn, "Drawers", data, false, true);
                                    break;
                                case EMPLOYEE_SALE:
                                    res = printUtilSam.printText(conn, "Employee Sales", data, false, true);
                                    break;
                                case EMPLOYEE_SALE_SUMMARY:
                                    res = printUtilSam.printText(conn, "Sales Summary", data, false, true);
                                    break;
                                case EMPLOYEE_PAYROLL:
                                    res = printUtilSam.printText(conn, title, data, false, true);
                                    break;
                                case EMPLOYEE_SERVICE_SUMMARY:
                                    res = printUtilSam.printText(conn, "Service Summary", data, false, true);
                                    break;
                                case WORK_ORDER:
                                    res = printUtilSam.printText(conn, title, data, false, false);
                                    break;
                                case PRE_WORK_ORDER:
                                    res = printUtilSam.printText(conn, title, data, false, false);
                                    break;
                                case GIFT_CARD:
                                    res = printUtilSam.printText(conn, title, data, false, false);
                                    break;
                                case CC_SLIP:
                                    res = printUtilSam.printText(conn, title, data, false, false);
                                    break;
                                case WAIT_TICKET:
                                    // WAIT_TICKET is the only type that passes true for both
                                    // flags.
                                    res = printUtilSam.printText(conn, title, data, true, true);
                                    break;
                                case SERVICE_DETAIL:
                                    res = printUtilSam.printText(conn, title, data, false, false);
                                    break;
                                case TEST_PRINT:
                                    res = printUtilSam.printText(conn, title, data, false, false);
                                    break;
                                case EMPLOYEE_ATTENDANCE:
                                    res = printUtilSam.printText(conn, "Attendance", data, false, true);
                                    break;
                            }
                            showError(res);
                        }
                    }
                } catch (Exception ex) {
                    ToastService.postToastMessage(ex.getMessage());
                }
            }
        });
    }

    @Override
    public void disposeBitmap(Bitmap bitmap) {
        // Null is allowed and skipped; errors from recycle are logged and swallowed.
        if (bitmap != null) {
            try {
                bitmap.recycle();
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
    }


    /**
     * Only POS_FAIL triggers any action; every other result code, including 0, does nothing.
     */
    private void showError(int res) {
        switch (res) {
            case POS_FAIL:
                try {
                    ToastService.postToastMessage("Fail to print!!! Reconnecting...");
                    // Closes the connection, waits one second, then reopens with the saved
                    // settings. This blocks the calling worker thread for that second, and conn
                    // keeps its old value until a new 101 message arrives.
                    close();
                    Thread.sleep(1000);
                    open(printerConnType, ipAddress, modelName);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
        }
    }
}
