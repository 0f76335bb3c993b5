package com.pelrirex.checkout.printer.starmicronic.localizereceipts;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.pelrirex.checkout.POSApplication;

/**
 * Lays receipt text out as images the width of the paper, for printing as raster. Each language
 * gives the typeface its characters need.
 */
public abstract class ILocalizeReceipts {
  /**
   * Characters per line of the receipt body: the page width the printer wrapper formats the text
   * for, plus the two spaces ThermalBase.formatLine sets round its padding (the rulers are as long).
   */
  public static int bodyColumns() {
    // For example, page width 46 gives 48 columns. On 576 dot paper the body text size is then
    // 576*5/(3*48) = 20.
    return POSApplication.printerWrapper.getPageWidth() + 2;
  }

  public final int mPaperSize;

  protected ILocalizeReceipts(int paperSize) {
    mPaperSize = paperSize;
  }

  /**
   * English is the only language the receipts are written in, so every language gets its layouts.
   */
  public static ILocalizeReceipts createLocalizeReceipts(int language, int paperSize) {
    return new EnglishReceiptsImpl(paperSize);
  }

  public abstract Typeface getTypeface();

  /** The receipt body, left aligned, bodyColumns() monospaced characters to a line. */
  public Bitmap createRasterReceiptImage(String text) {
    // a monospaced character is about 0.6 of the text size wide
    return createTextImage(text, mPaperSize * 5 / (3 * bodyColumns()), Layout.Alignment.ALIGN_NORMAL);
  }

  /** A header line in a text size of its own. */
  public Bitmap createHeaderImage(String text, int textSize, Layout.Alignment alignment) {
    return createTextImage(text, textSize, alignment);
  }

  private Bitmap createTextImage(String text, int textSize, Layout.Alignment alignment) {
    TextPaint paint = new TextPaint();
    paint.setColor(Color.BLACK);
    paint.setTextSize(textSize);
    paint.setTypeface(getTypeface());
    // Lines wrap at the paper width, with spacing multiplier 1, no added spacing and no font
    // padding.
    StaticLayout layout = new StaticLayout(text, paint, mPaperSize, alignment, 1, 0, false);
    // At least 1 pixel high, because createBitmap rejects a zero height, as an empty text would
    // give.
    Bitmap bitmap = Bitmap.createBitmap(mPaperSize, Math.max(1, layout.getHeight()), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    // An ARGB_8888 bitmap starts fully transparent, so the white background is painted before the
    // text.
    canvas.drawColor(Color.WHITE);
    layout.draw(canvas);
    return bitmap;
  }
}
