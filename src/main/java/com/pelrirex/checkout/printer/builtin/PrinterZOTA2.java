/*
 * Drives a receipt printer for the checkout app through one PrinterClass connection that open
 * creates and close releases. Every print and drawer method checks that connection and its state,
 * then writes on a background thread: raw command bytes built from space-separated hex strings,
 * then text and images, a five-line feed and a cut. The connection lives in a static field, so
 * every instance of the class shares it and sees what open and close do to it. Failures are not
 * returned to the caller; they are shown as toast messages.
 */
package com.pelrirex.checkout.printer.builtin;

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
import com.pelrirex.checkout.printer.IPrinterOperation;
import com.pelrirex.checkout.printer.PrinterWrapper;
import com.pelrirex.checkout.util.ImageUtil;
import com.pelrirex.checkout.util.ToastService;
import com.qs.helper.printer.PrinterClass;

import java.util.List;

// ZOTA Printer
public class PrinterZOTA2 implements IPrinterOperation {
    /**
     * Static, so one instance's close nulls the connection for every other instance. The print
     * methods treat null as "not opened" and do nothing at all, with no toast.
     */
    public static PrinterClass mPrinter = null;

    /**
     * Used for string resources in the toasts and handed to the connection when it is opened and
     * closed.
     */
    public Context context;
    /**
     * Command constants are written as two-digit hex bytes separated by single spaces, the format
     * hexStringToBytes expects. toCommandBytes converts them before each write.
     */
    public static String CMD_FONT_SIZE_NORMAL = "1d 21 00";
    public static String CMD_FONT_SIZE_2_TIME = "1d 21 11";
    public static String CMD_FONT_SIZE_4_TIME = "1d 21 33";
    public static String CMD_FONT_SIZE_WIDTH_2_TIME = "";
    public static String CMD_FONT_SIZE_HEIGHT_2_TIME = "";

    public static String CMD_ALIGN_CENTER = "1b 61 01";
    public static String CMD_ALIGN_LEFT = "1b 61 00";
    public static String CMD_ALIGN_RIGHT = "";

    public static String CMD_UNDERLINE = "";
    public static String CMD_UNDERLINE_NONE = "";

    public static String CMD_BOLD = "";
    public static String CMD_BOLD_NONE = "";

    // Page feed
    public static String CMD_PAGE_FEED = "";

    /**
     * The context must stay valid for as long as the printer is used, because the toasts and close
     * read it later.
     */
    public PrinterZOTA2(Context context) {
        this.context = context;
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the instance, so
     * handleMessage runs there. It only turns message codes into toasts.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Codes 101 and 102 show localized strings, and 102 adds a suffix naming the printer.
            // Code 103 shows fixed text, and any other code is ignored.
            switch (msg.what) {
                case 101:
                    ToastService.postToastMessage(context.getString(R.string.t367));
                    break;
                case 102:
                    ToastService.postToastMessage(String.format("%s (ZOTA printer)", context.getString(R.string.t368)));
                    break;
                case 103:
                    ToastService.postToastMessage("Printer Close");
                    break;
                default:
                    return;
            }
        }
    };

    /**
     * Sends the cut only when the connection exists and getState() returns 1, the same state the
     * print methods require; otherwise it does nothing and gives no feedback.
     */
    private void cutPaper() {
        if (mPrinter != null && mPrinter.getState() == 1) {
            // feed to the cutter and cut
            byte[] command = new byte[]{0x1d, 0x56, 0x42, 0x00};
            mPrinter.write(command);
        }
    }

    /**
     * Splits on single spaces and reads the first two characters of each token as the high and low
     * nibble of one byte. For "1d 21 11", '1' and 'd' give 1<<4 | 13 = 0x1d, so the result is the
     * three bytes 0x1d, 0x21, 0x11.
     */
    private byte[] hexStringToBytes(String hexString) {
        // Lower-casing first lets the lookup in charToByte accept upper-case hex digits too.
        hexString = hexString.toLowerCase();
        final String[] hexStringArray = hexString.split(" ");
        byte[] bytes = new byte[hexStringArray.length];
        for (int i = 0; i < hexStringArray.length; i++) {
            char[] hexChars = hexStringArray[i].toCharArray();
            // The shift puts the first digit in the high four bits, and the OR adds the second
            // digit as the low four bits.
            bytes[i] = (byte) (charToByte(hexChars[0]) << 4 | charToByte(hexChars[1]));
        }
        return bytes;
    }

    /**
     * Returns the digit's position in the lower-case hex alphabet, 0 to 15. A character outside it
     * gives indexOf's -1, cast to byte.
     */
    public static byte charToByte(char c) {
        return (byte) "0123456789abcdef".indexOf(c);
    }

    /**
     * All three parameters are ignored: every call builds a new USBService connection and stores
     * it in the shared static field. Because it replaces the field, the previous connection is no
     * longer reachable from here.
     */
    @Override
    public void open(PrinterConnType printerConnType, String macAddress, String ipAddress) {
        mPrinter = new USBService(this.context);
        mPrinter.open(this.context);
    }

    @Override
    public void close() {
        if (mPrinter != null) {
            // Closes with the same context, then nulls the shared field so isPrinter and the print
            // methods treat the printer as absent.
            mPrinter.close(this.context);
            mPrinter = null;
        }
    }

    /**
     * Sends the drawer pulse only when autoCutter is true. With a null connection it does nothing,
     * and with a state other than 1 it shows the t374 toast.
     */
    @Override
    public void openDrawer(boolean autoCutter) {

        // AsyncTask.execute runs the Runnable off the calling thread, so the method returns before
        // anything is written. Errors surface only as toasts.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (autoCutter){
                        if (mPrinter != null) {
                            if (mPrinter.getState() == 1) {
                                // pulse drawer pin 2
                                byte[] command = new byte[]{0x1b, 0x70, 0x00, 0x3c, (byte) 0xff};
                                mPrinter.write(command);
                            } else {
                                ToastService.postToastMessage(context.getString(R.string.t374));
                            }
                        }
                    }

                } catch (Exception exc) {
                    ToastService.postToastMessage(exc.getMessage());
                }
            }
        });
    }

    /**
     * Prints a title chosen by reportType in large type, then resets to normal size and left
     * alignment for printStr. The report types that have no case here print only the body.
     */
    @Override
    public void printReport(PrinterWrapper.ReportType reportType, String command, String printStr) {

        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mPrinter != null) {
                        // Nothing is printed unless the state is 1 and printStr has text. An empty
                        // body skips the title as well and shows the t374 toast.
                        if (mPrinter.getState() == 1 && !TextUtils.isEmpty(printStr)) {
                            switch (reportType) {
                                case BATCH_REPORT:
                                    mPrinter.write(toCommandBytes(PrinterZOTA2.this, CMD_FONT_SIZE_2_TIME));
                                    mPrinter.write(toCommandBytes(PrinterZOTA2.this, CMD_ALIGN_CENTER));
                                    mPrinter.printText("Batch Close\n");
                                    break;
                                case DRAWER_SALE:
                                    mPrinter.write(toCommandBytes(PrinterZOTA2.this, CMD_FONT_SIZE_2_TIME));
                                    mPrinter.write(toCommandBytes(PrinterZOTA2.this, CMD_ALIGN_CENTER));
                                    mPrinter.printText("Drawers\n");
                                    break;
                                case EMPLOYEE_SALE:
                                    mPrinter.write(toCommandBytes(PrinterZOTA2.this, CMD_FONT_SIZE_2_TIME));
                                    mPrinter.write(toCommandBytes(PrinterZOTA2.this, CMD_ALIGN_CENTER));
                                    mPrinter.printText("Employee Sales\n");
                                    break;
                                case EMPLOYEE_SALE_SUMMARY:
                                    mPrinter.write(toCommandBytes(PrinterZOTA2.this, CMD_FONT_SIZE_2_TIME));
                                    mPrinter.write(toCommandBytes(PrinterZOTA2.this, CMD_ALIGN_CENTER));
                                    mPrinter.printText("Sales Summary\n");
                                    break;
                                // Most types print a fixed title. EMPLOYEE_PAYROLL, WORK_ORDER,
                                // PRE_WORK_ORDER and WAIT_TICKET print the command argument as the
                                // title, so for those it should hold the heading text.
                                case TOTAL_SALE: // Big text
                                    mPrinter.write(toCommandBytes(PrinterZOTA2.this, CMD_FONT_SIZE_2_TIME));
                                    mPrinter.write(toCommandBytes(PrinterZOTA2.this, CMD_ALIGN_CENTER));
                                    mPrinter.printText("Total Sale\n");
                                    break;
                                case EMPLOYEE_ATTENDANCE: // Big text
                                    mPrinter.write(toCommandBytes(PrinterZOTA2.this, CMD_FONT_SIZE_2_TIME));
                                    mPrinter.write(toCommandBytes(PrinterZOTA2.this, CMD_ALIGN_CENTER));
                                    mPrinter.printText("Attendance\n");
                                    break;
                                case EMPLOYEE_PAYROLL: // Big text
                                    mPrinter.write(toCommandBytes(PrinterZOTA2.this, CMD_FONT_SIZE_2_TIME));
                                    mPrinter.write(toCommandBytes(PrinterZOTA2.this, CMD_ALIGN_CENTER));
                                    mPrinter.printText(String.format("%s\n", command));
                                    break;
                                case EMPLOYEE_SERVICE_SUMMARY: // Big text
                                    mPrinter.write(toCommandBytes(PrinterZOTA2.this, CMD_FONT_SIZE_2_TIME));
                                    mPrinter.write(toCommandBytes(PrinterZOTA2.this, CMD_ALIGN_CENTER));
                                    mPrinter.printText("Service Summary\n");
                                    break;
                                case WORK_ORDER: // Big text
                                    mPrinter.write(toCommandBytes(PrinterZOTA2.this, CMD_FONT_SIZE_2_TIME));
                                    mPrinter.write(toCommandBytes(PrinterZOTA2.this, CMD_ALIGN_LEFT));
                                    mPrinter.printText(String.format("%s\n", command));
                                    break;
                                case PRE_WORK_ORDER: // Big text
                                    mPrinter.write(toCommandBytes(PrinterZOTA2.this, CMD_FONT_SIZE_2_TIME));
                                    mPrinter.write(toCommandBytes(PrinterZOTA2.this, CMD_ALIGN_LEFT));
                                    mPrinter.printText(String.format("%s\n", command));
                                    break;
                                // The only case that uses the four-times font, and like most
                                // titles it is centered.
                                case WAIT_TICKET: // Super big text
                                    mPrinter.write(toCommandBytes(PrinterZOTA2.this, CMD_FONT_SIZE_4_TIME));
                                    mPrinter.write(toCommandBytes(PrinterZOTA2.this, CMD_ALIGN_CENTER));
                                    mPrinter.printText(String.format("%s\n", command));
                                    break;
                                default:
                                    break;
                            }

                            // Reset size
                            mPrinter.write(toCommandBytes(PrinterZOTA2.this, CMD_FONT_SIZE_NORMAL));
                            // The size and alignment reset must come before the body; otherwise
                            // printStr would keep the title's enlarged, centered format.
                            mPrinter.write(toCommandBytes(PrinterZOTA2.this, CMD_ALIGN_LEFT));
                            mPrinter.printText(printStr);

                            // Five blank lines move the last printed text past the cutter before
                            // the cut. The same feed ends every print method.
                            for (int f = 0; f < 5; f++) {
                                mPrinter.printText(" \n");
                            }
                            cutPaperNow(PrinterZOTA2.this);
                        } else {
                            ToastService.postToastMessage(context.getString(R.string.t374));
                        }
                    }
                } catch (Exception exc) {
                    ToastService.postToastMessage(exc.getMessage());
                }
            }
        });
    }

    /**
     * Prints txtTop, an optional signature image, then txtBottom, in normal left-aligned type.
     * Only txtTop is checked for text before printing starts.
     */
    @Override
    public void printCCSlip(String txtTop, String txtBottom, String base64Signature) {

        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] command;

                    if (mPrinter != null) {
                        if (mPrinter.getState() == 1 && !TextUtils.isEmpty(txtTop)) {
                            //Reset size
                            command = toCommandBytes(PrinterZOTA2.this, CMD_FONT_SIZE_NORMAL);
                            mPrinter.write(command);
                            command = toCommandBytes(PrinterZOTA2.this, CMD_ALIGN_LEFT);
                            mPrinter.write(command);

                            mPrinter.printText(txtTop);
                            mPrinter.printText(" \n");

                            // A signature that is empty, or that ImageUtil cannot turn into a
                            // bitmap, is skipped silently, and the slip still prints both texts.
                            if (!TextUtils.isEmpty(base64Signature)) {
                                Bitmap bitmap = ImageUtil.convertToBitmap(base64Signature);
                                if (bitmap != null) {
                                    Bitmap bmpImg = ImageUtil.resizeSignature(bitmap);
                                    mPrinter.printImage(bmpImg);
                                    // The resized bitmap is recycled right after printImage, so it
                                    // must not be reused after this line.
                                    disposeBitmap(bmpImg);
                                }
                            }

                            mPrinter.printText(txtBottom);

                            for (int f = 0; f < 5; f++) {
                                mPrinter.printText(" \n");
                            }
                            cutPaperNow(PrinterZOTA2.this);
                        } else {
                            ToastService.postToastMessage(context.getString(R.string.t374));
                        }
                    }
                } catch (Exception exc) {
                    ToastService.postToastMessage(exc.getMessage());
                }
            }
        });
    }

    /**
     * Prints in a fixed order: logo, receipt text, each card slip with its signature, coupon, feed
     * and cut. The check needs non-empty receipt info; the logo and coupon are optional.
     */
    @Override
    public void printReceipt(ReceiptDto receipt) {

        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] command;

                    if (mPrinter != null) {
                        if (mPrinter.getState() == 1 && !TextUtils.isEmpty(receipt.getReceiptInfo())) {
                            //Reset size
                            command = toCommandBytes(PrinterZOTA2.this, CMD_FONT_SIZE_NORMAL);
                            mPrinter.write(command);
                            command = toCommandBytes(PrinterZOTA2.this, CMD_ALIGN_LEFT);
                            mPrinter.write(command);

                            // The logo goes through the same resize used for signatures before
                            // printing.
                            if (!TextUtils.isEmpty(receipt.getLogo())) {
                                Bitmap bitmap = ImageUtil.convertToBitmap(receipt.getLogo());
                                if (bitmap != null) {
                                    Bitmap bmpImg = ImageUtil.resizeSignature(bitmap);
                                    mPrinter.printImage(bmpImg);
                                    disposeBitmap(bmpImg);
                                }
                            }

                            mPrinter.printText(receipt.getReceiptInfo());

                            // Slips print in list order, each as top text, optional signature
                            // image and bottom text. An empty list adds nothing between the
                            // receipt text and the coupon.
                            for (CCSlipDto ccSlip : receipt.getCcSlipDtos()) {
                                mPrinter.printText(ccSlip.getTopText());
                                if (!TextUtils.isEmpty(ccSlip.getSignature64())) {
                                    Bitmap bitmap = ImageUtil.convertToBitmap(ccSlip.getSignature64());
                                    if (bitmap != null) {
                                        Bitmap bmpImg = ImageUtil.resizeSignature(bitmap);
                                        mPrinter.printImage(bmpImg);
                                        disposeBitmap(bmpImg);
                                    }
                                }
                                mPrinter.printText(ccSlip.getBottomText());
                            }

                            // The coupon image comes after every slip, so it prints at the end of
                            // the receipt, just before the feed.
                            if (!TextUtils.isEmpty(receipt.getCoupon())) {
                                Bitmap bitmap = ImageUtil.convertToBitmap(receipt.getCoupon());
                                if (bitmap != null) {
                                    Bitmap bmpImg = ImageUtil.resizeSignature(bitmap);
                                    mPrinter.printImage(bmpImg);
                                    disposeBitmap(bmpImg);
                                }
                            }

                            for (int f = 0; f < 5; f++) {
                                mPrinter.printText(" \n");
                            }
                            cutPaperNow(PrinterZOTA2.this);
                        } else {
                            ToastService.postToastMessage(context.getString(R.string.t374));
                        }
                    }
                } catch (Exception exc) {
                    ToastService.postToastMessage(exc.getMessage());
                }
            }
        });
    }

    /**
     * True from open until close, whatever state the connection reports. The print methods still
     * check getState() on their own.
     */
    @Override
    public boolean isPrinter() {
        return mPrinter != null;
    }

    /**
     * A static helper that takes the instance, so the anonymous Runnables can call the private
     * hexStringToBytes through PrinterZOTA2.this.
     */
    public static byte[] toCommandBytes(PrinterZOTA2 printer, String command) {
        return printer.hexStringToBytes(command);
    }

    /**
     * A static helper in the same style, giving the Runnables access to the private cutPaper.
     */
    public static void cutPaperNow(PrinterZOTA2 printer) {
        printer.cutPaper();
    }

    /**
     * Works like printReceipt without the logo and coupon: it resets the format, prints
     * receiptInfo, then each slip in list order, feeds and cuts.
     */
    @Override
    public void printReceiptWithSlip(String receiptInfo, List<CCSlipDto> ccSlipDtos) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] command;

                    if (mPrinter != null) {
                        // A connection in any state other than 1, or empty receiptInfo, prints
                        // nothing and shows the t374 toast instead.
                        if (mPrinter.getState() == 1 && !TextUtils.isEmpty(receiptInfo)) {
                            //Reset size
                            command = toCommandBytes(PrinterZOTA2.this, CMD_FONT_SIZE_NORMAL);
                            mPrinter.write(command);
                            command = toCommandBytes(PrinterZOTA2.this, CMD_ALIGN_LEFT);
                            mPrinter.write(command);

                            mPrinter.printText(receiptInfo);

                            for (CCSlipDto ccSlip : ccSlipDtos) {
                                mPrinter.printText(ccSlip.getTopText());
                                if (!TextUtils.isEmpty(ccSlip.getSignature64())) {
                                    Bitmap bitmap = ImageUtil.convertToBitmap(ccSlip.getSignature64());
                                    if (bitmap != null) {
                                        Bitmap bmpImg = ImageUtil.resizeSignature(bitmap);
                                        mPrinter.printImage(bmpImg);
                                        disposeBitmap(bmpImg);
                                    }
                                }
                                mPrinter.printText(ccSlip.getBottomText());
                            }

                            for (int f = 0; f < 5; f++) {
                                mPrinter.printText(" \n");
                            }
                            cutPaperNow(PrinterZOTA2.this);
                        } else {
                            ToastService.postToastMessage(context.getString(R.string.t374));
                        }
                    }
                } catch (Exception exc) {
                    ToastService.postToastMessage(exc.getMessage());
                }
            }
        });
    }

    /**
     * Frees the bitmap's pixel memory through recycle. A null bitmap is ignored, and an exception
     * from recycle is printed rather than passed to the caller.
     */
    @Override
    public void disposeBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            try {
                bitmap.recycle();
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
