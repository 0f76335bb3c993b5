// Stand-in for com.android.print.sdk.usb.USBPort (a USB printer SDK): tells printers among the
// attached USB devices.
package com.android.print.sdk.usb;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;

public class USBPort {

    /** True when the device has an interface of the USB printer class. */
    public static boolean isUsbPrinter(UsbDevice device) {
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            if (device.getInterface(i).getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER) {
                return true;
            }
        }
        return false;
    }
}
