// Shared part of the printer stand-ins (Epson ePOS2, StarIO, android.print.sdk and the network
// printer): the folder that receives what each printer is sent, the printers a setting says are
// attached, and the 1-bit raster that the SDKs make of a Bitmap.
package com.pelrirex.stub.printer;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public final class StandInPrinters {

    private StandInPrinters() {
    }

    /** System property `stub.printer.dir`, default target/printer-out. */
    public static File folder() {
        return new File(System.getProperty("stub.printer.dir", "target/printer-out"));
    }

    /** The file that holds everything the printer called `name` has received. */
    public static File fileOf(String name) {
        return new File(folder(), name.replaceAll("[^A-Za-z0-9._-]", "_") + ".bin");
    }

    public static synchronized void store(String name, byte[] data, int offset, int length) throws IOException {
        File file = fileOf(name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            out.write(data, offset, length);
        }
    }

    /** What the printer called `name` has received so far (empty when nothing). */
    public static byte[] printed(String name) throws IOException {
        File file = fileOf(name);
        return file.exists() ? Files.readAllBytes(file.toPath()) : new byte[0];
    }

    /**
     * The printers that system property `key` lists, comma separated, each "PORT[=MODEL]" with PORT
     * like USB:name or TCP:host; a TCP printer counts only when its host is this machine.
     */
    public static List<String> listed(String key) {
        List<String> result = new ArrayList<>();
        for (String entry : System.getProperty(key, "").split(",")) {
            entry = entry.trim();
            if (entry.isEmpty()) continue;
            if (entry.startsWith("TCP:") && !isThisMachine(portOf(entry).substring(4))) continue;
            result.add(entry);
        }
        return result;
    }

    public static String portOf(String entry) {
        int i = entry.indexOf('=');
        return i < 0 ? entry : entry.substring(0, i);
    }

    public static String modelOf(String entry) {
        int i = entry.indexOf('=');
        return i < 0 ? "" : entry.substring(i + 1);
    }

    public static boolean isThisMachine(String host) {
        try {
            InetAddress address = InetAddress.getByName(host);
            return address.isLoopbackAddress() || address.isAnyLocalAddress()
                    || NetworkInterface.getByInetAddress(address) != null;
        } catch (IOException e) {
            return false;
        }
    }

    /** Rows of 1-bit pixels, 8 per byte, most significant first; dark pixels are 1. */
    public static byte[] monoRows(Bitmap bitmap, int x, int y, int width, int height) {
        int rowBytes = (width + 7) / 8;
        byte[] data = new byte[rowBytes * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int c = bitmap.getPixel(x + col, y + row);
                int grey = (Color.red(c) * 30 + Color.green(c) * 59 + Color.blue(c) * 11) / 100;
                if (Color.alpha(c) > 127 && grey < 128) {
                    data[row * rowBytes + col / 8] |= (byte) (0x80 >> (col % 8));
                }
            }
        }
        return data;
    }

    /** ESC/POS raster image (GS v 0) of the whole bitmap. */
    public static byte[] escPosRaster(Bitmap bitmap, int x, int y, int width, int height) {
        int rowBytes = (width + 7) / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{0x1D, 0x76, 0x30, 0, (byte) rowBytes, (byte) (rowBytes >> 8),
                (byte) height, (byte) (height >> 8)}, 0, 8);
        byte[] rows = monoRows(bitmap, x, y, width, height);
        out.write(rows, 0, rows.length);
        return out.toByteArray();
    }
}
