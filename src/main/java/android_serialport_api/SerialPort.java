package android_serialport_api;

import android.util.Log;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A serial device opened through the native library serial_port (open/close in JNI). When that
 * library cannot be loaded, class loading still succeeds and opening a port fails with an
 * IOException, which the callers already handle.
 */
public class SerialPort {

	private static final String TAG = "SerialPort";
	/**
	 * The library is loaded once, when the class is loaded. A failure is kept here instead of
	 * thrown, so the class stays usable.
	 */
	private static final boolean LOADED = load();

	private FileDescriptor mFd;
	private FileInputStream mFileInputStream;
	private FileOutputStream mFileOutputStream;

	public SerialPort(File device, int baudrate, int flags) throws SecurityException, IOException {
		if (!LOADED) {
			throw new IOException("native library serial_port is not available");
		}
		// Access is checked before the native open, which then never sees an unreadable device.
		if (!device.canRead() || !device.canWrite()) {
			throw new SecurityException("no read/write access to " + device);
		}
		mFd = open(device.getAbsolutePath(), baudrate, flags);
		// A null descriptor is the native open's only failure signal.
		if (mFd == null) {
			Log.e(TAG, "native open returns null");
			throw new IOException("cannot open " + device);
		}
		// Both streams share one descriptor, so closing either one affects the other.
		mFileInputStream = new FileInputStream(mFd);
		mFileOutputStream = new FileOutputStream(mFd);
	}

	private static boolean load() {
		try {
			System.loadLibrary("serial_port");
			return true;
		} catch (UnsatisfiedLinkError e) {
			Log.e(TAG, "serial_port: " + e.getMessage());
			return false;
		}
	}

	public InputStream getInputStream() {
		return mFileInputStream;
	}

	public OutputStream getOutputStream() {
		return mFileOutputStream;
	}

	private native static FileDescriptor open(String path, int baudrate, int flags);

	public native void close();
}
