/*
 * Carries the transfers of one printer interface. open claims the interface on a connection the
 * caller has opened and picks its bulk endpoints; write and read move bytes through them; close
 * releases the interface and closes the connection. A non-null mConnection means open: write, read
 * and close throw when it is null, and open throws when it is set.
 */
package com.zenvavia.usb.driver;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.io.IOException;

/**
 * One printer interface of a USB device: bulk OUT carries commands, bulk IN (when present) the
 * printer's replies.
 */
public class UsbPrinterPort {
    /**
     * Largest single bulk transfer. If each transfer is fully accepted, 40000 bytes go out as
     * 16384, 16384 and 7232.
     */
    public static final int WRITE_CHUNK = 16 * 1024;

    public final UsbPrinterDriver mDriver;
    public final UsbInterface mInterface;
    public UsbDeviceConnection mConnection;
    public UsbEndpoint mWriteEndpoint;
    public UsbEndpoint mReadEndpoint;

    public UsbPrinterPort(UsbPrinterDriver driver, UsbInterface usbInterface) {
        mDriver = driver;
        mInterface = usbInterface;
    }

    public UsbPrinterDriver getDriver() {
        return mDriver;
    }

    public void open(UsbDeviceConnection connection) throws IOException {
        if (mConnection != null) {
            throw new IOException("Already open");
        }
        // force is true, so Android detaches any kernel driver holding the interface.
        if (!connection.claimInterface(mInterface, true)) {
            throw new IOException("Could not claim printer interface");
        }
        for (int i = 0; i < mInterface.getEndpointCount(); i++) {
            UsbEndpoint endpoint = mInterface.getEndpoint(i);
            // Only bulk endpoints count, and when there are several in one direction the last one
            // wins.
            if (endpoint.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) continue;
            if (endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
                mWriteEndpoint = endpoint;
            } else {
                mReadEndpoint = endpoint;
            }
        }
        if (mWriteEndpoint == null) {
            // Releases the claim so the interface is not left held; mConnection stays null and the
            // connection stays with the caller.
            connection.releaseInterface(mInterface);
            throw new IOException("No bulk OUT endpoint");
        }
        mConnection = connection;
    }

    public void close() throws IOException {
        if (mConnection == null) {
            throw new IOException("Already closed");
        }
        mConnection.releaseInterface(mInterface);
        mConnection.close();
        mConnection = null;
    }

    /** Returns the number of bytes written. */
    public int write(byte[] src, int timeoutMillis) throws IOException {
        if (mConnection == null) {
            throw new IOException("Not open");
        }
        int offset = 0;
        while (offset < src.length) {
            int length = Math.min(src.length - offset, WRITE_CHUNK);
            // After a partial transfer, offset advances by the accepted count and the next pass
            // sends the rest.
            int written = mConnection.bulkTransfer(mWriteEndpoint, src, offset, length, timeoutMillis);
            if (written <= 0) {
                throw new IOException("Error writing " + length + " bytes at offset " + offset);
            }
            offset += written;
        }
        return offset;
    }

    /** Returns the number of bytes read; 0 when nothing came within the timeout. */
    public int read(byte[] dest, int timeoutMillis) throws IOException {
        if (mConnection == null) {
            throw new IOException("Not open");
        }
        if (mReadEndpoint == null) {
            return 0;
        }
        // bulkTransfer's negative result, on a timeout or an error, is reported as 0.
        return Math.max(0, mConnection.bulkTransfer(mReadEndpoint, dest, dest.length, timeoutMillis));
    }
}
