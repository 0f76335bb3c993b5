/*
 * Drives an Epson receipt printer through the ePOS2 SDK behind the app's common printer interface.
 * open starts a device search with this object as the listener. onDiscovery connects to a found
 * target whose name contains "USB", keeps it in mPrinter and stops the search. The print and
 * drawer methods check mPrinter and pass the actual layout work to EpsonUtil. Calls made before
 * onDiscovery has connected a device find mPrinter null, and only close ends the connection.
 */
package com.pelrirex.checkout.printer.epson;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.epson.epos2.Epos2Exception;
import com.epson.epos2.discovery.DeviceInfo;
import com.epson.epos2.discovery.Discovery;
import com.epson.epos2.discovery.DiscoveryListener;
import com.epson.epos2.discovery.FilterOption;
import com.epson.epos2.printer.Printer;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.PrinterConnType;
import com.pelrirex.checkout.model.dto.CCSlipDto;
import com.pelrirex.checkout.model.dto.ReceiptDto;
import com.pelrirex.checkout.printer.IPrinterOperation;
import com.pelrirex.checkout.printer.PrinterWrapper;
import com.pelrirex.checkout.util.ImageUtil;
import com.pelrirex.checkout.util.ToastService;

import java.util.List;

public class PrinterEPSON implements IPrinterOperation, DiscoveryListener
{
    /**
     * Used to build the Printer in onDiscovery and to read the toast message strings.
     */
    public Context context;
    /**
     * Set only by onDiscovery: a connected Printer on success, or null when creating or connecting
     * fails. Every print and drawer method checks it before use.
     */
    public Printer mPrinter = null;

    public PrinterEPSON(Context context)
    {
        this.context = context;
    }

    /**
     * Disconnects only when a printer object exists; an Epos2Exception from disconnect reaches the
     * caller.
     */
    @Override
    public void close() throws Epos2Exception
    {
        if (mPrinter != null)
            mPrinter.disconnect();
    }

    @Override
    public void disposeBitmap(Bitmap bitmap)
    {
        if (bitmap != null)
        {
            try
            {
                bitmap.recycle();
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean isPrinter()
    {
        return mPrinter != null;
    }

    @Override
    public void onDiscovery(DeviceInfo deviceInfo)
    {
        // Discovery is stopped once a USB device is connected. Non-USB devices are skipped and the
        // search goes on.
        try
        {
            // Only USB-attached printers are connected
            if (deviceInfo.getTarget().contains("USB"))
            {
                // mPrinter is assigned before connect, so if connect throws, the catch below
                // resets it to null and isPrinter reports false.
                mPrinter = new Printer(6, 0, context);
                mPrinter.connect(deviceInfo.getTarget(), -2);
                ToastService.postToastMessage(context.getString(R.string.t367));

                // Stopping here ends further discovery callbacks, which could otherwise replace
                // the connected printer with another device.
                com.epson.epos2.discovery.Discovery.stop();
            } else
            {
                ToastService.postToastMessage(String.format("%s (EPSON printer)", context.getString(R.string.t368)));
            }
        } catch (Exception e)
        {
            mPrinter = null;
            ToastService.postToastMessage(String.format("%s (EPSON printer)", context.getString(R.string.t368)));
        }
    }

    @Override
    public void open(PrinterConnType printerType, String address, String deviceName)
    {
        // The filter narrows the search by device type and Epson filter; results arrive through
        // onDiscovery on this object.
        FilterOption mFilterOption = new FilterOption();
        mFilterOption.setDeviceType(1);
        mFilterOption.setEpsonFilter(0);
        try
        {
            // Any search still running from an earlier open is stopped first. An error here is
            // only logged, so the new search is still started.
            Discovery.stop();
        } catch (Epos2Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            // Passing this registers onDiscovery as the callback. If the search cannot start, a
            // toast shows the error and mPrinter keeps its current value.
            Discovery.start(context, mFilterOption, this);
        } catch (Epos2Exception e)
        {
            ToastService.postToastMessage("Discovery Error - " + e.getMessage());
        }
    }

    @Override
    public void openDrawer(boolean openDrawer) throws Epos2Exception
    {
        // The drawer opens only when asked and a printer exists; otherwise the call does nothing
        // and shows no message.
        if(openDrawer)
            if(mPrinter != null)
                EpsonUtil.openDrawer(mPrinter);
    }

    @Override
    public void printCCSlip(String ccSlip, String signature, String coupon) throws Epos2Exception
    {
        // With no printer or no slip text, nothing is printed and the R.string.t374 toast is
        // shown.
        if(mPrinter != null && !TextUtils.isEmpty(ccSlip))
        {
            // If a coupon string is given but cannot be decoded to a bitmap, the slip is printed
            // without the coupon.
            if(!TextUtils.isEmpty(coupon)) {
                Bitmap couponBmp = ImageUtil.convertToBitmap(coupon);
                if (couponBmp != null) {
                    // Only the width is capped and the height is kept, so an 800x300 coupon
                    // becomes 500x300 rather than being scaled in proportion.
                    if (couponBmp.getWidth() > 500)
                        couponBmp = ImageUtil.getResizedBitmap(couponBmp, 500, couponBmp.getHeight());
                    EpsonUtil.printCCSlip(mPrinter, ccSlip, signature, couponBmp);

                    // The decoded or resized bitmap is recycled after EpsonUtil has printed it.
                    disposeBitmap(couponBmp);
                } else
                    EpsonUtil.printCCSlip(mPrinter, ccSlip, signature, null);
            }else
                EpsonUtil.printCCSlip(mPrinter, ccSlip, signature, null);
        }else
            ToastService.postToastMessage(context.getString(R.string.t374));
    }

    @Override
    public void printReceipt(ReceiptDto receipt) throws Epos2Exception
    {
        // Uses the same guard as printCCSlip, but tests the receipt's info text.
        if(mPrinter != null && !TextUtils.isEmpty(receipt.getReceiptInfo()))
            EpsonUtil.printReceipt(mPrinter, receipt);
        else
            ToastService.postToastMessage(context.getString(R.string.t374));
    }

    @Override
    public void printReceiptWithSlip(String receipt, List<CCSlipDto> ccSlipDtos) throws Epos2Exception
    {
        // The slip list is passed to EpsonUtil as given; only the receipt text is checked.
        if(mPrinter != null && !TextUtils.isEmpty(receipt))
            EpsonUtil.printReceiptWithSlip(mPrinter, receipt, ccSlipDtos);
        else
            ToastService.postToastMessage(context.getString(R.string.t374));
    }

    @Override
    public void printReport(PrinterWrapper.ReportType reportType, String appName, String value) throws Epos2Exception
    {
        // Unlike the other print methods, a missing printer or an empty value ends silently, with
        // no toast.
        if(mPrinter != null && !TextUtils.isEmpty(value)) {
            // Defaults are an empty title, centered text and size 2. Each case below overrides
            // only what differs: for example, WAIT_TICKET uses appName as the title at size 4, and
            // both work-order types turn centering off.
            String title = "";
            boolean centerAlign = true;
            int textSize = 2;

            switch (reportType)
            {
                case BATCH_REPORT:
                    title = "Batch Close\n";
                    break;
                case WAIT_TICKET:
                    title = String.format("%s\n",appName);
                    textSize = 4;
                    break;
                case EMPLOYEE_ATTENDANCE:
                    title = "Attendance\n";
                    break;
                case TOTAL_SALE:
                    title = "Total Sale\n";
                    break;
                case DRAWER_SALE:
                    title = "Drawers\n";
                    break;
                case EMPLOYEE_SALE:
                    title = "Employee Sales\n";
                    break;
                case EMPLOYEE_SALE_SUMMARY:
                    title = "Sales Summary\n";
                    break;
                case EMPLOYEE_PAYROLL:
                    title = String.format("%s\n",appName);
                    break;
                case EMPLOYEE_SERVICE_SUMMARY:
                    title = "Service Summary\n";
                    break;
                case WORK_ORDER:
                    title = String.format("%s\n",appName);
                    centerAlign = false;
                    break;
                case PRE_WORK_ORDER:
                    title = String.format("%s\n",appName);
                    centerAlign = false;
                    break;
                // Report types not listed print the value under an empty title.
                default:
                    break;
            }

            // The fourth argument is always true here; only the title, alignment and size vary by
            // report type.
            EpsonUtil.printText(mPrinter, title, value, true, centerAlign, textSize);
        }
    }

}
