// Stand-in for com.android.print.sdk.PrinterInstance (a USB printer SDK, which drives the printer):
// openConnection opens the USB device through UsbManager and tells the handler 101 (connected) or
// 102 (failed); what is printed is stored, as ESC/POS bytes, under the stand-in printer folder in a
// file named after the device.
package com.android.print.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.os.Handler;

import com.pelrirex.stub.printer.StandInPrinters;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class PrinterInstance {
    private final Context context;
    private final UsbDevice device;
    private final Handler handler;
    private UsbDeviceConnection connection;

    public PrinterInstance(Context context, UsbDevice device, Handler handler) {
        this.context = context;
        this.device = device;
        this.handler = handler;
    }

    public void openConnection() {
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        connection = manager.hasPermission(device) ? manager.openDevice(device) : null;
        handler.sendEmptyMessage(connection != null ? 101 : 102);
    }

    public void closeConnection() {
        if (connection != null) {
            connection.close();
            connection = null;
            handler.sendEmptyMessage(103);
        }
    }

    public boolean isConnected() {
        return connection != null;
    }

    private void send(byte[] data) {
        if (connection == null) return;
        try {
            StandInPrinters.store("printsdk_" + device.getDeviceName(), data, 0, data.length);
        } catch (IOException e) {
            closeConnection();
        }
    }

    public void init() {
        send(new byte[]{0x1B, 0x40});
    }

    public void printText(String text) {
        send(text.getBytes(StandardCharsets.UTF_8));
    }

    public void printImage(Bitmap bitmap) {
        send(StandInPrinters.escPosRaster(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight()));
    }

    /** Command 13 sets the alignment to `value`; any other command feeds `value` lines. */
    public void setPrinter(int command, int value) {
        send(command == 13 ? new byte[]{0x1B, 0x61, (byte) value} : new byte[]{0x1B, 0x64, (byte) value});
    }

    public void setPrinter(int command) {
        setPrinter(command, 0);
    }

    /** Character size: `width` and `height` are 0 for normal, 1 for double and so on. */
    public void setCharacterMultiple(int width, int height) {
        send(new byte[]{0x1D, 0x21, (byte) ((width << 4) | height)});
    }

    public void cutPaper() {
        send(new byte[]{0x1D, 0x56, 66, 0});
    }

    public void openCashbox(boolean drawer1, boolean drawer2) {
        if (drawer1) send(new byte[]{0x1B, 0x70, 0, 50, 50});
        if (drawer2) send(new byte[]{0x1B, 0x70, 1, 50, 50});
    }
}
