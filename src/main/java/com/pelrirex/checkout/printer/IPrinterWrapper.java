/*
 * High-level printer facade: get the configured device from a Context, close it, open the drawer,
 * and print reports or repeated wait slips.
 */
package com.pelrirex.checkout.printer;

import android.content.Context;

public interface IPrinterWrapper {

    void getPrinterDevice(Context context);
    void closeDevice();
    void openDrawer(boolean isOpen);
    void printReport(final PrinterWrapper.ReportType reportType, final String header, final String body);
    void printWaitSlip(final String header, final String body, final int printCopies);
}
