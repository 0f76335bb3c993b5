/*
 * Contract for picking a device, opening and closing it, and returning its PrinterInstance.
 */
package com.pelrirex.checkout.printer;

import com.android.print.sdk.PrinterInstance;

public interface IPrinterOpertion {
  void chooseDevice();

  void open();

  void close();

  PrinterInstance getPrinter();
}
