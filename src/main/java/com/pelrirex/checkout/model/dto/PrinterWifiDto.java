package com.pelrirex.checkout.model.dto;

/**
 * A printer found by a network search: its name and the address to connect to.
 */
public class PrinterWifiDto {
    public String name;
    /**
     * The address the Ethernet connection opens.
     */
    public String ipAddress;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }
}
