/*
 * Turns receipt text and pictures into Star command bytes for the given emulation. Text is first
 * drawn by ILocalizeReceipts as a bitmap as wide as the paper. Every block then goes through
 * createImageData, which wraps one raster image in a document and can add a partial cut after
 * feeding.
 */
package com.pelrirex.checkout.printer.starmicronic.functions;

import android.graphics.Bitmap;
import android.text.Layout;

import app.util.text.TextHelper;

import com.pelrirex.checkout.printer.starmicronic.PrinterSTAR;
import com.pelrirex.checkout.printer.starmicronic.localizereceipts.ILocalizeReceipts;
import com.starmicronics.starioextension.ICommandBuilder;
import com.starmicronics.starioextension.StarIoExt;

/**
 * Builds the command blocks PrinterSTAR sends: text laid out as raster images, pictures, and the
 * paper cut.
 */
public class PrinterFunctions {

  /** The receipt body; `cutPaper` ends the block with a cut after feeding the paper out. */
  public static byte[] createRasterReceiptData(String text, StarIoExt.Emulation emulation,
                                               ILocalizeReceipts localizeReceipts, boolean cutPaper) {
    return createImageData(emulation, localizeReceipts.createRasterReceiptImage(text), cutPaper);
  }

  /**
   * Header blocks never cut. The centered one takes its text size from the caller; the left one
   * always uses PrinterSTAR.HEADER_TEXT_SIZE_REGULAR.
   */
  public static byte[] createRasterReceiptDataHeaderCenter(String text, int textSize, StarIoExt.Emulation emulation,
                                                           ILocalizeReceipts localizeReceipts) {
    return createImageData(emulation,
      localizeReceipts.createHeaderImage(text, textSize, Layout.Alignment.ALIGN_CENTER), false);
  }

  public static byte[] createRasterReceiptDataHeaderLeft(String text, StarIoExt.Emulation emulation,
                                                         ILocalizeReceipts localizeReceipts) {
    return createImageData(emulation,
      localizeReceipts.createHeaderImage(text, PrinterSTAR.HEADER_TEXT_SIZE_REGULAR, Layout.Alignment.ALIGN_NORMAL),
      false);
  }

  /** The picture, scaled down to the paper width when wider. */
  public static byte[] createBitmapData(StarIoExt.Emulation emulation, int paperSize, Bitmap bitmap) {
    Bitmap image = bitmap;
    if (bitmap.getWidth() > paperSize) {
      // Height is scaled by the same ratio, multiplying before dividing so integer division loses
      // less. An 800 by 400 picture on 576-dot paper becomes 576 by 400*576/800 = 288. Pictures no
      // wider than the paper are sent unchanged.
      image = Bitmap.createScaledBitmap(bitmap, paperSize, bitmap.getHeight() * paperSize / bitmap.getWidth(), true);
    }
    return createImageData(emulation, image, false);
  }

  public static byte[] cutPaper(StarIoExt.Emulation emulation) {
    ICommandBuilder builder = StarIoExt.createCommandBuilder(emulation);
    builder.beginDocument();
    // A block holding only the feed and partial cut, for ending a receipt that was sent as several
    // blocks.
    return TextHelper.cutAndFinish(builder, ICommandBuilder.CutPaperAction.PartialCutWithFeed);
  }

  private static byte[] createImageData(StarIoExt.Emulation emulation, Bitmap image, boolean cutPaper) {
    ICommandBuilder builder = StarIoExt.createCommandBuilder(emulation);
    builder.beginDocument();
    builder.appendBitmap(image, false);
    if (cutPaper) {
      return TextHelper.cutAndFinish(builder, ICommandBuilder.CutPaperAction.PartialCutWithFeed);
    }
    // endDocument closes the document opened above before the bytes are taken.
    builder.endDocument();
    return builder.getCommands();
  }
}
