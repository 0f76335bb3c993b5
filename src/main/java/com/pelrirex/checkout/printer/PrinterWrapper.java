/*
 * Chooses and drives the station printer named in the current profile's printer options.
 * getPrinterDevice must run first: it picks a brand-specific IPrinterOperation, sets the matching
 * width and opens the connection. The print and drawer methods then delegate to that object only
 * when the profile still marks a station printer and the device reports itself valid. Public
 * operations catch exceptions: the device, print and drawer methods show the message as a toast,
 * while closeDevice only prints the stack trace.
 */
package com.pelrirex.checkout.printer;

import android.content.Context;
import android.graphics.Bitmap;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.bl.foh.ThermalPrintBl;
import com.pelrirex.checkout.bl.foh.WebApiBl;
import com.pelrirex.checkout.printer.builtin.PrinterZOTA2;
import com.pelrirex.checkout.printer.epson.PrinterEPSON;
import com.pelrirex.checkout.printer.sam4s.PrinterSam4s;
import com.pelrirex.checkout.printer.snbc.PrinterSNBC;
import com.pelrirex.checkout.printer.starmicronic.PrinterSTAR;
import com.pelrirex.checkout.util.ToastService;

import javax.inject.Inject;

public class PrinterWrapper implements IPrinterWrapper {

  @Inject
  public ThermalPrintBl thermalPrintBl;

  @Inject
  public WebApiBl webApiBl;
  /**
   * Null until getPrinterDevice assigns it on a station-printer profile; isGoodPrinter and
   * closeDevice guard against that.
   */
  public IPrinterOperation usbPrinter;

  /**
   * Width set per brand in getPrinterDevice (46 by default, 40 for SNBC, 36 for STARMICRONICS);
   * read through getPageWidth.
   */
  public int pageWidth = 46;

  public PrinterWrapper() {
    // Fills the injected fields thermalPrintBl and webApiBl from the application's component at
    // construction.
    POSApplication.ServicesComponent.inject(this);
  }

  /**
   * Recycles the bitmap when present; any exception is printed rather than rethrown.
   */
  private void disposeBitmap(Bitmap image) {
    try {
      if (null != image) {
        image.recycle();
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * True only when a device object exists, the profile flags a station printer, and the device's
   * own isPrinter check passes; the null check comes first, so the profile is not read for a
   * missing device.
   */
  private boolean isGoodPrinter() {

    if (null != usbPrinter && POSApplication.lookupWrapper.getLookUpProfile()
        .getMyProfile()
        .getPrinterOption()
        .getIsStationPrinter()) {
      return usbPrinter.isPrinter();
    } else
      return false;
  }

  /**
   * Closes the current device if one exists but keeps the reference, so isGoodPrinter still sees
   * it afterwards.
   */
  public void closeDevice() {
    try {
      if (usbPrinter != null) {
        usbPrinter.close();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public int getPageWidth() {
    return pageWidth;
  }

  public void getPrinterDevice(Context context) {
    try {
      // Does nothing when the profile has no station printer, leaving any earlier usbPrinter in
      // place.
      if (POSApplication.lookupWrapper.getLookUpProfile()
          .getMyProfile()
          .getPrinterOption()
          .getIsStationPrinter()) {
        switch (POSApplication.lookupWrapper.getLookUpProfile()
                .getMyProfile()
                .getPrinterOption()
                .getPrinterBrand()) {
          case EPSON:
            usbPrinter = new PrinterEPSON(context);
            pageWidth = 46;
            break;
          // PAX throws, so no device is created or opened and the message reaches the toast;
          // usbPrinter keeps its previous value.
          case PAX:
            throw new Exception("PAX printer is not supported");
          case SNBC:
            usbPrinter = new PrinterSNBC(context);
            pageWidth = 40;
            break;
          case STARMICRONICS:
            usbPrinter = new PrinterSTAR(context);
            pageWidth = 36;
            break;
          case SAM_4_S:
            usbPrinter = new PrinterSam4s(context);
            pageWidth = 46;
            break;
          case ZOTA:
            usbPrinter = new PrinterZOTA2(context);
            pageWidth = 46;
            break;
          // Any other brand falls back to the same ZOTA2 printer and width as ZOTA.
          default:
            usbPrinter = new PrinterZOTA2(context);
            pageWidth = 46;
            break;
        }
        // Opens with the profile's connection type, IP address and model name; the IP address goes
        // into the parameter the interface calls usbName.
        usbPrinter.open(POSApplication.lookupWrapper.getLookUpProfile()
                .getMyProfile()
                .getPrinterOption()
                .getPrinterConnType(),
            POSApplication.lookupWrapper.getLookUpProfile()
                .getMyProfile()
                .getPrinterOption()
                .getIpAddress(),
            POSApplication.lookupWrapper.getLookUpProfile()
                .getMyProfile()
                .getPrinterOption()
                .getModelName());
      }
    } catch (Exception ex) {
      // A failure from construction or open is shown as a toast; usbPrinter may already be
      // assigned even when open failed.
      ToastService.postToastMessage(ex.getMessage());
    }
  }

  public void openDrawer(boolean isOpen) {
    try {
      if (isGoodPrinter()) {
        usbPrinter.openDrawer(isOpen);
      }
    } catch (Exception ex) {
      ToastService.postToastMessage(ex.getMessage());
    }
  }

  public void printReport(final PrinterWrapper.ReportType reportType, final String header, final String body) {
    try {
      if (isGoodPrinter()) {
        usbPrinter.printReport(reportType, header, body);
      }
    } catch (Exception ex) {
      // Prefixes the message, e.g. "printReport-" followed by the exception text, so report
      // failures can be told apart.
      ToastService.postToastMessage(String.format("printReport-%s", ex.getMessage()));
    }
  }

  public void printWaitSlip(final String header, final String body, final int printCopies) {
    try {
      if (isGoodPrinter()) {
        // Prints printCopies wait tickets through printReport; zero or negative counts print
        // nothing, and an exception stops the remaining copies.
        for (int i = 0; i < printCopies; i++) {
          usbPrinter.printReport(ReportType.WAIT_TICKET, header, body);
        }
      }
    } catch (Exception ex) {
      ToastService.postToastMessage(String.format("printWaitSlip-%s", ex.getMessage()));
    }
  }

  /**
   * Kinds of output passed to printReport; printWaitSlip always uses WAIT_TICKET.
   */
  public enum ReportType {
    NONE,
    BATCH_REPORT,
    RECEIPT,
    APPOINTMENTS,
    TOTAL_SALE,
    DRAWER_SALE,
    EMPLOYEE_SALE,
    EMPLOYEE_SALE_SUMMARY,
    EMPLOYEE_PAYROLL,
    EMPLOYEE_SERVICE_SUMMARY,
    WORK_ORDER,
    PRE_WORK_ORDER,
    GIFT_CARD,
    CC_SLIP,
    WAIT_TICKET,
    SERVICE_DETAIL,
    TEST_PRINT,
    EMPLOYEE_ATTENDANCE

  }

}
