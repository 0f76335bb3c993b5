/*
 * Builds ePOS2 command sequences on an Epson Printer and sends each sequence as one job. Every
 * method appends commands to the printer's buffer, then runs beginTransaction, sendData,
 * endTransaction and clearCommandBuffer, so on success the next call starts from an empty buffer.
 * Any Epos2Exception propagates to the caller. The receipt layouts decode image strings through
 * ImageUtil, shrink them with resizeSignature and recycle each bitmap right after adding it.
 */
package com.pelrirex.checkout.printer.epson;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.epson.epos2.Epos2Exception;
import com.epson.epos2.printer.Printer;
import com.pelrirex.checkout.model.dto.CCSlipDto;
import com.pelrirex.checkout.model.dto.ReceiptDto;
import com.pelrirex.checkout.util.ImageUtil;

import java.util.List;

public class EpsonUtil {

    /**
     * The slip image is optional. Alignment is set back to left before bottomText so that the
     * centering used for the image does not carry over to the text. CUT_FEED feeds the paper
     * before cutting.
     */
    public static void printCCSlip(Printer mPrinter, String topText, String bottomText, Bitmap bm) throws Epos2Exception {
        mPrinter.addText(topText);
        mPrinter.addFeedLine(1);

        if (bm != null) {
            mPrinter.addTextAlign(Printer.ALIGN_CENTER);
            // Adds the whole bitmap from its top-left corner at full width and height; the
            // remaining arguments are fixed rendering settings that every addImage call in this
            // class shares.
            mPrinter.addImage(
                bm,
                0,
                0,
                bm.getWidth(),
                bm.getHeight(),
                1,
                0,
                0,
                Printer.PARAM_DEFAULT,
                2
            );
        }

        mPrinter.addTextAlign(Printer.ALIGN_LEFT);
        mPrinter.addText(bottomText);
        mPrinter.addFeedLine(2);
        mPrinter.addCut(Printer.CUT_FEED);
        mPrinter.beginTransaction();
        mPrinter.sendData(Printer.PARAM_DEFAULT);
        mPrinter.endTransaction();
        mPrinter.clearCommandBuffer();
    }

    /**
     * Sends only the centered image, with no feed or cut, so the paper stops where the image ends.
     */
    public static void printImage(Printer mPrinter, Bitmap bm) throws Epos2Exception {
        mPrinter.addTextAlign(Printer.ALIGN_CENTER);
        mPrinter.addImage(
            bm,
            0,
            0,
            bm.getWidth(),
            bm.getHeight(),
            1,
            0,
            0,
            Printer.PARAM_DEFAULT,
            2
        );
        mPrinter.beginTransaction();
        mPrinter.sendData(Printer.PARAM_DEFAULT);
        mPrinter.endTransaction();
        mPrinter.clearCommandBuffer();
    }

    /**
     * Prints, in order, an optional logo, the receipt text, each card slip with an optional
     * signature, and an optional coupon, then feeds two lines and cuts, all as one job.
     * getCcSlipDtos must not return null, or the loop throws before anything is sent.
     */
    public static void printReceipt(Printer mPrinter, ReceiptDto receiptDto) throws Epos2Exception {
        // Print logo if available (centered)
        if (!TextUtils.isEmpty(receiptDto.getLogo())) {
            mPrinter.addTextAlign(Printer.ALIGN_CENTER);
            Bitmap logoBitmap = ImageUtil.convertToBitmap(receiptDto.getLogo());
            // A null bitmap from convertToBitmap skips the logo without error, and the receipt
            // continues.
            if (logoBitmap != null) {
                logoBitmap = ImageUtil.resizeSignature(logoBitmap);
                mPrinter.addImage(
                    logoBitmap,
                    0,
                    0,
                    logoBitmap.getWidth(),
                    logoBitmap.getHeight(),
                    1,
                    0,
                    0,
                    Printer.PARAM_DEFAULT,
                    2
                );
                // A recycle failure is only printed, so it cannot abort the job before sendData.
                try {
                    logoBitmap.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        mPrinter.addText(receiptDto.getReceiptInfo());
        mPrinter.addFeedLine(1);

        for (CCSlipDto ccSlipDto : receiptDto.getCcSlipDtos()) {
            // Alignment is reset for each slip because the logo or the previous slip's signature
            // leaves centering active.
            mPrinter.addTextAlign(Printer.ALIGN_LEFT);
            mPrinter.addText(ccSlipDto.getTopText());

            if (!TextUtils.isEmpty(ccSlipDto.getSignature64())) {
                mPrinter.addTextAlign(Printer.ALIGN_CENTER);
                Bitmap bm = ImageUtil.convertToBitmap(ccSlipDto.getSignature64());
                if (bm != null) {
                    bm = ImageUtil.resizeSignature(bm);
                    mPrinter.addImage(
                        bm,
                        0,
                        0,
                        bm.getWidth(),
                        bm.getHeight(),
                        1,
                        0,
                        0,
                        Printer.PARAM_DEFAULT,
                        2
                    );
                    try {
                        bm.recycle();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            mPrinter.addTextAlign(Printer.ALIGN_LEFT);
            mPrinter.addText(ccSlipDto.getBottomText());
        }

        // The coupon goes after all slips, just before the final feed and cut.
        if (!TextUtils.isEmpty(receiptDto.getCoupon())) {
            mPrinter.addTextAlign(Printer.ALIGN_CENTER);
            Bitmap couponBitmap = ImageUtil.convertToBitmap(receiptDto.getCoupon());
            if (couponBitmap != null) {
                couponBitmap = ImageUtil.resizeSignature(couponBitmap);
                mPrinter.addImage(
                    couponBitmap,
                    0,
                    0,
                    couponBitmap.getWidth(),
                    couponBitmap.getHeight(),
                    1,
                    0,
                    0,
                    Printer.PARAM_DEFAULT,
                    2
                );
                try {
                    couponBitmap.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        mPrinter.addFeedLine(2);
        mPrinter.addCut(Printer.CUT_FEED);
        mPrinter.beginTransaction();
        mPrinter.sendData(Printer.PARAM_DEFAULT);
        mPrinter.endTransaction();
        mPrinter.clearCommandBuffer();
    }

    /**
     * Same slip layout as printReceipt but without logo or coupon, taking the receipt text and
     * slip list directly.
     */
    public static void printReceiptWithSlip(Printer mPrinter, String receiptInfo, List<CCSlipDto> ccSlipDtos) throws Epos2Exception {
        mPrinter.addText(receiptInfo);
        mPrinter.addFeedLine(1);

        for (CCSlipDto ccSlipDto : ccSlipDtos) {
            mPrinter.addTextAlign(Printer.ALIGN_LEFT);
            mPrinter.addText(ccSlipDto.getTopText());

            if (!TextUtils.isEmpty(ccSlipDto.getSignature64())) {
                mPrinter.addTextAlign(Printer.ALIGN_CENTER);
                Bitmap bm = ImageUtil.convertToBitmap(ccSlipDto.getSignature64());
                if (bm != null) {
                    bm = ImageUtil.resizeSignature(bm);
                    mPrinter.addImage(
                        bm,
                        0,
                        0,
                        bm.getWidth(),
                        bm.getHeight(),
                        1,
                        0,
                        0,
                        Printer.PARAM_DEFAULT,
                        2
                    );
                    try {
                        bm.recycle();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            mPrinter.addTextAlign(Printer.ALIGN_LEFT);
            mPrinter.addText(ccSlipDto.getBottomText());
        }

        mPrinter.addFeedLine(2);
        mPrinter.addCut(Printer.CUT_FEED);
        mPrinter.beginTransaction();
        mPrinter.sendData(Printer.PARAM_DEFAULT);
        mPrinter.endTransaction();
        mPrinter.clearCommandBuffer();
    }

    /**
     * fontWeight scales the heading's width and height alike, so 2 doubles both. The body text is
     * then reset to left alignment and size 1. Without centerHeading, no alignment command is
     * added for the heading. The cut is added only when drawerOpen is true; the drawer pulse
     * itself comes from openDrawer.
     */
    public static void printText(Printer mPrinter, String heading, String text, boolean drawerOpen, boolean centerHeading, int fontWeight) throws Epos2Exception {
        mPrinter.addTextSmooth(Printer.TRUE);

        if (!TextUtils.isEmpty(heading)) {
            if (centerHeading)
                mPrinter.addTextAlign(Printer.ALIGN_CENTER);
            mPrinter.addTextSize(fontWeight, fontWeight);
            mPrinter.addText(heading);
        }

        mPrinter.addTextAlign(Printer.ALIGN_LEFT);
        mPrinter.addTextSize(1, 1);
        mPrinter.addText(text);
        mPrinter.addFeedLine(2);

        if (drawerOpen)
            mPrinter.addCut(Printer.CUT_FEED);
        mPrinter.beginTransaction();
        mPrinter.sendData(Printer.PARAM_DEFAULT);
        mPrinter.endTransaction();
        mPrinter.clearCommandBuffer();
    }

    /**
     * Sends only a drawer pulse, with default connector and duration, and no paper feed or cut.
     */
    public static void openDrawer(Printer mPrinter) throws Epos2Exception {
        mPrinter.addPulse(Printer.PARAM_DEFAULT, Printer.PARAM_DEFAULT);
        mPrinter.beginTransaction();
        mPrinter.sendData(Printer.PARAM_DEFAULT);
        mPrinter.endTransaction();
        mPrinter.clearCommandBuffer();
    }
}
