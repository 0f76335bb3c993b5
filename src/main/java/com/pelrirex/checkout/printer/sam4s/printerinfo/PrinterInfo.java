package com.pelrirex.checkout.printer.sam4s.printerinfo;

/**
 * A printer found by a Sam4s search, shown as a title and subtitle.
 */
public abstract class PrinterInfo {
    /**
     * Transport type: 1 Bluetooth, 2 serial.
     */
    public int type;
    /**
     * Model name the printer reports, when known.
     */
    public String mPrintername;

    public abstract String getTitle();

    public abstract String getSubTitle();

    /**
     * True for models that print at 203 dpi.
     */
    public abstract boolean is203dpi();

    /**
     * Reads the public type field, which callers can also set directly.
     */
    public int getType() {
        return type;
    }
}
