package com.pelrirex.checkout.printer;

import android.graphics.Bitmap;

import com.epson.epos2.Epos2Exception;
import com.pelrirex.checkout.model.PrinterConnType;
import com.pelrirex.checkout.model.dto.CCSlipDto;
import com.pelrirex.checkout.model.dto.ReceiptDto;

import java.util.List;

/**
 * Brand-specific printer driver contract used by PrinterWrapper; most print calls may throw
 * Epos2Exception.
 */
public interface IPrinterOperation {

    /**
     * Attach/Connect printer to the pos
     *
     */
    void open(PrinterConnType printerConnType, String usbName, String model);

    /**
     * Close the connection with printer and free up resources
     *
     */
    void close() throws Epos2Exception;

    /**
     * Check for valid printer
     *
     */
    boolean isPrinter();

    /**
     * Print given report into printer
     *
     */
    void printReport(final PrinterWrapper.ReportType reportType, final String header, final String body) throws Epos2Exception;

    /**
     * Prints a card slip from preformatted header, body and footer text.
     */
    void printCCSlip(final String header, final String body, final String footer) throws Epos2Exception;
    void printReceipt(final ReceiptDto receiptDto) throws Epos2Exception;
    void printReceiptWithSlip(final String receiptDto, final List<CCSlipDto> ccSlipDto) throws Epos2Exception;
    /**
     * The flag is passed through unchanged; its meaning is left to each driver.
     */
    void openDrawer(boolean isOpen) throws Epos2Exception;
    void disposeBitmap(Bitmap image);
}
