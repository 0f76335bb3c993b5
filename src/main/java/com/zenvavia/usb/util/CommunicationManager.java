/*
 * Wraps one USB printer port so callers can open it, write bytes to it, and read its replies.
 * open() checks that the device is still attached and permitted, opens the port, and starts a
 * ReadThread. That thread copies incoming bytes into a 64 KiB ring buffer, and the read methods,
 * readString, getPrinterName and getPrinterStatus drain the same buffer through two shared
 * pointers. The connected flag ties it together: open sets it, and close, detach or a read error
 * clears it, which also ends the reader loop.
 */
package com.zenvavia.usb.util;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.util.Log;

import com.zenvavia.usb.driver.UsbPrinterDriver;
import com.zenvavia.usb.driver.UsbPrinterPort;
import com.zenvavia.usb.driver.UsbPrinterProber;

import java.io.IOException;

public class CommunicationManager {

    /**
     * Set only by open(); close() interrupts it so a sleeping reader exits at once.
     */
    public Thread readThread;

    public final static String TAG = CommunicationManager.class.getSimpleName();
    public static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
    public UsbPrinterPort CurrentPrinterPort;
    /**
     * Staging area for each port read; up to 1024 bytes are copied from here into the ring buffer.
     */
    public byte[] mReadBuffer = new byte[1024];
    /**
     * Indexed by pointer & 0xFFFF, so a pointer of 65537 lands in slot 1; the pointers themselves
     * only grow and never wrap back to zero.
     */
    public byte[] RecvRingBuffer = new byte[64 * 1024];
    /**
     * Unread byte count is always WPTR - RPTR; only the ReadThread advances WPTR and only the read
     * methods advance RPTR.
     */
    public int RecvRingBuffer_RPTR = 0;
    public int RecvRingBuffer_WPTR = 0;
    /**
     * Command bytes sent as-is by getPrinterName and getPrinterStatus.
     */
    public final byte _getprintername[] = { (byte) 0x1D, (byte) 0x49, (byte) 0x43 };
    public final byte _turnoffasb[] = { (byte) 0x1D, (byte) 0x61, (byte) 0x00 };
    public final byte _getprinterstatus[] = { (byte) 0x10, (byte) 0x04, (byte) 0x02 };

    public Context context;
    /**
     * Besides reporting state, this flag gates read/write and is polled by ReadThread to decide
     * when to stop.
     */
    public boolean connected = false;

    public CommunicationManager(Context cntx, UsbPrinterPort port) {
        context = cntx;
        CurrentPrinterPort = port;
    }

    /**
     * Returns true if the current port's device is still listed by UsbManager, first by device
     * name and then by vendor/product id; the fallback may swap CurrentPrinterPort for a freshly
     * probed one.
     */
    private boolean check_exist() {
        UsbManager usbManager = (UsbManager) this.context
                .getSystemService(Context.USB_SERVICE);
        if (usbManager == null) {
            return false;
        }
        UsbPrinterPort entry = this.CurrentPrinterPort;
        if (entry == null) {
            return false;
        }


        UsbPrinterDriver driver=this.CurrentPrinterPort.getDriver();
        UsbDevice device=driver.getDevice();
        String deviceName= device.getDeviceName();
        boolean bflag = usbManager.getDeviceList().containsKey(deviceName);
        if (bflag) {
            return true;
        } else {
            // The device may have been re-enumerated under a new name; look it up by vendor and product id
            UsbPrinterProber prober = UsbPrinterProber.getDefaultProber();
            for (UsbDevice device2 : usbManager.getDeviceList().values()) {
                if (device.getProductId() == device2.getProductId()
                        && device.getVendorId() == device2.getVendorId()) {
                    UsbPrinterDriver driver2 = prober.probeDevice(device2);
                    if (driver2 != null) {
                        // Only the first port of the re-probed driver is used, and it replaces the
                        // old port for all later calls.
                        this.CurrentPrinterPort = driver2.getPorts().get(0);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns false when permission is missing, after asking the user; open() then fails, so the
     * caller must call open() again once permission is granted.
     */
    public boolean check_permission() {
        UsbManager usbManager = (UsbManager) this.context
                .getSystemService(Context.USB_SERVICE);
        if (usbManager.hasPermission(this.CurrentPrinterPort.getDriver().getDevice())) {
            return true;
        } else {
            IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
            // Registered per request; mUsbReceiver unregisters itself when the answer arrives.
            this.context.registerReceiver(this.mUsbReceiver, filter);
            PendingIntent permintent = PendingIntent.getBroadcast(context, 0,
                    new Intent(ACTION_USB_PERMISSION), 0);
            usbManager.requestPermission(this.CurrentPrinterPort.getDriver().getDevice(), permintent);
            return false;
        }
    }

    /**
     * Only logs the grant or denial and unregisters itself; it does not reopen the port.
     */
    public BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION_USB_PERMISSION.equals(action)) {
                synchronized (this) {
                    UsbDevice usbDevice = (UsbDevice) intent
                            .getParcelableExtra("device");
                    if (intent.getBooleanExtra("permission", false)) {
                        Log.d(TAG, "permission granted for device " + usbDevice);
                    } else {
                        Log.d(TAG, "permission denied for device " + usbDevice);
                    }
                    CommunicationManager.this.context
                            .unregisterReceiver(mUsbReceiver);
                }
            }
        }

        ;
    };

    /**
     * Registered by open(); closes this manager only when the detached device equals the current
     * port's device and a connection is up.
     */
    public BroadcastReceiver detachReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                UsbDevice usbDevice = (UsbDevice) intent
                        .getParcelableExtra("device");
                if (usbDevice != null
                        && CurrentPrinterPort.getDriver().getDevice().equals(usbDevice)
                        && CommunicationManager.this.connected) {
                    CommunicationManager.this.close();
                }
            }
        }

        ;
    };

    public void close() {
        if (this.readThread != null) {
            this.readThread.interrupt();
        }
        this.connected = false;
        if (this.CurrentPrinterPort != null) {
            try {
                this.CurrentPrinterPort.close();
            } catch (IOException e) {

            }
        }
        // Unregistering a receiver that is not registered throws, as when close() runs without a
        // successful open(), so the exception is swallowed.
        try {
            if (detachReceiver != null) {
                context.unregisterReceiver(detachReceiver);
            }
        } catch (Exception e) {

        }
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Stale bytes are drained first so the reply to the name command is not mixed with earlier
     * data.
     */
    public String getPrinterName() {
        if (!connected) return null;
        byte databuff[];
        while ((databuff = read()) != null) {
        }

        this.write(_getprintername);
        return readString();
    }

    /**
     * Steps run in order: port present, device present, permission held, device opened, port
     * opened; any failure returns false without starting the reader.
     */
    public boolean open() {
        if (this.CurrentPrinterPort == null) {
            return false;
        }
        if (!this.check_exist()) {
            return false;
        }
        if (!this.check_permission()) {
            return false;
        }

        UsbManager aUsbManager = (UsbManager) this.context
                .getSystemService(Context.USB_SERVICE);
        if (aUsbManager == null) {
            return false;
        }
        UsbDeviceConnection conn=aUsbManager.openDevice(this.CurrentPrinterPort.getDriver().getDevice());
        if(conn==null)
        {
            connected = false;
            return connected;
        }
        try {

            this.CurrentPrinterPort.open(conn);
            // Must be set before the thread starts, because ReadThread exits as soon as it sees
            // connected false.
            connected = true;
        } catch (IOException e) {
            e.printStackTrace();

            try {
                this.CurrentPrinterPort.close();
            } catch (IOException e2) {

            }
            connected = false;
            return connected;
        }
        readThread = new ReadThread();
        readThread.start();
        IntentFilter filter = new IntentFilter(
                UsbManager.ACTION_USB_DEVICE_DETACHED);
        this.context.registerReceiver(this.detachReceiver, filter);
        return true;
    }

    /**
     * Returns at most 64 unread bytes, or null when disconnected or empty; with WPTR 100 and RPTR
     * 10 it returns 64 bytes and leaves RPTR at 74.
     */
    public byte[] read() {
        byte[] buffer = null;
        if (connected) {
            int lenarray = RecvRingBuffer_WPTR - RecvRingBuffer_RPTR;
            if (lenarray > 64) {
                lenarray = 64;
            }
            if (lenarray > 0) {
                buffer = new byte[lenarray];

                for (int i = 0; i < lenarray; i++) {
                    if (RecvRingBuffer_RPTR == RecvRingBuffer_WPTR)
                        break;
                    buffer[i] = RecvRingBuffer[RecvRingBuffer_RPTR & 0xFFFF];
                    RecvRingBuffer_RPTR++;
                }
            }
        }
        return buffer;
    }

    /**
     * Returns -1 when disconnected, 0 when nothing is buffered, otherwise the number of bytes
     * copied, capped at buffer.length.
     */
    public int read(byte[] buffer) {
        if (connected) {
            int lenarray = RecvRingBuffer_WPTR - RecvRingBuffer_RPTR;
            if (lenarray > buffer.length) {
                lenarray = buffer.length;
            }
            if (lenarray > 0) {
                for (int i = 0; (i < lenarray); i++) {
                    if (RecvRingBuffer_RPTR == RecvRingBuffer_WPTR)
                        break;
                    buffer[i] = RecvRingBuffer[RecvRingBuffer_RPTR & 0xFFFF];
                    RecvRingBuffer_RPTR++;
                }
                return lenarray;
            }
            return 0;
        }
        return -1;
    }

    /**
     * Blocks up to 2000 ms; any IOException or a closed connection yields -1 instead of a byte
     * count.
     */
    public int write(byte[] data) {
        if (connected) {
            try {
                int bytes = this.CurrentPrinterPort.write(data, 2000);
                return bytes;
            } catch (IOException e) {
                return -1;
            }
        } else {
            return -1;
        }
    }

    /**
     * Polls the ring buffer up to 64 times with 10 ms sleeps, skipping leading zero bytes and
     * stopping at a zero terminator or 256 bytes; returns null if nothing arrived.
     */
    public String readString() {
        final int TRY_COUNT = 64;

        byte[] buffer = new byte[256];
        int lenarray = 0, try_count = TRY_COUNT;

        while (try_count-- > 0) {
            int readlen = RecvRingBuffer_WPTR - RecvRingBuffer_RPTR;
            if (readlen > 0) {
                for (int i = 0; (i < readlen) && (lenarray < buffer.length); i++) {
                    byte _val = RecvRingBuffer[RecvRingBuffer_RPTR & 0xFFFF];
                    RecvRingBuffer_RPTR++;
                    // skip leading zero bytes
                    if (lenarray == 0 && _val == 0) continue;
                    buffer[lenarray++] = _val;
                    // The terminating zero is stored and stays part of the returned string.
                    if (_val == 0) break;
                }
                if (lenarray == 0) continue;
                // A trailing zero means the reply is complete; otherwise polling continues for
                // more bytes.
                if (buffer[lenarray - 1] == 0) break;
                if (lenarray >= 256) break;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
            }
        }

        if (lenarray == 0) return null;
        // Decoded with the platform default charset; a terminator, if received, is the last char.
        return new String(buffer, 0, lenarray);
    }

    /**
     * Runs until connected turns false, the port reports an error, or the thread is interrupted;
     * each exit path clears connected.
     */
    public class ReadThread extends Thread {

        @Override
        public void run() {
            while (true) {
                try {

                    if (!connected)
                        break;
                    // Waits up to 100 ms for up to 1024 bytes; zero means nothing arrived in that
                    // window.
                    int length = CurrentPrinterPort.read(mReadBuffer, 100);
                    if (length > 0) {

                        for (int i = 0; i < length; i++) {
                            RecvRingBuffer[RecvRingBuffer_WPTR & 0xFFFF] = mReadBuffer[i];
                            RecvRingBuffer_WPTR++;
                        }
                    } else if (length < 0) {
                        // A negative length is handled like an I/O error so the loop ends the
                        // connection.
                        throw new IOException();
                    } else {
                        Thread.sleep(10);
                    }
                } catch (IOException e) {
                    connected = false;
                    e.printStackTrace();
                    break;
                } catch (InterruptedException e) {
                    connected = false;
                    break;
                }

            }
        }
    }

    /**
     * Returns a one-byte array holding the first nonzero byte received after the status command,
     * or null if disconnected or nothing arrives.
     */
    public byte[] getPrinterStatus() {
        if (!connected) return null;
        //for turn of asb

        byte[] dummy=new byte[1];

        byte databuff[];
        while ((databuff = read()) != null) {
        }

        // _turnoffasb is sent before the status query so the reply is read after it in the same
        // stream.
        this.write(_turnoffasb);
        this.write(_getprinterstatus);

        int readtry = 32;
        while (readtry > 0) {
            // Reads one byte at a time so the first nonzero status byte can be picked out.
            if (read(dummy) > 0) {
                if (dummy[0] != 0) {
                    byte[] status=new byte[1];
                    status[0]=dummy[0];
                    Log.d("getPrinterStatus",String.valueOf(dummy[0]));
                    return status;
                }
                // Zero bytes are skipped without using up a retry, so only empty polls count
                // toward the limit.
                continue;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException ignored) {
            }
            readtry--;
        }
        // Reached after 32 empty polls of 10 ms each, roughly 320 ms of waiting.
        return null;
    }

}
