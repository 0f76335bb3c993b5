// Stand-in for the network receipt printers (a device): TCP servers on 127.0.0.1 that store every
// byte they receive, one file per port, under the stand-in printer folder. Port 9100 is the raw
// print port the SNBC, Sam4s and Star code connects to; 4000 is SNBC's status port. System property
// `stub.printer.ports` changes the list. Started by the start program and by tests.
package com.pelrirex.stub.printer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public final class NetworkPrinterStub {

    private static final List<ServerSocket> servers = new ArrayList<>();

    private NetworkPrinterStub() {
    }

    /** Opens the ports once; later calls do nothing. */
    public static synchronized void start() throws IOException {
        if (!servers.isEmpty()) return;
        for (String port : System.getProperty("stub.printer.ports", "9100,4000").split(",")) {
            ServerSocket server = new ServerSocket();
            server.setReuseAddress(true);
            server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(port.trim())));
            servers.add(server);
            daemon(() -> accept(server));
        }
    }

    /** The name under which what arrives on `port` is stored (see StandInPrinters.printed). */
    public static String nameOf(int port) {
        return "net_127.0.0.1_" + port;
    }

    /** Everything received so far on `port`. */
    public static byte[] printed(int port) throws IOException {
        return StandInPrinters.printed(nameOf(port));
    }

    private static void accept(ServerSocket server) {
        while (!server.isClosed()) {
            try {
                Socket client = server.accept();
                daemon(() -> receive(client, nameOf(server.getLocalPort())));
            } catch (IOException e) {
                return;
            }
        }
    }

    private static void receive(Socket client, String name) {
        byte[] buffer = new byte[4096];
        try (Socket socket = client; InputStream in = socket.getInputStream()) {
            int n;
            while ((n = in.read(buffer)) > 0) {
                StandInPrinters.store(name, buffer, 0, n);
            }
        } catch (IOException ignored) {
            // the app closed or dropped the connection
        }
    }

    private static void daemon(Runnable work) {
        Thread thread = new Thread(work, "network-printer-stub");
        thread.setDaemon(true);
        thread.start();
    }
}
