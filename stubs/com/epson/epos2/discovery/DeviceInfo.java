// Stand-in for com.epson.epos2.discovery.DeviceInfo (Epson ePOS2 SDK): one printer that Discovery
// found.
package com.epson.epos2.discovery;

public class DeviceInfo {
    private final String target;

    DeviceInfo(String target) {
        this.target = target;
    }

    /** What Printer.connect takes, e.g. "USB:name" or "TCP:127.0.0.1". */
    public String getTarget() {
        return target;
    }
}
