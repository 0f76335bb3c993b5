/*
 * Wraps a UsbDevice and builds an unopened UsbPrinterPort for each interface of the printer class,
 * in interface order. A device with no such interface gets an empty port list.
 */
package com.zenvavia.usb.driver;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * A USB printer device, with one port per printer-class interface.
 */
public class UsbPrinterDriver {
    public UsbDevice mDevice;
    public List<UsbPrinterPort> mPorts = new ArrayList<>();

    public UsbPrinterDriver(UsbDevice device) {
        mDevice = device;
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface usbInterface = device.getInterface(i);
            if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER) {
                mPorts.add(new UsbPrinterPort(this, usbInterface));
            }
        }
    }

    public UsbDevice getDevice() {
        return mDevice;
    }

    public List<UsbPrinterPort> getPorts() {
        // Returns the live list, not a copy.
        return mPorts;
    }
}
