package com.pelrirex.checkout.printer.starmicronic;

import JALDAZA.JALDAZA_2;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.pelrirex.checkout.printer.IPrinterConnectionType;
import com.starmicronics.stario.StarIOPort;
import com.starmicronics.stario.StarIOPortException;

/**
 * Network connection: checks that the printer at the address answers on its TCP port, builds its
 * settings from the model name and reports the outcome to the shared handler (101 found, 102 not).
 */
public class PrinterSTARWifi implements IPrinterConnectionType {
  public Context context;
  public Handler mHandler;
  public String ipAddress;
  public String modelName;
  public PrinterSettings printerSettings;

  public PrinterSTARWifi(Context context, String ipAddress, String modelName, Handler mHandler) {
    this.context = context;
    this.ipAddress = ipAddress;
    this.modelName = modelName;
    this.mHandler = mHandler;
  }

  @Override
  public JALDAZA_2 getJaldaZa() {
    // This connection works through PrinterSettings and StarIOPort, so there is no JALDAZA_2
    // object to return.
    return null;
  }

  /** The check runs off the calling thread, since it opens a socket. */
  @Override
  public void open() {
    AsyncTask.execute(new Runnable() {
      @Override
      public void run() {
        // The port name is "TCP:" plus the address. Port settings and MAC address are empty, the
        // drawer is active high, and 576 dots is the 3 inch paper width.
        PrinterSettings settings = new PrinterSettings(
          ModelCapability.getModel(modelName),
          "TCP:" + ipAddress,
          "",
          "",
          modelName,
          true,
          576);
        try {
          // The port is opened and released at once, only to prove the printer answers within the
          // 10000 timeout. No port is kept open.
          StarIOPort.releasePort(StarIOPort.getPort(settings.getPortName(), settings.getPortSettings(), 10000, context));
          // Set before the message, so a handler reading getPrinter on 101 sees the settings.
          printerSettings = settings;
          sendMessage(101);
        } catch (StarIOPortException e) {
          // Cleared so that getPrinter returns null after 102, even if an earlier open succeeded.
          printerSettings = null;
          sendMessage(102);
        }
      }
    });
  }

  @Override
  public void close() {

  }

  @Override
  public void sendMessage(int what) {
    Message message = new Message();
    message.what = what;
    // mHandler must not be null.
    mHandler.sendMessage(message);
  }

  @Override
  public Object getPrinter() {
    return printerSettings;
  }
}
