/*
 * Finds a USB-attached Star printer and reports the result to the handler it was given. On success
 * it keeps a PrinterSettings for the first port found and sends 101; otherwise it clears the
 * settings and sends 102. getPrinter hands those settings to whoever handles 101.
 */
package com.pelrirex.checkout.printer.starmicronic;

import JALDAZA.JALDAZA_2;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.pelrirex.checkout.printer.IPrinterConnectionType;
import com.starmicronics.stario.PortInfo;
import com.starmicronics.stario.StarIOPort;
import com.starmicronics.stario.StarIOPortException;

import java.util.List;

public class PrinterSTARUsb implements IPrinterConnectionType {
  public static final int HEADER_TEXT_SIZE_WAIT_NUM = 120;
  public static final int HEADER_TEXT_SIZE_REGULAR = 40;
  public Context context;
  public Handler mHandler;
  public PrinterSettings printerSettings;
  public List<PortInfo> mPortList;
  public int mLanguage;

  public PrinterSTARUsb(Context context, Handler mHandler) {
    this.context = context;
    this.mHandler = mHandler;
  }
  @Override
  public JALDAZA_2 getJaldaZa() {
    return null;
  }

  @Override
  public void open() {
    try {
      // Only the first listed port is used when several printers are found; a search exception is
      // treated the same as an empty list.
      mPortList = StarIOPort.searchPrinter("USB:", context);
      if (mPortList.size() > 0) {
        PortInfo portInfo = mPortList.get(0);
        int model = ModelCapability.getModel(portInfo.getModelName());
        // Port settings are an empty string, and the last two arguments are fixed at true and 576
        // for every USB printer.
        printerSettings = new PrinterSettings(
          model,
          portInfo.getPortName(),
          "",
          portInfo.getMacAddress(),
          portInfo.getModelName(),
          true,
          576);
        // Settings are assigned before the message is sent, so the handler's getPrinter call sees
        // them.
        sendMessage(101);
      } else {
        printerSettings = null;
        sendMessage(102);
      }
    } catch (StarIOPortException e) {
      printerSettings = null;
      sendMessage(102);
    }
  }

  @Override
  public void close() {

  }

  @Override
  public void sendMessage(int what) {
    Message message = new Message();
    message.what = what;
    mHandler.sendMessage(message);
  }


  @Override
  public Object getPrinter() {
    return printerSettings;
  }
}
