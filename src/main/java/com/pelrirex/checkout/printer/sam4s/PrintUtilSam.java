/*
 * Builds Sam4s printer command sequences and sends them over a PrinterConnetion. Each method
 * creates a new Sam4sBuilder for printer_model and sets the text format. It then adds text and
 * images decoded by ImageUtil and, except for openDrawer, ends with five feed lines and a cut.
 * Finally it sends the commands with sendData, returns the result and clears the builder, ignoring
 * any error from the clearing. printer_model is the only state the methods share.
 */
package com.pelrirex.checkout.printer.sam4s;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.pelrirex.checkout.model.dto.CCSlipDto;
import com.pelrirex.checkout.model.dto.ReceiptDto;
import com.pelrirex.checkout.printer.sam4s.connection.PrinterConnetion;
import com.pelrirex.checkout.util.ImageUtil;
import com.zenvavia.printer.Sam4sBuilder;

import java.io.IOException;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class PrintUtilSam
{
    public final String tag_printer_name;
    /**
     * Model name given to every new Sam4sBuilder. It is public and not final, so changing it
     * affects all later jobs from this instance.
     */
    public String printer_model = "Gcube-102";


    public PrintUtilSam()
    {
        tag_printer_name = "printername";
    }

    /**
     * Null-tolerant recycle, used after each image has been added to the builder.
     */
    private void disposeBitmap(Bitmap bitmap)
    {
        if (bitmap != null)
        {
            try {
                bitmap.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The buffer holds only the drawer command, with no feed or cut; the method returns whatever
     * sendData reports.
     */
    public int openDrawer(PrinterConnetion printerConnetion) throws IOException
    {
        Sam4sBuilder ssb = new Sam4sBuilder(printer_model, 0);
        ssb.addOpenCashDrawer(0, 70);
        int res = printerConnetion.sendData(ssb);
        // Errors while clearing are swallowed so the send result is still returned. If sendData
        // throws, clearing is skipped and the IOException reaches the caller.
        try{ssb.clearCommandBuffer(); }catch (Exception e){}
        return res;
    }

    public int printReceipt(PrinterConnetion printerConnetion, ReceiptDto receipt) throws IOException
    {

        // The setup (font, alignment, position, line spacing 60, language, 1x1 size, plain style)
        // is repeated in each print method because every job starts from a new builder.
        Sam4sBuilder ssb = new Sam4sBuilder(printer_model, 0);
        ssb.addTextFont(0);
        ssb.addTextAlign(0);
        ssb.addTextPosition(0);
        ssb.addTextLineSpace(60);
        ssb.addTextLang(0);
        ssb.addTextSize(1, 1);
        ssb.addTextStyle(false, false, false, 1);

        // Commands print in the order they are added: logo, receipt text, each card slip, then the
        // coupon.
        if(!TextUtils.isEmpty(receipt.getLogo()))
        {
            Bitmap bitmapLogo = ImageUtil.convertToBitmap(receipt.getLogo());
            if(bitmapLogo != null)
            {
                // The logo and coupon go through the same resizeSignature step as signatures
                // before being added.
                bitmapLogo = ImageUtil.resizeSignature(bitmapLogo);
                ssb.addImageDeflate(bitmapLogo, bitmapLogo.getWidth(), bitmapLogo.getHeight());
                // Recycled right after being added. A logo that cannot be decoded is left out
                // without an error.
                disposeBitmap(bitmapLogo);
            }
        }

        ssb.addText(receipt.getReceiptInfo());

        // Each slip adds its top text, an optional signature image, then its bottom text. An empty
        // list puts nothing between the receipt text and the coupon.
        for(CCSlipDto ccSlipDto : receipt.getCcSlipDtos())
        {
            ssb.addText(ccSlipDto.getTopText());

            if(!TextUtils.isEmpty(ccSlipDto.getSignature64()))
            {
                Bitmap bitmapSignature = ImageUtil.convertToBitmap(ccSlipDto.getSignature64());
                if (bitmapSignature != null)
                {
                    bitmapSignature = ImageUtil.resizeSignature(bitmapSignature);
                    ssb.addImageDeflate(bitmapSignature, bitmapSignature.getWidth(), bitmapSignature.getHeight());
                    disposeBitmap(bitmapSignature);
                }
            }

           ssb.addText(ccSlipDto.getBottomText());
        }

        if(!TextUtils.isEmpty(receipt.getCoupon()))
        {
            Bitmap bitmapCoupon = ImageUtil.convertToBitmap(receipt.getCoupon());
            if(bitmapCoupon != null)
            {
                bitmapCoupon = ImageUtil.resizeSignature(bitmapCoupon);
                ssb.addImageDeflate(bitmapCoupon, bitmapCoupon.getWidth(), bitmapCoupon.getHeight());
                disposeBitmap(bitmapCoupon);
            }
        }

        // Every print job in this class ends with five feed lines and then a cut.
        ssb.addFeedLine(5);
        ssb.addCut(0);
        int res = printerConnetion.sendData(ssb);
        try{ssb.clearCommandBuffer();}catch (Exception e){}
        return res;
    }

    public int printReceiptWithSlip(PrinterConnetion printerConnetion, String receipt, List<CCSlipDto> ccSlipDtos) throws IOException
    {

        Sam4sBuilder ssb = new Sam4sBuilder(printer_model, 0);
        ssb.addTextFont(0);
        ssb.addTextAlign(0);
        ssb.addTextPosition(0);
        ssb.addTextLineSpace(60);
        ssb.addTextLang(0);
        ssb.addTextSize(1, 1);
        ssb.addTextStyle(false, false, false, 1);
        ssb.addText(receipt);

        // Same slip layout as in printReceipt, but with no logo or coupon.
        for(CCSlipDto ccSlipDto : ccSlipDtos)
        {
            ssb.addText(ccSlipDto.getTopText());

            if(!TextUtils.isEmpty(ccSlipDto.getSignature64()))
            {
                Bitmap bitmapSignature = ImageUtil.convertToBitmap(ccSlipDto.getSignature64());
                if (bitmapSignature != null)
                {
                    bitmapSignature = ImageUtil.resizeSignature(bitmapSignature);
                    ssb.addImageDeflate(bitmapSignature, bitmapSignature.getWidth(), bitmapSignature.getHeight());
                    // Inline version of disposeBitmap: the signature is recycled once it has been
                    // added.
                    try{bitmapSignature.recycle();}catch (Exception e){e.printStackTrace();}
                }
            }

            ssb.addText(ccSlipDto.getBottomText());
        }

        ssb.addFeedLine(5);
        ssb.addCut(0);
        int res = printerConnetion.sendData(ssb);
        try{ssb.clearCommandBuffer();}catch (Exception e){}
        return res;
    }

    public int printSlip(PrinterConnetion printerConnetion, String ccSlip, String signature, Bitmap couponBmp) throws IOException
    {

        Sam4sBuilder ssb = new Sam4sBuilder(printer_model, 0);
        ssb.addTextFont(0);
        ssb.addTextAlign(0);
        ssb.addTextPosition(0);
        ssb.addTextLineSpace(60);
        ssb.addTextLang(0);
        ssb.addTextSize(1, 1);
        ssb.addTextStyle(false, false, false, 1);
        ssb.addText(ccSlip);
        // couponBmp is added as given and is neither resized nor recycled here, so the caller must
        // size it and dispose of it.
        if(couponBmp != null) ssb.addImageDeflate(couponBmp, couponBmp.getWidth(), couponBmp.getHeight());
        // The signature string is added as text after the coupon; it is not decoded as an image.
        ssb.addText(signature);
        ssb.addFeedLine(5);
        ssb.addCut(0);
        int res = printerConnetion.sendData(ssb);
        try{ssb.clearCommandBuffer();}catch (Exception e){}
        return res;
    }

    public int printText(PrinterConnetion printerConnetion, String title, String text, boolean large, boolean bold) throws IOException
    {

        Sam4sBuilder ssb = new Sam4sBuilder(printer_model, 0);
        ssb.addTextFont(0);
        ssb.addTextPosition(0);
        ssb.addTextLineSpace(60);
        ssb.addTextLang(0);

        // The title block is added only for a non-empty title; StringUtils treats null and "" the
        // same.
        if(!StringUtils.isEmpty(title))
        {
            // bold selects title alignment 1 instead of 0. large gives a 4x4 size, otherwise 2x2,
            // and the title is followed by two feed lines.
            if (bold)
                ssb.addTextAlign(1);
            else
                ssb.addTextAlign(0);

            if (large)
                ssb.addTextSize(4, 4);
            else
                ssb.addTextSize(2, 2);

            ssb.addText(title);
            ssb.addFeedLine(2);
        }

        // Formatting is reset after the title, so the body always prints at 1x1, alignment 0 and
        // plain style, whatever the flags were.
        ssb.addTextSize(1, 1);
        ssb.addTextAlign(0);
        ssb.addTextStyle(false, false, false, 1);
        ssb.addText(text);
        ssb.addFeedLine(5);
        ssb.addCut(0);
        int res = printerConnetion.sendData(ssb);
        try{ssb.clearCommandBuffer();}catch (Exception e){}
        return res;
    }
}
