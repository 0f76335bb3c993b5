/*
 * Drives a Bluetooth printer over an RFCOMM socket, using the PrintService encoders for text and
 * images. connect starts a worker thread that opens the socket, stores it and its output stream,
 * then stays in read, posting each reply to the handler until the stream ends. write runs on the
 * caller's thread through the stored stream. mState, mSocket and mOut are shared by both threads.
 */
package com.qs.helper.printer.bt;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import com.qs.helper.printer.Device;
import com.qs.helper.printer.PrintService;
import com.qs.helper.printer.PrinterClass;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Bluetooth (serial port profile) printer. State changes go to the handler as message 1 with the
 * state in arg1 (2 connecting, 6 connected, 5 connect failed, 4 connection lost); bytes the
 * printer sends back come as message 2 with the length in arg1.
 */
@SuppressLint("MissingPermission")
public class BtService extends PrintService implements PrinterClass {
    /**
     * mState takes the STATE_ values 0, 2, 3 and 8, while arg1 of a state message carries the
     * event codes 2, 4, 5 and 6, so a successful connect sets mState to 3 but reports 6.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;
    public static final int LOSE_CONNECT = 4;
    public static final int FAILED_CONNECT = 5;
    public static final int SUCCESS_CONNECT = 6;
    public static final int STATE_SCANING = 8;
    public static final int MESSAGE_STATE_CHANGE = 1;
    public static final int MESSAGE_READ = 2;
    /**
     * Serial port profile service UUID passed to createRfcommSocketToServiceRecord.
     */
    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public Context context;
    public Handler mHandler;
    public Handler mReplyHandler;
    public BluetoothAdapter mAdapter = BluetoothAdapter.getDefaultAdapter();
    public BluetoothSocket mSocket;
    public OutputStream mOut;
    public int mState = STATE_NONE;

    public BtService(Context context, Handler handler, Handler replyHandler) {
        this.context = context;
        this.mHandler = handler;
        this.mReplyHandler = replyHandler;
    }

    /**
     * Sets mState before posting, so a handler that calls getState already sees the new state.
     */
    private void notifyState(int state, int event) {
        mState = state;
        mHandler.obtainMessage(MESSAGE_STATE_CHANGE, event, -1).sendToTarget();
    }

    @Override
    public boolean open(Context context) {
        return mAdapter != null && mAdapter.isEnabled();
    }

    @Override
    public boolean close(Context context) {
        return disconnect();
    }

    /** Connects to the device with this Bluetooth address, on a thread of its own. */
    @Override
    public boolean connect(String address) {
        // Only a missing adapter or a malformed address fails here; every other outcome arrives
        // later on the handler.
        if (mAdapter == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return false;
        }
        BluetoothDevice device = mAdapter.getRemoteDevice(address);
        notifyState(STATE_CONNECTING, STATE_CONNECTING);
        // Discovery is cancelled first because a running scan slows down socket.connect.
        new Thread(() -> {
            try {
                mAdapter.cancelDiscovery();
                BluetoothSocket socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                socket.connect();
                // The socket and stream are stored only after connect succeeds, so write returns
                // false until then.
                mSocket = socket;
                mOut = socket.getOutputStream();
                notifyState(STATE_CONNECTED, SUCCESS_CONNECT);
                // This thread stays in the read loop for the life of the connection.
                read(socket.getInputStream());
            } catch (IOException e) {
                notifyState(STATE_NONE, FAILED_CONNECT);
            }
        }).start();
        // True only means the attempt has started.
        return true;
    }

    private void read(InputStream in) {
        byte[] buffer = new byte[1024];
        try {
            int n;
            while ((n = in.read(buffer)) > 0) {
                // Copies the bytes because buffer is reused by the next read; a 3-byte reply posts
                // a 3-element array with arg1 set to 3.
                byte[] data = new byte[n];
                System.arraycopy(buffer, 0, data, 0, n);
                mHandler.obtainMessage(MESSAGE_READ, n, -1, data).sendToTarget();
            }
        } catch (IOException ignored) {
            // socket closed
        }
        // Still connected here means the stream ended or failed on its own, so event 4 is posted;
        // after disconnect has set mState to 0, nothing is posted.
        if (mState == STATE_CONNECTED) {
            mSocket = null;
            mOut = null;
            notifyState(STATE_NONE, LOSE_CONNECT);
        }
    }

    @Override
    public boolean disconnect() {
        // Clears the shared fields before closing, so the reader thread, woken by the close, finds
        // state 0 and stays quiet.
        BluetoothSocket socket = mSocket;
        mState = STATE_NONE;
        mSocket = null;
        mOut = null;
        // False when no socket was stored, which includes while a connect is still in progress.
        if (socket == null) {
            return false;
        }
        try {
            socket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public int getState() {
        return mState;
    }

    @Override
    public void setState(int state) {
        mState = state;
    }

    @Override
    public boolean IsOpen() {
        // Same test as open: an adapter exists and is enabled, whether or not a printer is
        // connected.
        return open(context);
    }

    @Override
    public void scan() {
        if (mAdapter != null) {
            mState = STATE_SCANING;
            mAdapter.startDiscovery();
        }
    }

    @Override
    public void stopScan() {
        if (mAdapter != null) {
            mAdapter.cancelDiscovery();
        }
        // Resets mState only while scanning, so stopping a scan keeps a connected state.
        if (mState == STATE_SCANING) {
            mState = STATE_NONE;
        }
    }

    /** The paired devices. */
    @Override
    public List<Device> getDeviceList() {
        List<Device> devices = new ArrayList<>();
        if (mAdapter != null) {
            // Only paired devices are listed, and an absent adapter gives an empty list.
            for (BluetoothDevice device : mAdapter.getBondedDevices()) {
                devices.add(new Device(device.getName(), device.getAddress()));
            }
        }
        return devices;
    }

    @Override
    public boolean write(byte[] data) {
        // Reads mOut once, so the null check and the write use the same stream even if disconnect
        // clears the field in between; an IO error returns false and leaves the state as it is.
        OutputStream out = mOut;
        if (out == null) {
            return false;
        }
        try {
            out.write(data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public boolean printText(String text) {
        return write(getText(text));
    }

    @Override
    public boolean printImage(Bitmap bitmap) {
        return write(getImage(bitmap));
    }

    @Override
    public boolean printUnicode(String text) {
        return write(getTextUnicode(text));
    }
}
