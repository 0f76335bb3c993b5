package ixlavik.esc;

import android.bluetooth.BluetoothDevice;

import java.lang.reflect.Method;

/**
 * Pairing calls of BluetoothDevice that the SDK hides, reached by reflection.
 */
public class ClsUtils {

	/** Answers a pairing request with this PIN. */
	public static boolean setPin(Class<?> btClass, BluetoothDevice btDevice, String pin) throws Exception {
		// The lookup is on btClass, so it must have a public setPin(byte[]); without one,
		// getMethod throws NoSuchMethodException.
		Method setPin = btClass.getMethod("setPin", byte[].class);
		// The PIN is turned into bytes with the platform default charset.
		return (Boolean) setPin.invoke(btDevice, new Object[]{pin.getBytes()});
	}

	/** Stops the system from asking the user to confirm the pairing. */
	public static boolean cancelPairingUserInput(Class<?> btClass, BluetoothDevice device) throws Exception {
		Method cancel = btClass.getMethod("cancelPairingUserInput");
		return (Boolean) cancel.invoke(device);
	}
}
