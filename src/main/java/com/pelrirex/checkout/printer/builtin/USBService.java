/*
 * Drives a USB-attached receipt printer through Android's USB host API and exposes it through the
 * PrintService and PrinterClass contracts. The constructor registers a receiver for the permission
 * broadcast. open or Openusb either re-claims a remembered device or asks permission for attached
 * devices. A granted permission leads to setDevice, which finds a bulk OUT endpoint on an
 * interface of class 7 and claims that interface. The resulting mConnection and mEndpointIntr are
 * the state that every print method writes through via sendCommand, so printing only succeeds
 * after permission is granted and setDevice has claimed the interface.
 */
package com.pelrirex.checkout.printer.builtin;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.util.Log;
import android.widget.Toast;

import com.qs.helper.printer.Device;
import com.qs.helper.printer.PrintService;
import com.qs.helper.printer.PrinterClass;

import java.util.ArrayList;
import java.util.List;

public class USBService extends PrintService implements PrinterClass {
    public static final String TAG = "UsbAdmin";
    public UsbManager mUsbManager;
    /**
     * Static, so each new USBService replaces the intent used by every instance; the broadcast it
     * fires carries ACTION_USB_PERMISSION and reaches mUsbReceiver.
     */
    public static PendingIntent mPermissionIntent;
    /**
     * Action string of the permission broadcast; both the constructor's IntentFilter and
     * mUsbReceiver match on it.
     */
    public static final String ACTION_USB_PERMISSION = "com.wch.wchusbdriver.USB_PERMISSION";
    public UsbDeviceConnection mConnection;
    /**
     * Bulk OUT endpoint chosen by setDevice; sendCommand transfers every buffer to it.
     */
    public UsbEndpoint mEndpointIntr;
    public UsbDevice mDevice;

    /**
     * Registers mUsbReceiver right away, so permission results can be handled as soon as open or
     * Openusb requests them.
     */
    public USBService(Context context) {
        this.mUsbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        mPermissionIntent = PendingIntent.getBroadcast(context, 0, new Intent(
                ACTION_USB_PERMISSION), 0);
        context.registerReceiver(mUsbReceiver, new IntentFilter(ACTION_USB_PERMISSION));
    }

    /**
     * Static entry point the permission receiver uses to hand a granted device to the private
     * setDevice.
     */
    public static void attachDevice(USBService service, UsbDevice device) {
        service.setDevice(device);
    }

    /**
     * Scans interfaces in order and stops at the first class-7 interface that has a bulk OUT
     * endpoint. mDevice is recorded even when no such interface exists, so a later open retries
     * with it. On a match it opens the device and claims the interface with force set. A null
     * connection or a failed claim leaves mConnection null.
     */
    @SuppressLint("NewApi")
    private void setDevice(UsbDevice device) {
        if (device != null) {
            UsbInterface intf = null;
            UsbEndpoint ep = null;
            int interfaceCount = device.getInterfaceCount();
            this.mDevice = device;
            int i;
            for (i = 0; i < interfaceCount; i++) {
                intf = device.getInterface(i);
                Log.i(TAG, "interface:" + i + "class:" + intf.getInterfaceClass());
                // Only class 7 interfaces are searched; one of that class without a bulk OUT
                // endpoint lets the outer loop move on to the next interface.
                if (intf.getInterfaceClass() == 7) {
                    int count = intf.getEndpointCount();
                    int index;
                    for (index = 0; index < count; index++) {
                        ep = intf.getEndpoint(index);
                        Log.i(TAG, "endPoint:" + index + "direction:" + ep.getDirection() + "type:" + ep.getType());
                        if ((ep.getDirection() == UsbConstants.USB_DIR_OUT) && (ep.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK)) {
                            Log.i(TAG, "interface:" + i + "endPoint:" + index);
                            break;
                        }
                    }

                    // index equal to count means the inner loop ran out without a break, so this
                    // interface has no suitable endpoint.
                    if (index != count) {
                        break;
                    }
                }
            }

            // The outer loop only breaks early on a match, so i reaching interfaceCount means no
            // usable interface; nothing is opened and mConnection keeps its previous value.
            if (i == interfaceCount) {
                Log.i(TAG, "Not printer class interface");
                return;
            }
            this.mEndpointIntr = ep;
            UsbDeviceConnection connection = mUsbManager.openDevice(device);
            if (connection != null && connection.claimInterface(intf, true)) {
                Log.i(TAG, "open successed.");
                this.mConnection = connection;
            } else {
                Log.i(TAG, "open failed");
                this.mConnection = null;
            }
        }
    }


    /* Handles the result of the USB permission request */
    public final BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION_USB_PERMISSION.equals(action)) {
                // Locks the anonymous receiver object, not the USBService, so this block does not
                // exclude sendCommand.
                synchronized (this) {
                    UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    // Granted with a device attaches it and claims its interface. Granted without
                    // a device closes any open connection and sets mDevice to that null value.
                    // Denial changes no state; it only logs and shows a toast.
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        if (usbDevice != null) {
                            attachDevice(USBService.this, usbDevice);
                            Toast.makeText(context, "printer connected", Toast.LENGTH_LONG).show();
                        } else {
                            Closeusb();
                            mDevice = usbDevice;
                        }
                    } else {
                        Log.d(TAG, "permission denied for device " + usbDevice);
                        Toast.makeText(context, "printer NOT connected", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    };

    @SuppressLint("NewApi")
    public void Closeusb() {
        if (mConnection != null) {
            mConnection.close();
            mConnection = null;
        }

    }

    /**
     * Checks only whether a claimed connection reference is held, not the device itself.
     */
    public boolean GetUsbStatus() {
        return this.mConnection != null;
    }


    /**
     * With a remembered device it re-runs setDevice, and if that still yields no connection it
     * requests permission for every attached USB device. Without one it requests permission only
     * for devices matching the fixed vendor and product ID pair. Any connection then arises later
     * in mUsbReceiver, not in this call.
     */
    @SuppressLint("NewApi")
    public void Openusb() {
        if (this.mDevice != null) {
            setDevice(this.mDevice);
            if (mConnection == null) {
                for (final UsbDevice usbDevice : mUsbManager.getDeviceList().values()) {
                    mUsbManager.requestPermission(usbDevice, mPermissionIntent);
                }
            }
        } else {
            for (final UsbDevice usbDevice : mUsbManager.getDeviceList().values()) {
                Log.i(TAG, usbDevice.getDeviceName() + "'s VID=" + usbDevice.getVendorId() + ", PID=" + usbDevice.getProductId());
                if (usbDevice.getVendorId() == 1155 && usbDevice.getProductId() == 22592) {
                    mUsbManager.requestPermission(usbDevice, mPermissionIntent);
                }
            }
        }
    }


    //打印数据
    public boolean PrintfData(byte[] data) {
        return sendCommand(data);
    }

    /**
     * Returns false when there was nothing to close; mDevice is kept, so a later open can re-claim
     * the same device.
     */
    @Override
    public boolean close(Context context) {
        if (mConnection != null) {
            mConnection.close();
            mConnection = null;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean connect(String setting) {
        return false;
    }

    @Override
    public boolean disconnect() {
        if (mConnection != null) {
            mConnection.close();
            mConnection = null;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public List<Device> getDeviceList() {
        return new ArrayList<>();
    }

    /**
     * Maps a held connection to 1 and no connection to 0, logging which case applied.
     */
    @Override
    public int getState() {
        if (this.mConnection != null) {
            Log.d("----USB----", "Connected");
            return 1;
        } else {
            Log.d("----USB----", "Connect fail");
            return 0;
        }
    }

    @Override
    public boolean IsOpen() {
        return true;
    }

    /**
     * Same sequence as Openusb; it returns true whether or not a connection was obtained.
     */
    @Override
    public boolean open(Context context) {
        if (this.mDevice != null) {
            setDevice(this.mDevice);
            if (mConnection == null) {
                for (final UsbDevice usbDevice : mUsbManager.getDeviceList().values()) {
                    mUsbManager.requestPermission(usbDevice, mPermissionIntent);
                }
            }
        } else {
            for (final UsbDevice usbDevice : mUsbManager.getDeviceList().values()) {
                Log.i(TAG, usbDevice.getDeviceName() + "'s VID=" + usbDevice.getVendorId() + ", PID=" + usbDevice.getProductId());
                if (usbDevice.getVendorId() == 1155 && usbDevice.getProductId() == 22592) {
                    mUsbManager.requestPermission(usbDevice, mPermissionIntent);
                }
            }
        }
        return true;
    }
    
    @Override
    public boolean printImage(Bitmap bm) {
        // Image data goes out in 1024-byte bulk transfers. For 2500 bytes, column is 2 and last is
        // 452, giving transfers of 1024, 1024 and 452 bytes. Data of 1024 bytes or less is sent in
        // one transfer.
        byte[] bytes1 = getImage(bm);
        if (bytes1.length > 1024) {
            int column = bytes1.length / 1024;
            int last = bytes1.length % 1024;
            byte[] temp;
            for (int i = 0; i < column; i++) {
                temp = new byte[1024];
                System.arraycopy(bytes1, i * 1024, temp, 0, 1024);
                if (!sendCommand(temp)) {
                    return false;
                }
            }
            if (last > 0) {
                temp = new byte[last];
                System.arraycopy(bytes1, column * 1024, temp, 0, last);
                if (!sendCommand(temp)) {
                    return false;
                }
            }
            return true;
        } else {
            return sendCommand(getImage(bm));
        }
    }

    @Override
    public boolean printText(String strText) {
        byte[] data = getText(strText);
        // Text goes in 100-byte chunks with an 86 ms pause between them. The first failed send
        // aborts and returns false.
        if (data.length <= 100) {
            return sendCommand(data);
        }
        byte[] d;
        int column = 100;
        // For 250 bytes, the loop sends 100 bytes at i = 0 and at i = 100, then at i = 200 shrinks
        // the buffer to 50; the pause also follows the final chunk.
        for (int i = 0; i < data.length; i += 100) {
            d = new byte[100];
            if (data.length - i < 100) {
                column = data.length - i;
                d = new byte[column];
            }
            System.arraycopy(data, i, d, 0, d.length);
            if (!sendCommand(d)) {
                return false;
            }

            try {
                Thread.sleep(86);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    @Override
    public boolean printUnicode(String strText) {
        // Sent as a single transfer with no chunking or pause, unlike printText.
        byte[] bytes = getTextUnicode(strText);
        boolean isprinted = sendCommand(bytes);
        return isprinted;
    }

    @Override
    public void scan() {

    }

    @Override
    public void setState(int state) {

    }

    @Override
    public void stopScan() {

    }

    /**
     * Synchronized on the service so that concurrent print calls do not interleave their bulk
     * transfers. Without a connection, ret is forced to -1. Otherwise bulkTransfer waits up to
     * 10000 ms and returns the byte count, or a negative value on failure, so a zero-length buffer
     * still counts as success.
     */
    @SuppressLint("NewApi")
    public boolean sendCommand(byte bBuffer[]) {
        synchronized (this) {
            int ret;
            if (mConnection == null)
                ret = -1;
            else
                ret = mConnection.bulkTransfer(mEndpointIntr, bBuffer, bBuffer.length, 10000);

            if (ret < 0) {
                Log.i(TAG, "发送失败！ " + ret);
                return false;
            } else {
                Log.i(TAG, "发送" + ret + "字节数据");
                return true;
            }

        }
    }

    @Override
    public boolean write(byte[] bArr) {
        return sendCommand(bArr);
    }

}
