/*
 * Drives a Star Micronics receipt printer for the checkout. open picks a USB or Wi-Fi connection
 * object, which reports its outcome back through mHandler, and a success message copies that
 * connection's PrinterSettings into this object. Each print or drawer method first checks that
 * printerSettings is non-null. It then derives the emulation, paper size and localizer from those
 * settings. Finally it sends a sequence of command buffers, built by PrinterFunctions or
 * CashDrawerFunctions, through Communication.sendCommands: one call per text block, image or cut.
 * The order of those calls inside a method is the order of output on paper, so reordering them
 * reorders the printout.
 */
package com.pelrirex.checkout.printer.starmicronic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.PrinterConnType;
import com.pelrirex.checkout.model.dto.CCSlipDto;
import com.pelrirex.checkout.model.dto.ReceiptDto;
import com.pelrirex.checkout.printer.IPrinterConnectionType;
import com.pelrirex.checkout.printer.IPrinterOperation;
import com.pelrirex.checkout.printer.PrinterWrapper;
import com.pelrirex.checkout.printer.starmicronic.functions.CashDrawerFunctions;
import com.pelrirex.checkout.printer.starmicronic.functions.PrinterFunctions;
import com.pelrirex.checkout.printer.starmicronic.localizereceipts.ILocalizeReceipts;
import com.pelrirex.checkout.util.ImageUtil;
import com.pelrirex.checkout.util.ToastService;
import com.starmicronics.starioextension.ICommandBuilder;
import com.starmicronics.starioextension.StarIoExt;

import java.util.List;

public class PrinterSTAR implements IPrinterOperation {
  /**
   * Header size used only for WAIT_TICKET reports, three times HEADER_TEXT_SIZE_REGULAR (120
   * against 40); every other centred header in printReport uses the regular size.
   */
  public static final int HEADER_TEXT_SIZE_WAIT_NUM = 120;
  public static final int HEADER_TEXT_SIZE_REGULAR = 40;
  public Context context;
  /**
   * Current connection object, replaced on each USB open and each Wi-Fi open with a non-empty
   * target; Bluetooth and an empty Wi-Fi target leave it as it was, so close acts on the most
   * recent one created.
   */
  public IPrinterConnectionType mPrinter;
  /**
   * Non-null only after the handler receives message 101; every print and drawer method checks it
   * first and isPrinter reports it, so it is the readiness flag for the whole class.
   */
  public PrinterSettings printerSettings;
  /**
   * Language code combined with paper size to choose the receipt localizer; as an int field it is
   * 0 unless a caller assigns it.
   */
  public int mLanguage;

  public PrinterSTAR(Context context) {
    this.context = context;
  }

  /**
   * Created with no explicit Looper, so it is bound to the Looper of the thread that constructs
   * this object, and handleMessage runs on that thread. 101 means a printer was found and pulls
   * its settings from mPrinter; 102 and 103 drop the settings, so later print calls fall into the
   * not-ready toast.
   */
  @SuppressLint("HandlerLeak")
  public Handler mHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case 101:
          // The cast holds for the USB connection, whose getPrinter returns the PrinterSettings it
          // assigned just before sending 101.
          printerSettings = (PrinterSettings) mPrinter.getPrinter();
          ToastService.postToastMessage(context.getString(R.string.t367));
          break;
        case 102:
          printerSettings = null;
          ToastService.postToastMessage(context.getString(R.string.t368) +
            " (STARMICRONICS printer). Please try again");
          break;
        case 103:
          printerSettings = null;
          ToastService.postToastMessage("Printer Close");
          break;
        default:
          break;
      }
    }
  };

  @Override
  public void open(PrinterConnType connType, String str1, String str2) {
    // str1 and str2 are forwarded only to the Wi-Fi connection; USB ignores them. Nothing here
    // sets printerSettings directly: readiness arrives through a queued handler message, so a
    // print call made in the same step as open still sees null.
    switch (connType) {
      case USB:
        mPrinter = new PrinterSTARUsb(context, mHandler);
        mPrinter.open();
        break;
      case WIFI:
        // A null or zero-length str1 stops a Wi-Fi open before any connection object is made,
        // leaving the previous mPrinter in place.
        if (!TextUtils.isEmpty(str1)) {
          mPrinter = new PrinterSTARWifi(context, str1, str2, mHandler);
          mPrinter.open();
        } else
          ToastService.postToastMessage(context.getString(R.string.t375));
        break;
      // Bluetooth opens nothing and only shows a message, leaving mPrinter and printerSettings
      // unchanged.
      case BLUETOOTH:
        ToastService.postToastMessage(context.getString(R.string.t376));
        break;
      default:
        break;
    }
  }

  @Override
  public void openDrawer(boolean isDrawerPresent) {
    // Does nothing when no printer is ready or isDrawerPresent is false; unlike the print methods,
    // no toast is shown in either case.
    if (printerSettings != null) {
      if (isDrawerPresent)
        Communication.sendCommands(
          this,
          CashDrawerFunctions.createData(
            ModelCapability.getEmulation(printerSettings.getModelIndex()),
            ICommandBuilder.PeripheralChannel.No1),
          printerSettings.getPortName(),
          printerSettings.getPortSettings(),
          10000,
          30000,
          context,
          mCallback);
    }
  }

  @Override
  public void printCCSlip(String topText, String bottomText, String signature64) {
    // topText must be non-empty; bottomText and signature64 are not checked here. Output order is
    // top text, then the optional signature image, then bottom text. Bottom text is the only block
    // here built with the last flag set to true.
    if (printerSettings != null && !TextUtils.isEmpty(topText)) {
      // Emulation, paper size and localizer are computed once per call and reused for every block
      // of this slip.
      StarIoExt.Emulation emulation = ModelCapability.getEmulation(printerSettings.getModelIndex());
      int sizePaper = printerSettings.getPaperSize();
      ILocalizeReceipts localizeReceipts = ILocalizeReceipts.createLocalizeReceipts(mLanguage, sizePaper);
      Communication.sendCommands(
        this,
        PrinterFunctions.createRasterReceiptData(
          topText,
          emulation,
          localizeReceipts,
          false),
        printerSettings.getPortName(),
        printerSettings.getPortSettings(),
        10000,
        30000,
        context,
        mCallback);
      if (!TextUtils.isEmpty(signature64)) {
        // If convertToBitmap yields null, only the image is skipped; both text blocks still print.
        Bitmap bitmap = ImageUtil.convertToBitmap(signature64);
        if (bitmap != null) {
          Bitmap signBmp = ImageUtil.resizeSignature(bitmap);
          Communication.sendCommands(
            this,
            PrinterFunctions.createBitmapData(emulation, sizePaper, signBmp),
            printerSettings.getPortName(),
            printerSettings.getPortSettings(),
            10000,
            30000,
            context,
            mCallback);
          // Recycling comes after createBitmapData has already been evaluated as an argument to
          // sendCommands, so the command data was built from the bitmap before it is released.
          disposeBitmap(signBmp);
        }
      }
      Communication.sendCommands(
        this,
        PrinterFunctions.createRasterReceiptData(
          bottomText,
          emulation,
          localizeReceipts,
          true),
        printerSettings.getPortName(),
        printerSettings.getPortSettings(),
        10000,
        30000,
        context,
        mCallback);
    } else
      ToastService.postToastMessage(context.getString(R.string.t374));
  }

  @Override
  public void printReceipt(ReceiptDto dto) {
    // Requires receipt text; logo, card slips and coupon are optional. Order is logo image,
    // receipt text, each card slip (top text, signature, bottom text), coupon image, then one
    // explicit paper cut.
    if (printerSettings != null && !TextUtils.isEmpty(dto.getReceiptInfo())) {
      StarIoExt.Emulation emulation = ModelCapability.getEmulation(printerSettings.getModelIndex());
      int sizePaper = printerSettings.getPaperSize();
      ILocalizeReceipts localizeReceipts = ILocalizeReceipts.createLocalizeReceipts(mLanguage, sizePaper);
      if (!TextUtils.isEmpty(dto.getLogo())) {
        Bitmap bitmap = ImageUtil.convertToBitmap(dto.getLogo());
        if (bitmap != null) {
          // The logo goes through the same resizeSignature step as signatures before being turned
          // into bitmap commands for the paper size.
          Bitmap signBmp = ImageUtil.resizeSignature(bitmap);
          Communication.sendCommands(
            this,
            PrinterFunctions.createBitmapData(emulation, sizePaper, signBmp),
            printerSettings.getPortName(),
            printerSettings.getPortSettings(),
            10000,
            30000,
            context,
            mCallback);
          disposeBitmap(signBmp);
        }
      }
      Communication.sendCommands(
        this,
        PrinterFunctions.createRasterReceiptData(
          dto.getReceiptInfo(),
          emulation,
          localizeReceipts,
          false),
        printerSettings.getPortName(),
        printerSettings.getPortSettings(),
        10000,
        30000,
        context,
        mCallback);
      // Each slip repeats the top, signature and bottom pattern of printCCSlip, but every block
      // here passes false. The single cutPaper after the coupon ends the receipt. With an empty
      // list, no slips print.
      for (CCSlipDto ccSlipDto : dto.getCcSlipDtos()) {
        Communication.sendCommands(
          this,
          PrinterFunctions.createRasterReceiptData(
            ccSlipDto.getTopText(),
            emulation,
            localizeReceipts,
            false),
          printerSettings.getPortName(),
          printerSettings.getPortSettings(),
          10000,
          30000,
          context,
          mCallback);
        if (!TextUtils.isEmpty(ccSlipDto.getSignature64())) {
          Bitmap bitmap = ImageUtil.convertToBitmap(ccSlipDto.getSignature64());
          if (bitmap != null) {
            Bitmap signBmp = ImageUtil.resizeSignature(bitmap);
            Communication.sendCommands(
              this,
              PrinterFunctions.createBitmapData(emulation, sizePaper, signBmp),
              printerSettings.getPortName(),
              printerSettings.getPortSettings(),
              10000,
              30000,
              context,
              mCallback);
            disposeBitmap(signBmp);
          }
        }

        Communication.sendCommands(
          this,
          PrinterFunctions.createRasterReceiptData(
            ccSlipDto.getBottomText(),
            emulation,
            localizeReceipts,
            false),
          printerSettings.getPortName(),
          printerSettings.getPortSettings(),
          10000,
          30000,
          context,
          mCallback);
      }
      // The coupon image prints after all slips and before the cut; an undecodable coupon is
      // skipped without a message.
      if (!TextUtils.isEmpty(dto.getCoupon())) {
        Bitmap bitmap = ImageUtil.convertToBitmap(dto.getCoupon());
        if (bitmap != null) {
          Bitmap signBmp = ImageUtil.resizeSignature(bitmap);
          Communication.sendCommands(
            this,
            PrinterFunctions.createBitmapData(emulation, sizePaper, signBmp),
            printerSettings.getPortName(),
            printerSettings.getPortSettings(),
            10000,
            30000,
            context,
            mCallback);
          disposeBitmap(signBmp);
        }
      }
      // One cut for the whole sequence, so receipt text, slips and coupon come out as a single
      // strip.
      Communication.sendCommands(
        this,
        PrinterFunctions.cutPaper(emulation),
        printerSettings.getPortName(),
        printerSettings.getPortSettings(),
        10000,
        30000,
        context,
        mCallback);
    } else
      ToastService.postToastMessage(context.getString(R.string.t374));
  }

  @Override
  public boolean isPrinter() {
    // True from the handling of message 101 until 102 or 103 is handled.
    return printerSettings != null;
  }

  @Override
  public void disposeBitmap(Bitmap bitmap) {
    if (bitmap != null) {
      try {
        bitmap.recycle();
      }
      catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void close() {
    // Only delegates to the connection; printerSettings is not cleared here and is reset only when
    // the handler receives 102 or 103.
    if (mPrinter != null)
      mPrinter.close();
  }

  /**
   * Passed to every sendCommands call in this class; each status is handed to
   * getCommunicationResultMessage, whose return value is not used here.
   */
  public final Communication.SendCallback mCallback = new Communication.SendCallback() {
    @Override
    public void onStatus(Communication.CommunicationResult communicationResult) {
      Communication.getCommunicationResultMessage(communicationResult);
    }
  };

  @Override
  public void printReceiptWithSlip(String topText, List<CCSlipDto> ccSlipDtos) {
    // Works like printReceipt without the logo or coupon. It prints topText, then each slip's top
    // text, signature and bottom text, then one cut. An empty slip list prints just topText and
    // the cut.
    if (printerSettings != null && !TextUtils.isEmpty(topText)) {
      StarIoExt.Emulation emulation = ModelCapability.getEmulation(printerSettings.getModelIndex());
      int sizePaper = printerSettings.getPaperSize();
      ILocalizeReceipts localizeReceipts = ILocalizeReceipts.createLocalizeReceipts(mLanguage, sizePaper);
      Communication.sendCommands(
        this,
        PrinterFunctions.createRasterReceiptData(
          topText,
          emulation,
          localizeReceipts,
          false),
        printerSettings.getPortName(),
        printerSettings.getPortSettings(),
        10000,
        30000,
        context,
        mCallback);
      for (CCSlipDto ccSlipDto : ccSlipDtos) {
        Communication.sendCommands(
          this,
          PrinterFunctions.createRasterReceiptData(
            ccSlipDto.getTopText(),
            emulation,
            localizeReceipts,
            false),
          printerSettings.getPortName(),
          printerSettings.getPortSettings(),
          10000,
          30000,
          context,
          mCallback);
        if (!TextUtils.isEmpty(ccSlipDto.getSignature64())) {
          Bitmap bitmap = ImageUtil.convertToBitmap(ccSlipDto.getSignature64());
          if (bitmap != null) {
            Bitmap signBmp = ImageUtil.resizeSignature(bitmap);
            Communication.sendCommands(
              this,
              PrinterFunctions.createBitmapData(emulation, sizePaper, signBmp),
              printerSettings.getPortName(),
              printerSettings.getPortSettings(),
              10000,
              30000,
              context,
              mCallback);
            disposeBitmap(signBmp);
          }
        }

        Communication.sendCommands(
          this,
          PrinterFunctions.createRasterReceiptData(
            ccSlipDto.getBottomText(),
            emulation,
            localizeReceipts,
            false),
          printerSettings.getPortName(),
          printerSettings.getPortSettings(),
          10000,
          30000,
          context,
          mCallback);
      }
      Communication.sendCommands(
        this,
        PrinterFunctions.cutPaper(emulation),
        printerSettings.getPortName(),
        printerSettings.getPortSettings(),
        10000,
        30000,
        context,
        mCallback);
    } else
      ToastService.postToastMessage(context.getString(R.string.t374));
  }

  @Override
  public void printReport(PrinterWrapper.ReportType type, String merchant, String content) {
    // content must be non-empty. A header chosen by type is printed first. Then content is printed
    // with the last flag true and no separate cutPaper. Types outside the listed cases print
    // content with no header.
    if (printerSettings != null && !TextUtils.isEmpty(content)) {
      StarIoExt.Emulation emulation = ModelCapability.getEmulation(printerSettings.getModelIndex());
      int sizePaper = printerSettings.getPaperSize();
      ILocalizeReceipts localizeReceipts = ILocalizeReceipts.createLocalizeReceipts(mLanguage, sizePaper);
      // Fixed titles are centred at HEADER_TEXT_SIZE_REGULAR; EMPLOYEE_PAYROLL and WAIT_TICKET
      // centre the merchant argument instead.
      switch (type) {
        case BATCH_REPORT:
          Communication.sendCommands(
            this,
            PrinterFunctions.createRasterReceiptDataHeaderCenter(
              "Batch Close",
              HEADER_TEXT_SIZE_REGULAR,
              emulation,
              localizeReceipts),
            printerSettings.getPortName(),
            printerSettings.getPortSettings(),
            10000,
            30000,
            context,
            mCallback);
          break;
        case EMPLOYEE_SALE_SUMMARY:
          Communication.sendCommands(
            this,
            PrinterFunctions.createRasterReceiptDataHeaderCenter(
              "Sales Summary",
              HEADER_TEXT_SIZE_REGULAR,
              emulation,
              localizeReceipts),
            printerSettings.getPortName(),
            printerSettings.getPortSettings(),
            10000,
            30000,
            context,
            mCallback);
          break;
        case EMPLOYEE_PAYROLL:
          Communication.sendCommands(
            this,
            PrinterFunctions.createRasterReceiptDataHeaderCenter(
              merchant,
              HEADER_TEXT_SIZE_REGULAR,
              emulation,
              localizeReceipts),
            printerSettings.getPortName(),
            printerSettings.getPortSettings(),
            10000,
            30000,
            context,
            mCallback);
          break;
        // WORK_ORDER and PRE_WORK_ORDER use the left-aligned header builder, which takes no size
        // argument, with merchant as the header text.
        case WORK_ORDER:
          Communication.sendCommands(
            this,
            PrinterFunctions.createRasterReceiptDataHeaderLeft(
              merchant,
              emulation,
              localizeReceipts),
            printerSettings.getPortName(),
            printerSettings.getPortSettings(),
            10000,
            30000,
            context,
            mCallback);
          break;
        case PRE_WORK_ORDER:
          Communication.sendCommands(
            this,
            PrinterFunctions.createRasterReceiptDataHeaderLeft(
              merchant,
              emulation,
              localizeReceipts),
            printerSettings.getPortName(),
            printerSettings.getPortSettings(),
            10000,
            30000,
            context,
            mCallback);
          break;
        // Wait tickets print merchant at HEADER_TEXT_SIZE_WAIT_NUM (120) instead of 40.
        case WAIT_TICKET:
          Communication.sendCommands(
            this,
            PrinterFunctions.createRasterReceiptDataHeaderCenter(
              merchant,
              HEADER_TEXT_SIZE_WAIT_NUM,
              emulation,
              localizeReceipts),
            printerSettings.getPortName(),
            printerSettings.getPortSettings(),
            10000,
            30000,
            context,
            mCallback);
          break;
        case EMPLOYEE_ATTENDANCE:
          Communication.sendCommands(
            this,
            PrinterFunctions.createRasterReceiptDataHeaderCenter(
              "Attendance",
              HEADER_TEXT_SIZE_REGULAR,
              emulation,
              localizeReceipts),
            printerSettings.getPortName(),
            printerSettings.getPortSettings(),
            10000,
            30000,
            context,
            mCallback);
          break;
        case EMPLOYEE_SERVICE_SUMMARY:
          Communication.sendCommands(
            this,
            PrinterFunctions.createRasterReceiptDataHeaderCenter(
              "Service Summary",
              HEADER_TEXT_SIZE_REGULAR,
              emulation,
              localizeReceipts),
            printerSettings.getPortName(),
            printerSettings.getPortSettings(),
            10000,
            30000,
            context,
            mCallback);
          break;
        case EMPLOYEE_SALE:
          Communication.sendCommands(
            this,
            PrinterFunctions.createRasterReceiptDataHeaderCenter(
              "Employee Sales",
              HEADER_TEXT_SIZE_REGULAR,
              emulation,
              localizeReceipts),
            printerSettings.getPortName(),
            printerSettings.getPortSettings(),
            10000,
            30000,
            context,
            mCallback);
          break;
        case DRAWER_SALE:
          Communication.sendCommands(
            this,
            PrinterFunctions.createRasterReceiptDataHeaderCenter(
              "Drawers",
              HEADER_TEXT_SIZE_REGULAR,
              emulation,
              localizeReceipts),
            printerSettings.getPortName(),
            printerSettings.getPortSettings(),
            10000,
            30000,
            context,
            mCallback);
          break;
        case TOTAL_SALE:
          Communication.sendCommands(
            this,
            PrinterFunctions.createRasterReceiptDataHeaderCenter(
              "Total Sale",
              HEADER_TEXT_SIZE_REGULAR,
              emulation,
              localizeReceipts),
            printerSettings.getPortName(),
            printerSettings.getPortSettings(),
            10000,
            30000,
            context,
            mCallback);
          break;
        default:
          break;
      }
      // Runs for every type, including the default case that printed no header.
      Communication.sendCommands(
        this,
        PrinterFunctions.createRasterReceiptData(
          content,
          emulation,
          localizeReceipts,
          true),
        printerSettings.getPortName(),
        printerSettings.getPortSettings(),
        10000,
        30000,
        context,
        mCallback);
    } else
      ToastService.postToastMessage(context.getString(R.string.t374));
  }
}
