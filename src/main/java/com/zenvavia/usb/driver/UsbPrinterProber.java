package com.zenvavia.usb.driver;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the attached USB devices that are printers.
 */
public class UsbPrinterProber {

    public static UsbPrinterProber getDefaultProber() {
        return new UsbPrinterProber();
    }

    public List<UsbPrinterDriver> findAllDrivers(UsbManager usbManager) {
        List<UsbPrinterDriver> result = new ArrayList<>();
        // getDeviceList is a map with no defined order, so neither is the result's order.
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            UsbPrinterDriver driver = probeDevice(device);
            if (driver != null) {
                result.add(driver);
            }
        }
        return result;
    }

    /** A driver when the device has a printer-class interface, otherwise null. */
    public UsbPrinterDriver probeDevice(UsbDevice device) {
        // Building a driver only lists interfaces and opens nothing, so dropping it for a
        // non-printer leaves nothing open.
        UsbPrinterDriver driver = new UsbPrinterDriver(device);
        return driver.getPorts().isEmpty() ? null : driver;
    }
}
