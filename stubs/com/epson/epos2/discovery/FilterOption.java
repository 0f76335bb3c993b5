// Stand-in for com.epson.epos2.discovery.FilterOption (Epson ePOS2 SDK): what a discovery looks for.
// The stand-in only knows printers, so it keeps the values without filtering on them.
package com.epson.epos2.discovery;

public class FilterOption {
    private int deviceType;
    private int epsonFilter;

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setEpsonFilter(int epsonFilter) {
        this.epsonFilter = epsonFilter;
    }
}
