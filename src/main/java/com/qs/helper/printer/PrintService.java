package com.qs.helper.printer;

import android.graphics.Bitmap;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Turns text and images into the bytes the printer takes; the transports extend it.
 */
public abstract class PrintService {
    /**
     * Set while the printer reports its buffer full (XOFF), cleared on XON.
     */
    public static boolean isFUll = false;
    /**
     * Paper width in bytes of 8 dots: 48 for 58 mm paper, 72 for 80 mm.
     */
    public static int imageWidth = 48;

    /**
     * Raster rows of the image, scaled down to the paper width when wider; the caller's bitmap is
     * left as it is.
     */
    public byte[] getImage(Bitmap bitmap) {
        // Width in dots: 48 bytes of 8 dots gives 384 dots.
        int maxWidth = imageWidth * 8;
        Bitmap copy;
        if (bitmap.getWidth() > maxWidth) {
            // Height keeps the aspect ratio, truncated by integer division: a 768x200 bitmap
            // becomes 384x100 at width 48.
            copy = Bitmap.createScaledBitmap(bitmap, maxWidth, bitmap.getHeight() * maxWidth / bitmap.getWidth(), true);
        } else {
            // Copied even when narrow enough, so the caller's bitmap stays untouched.
            copy = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        }
        return PrinterLib.getBitmapData(copy);
    }

    /** Text in the printer's GBK character set. */
    public byte[] getText(String text) {
        return text.getBytes(Charset.forName("GBK"));
    }

    /** Text as UTF-16LE, for printers in Unicode mode. */
    public byte[] getTextUnicode(String text) {
        return text.getBytes(StandardCharsets.UTF_16LE);
    }
}
