package com.qs.helper.printer;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

/**
 * A printer reached over one transport (USB, Bluetooth): open it, connect to a device, send bytes,
 * text or images.
 */
public interface PrinterClass {
    boolean open(Context context);

    boolean close(Context context);

    /**
     * The device string depends on the transport; the Bluetooth one takes an address.
     */
    boolean connect(String device);

    boolean disconnect();

    int getState();

    void setState(int state);

    boolean IsOpen();

    void scan();

    void stopScan();

    List<Device> getDeviceList();

    /**
     * In BtService the print methods encode their input and send it through this.
     */
    boolean write(byte[] data);

    boolean printText(String text);

    boolean printImage(Bitmap bitmap);

    boolean printUnicode(String text);
}
