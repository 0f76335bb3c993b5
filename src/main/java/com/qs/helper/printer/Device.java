package com.qs.helper.printer;

/**
 * A printer a transport can connect to.
 */
public class Device {
    /**
     * Public and settable; for Bluetooth, deviceAddress is the string connect takes.
     */
    public String deviceName;
    public String deviceAddress;

    public Device(String deviceName, String deviceAddress) {
        this.deviceName = deviceName;
        this.deviceAddress = deviceAddress;
    }
}
