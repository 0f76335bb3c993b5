/*
 * Finds an attached USB printer through Android's UsbManager and wraps it in an SDK
 * PrinterInstance. chooseDevice must run before open: it stores the first device the SDK
 * recognises as a printer, and open builds and connects a PrinterInstance for it; close
 * disconnects and drops it.
 */
package com.pelrirex.checkout.printer;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Handler;

import com.android.print.sdk.PrinterInstance;
import com.android.print.sdk.usb.USBPort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class UsbPrinter implements IPrinterOpertion {
  public Context context;
  public Handler handler;
  public UsbDevice mDevice;
  public PrinterInstance mPrinter;
  public List<UsbDevice> deviceList;

  public UsbPrinter(Context context, Handler handler) {
    this.context = context;
    this.handler = handler;
  }

  public void chooseDevice() {
    UsbManager mUsbManager =
        (UsbManager) this.context.getSystemService(Context.USB_SERVICE);
    HashMap<String, UsbDevice> deviceHashMap = mUsbManager
        .getDeviceList();
    this.deviceList = new ArrayList<>();
    // Map iteration order is unspecified, so with several printers attached the chosen one is not
    // fixed; the loop stops at the first match, so deviceList holds at most one device.
    Iterator<UsbDevice> deviceIter = deviceHashMap.values().iterator();

    while (deviceIter.hasNext()) {
      UsbDevice device = deviceIter.next();
      if (USBPort.isUsbPrinter(device)) {
        this.deviceList.add(device);
        // mDevice changes only on a match; if none is found it keeps any earlier choice.
        mDevice = device;
        break;
      }
    }
  }

  public void close() {
    // Clearing mPrinter after closing makes a repeated close do nothing.
    if (mPrinter != null) {
      mPrinter.closeConnection();
      mPrinter = null;
    }
  }

  public PrinterInstance getPrinter() {
    return this.mPrinter;
  }

  public void open() {
    // If no device has ever been chosen, nothing is opened and getPrinter stays null.
    if (mDevice != null) {
      PrinterInstance myPrinter =
          new PrinterInstance(context, mDevice, handler);
      mPrinter = myPrinter;
      mPrinter.openConnection();
    }
  }
}
