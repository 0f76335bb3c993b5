/*
 * Supplies the monospaced typeface that ILocalizeReceipts uses to draw receipt text at the given
 * paper width.
 */
package com.pelrirex.checkout.printer.starmicronic.localizereceipts;

import android.graphics.Typeface;

/**
 * Receipt layouts for English text.
 */
public class EnglishReceiptsImpl extends ILocalizeReceipts {

  public EnglishReceiptsImpl(int paperSize) {
    super(paperSize);
  }

  @Override
  public Typeface getTypeface() {
    return Typeface.MONOSPACE;
  }
}
