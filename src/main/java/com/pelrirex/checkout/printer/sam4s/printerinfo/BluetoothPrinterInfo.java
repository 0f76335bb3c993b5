/*
 * Wraps an Android BluetoothDevice as a printer entry, with the device's hardware address as title
 * and its name as subtitle, and sets the 203 dpi flag from the inherited printer name.
 */
package com.pelrirex.checkout.printer.sam4s.printerinfo;

import android.bluetooth.BluetoothDevice;

/**
 * Extends PrinterInfo and store Bluetooth Printer Information.
 */
public class BluetoothPrinterInfo extends PrinterInfo {
    /**
     * Bluetooth Device Structure.
     */
    public BluetoothDevice mBluetoothDevice;

    public BluetoothPrinterInfo(BluetoothDevice device) {
        mBluetoothDevice = device;
        // Sets the inherited type field to 1.
        type = 1;
    }

    public BluetoothDevice getDevice() {
        return mBluetoothDevice;
    }

    @Override
    public String getTitle() {
        if (mBluetoothDevice != null) {
            return mBluetoothDevice.getAddress();
        } else {
            // A null device still yields a non-null title.
            return "unknown";
        }
    }

    @Override
    public String getSubTitle() {
        if (mBluetoothDevice != null) {
            return mBluetoothDevice.getName();
        } else {
            return "";
        }
    }

    @Override
    public boolean is203dpi() {
        boolean ret = false;

        if (mPrintername != null) {
            // The match ignores case: a name such as MODEL-150 gives true, and any name containing
            // gcube-102 also gives true.
            ret = mPrintername.toLowerCase().contains("150");
            if (mPrintername.toLowerCase().contains("gcube-102")) {
                ret = true;
            }
        }

        return ret;
    }
}
