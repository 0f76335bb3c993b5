// Stand-in for com.epson.epos2.discovery.Discovery (Epson ePOS2 SDK): reports each printer listed
// in system property `stub.epson.printers` (comma separated targets such as "USB:tm-m30"; a TCP
// target only when its host is this machine) to the listener, before start returns.
package com.epson.epos2.discovery;

import android.content.Context;

import com.epson.epos2.Epos2Exception;
import com.pelrirex.stub.printer.StandInPrinters;

public class Discovery {
    private static boolean running;

    public static synchronized void start(Context context, FilterOption filter, DiscoveryListener listener)
            throws Epos2Exception {
        if (running) throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
        running = true;
        // The filter is ignored; the SDK reports only matching devices.
        for (String target : StandInPrinters.listed("stub.epson.printers")) {
            if (!running) break;
            listener.onDiscovery(new DeviceInfo(StandInPrinters.portOf(target)));
        }
    }

    /** Fails, as the SDK does, when no discovery is running. */
    public static synchronized void stop() throws Epos2Exception {
        if (!running) throw new Epos2Exception(Epos2Exception.ERR_PROCESSING);
        running = false;
    }
}
