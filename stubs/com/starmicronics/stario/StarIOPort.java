// Stand-in for com.starmicronics.stario.StarIOPort (StarIO SDK, which drives the printer). A
// "TCP:host" port is a socket to host:9100 (the stand-in network printer on this machine); a
// "USB:..." port must be listed in system property `stub.star.printers` ("PORT=MODEL", comma
// separated) and stores what it is sent under the stand-in printer folder. Anything else fails to
// open, as with no printer attached.
package com.starmicronics.stario;

import android.content.Context;

import com.pelrirex.stub.printer.StandInPrinters;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;

public class StarIOPort {
    private static final String SETTING = "stub.star.printers";

    private final String portName;
    private final Socket socket;

    private StarIOPort(String portName, Socket socket) {
        this.portName = portName;
        this.socket = socket;
    }

    /** The listed printers whose port name starts with `target` ("USB:", "TCP:"). */
    public static ArrayList<PortInfo> searchPrinter(String target, Context context) throws StarIOPortException {
        ArrayList<PortInfo> found = new ArrayList<>();
        for (String entry : StandInPrinters.listed(SETTING)) {
            String port = StandInPrinters.portOf(entry);
            if (port.startsWith(target)) {
                found.add(new PortInfo(port, "", StandInPrinters.modelOf(entry)));
            }
        }
        return found;
    }

    /**
     * The portSettings argument is ignored in this stub, while the StarIO SDK reads it, for
     * example "Portable" for mobile printers.
     */
    public static synchronized StarIOPort getPort(String portName, String portSettings, int timeoutMillis, Context context)
            throws StarIOPortException {
        if (portName.startsWith("TCP:")) {
            Socket socket = new Socket();
            try {
                socket.connect(new InetSocketAddress(portName.substring(4), 9100), timeoutMillis);
                return new StarIOPort(portName, socket);
            } catch (IOException e) {
                throw new StarIOPortException("Failed to open port " + portName);
            }
        }
        for (String entry : StandInPrinters.listed(SETTING)) {
            if (StandInPrinters.portOf(entry).equals(portName)) {
                return new StarIOPort(portName, null);
            }
        }
        throw new StarIOPortException("Failed to open port " + portName);
    }

    public static synchronized void releasePort(StarIOPort port) throws StarIOPortException {
        try {
            if (port != null && port.socket != null) {
                port.socket.close();
            }
        } catch (IOException e) {
            throw new StarIOPortException(e.getMessage());
        }
    }

    public void writePort(byte[] data, int offset, int size) throws StarIOPortException {
        try {
            if (socket != null) {
                OutputStream out = socket.getOutputStream();
                out.write(data, offset, size);
                out.flush();
            } else {
                StandInPrinters.store("star_" + portName, data, offset, size);
            }
        } catch (IOException e) {
            throw new StarIOPortException("Failed to write port " + portName);
        }
    }
}
