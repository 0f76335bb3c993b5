/*
 * Describes a serial-port printer by its device path under a fixed title, and sets the 203 dpi
 * flag from the inherited printer name.
 */
package com.pelrirex.checkout.printer.sam4s.printerinfo;

/**
 * Extends PrinterInfo and store Serial Printer Information.
 */
public class SerialPrinterInfo extends PrinterInfo {
    /**
     * Serial Device Name.
     * e.g.) /dev/ttyS0
     */
    public String mDeviceName;

    @Override
    public String getTitle() {
        return "Serial";
    }

    @Override
    public String getSubTitle() {
        if (mDeviceName != null) {
            return mDeviceName;
        } else {
            return "";
        }
    }

    @Override
    public int getType() {
        // Returns the inherited type field unchanged.
        return type;
    }

    @Override
    public boolean is203dpi() {
        boolean ret = false;

        if (mPrintername != null) {
            // A null name gives false; otherwise the result is true when the name contains 150 or
            // gcube-102, ignoring case.
            ret = mPrintername.toLowerCase().contains("150");
            if (mPrintername.toLowerCase().contains("gcube-102")) {
                ret = true;
            }
        }

        return ret;
    }
}
