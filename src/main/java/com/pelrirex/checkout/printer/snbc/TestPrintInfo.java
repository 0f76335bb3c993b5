package com.pelrirex.checkout.printer.snbc;

import JALDAZA.JALDAZA_2;

import android.graphics.Bitmap;

import java.io.UnsupportedEncodingException;

/**
 * Print steps on an SNBC printer through its JALDAZA_2 SDK object. Each returns the SDK's result
 * code, POS_SUCCESS (1000) when it worked.
 */
public class TestPrintInfo {
    public static final int POS_SUCCESS = 1000;
    public static final int PRINT_MODE_PAGE = 1;
    /** Print width in dots of the 80 mm paper, the width of a page-mode print area. */
    public static final int PAGE_WIDTH = 576;
    public static final int FEED_LINES = 3;
    public static final int CUT_AFTER_FEED = 0x42;

    /**
     * Prints the text (textLength bytes of it in GB18030) in the given font, style and magnification.
     * In standard mode it is aligned by `alignment`; in page mode it is placed at
     * (pageOrgX, pageOrgY) in a print area pageHeight dots high, and the page is printed.
     */
    public int TestPrintText(JALDAZA_2 pos, int printMode, String text, int textLength, int alignment,
                             int fontType, int fontStyle, int pageHeight, int pageOrgX, int pageOrgY,
                             int widthTimes, int heightTimes) throws UnsupportedEncodingException {
        // The mode is chosen first. If that fails nothing else is sent, and the SDK code is
        // returned.
        int result = pos.systemSelectPrintMode(printMode);
        if (result != POS_SUCCESS) {
            return result;
        }
        if (printMode == PRINT_MODE_PAGE) {
            // The print area starts at the page origin and spans the full paper width. pageOrgX
            // and pageOrgY then place the text inside it.
            pos.pageModeSetPrintArea(0, 0, PAGE_WIDTH, pageHeight, 0);
            pos.pageModeSetStartingPosition(pageOrgX, pageOrgY);
        } else {
            pos.textStandardModeAlignment(alignment);
        }
        // Font and magnification apply to the text sent after them, so they must come before
        // textPrint.
        pos.textSelectFont(fontType, fontStyle);
        pos.textSelectFontMagnifyTimes(widthTimes, heightTimes);
        // textLength counts encoded bytes, not characters, so it should be the byte length of the
        // GB18030 text. getBytes throws UnsupportedEncodingException if the runtime lacks that
        // charset.
        result = pos.textPrint(text.getBytes("GB18030"), textLength);
        if (printMode == PRINT_MODE_PAGE) {
            // Page mode holds the text until this prints it. The code returned is still that of
            // textPrint.
            pos.pageModePrint();
        }
        return result;
    }

    /** Prints the bitmap as raster at its own width, `leftMargin` bytes from the left edge. */
    public int printBitmap(JALDAZA_2 pos, int leftMargin, Bitmap bitmap) {
        return pos.imageStandardModeRasterPrint(bitmap, 0, leftMargin);
    }

    /** Feeds FEED_LINES lines; in page mode the page buffer is printed first. */
    public int TestFeedLine(JALDAZA_2 pos, int printMode) {
        if (printMode == PRINT_MODE_PAGE) {
            // Without this, text left in the page buffer would not come out before the feed.
            pos.pageModePrint();
        }
        return pos.systemFeedLine(FEED_LINES);
    }

    /** Feeds the paper to the cutter and cuts; `feed` adds that many motion units first. */
    public int TestCutPaper(JALDAZA_2 pos, int feed) {
        return pos.systemCutPaper(CUT_AFTER_FEED, feed);
    }
}
