/*
 * Implements the app's printer operations for one printer family. open() builds a Wi-Fi or USB
 * connection object and hands it mHandler; when mHandler receives message 101, it stores that
 * connection's SDK handle in the static pos_usb and creates the TestPrintInfo helper. Every print
 * method, and openDrawer, queues its work on AsyncTask's background executor and does nothing
 * while pos_usb is null, so open() and a 101 message must come before any printing. Each print job
 * sends text encoded as GB18030 together with its byte length, adds converted bitmaps between the
 * text blocks, then feeds and cuts the paper. The last text result goes to reportError, and any
 * exception is shown as a toast.
 */
package com.pelrirex.checkout.printer.snbc;

import JALDAZA.JALDAZA_2;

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
import com.pelrirex.checkout.util.ImageUtil;
import com.pelrirex.checkout.util.ToastService;

import java.util.List;

public class PrinterSNBC implements IPrinterOperation {

    /**
     * Status codes checked by showError; only POS_SUCCESS counts as success.
     */
    public static final int POS_SUCCESS = 1000;
    public static final int ERR_PROCESSING = 1001;

    public  static final int FONT_TYPE_STANDARD = 0;
    public  static final int FONT_TYPE_COMPRESS = 1;
    public  static final int FONT_TYPE_USER_DEFINE = 2;
    public  static final int FONT_TYPE_CHINESE = 3;
    public  static final int ALIGNMENT_LEFT = 0;
    public  static final int ALIGNMENT_CENTER = 1;
    public  static final int ALIGNMENT_RIGHT = 2;
    /**
     * The font style values are separate bits (0x80, 0x08, 0x0400), unlike the sequential font
     * type and alignment codes; the print calls below pass either FONT_STYLE_REGULAR or the
     * literal 1 as the style.
     */
    public  static final int FONT_STYLE_REGULAR = 0x00;
    public  static final int FONT_STYLE_UNDERLINE = 0x80;
    public  static final int FONT_STYLE_BOLD = 0x08;
    public  static final int FONT_STYLE_REVERSE = 0x0400;

    public  static final int USBPORT = 1;
    public  static final int SERIALPORT = 2;
    public  static final int BLUETOOTHPORT = 4;
    public  static final int WIFIPORT = 3;

    public  static final int PRINT_MODE_STANDARD = 0;
    public  static final int PRINT_MODE_PAGE = 1;

    /**
     * Holds the return of the most recent TestPrintText call. Background tasks write it, and
     * reportError reads it at the end of each job, so a result from an earlier text block in the
     * same job is overwritten by later calls.
     */
    public int error_code = 0;

    /**
     * Connection object created by open(); mHandler reads its SDK handle through getJaldaZa when
     * message 101 arrives.
     */
    public IPrinterConnectionType mPrinter;
    /**
     * Static, so one SDK handle is shared by all instances. Null means not connected, which makes
     * every print method skip its work and makes isPrinter return false.
     */
    public static JALDAZA_2 pos_usb = null;

    /**
     * Created only in the 101 branch of mHandler, so it stays null until a connection reports
     * back.
     */
    public TestPrintInfo testprint;

    public Context context;

    public PrinterSNBC(Context context)
    {
        super();
        this.context = context;
    }

    /**
     * Static entry point used from the anonymous Runnables, which pass PrinterSNBC.this; it
     * forwards the code to that instance's showError.
     */
    public static void reportError(PrinterSNBC printerSNBC, int errorCode) {
        printerSNBC.showError(errorCode);
    }

    /**
     * Any code other than 1000 raises the localized toast. For example, ERR_PROCESSING (1001)
     * does, and so would the field's initial 0.
     */
    private void showError(int errorCode)
    {
        if (errorCode != POS_SUCCESS)
        {
            ToastService.postToastMessage(context.getString(R.string.t373));
        }
    }

    @Override
    public void close()
    {
        // Nothing happens if open() never created a connection. Otherwise the shared static handle
        // is cleared too, so isPrinter turns false for every instance.
        if (mPrinter != null)
        {
            mPrinter.close();
            pos_usb = null;
        }
    }

    /**
     * Recycles a printed bitmap to free its pixel memory. Null is ignored, and an exception from
     * recycle is only logged, so the calling print job carries on.
     */
    @Override
    public void disposeBitmap(Bitmap bitmap) {

        if(bitmap!=null){
            try{
                bitmap.recycle();
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }


    @Override
    public boolean isPrinter()
    {
        // True only after a 101 message has stored a handle and before any instance's close()
        // clears it.
        return pos_usb != null;
    }

    /**
     * Only WIFI with a non-empty address and USB create a connection. Bluetooth and a blank Wi-Fi
     * address just post a toast and leave mPrinter and pos_usb as they were. The connection
     * reports back through mHandler rather than a return value, so pos_usb is not yet set when
     * open() returns.
     */
    @Override
    public void open(PrinterConnType printerConnType, String address, String port)
    {
        switch (printerConnType)
        {
            case WIFI:
                if (!TextUtils.isEmpty(address))
                {
                    mPrinter = new PrinterSNBCWifi(context, address, mHandler);
                    mPrinter.open();
                }
                else
                {
                    ToastService.postToastMessage(context.getString(R.string.t375));
                }
                break;
            case USB:
                mPrinter = new PrinterSNBCUsb(context, mHandler);
                mPrinter.open();
                break;
            case BLUETOOTH:
                ToastService.postToastMessage(context.getString(R.string.t376));
                break;
        }
    }

    @Override
    public void openDrawer(boolean isDrawer)
    {

        // Runs on AsyncTask's shared background executor so the SDK call does not block the
        // caller. Exceptions become toasts posted from that thread through ToastService.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try
                {
                    if (isDrawer)
                    {
                        if (pos_usb != null) {
                            // The drawer opens only when requested and a handle exists; the
                            // arguments 0, 200, 200 go to the SDK unchanged.
                            pos_usb.cashdrawerOpen(0, 200, 200);
                        }
                    }
                } catch (Exception ex) {
                    ToastService.postToastMessage(ex.getMessage());
                }
            }
        });
    }

    @Override
    public void printCCSlip(String topText, String bottomText, String signBitmap64)
    {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try
                {
                    // A missing handle or an empty top text skips the whole slip, including the
                    // feed, the cut and the error report.
                    if (pos_usb != null && !TextUtils.isEmpty(topText)) {
                        // The content length passed on is the GB18030 byte length, not the
                        // character count. For example, "Total\n" gives 6, while a CJK character
                        // usually adds 2 bytes. An unsupported charset name would throw and end
                        // the job in the catch block.
                        byte[] topText_Array = topText.getBytes("GB18030");
                        int contentLen = topText_Array.length;
                        error_code = testprint.TestPrintText(pos_usb,0,topText,contentLen,0, FONT_TYPE_STANDARD,
                                FONT_STYLE_REGULAR,100, 20, 15, 1, 1);

                        // The signature is optional. If conversion gives null, the image is
                        // skipped and printing goes on with the bottom text.
                        if(!TextUtils.isEmpty(signBitmap64)) {
                            Bitmap bitmap = ImageUtil.convertToBitmap(signBitmap64);
                            if (bitmap!=null) {
                                // The resized bitmap is printed and then recycled through
                                // disposeBitmap, so it must not be used after this block.
                                Bitmap bitmap1 = ImageUtil.resizeSignature(bitmap);
                                testprint.printBitmap(pos_usb,0,bitmap1);
                                disposeBitmap(bitmap1);
                            }
                        }

                        // The bottom text is printed whenever the top text passed the check; its
                        // own emptiness is not tested here.
                        byte[] bottomText_Array = bottomText.getBytes("GB18030");
                        contentLen = bottomText_Array.length;
                        error_code = testprint.TestPrintText(pos_usb,0,bottomText,contentLen,0, FONT_TYPE_STANDARD,
                                FONT_STYLE_REGULAR,100, 20, 15, 1, 1);

                        // The feed and the cut finish the slip, and reportError then judges only
                        // the bottom text's result held in error_code.
                        testprint.TestFeedLine(pos_usb,0);
                        testprint.TestCutPaper(pos_usb,0);

                        reportError(PrinterSNBC.this, error_code);
                    }
                } catch (Exception ex) {
                    ToastService.postToastMessage(ex.getMessage());
                }
            }
        });
    }

    @Override
    public void printReceipt(ReceiptDto receiptDto)
    {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try
                {
                    // A receipt needs a handle and non-empty receipt info. It prints in this
                    // order: logo, receipt info, each card slip in list order, coupon, then feed
                    // and cut.
                    if (pos_usb != null && !TextUtils.isEmpty(receiptDto.getReceiptInfo())) {

                        // The logo is optional and goes through the same convert, resize, print
                        // and recycle steps as a slip signature.
                        if(!TextUtils.isEmpty(receiptDto.getLogo())) {
                            Bitmap bitmap = ImageUtil.convertToBitmap(receiptDto.getLogo());
                            if (bitmap != null) {
                                Bitmap overlayBitmap = ImageUtil.resizeSignature(bitmap);
                                testprint.printBitmap(pos_usb, 0, overlayBitmap);
                                disposeBitmap(overlayBitmap);
                            }
                        }

                        // The receipt info is measured in GB18030 bytes, as in printCCSlip, before
                        // it is sent as one text block.
                        byte[] header = receiptDto.getReceiptInfo().getBytes("GB18030");
                        int contentLen1 = header.length;
                        error_code = testprint.TestPrintText(pos_usb,0,receiptDto.getReceiptInfo(),contentLen1,0, FONT_TYPE_STANDARD,
                                FONT_STYLE_REGULAR,100, 20, 15, 1, 1);

                        // Each slip repeats the printCCSlip pattern: top text, optional signature
                        // image, bottom text. An empty list prints no slips; otherwise error_code
                        // ends up holding the last slip's bottom-text result until the receipt
                        // finishes.
                        for (CCSlipDto ccDTO : receiptDto.getCcSlipDtos()) {
                            byte[] topText_Array = ccDTO.getTopText().getBytes("GB18030");
                            int contentLen = topText_Array.length;
                            error_code = testprint.TestPrintText(pos_usb, 0, ccDTO.getTopText(), contentLen, 0, FONT_TYPE_STANDARD,
                                    FONT_STYLE_REGULAR, 100, 20, 15, 1, 1);

                            if(!TextUtils.isEmpty(ccDTO.getSignature64())) {
                                Bitmap bitmapToPrintCC = ImageUtil.convertToBitmap(ccDTO.getSignature64());
                                if (bitmapToPrintCC != null) {
                                    Bitmap overlayccBitmap = ImageUtil.resizeSignature(bitmapToPrintCC);
                                    testprint.printBitmap(pos_usb, 0, overlayccBitmap);
                                    disposeBitmap(overlayccBitmap);
                                }
                            }

                            byte[] bottomTextArray = ccDTO.getBottomText().getBytes("GB18030");
                            contentLen = bottomTextArray.length;
                            error_code = testprint.TestPrintText(pos_usb, 0, ccDTO.getBottomText(), contentLen, 0, FONT_TYPE_STANDARD,
                                    FONT_STYLE_REGULAR, 100, 20, 15, 1, 1);
                        }

                        // A null conversion skips the coupon; the feed and cut still follow.
                        if(!TextUtils.isEmpty(receiptDto.getCoupon())) {
                            Bitmap bitmap = ImageUtil.convertToBitmap(receiptDto.getCoupon());
                            if (bitmap != null) {
                                Bitmap overlayCouponBitmap = ImageUtil.resizeSignature(bitmap);
                                testprint.printBitmap(pos_usb, 0, overlayCouponBitmap);
                                disposeBitmap(overlayCouponBitmap);
                            }
                        }

                        testprint.TestFeedLine(pos_usb,0);
                        testprint.TestCutPaper(pos_usb,0);
                        // The only result reported is the one from the last text call, which is
                        // the final slip's bottom text or, with no slips, the receipt info.
                        reportError(PrinterSNBC.this, error_code);
                    }
                } catch (Exception ex) {
                    ToastService.postToastMessage(ex.getMessage());
                }
            }
        });
    }

    @Override
    public void printReceiptWithSlip(String header, List<CCSlipDto> ccSlipDtoList)
    {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try
                {
                    // Uses the same slip sequence as printReceipt, without a logo or coupon; the
                    // header must be non-empty or nothing prints at all.
                    if (pos_usb != null && !TextUtils.isEmpty(header)) {
                        byte[] header_Array = header.getBytes("GB18030");
                        int contentLen1 = header_Array.length;
                        error_code = testprint.TestPrintText(pos_usb,0,header,contentLen1,0, FONT_TYPE_STANDARD,
                                FONT_STYLE_REGULAR,100, 20, 15, 1, 1);

                        // An empty list prints just the header before the feed and cut.
                        for (CCSlipDto ccDTO : ccSlipDtoList) {
                            byte[] topText_Array = ccDTO.getTopText().getBytes("GB18030");
                            int contentLen = topText_Array.length;
                            error_code = testprint.TestPrintText(pos_usb, 0, ccDTO.getTopText(), contentLen, 0, FONT_TYPE_STANDARD,
                                    FONT_STYLE_REGULAR, 100, 20, 15, 1, 1);

                            if(!TextUtils.isEmpty(ccDTO.getSignature64())) {
                                Bitmap bitmapToPrintCC = ImageUtil.convertToBitmap(ccDTO.getSignature64());
                                if (bitmapToPrintCC != null) {
                                    Bitmap overlayccBitmap = ImageUtil.resizeSignature(bitmapToPrintCC);
                                    testprint.printBitmap(pos_usb, 0, overlayccBitmap);


                                    disposeBitmap(overlayccBitmap);
                                }
                            }

                            byte[] bottomTextArray = ccDTO.getBottomText().getBytes("GB18030");
                            contentLen = bottomTextArray.length;
                            error_code = testprint.TestPrintText(pos_usb, 0, ccDTO.getBottomText(), contentLen, 0, FONT_TYPE_STANDARD,
                                    FONT_STYLE_REGULAR, 100, 20, 15, 1, 1);
                        }
                        testprint.TestFeedLine(pos_usb,0);
                        testprint.TestCutPaper(pos_usb,0);
                        reportError(PrinterSNBC.this, error_code);
                    }
                } catch (Exception ex) {
                    ToastService.postToastMessage(ex.getMessage());
                }
            }
        });
    }

    @Override
    public void printReport(PrinterWrapper.ReportType reportType, String body, String footer)
    {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try
                {
                    // A non-empty footer is required for the report to print. The footer is the
                    // one section printed for every report type, at the 1, 1 setting used by
                    // receipts.
                    if (pos_usb != null && !TextUtils.isEmpty(footer)) {
                        // Title or body printed enlarged, depending on the report type
                        switch (reportType){
                            // The types up to EMPLOYEE_ATTENDANCE, and BATCH_REPORT, print a fixed
                            // title and ignore body. For example, "Drawers\n" is eight ASCII
                            // characters, so contentLen1 is 8, and the title passes style 1 with
                            // 2, 2 in the last two arguments.
                            case DRAWER_SALE:
                            {
                                byte[] header = "Drawers\n".getBytes("GB18030");
                                int contentLen1 = header.length;
                                error_code = testprint.TestPrintText(pos_usb,0,"Drawers\n",contentLen1,0, FONT_TYPE_STANDARD,
                                        1,100, 20, 15, 2, 2);
                            }break;
                            case EMPLOYEE_SALE:
                            {
                                byte[] header = "Employee Sales\n".getBytes("GB18030");
                                int contentLen1 = header.length;
                                error_code = testprint.TestPrintText(pos_usb,0,"Employee Sales\n",contentLen1,0, FONT_TYPE_STANDARD,
                                        1,100, 20, 15, 2, 2);
                            }break;
                            case EMPLOYEE_SALE_SUMMARY:
                            {
                                byte[] header = "Sales Summary\n".getBytes("GB18030");
                                int contentLen1 = header.length;
                                error_code = testprint.TestPrintText(pos_usb,0,"Sales Summary\n",contentLen1,0, FONT_TYPE_STANDARD,
                                        1,100, 20, 15, 2, 2);
                            }break;
                            case TOTAL_SALE:
                            {
                                byte[] header = "Total Sale\n".getBytes("GB18030");
                                int contentLen1 = header.length;
                                error_code = testprint.TestPrintText(pos_usb,0,"Total Sale\n",contentLen1,0, FONT_TYPE_STANDARD,
                                        1,100, 20, 15, 2, 2);
                            }break;
                            case EMPLOYEE_SERVICE_SUMMARY:
                            {
                                byte[] header = "Service Summary\n".getBytes("GB18030");
                                int contentLen1 = header.length;
                                error_code = testprint.TestPrintText(pos_usb,0,"Service Summary\n",contentLen1,0, FONT_TYPE_STANDARD,
                                        1,100, 20, 15, 2, 2);
                            }break;
                            case EMPLOYEE_ATTENDANCE:
                            {
                                byte[] header = "Attendance\n".getBytes("GB18030");
                                int contentLen1 = header.length;
                                error_code = testprint.TestPrintText(pos_usb,0,"Attendance\n",contentLen1,0, FONT_TYPE_STANDARD,
                                        1,100, 20, 15, 2, 2);
                            }break;
                            // From here, the report types print the caller's body in place of a
                            // fixed title; EMPLOYEE_PAYROLL keeps style 1 like the titles.
                            case EMPLOYEE_PAYROLL:
                            {
                                byte[] body_Array = body.getBytes("GB18030");
                                int contentLen1 = body_Array.length;
                                error_code = testprint.TestPrintText(pos_usb,0,body,contentLen1,0, FONT_TYPE_STANDARD,
                                        1,100, 20, 15, 2, 2);
                            }break;
                            // WORK_ORDER and PRE_WORK_ORDER print the body with FONT_STYLE_REGULAR
                            // rather than style 1, still with 2, 2.
                            case WORK_ORDER:
                            {
                                byte[] body_Array = body.getBytes("GB18030");
                                int contentLen1 = body_Array.length;
                                error_code = testprint.TestPrintText(pos_usb,0,body,contentLen1,0, FONT_TYPE_STANDARD,
                                        FONT_STYLE_REGULAR,100, 20, 15, 2, 2);
                            }break;
                            case PRE_WORK_ORDER:
                            {
                                byte[] body_Array = body.getBytes("GB18030");
                                int contentLen1 = body_Array.length;
                                error_code = testprint.TestPrintText(pos_usb,0,body,contentLen1,0, FONT_TYPE_STANDARD,
                                        FONT_STYLE_REGULAR,100, 20, 15, 2, 2);
                            }break;
                            // The wait ticket passes 4, 4 in the last two arguments, where other
                            // report sections pass 2, 2 and the footer passes 1, 1.
                            case WAIT_TICKET:
                            {
                                byte[] body_Array = body.getBytes("GB18030");
                                int contentLen1 = body_Array.length;
                                error_code = testprint.TestPrintText(pos_usb,0,body,contentLen1,0, FONT_TYPE_STANDARD,
                                        1,100, 20, 15, 4, 4);
                            }break;
                            case BATCH_REPORT:
                            {
                                byte[] header1 = "Batch Close\n".getBytes("GB18030");
                                int contentLen1 = header1.length;
                                error_code = testprint.TestPrintText(pos_usb,0,"Batch Close\n",contentLen1,0, FONT_TYPE_STANDARD,
                                        1,100, 20, 15, 2, 2);

                            }break;
                        }

                        // Reached for every report type, so a type with no case prints only the
                        // footer. error_code is then overwritten by the footer's result, so
                        // reportError sees only this call.
                        byte[] footer_Array = footer.getBytes("GB18030");
                        int contentLen = footer_Array.length;
                        error_code = testprint.TestPrintText(pos_usb,0,footer,contentLen,0, FONT_TYPE_STANDARD,
                                FONT_STYLE_REGULAR,100, 20, 15, 1, 1);

                        testprint.TestFeedLine(pos_usb,0);
                        testprint.TestCutPaper(pos_usb,0);
                        reportError(PrinterSNBC.this, error_code);
                    }
                } catch (Exception ex) {
                    ToastService.postToastMessage(ex.getMessage());
                }
            }
        });
    }

    /**
     * Suppresses the lint warning about an inner Handler that holds its outer instance. Built with
     * the no-argument constructor, it dispatches on the Looper of the thread that constructs this
     * PrinterSNBC, so that thread needs one.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The message codes come from the connection objects that got this handler in open().
            // 101 stores the handle and creates the print helper, 102 asks the user to try again,
            // and 103 only announces the close and leaves pos_usb set.
            switch (msg.what) {
                case 101:
                    // pos_usb is static, so the SDK handle from the most recent successful
                    // connection is shared by every PrinterSNBC instance. close() clears it.
                    pos_usb = mPrinter.getJaldaZa();
                    // Each 101 message replaces the helper along with the handle. The print
                    // methods check only pos_usb, so the two must be set together here.
                    testprint = new TestPrintInfo();
                    ToastService.postToastMessage(context.getString(R.string.t367));
                    break;
                case 102:
                    ToastService.postToastMessage(String.format("%s (SNBC printer). Please try again", context.getString(R.string.t368)));
                    break;
                case 103:
                    ToastService.postToastMessage("Printer Close");
                    break;
            }

        }
    };

}
