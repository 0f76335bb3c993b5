/*
 * Printer connection contract: open, close, send integer messages, expose underlying objects.
 */
package com.pelrirex.checkout.printer;

import JALDAZA.JALDAZA_2;

public interface IPrinterConnectionType {

  void sendMessage(int message);

  void open();

  void close();

  JALDAZA_2 getJaldaZa();

  Object getPrinter();
}
