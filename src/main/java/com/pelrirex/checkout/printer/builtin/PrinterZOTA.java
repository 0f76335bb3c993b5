/*
 * Drives a USB receipt printer through a shared PrinterInstance to print receipts, card slips with
 * signature images and reports, and to open the cash drawer. open scans the attached USB devices
 * and stores the first printer found in mPrinter, and close disconnects it and sets mPrinter back
 * to null. Each print method does nothing while mPrinter is null, and posts a toast and returns
 * when the printer is disconnected or the main text is empty. Otherwise it calls init, prints text
 * and optional images, feeds five blank lines and cuts the paper.
 */
package com.pelrirex.checkout.printer.builtin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.android.print.sdk.PrinterInstance;
import com.android.print.sdk.usb.USBPort;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.PrinterConnType;
import com.pelrirex.checkout.model.dto.CCSlipDto;
import com.pelrirex.checkout.model.dto.ReceiptDto;
import com.pelrirex.checkout.printer.IPrinterOperation;
import com.pelrirex.checkout.printer.PrinterWrapper;
import com.pelrirex.checkout.util.ImageUtil;
import com.pelrirex.checkout.util.ToastService;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

@SuppressWarnings("deprecation")
public class PrinterZOTA implements IPrinterOperation {

	/**
	 * Null until open finds a USB printer and null again after close. Every print and drawer
	 * method checks it before use.
	 */
	public PrinterInstance mPrinter;
	public Context context;

	/**
	 * Turns message codes into toasts. open posts code 102 when no USB printer is attached, and
	 * the same handler is passed to each PrinterInstance it creates.
	 */
	@SuppressLint("HandlerLeak")
	public Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {
			case 101:
				ToastService.postToastMessage(context.getString(R.string.t367));
				break;
			case 102:
				ToastService.postToastMessage(String.format("%s (ZOTA printer)", context.getString(R.string.t368)));
				break;
			case 103:
				ToastService.postToastMessage("Printer Close");
				break;

			default:
				break;
			}
		}
	};

	public PrinterZOTA(Context context) {
		this.context = context;
	}

	@Override
	public boolean isPrinter() {
		return mPrinter != null;
	}

	@Override
	public void printCCSlip(String signatureInfo, String topText, String signature) {

		if (mPrinter != null) {
			// An empty signatureInfo gets the same toast as a lost connection, and nothing is
			// printed.
			if (!mPrinter.isConnected() || TextUtils.isEmpty(signatureInfo)) {
				ToastService.postToastMessage(context.getString(R.string.t374));
				return;
			}

			mPrinter.init();
			mPrinter.setCharacterMultiple(0, 0);
			mPrinter.printText(signatureInfo);
			mPrinter.printText(" \n");

			// The image is printed only when the string is non-empty and ImageUtil decodes it to a
			// bitmap. Otherwise the slip carries text only.
			if (!TextUtils.isEmpty(signature)) {
				Bitmap bitmap = ImageUtil.convertToBitmap(signature);
				if (null != bitmap) {
					Bitmap mBitmap = ImageUtil.resizeSignature(bitmap);
					mPrinter.setCharacterMultiple(0, 0);
					mPrinter.setPrinter(1);
					mPrinter.printImage(mBitmap);
					// The resized bitmap is recycled as soon as it has been sent, so it must not
					// be used after this line.
					disposeBitmap(mBitmap);
				}
			}

			// setPrinter(0) is restored after the image's setPrinter(1), so topText prints in the
			// same mode as signatureInfo.
			mPrinter.setPrinter(0);
			mPrinter.printText(topText);

			// Five " \n" lines feed the paper before the cut so the last text clears the cutter.
			for (int i = 0; i < 5; i++) {
				mPrinter.printText(" \n");
			}
			mPrinter.setPrinter(1, 2);
			mPrinter.cutPaper();
		}
	}

	@Override
	public void printReceiptWithSlip(String receiptInfo, List<CCSlipDto> ccSlipDtos) {

		if (mPrinter != null) {
			if (!mPrinter.isConnected() || TextUtils.isEmpty(receiptInfo)) {
				ToastService.postToastMessage(context.getString(R.string.t374));
				return;
			}

			mPrinter.init();
			mPrinter.setCharacterMultiple(0, 0);
			mPrinter.printText(receiptInfo);

			for (CCSlipDto ccDto : ccSlipDtos) {
				// Each slip resets to setPrinter(0), because the previous slip may have left the
				// printer in setPrinter(1) after its image.
				mPrinter.setPrinter(0);
				mPrinter.printText(ccDto.getTopText());

				if (!TextUtils.isEmpty(ccDto.getSignature64())) {
					Bitmap bitmap = ImageUtil.convertToBitmap(ccDto.getSignature64());

					if (null != bitmap) {
						Bitmap mBitmap = ImageUtil.resizeSignature(bitmap);
						mPrinter.setPrinter(1);
						mPrinter.printImage(mBitmap);
						disposeBitmap(mBitmap);
					}
				}

				mPrinter.setPrinter(0);
				mPrinter.printText(ccDto.getBottomText());
			}

			for (int i = 0; i < 5; i++) {
				mPrinter.printText(" \n");
			}
			mPrinter.setPrinter(1, 2);
			mPrinter.cutPaper();
		}
	}

	@Override
	public void printReceipt(ReceiptDto receiptDto) {

		if (mPrinter != null) {
			if (!mPrinter.isConnected() || TextUtils.isEmpty(receiptDto.getReceiptInfo())) {
				ToastService.postToastMessage(context.getString(R.string.t374));
				return;
			}

			mPrinter.init();

			if (!TextUtils.isEmpty(receiptDto.getLogo())) {
				Bitmap bitmap = ImageUtil.convertToBitmap(receiptDto.getLogo());

				if (null != bitmap) {
					Bitmap mBitmap = ImageUtil.resizeSignature(bitmap);
					mPrinter.setPrinter(1);
					mPrinter.printImage(mBitmap);
					disposeBitmap(mBitmap);
				}
			}

			// The mode and character multiple are set here, not straight after init, because the
			// logo image may have changed the mode first.
			mPrinter.setPrinter(0);
			mPrinter.setCharacterMultiple(0, 0);
			mPrinter.printText(receiptDto.getReceiptInfo());

			for (CCSlipDto ccDto : receiptDto.getCcSlipDtos()) {
				mPrinter.setPrinter(0);
				mPrinter.printText(ccDto.getTopText());

				if (!TextUtils.isEmpty(ccDto.getSignature64())) {
					Bitmap bitmap = ImageUtil.convertToBitmap(ccDto.getSignature64());

					if (null != bitmap) {
						Bitmap mBitmap = ImageUtil.resizeSignature(bitmap);
						mPrinter.setPrinter(1);
						mPrinter.printImage(mBitmap);
						disposeBitmap(mBitmap);
					}
				}

				mPrinter.setPrinter(0);
				mPrinter.printText(ccDto.getBottomText());
			}

			// The coupon follows the last slip and, like the other images, is skipped when it is
			// empty or does not decode.
			if (!TextUtils.isEmpty(receiptDto.getCoupon())) {
				Bitmap bitmap = ImageUtil.convertToBitmap(receiptDto.getCoupon());

				if (null != bitmap) {
					Bitmap mBitmap = ImageUtil.resizeSignature(bitmap);
					mPrinter.setPrinter(1);
					mPrinter.printImage(mBitmap);
					disposeBitmap(mBitmap);
				}
			}

			for (int i = 0; i < 5; i++) {
				mPrinter.printText(" \n");
			}
			mPrinter.setPrinter(1, 2);
			mPrinter.cutPaper();
		}

	}

	@Override
	public void disposeBitmap(Bitmap bitmap) {
		if (bitmap != null) {
			try {
				bitmap.recycle();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void printReport(PrinterWrapper.ReportType reportType, String reportName, String reportInfo) {

		if (mPrinter != null) {
			if (!mPrinter.isConnected() || TextUtils.isEmpty(reportInfo)) {
				ToastService.postToastMessage(context.getString(R.string.t374));
				return;
			}

			mPrinter.init();

			switch (reportType) {
			case DRAWER_SALE:
				mPrinter.setCharacterMultiple(1, 1);
				mPrinter.setPrinter(13, 1);
				mPrinter.printText("Drawers\n");
				break;
			case EMPLOYEE_ATTENDANCE:
				mPrinter.setCharacterMultiple(1, 1);
				mPrinter.setPrinter(13, 1);
				mPrinter.printText("Attendance\n");
				break;
			case BATCH_REPORT:
				mPrinter.setCharacterMultiple(1, 1);
				mPrinter.setPrinter(13, 1);
				mPrinter.printText("Batch Close\n");
				break;
			case EMPLOYEE_PAYROLL:
				mPrinter.setCharacterMultiple(1, 1);
				mPrinter.setPrinter(13, 1);
				// Payroll, work-order, pre-work-order and wait-ticket headers print the caller's
				// reportName. The other types print fixed text.
				mPrinter.printText(String.format("%s\n", reportName));
				break;
			case EMPLOYEE_SALE:
				mPrinter.setCharacterMultiple(1, 1);
				mPrinter.setPrinter(13, 1);
				mPrinter.printText("Employee Sales\n");
				break;
			case EMPLOYEE_SALE_SUMMARY:
				mPrinter.setCharacterMultiple(1, 1);
				mPrinter.setPrinter(13, 1);
				mPrinter.printText("Sales Summary\n");
				break;
			// The work-order types skip setPrinter(13, 1) and keep whatever mode init left.
			case WORK_ORDER:
				mPrinter.setCharacterMultiple(1, 1);
				mPrinter.printText(String.format("%s\n", reportName));
				break;
			case PRE_WORK_ORDER:
				mPrinter.setCharacterMultiple(1, 1);
				mPrinter.printText(String.format("%s\n", reportName));
				break;
			case TOTAL_SALE:
				mPrinter.setCharacterMultiple(1, 1);
				mPrinter.setPrinter(13, 1);
				mPrinter.printText("Total Sale\n");
				break;
			case EMPLOYEE_SERVICE_SUMMARY:
				mPrinter.setCharacterMultiple(1, 1);
				mPrinter.setPrinter(13, 1);
				mPrinter.printText("Service Summary\n");
				break;
			case WAIT_TICKET:
				// Wait tickets use multiple (3, 3), larger than the (1, 1) of the other headers.
				mPrinter.setCharacterMultiple(3, 3);
				mPrinter.setPrinter(13, 1);
				mPrinter.printText(String.format("%s\n", reportName));
				break;
			// Any other report type prints no header, only the body.
			default:
				break;
			}

			// Reset after the header so the body is not printed at the header's multiple.
			mPrinter.setCharacterMultiple(0, 0);
			mPrinter.printText(reportInfo);

			for (int i = 0; i < 5; i++) {
				mPrinter.printText(" \n");
			}
			mPrinter.setPrinter(1, 2);
			mPrinter.cutPaper();
		}
	}

	@Override
	public void openDrawer(boolean isCloseDevice) {

		if (isCloseDevice) {

			if (mPrinter != null) {

				if (!mPrinter.isConnected()) {
					ToastService.postToastMessage(context.getString(R.string.t374));
					return;
				}

				mPrinter.init();
				mPrinter.openCashbox(true, true);
			}
		}
	}

	@Override
	public void open(PrinterConnType connectType, String printerAddress, String printerPort) {

		boolean isOpenUsb = false;

		UsbManager usbmanager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
		HashMap<String, UsbDevice> deviceList = usbmanager.getDeviceList();

		for (Iterator<UsbDevice> iterator = deviceList.values().iterator(); iterator.hasNext();) {

			UsbDevice usbDevice = iterator.next();

			if (USBPort.isUsbPrinter(usbDevice)) {
				isOpenUsb = true;
				// A new instance replaces any earlier mPrinter without closing it.
				mPrinter = new PrinterInstance(context, usbDevice, mHandler);
				mPrinter.openConnection();
				// Stops at the first device USBPort accepts. HashMap values have no defined order,
				// so with several printers the choice is not fixed.
				break;
			}
		}

		// Reports that no USB printer was found. mPrinter keeps its previous value.
		if (!isOpenUsb) {
			Message msg = new Message();
			msg.what = 102;
			mHandler.sendMessage(msg);
		}
	}

	@Override
	public void close() {

		if (mPrinter != null) {
			if (mPrinter.isConnected()) {
				mPrinter.closeConnection();
			}
			// Cleared even when the connection was already down, so isPrinter returns false and
			// every print call does nothing until open runs again.
			mPrinter = null;
		}
	}
}
