/*
 * Finds a USB device by vendor and product id through Android's UsbManager, gets permission to use
 * it, opens a connection, and then moves bytes with bulk transfers on interface 0. The open
 * methods set the shared fields des_dev (the chosen device) and connection; WriteBuffer and the
 * ReadBuffer methods return 0 unless both are set, so an open must succeed first. request_flag
 * records whether a permission request is still owed, and requestUSBPermission uses it to avoid
 * asking twice for the same device. CloseDevice releases the connection and unregisters the
 * broadcast receivers that the constructor and the open paths registered.
 */
package POSAPI;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.hardware.usb.IUsbManager;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import app.util.text.TextHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

public class POSUSBAPI extends POSInterfaceAPI {

	public Context mActivity = null;
	public UsbManager mUsbManager = null;
	public UsbAccessory mAccessory;
	/**
	 * Written by the constructor, the receivers and the device scans; it holds the last device
	 * looked at, which may not be a match, while des_dev holds the one chosen.
	 */
	public UsbDevice device = null;
	public Intent intent;

	/**
	 * Chosen device; set by the open paths and cleared when openDevice returns null.
	 */
	public UsbDevice des_dev = null;
	public UsbDeviceConnection connection = null;	
	/**
	 * True while a permission request must still be sent for the current device; set false once
	 * requestPermission is called and back to true when opening fails.
	 */
	public boolean request_flag = true;

	public final static String LOG_TAG = "SNBC_POS";
	public final static String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
	/**
	 * Status codes returned by the open and close methods, as distinct from the byte counts
	 * returned by the read and write methods.
	 */
	public static final int ERR_PROCESSING = 1001;
	public static final int POS_SUCCESS = 1000;
	/**
	 * Largest payload handed to a single bulkTransfer in WriteBuffer.
	 */
	public static final int WRITEBYTEMAX = 4096;	
	public PendingIntent mPermissionIntent;

	/**
	 * Registered by requestUSBPermission and OpenDevice(int, int) for the permission action; it
	 * stores the intent's extra in the device field and takes no other action on a grant or a
	 * detach.
	 */
	public final BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if(ACTION_USB_PERMISSION.equals(action)) {
				synchronized (this) {
					device = (UsbDevice)intent.getParcelableExtra(UsbManager.EXTRA_ACCESSORY);
					if(intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false))
					{
					}
				}
			}
			else if(UsbManager.ACTION_USB_ACCESSORY_DETACHED.equals(action)) {
				UsbAccessory accessory = (UsbAccessory)intent.getParcelableExtra(UsbManager.EXTRA_ACCESSORY);

				if(accessory!=null && accessory.equals(mAccessory)) {
				}
			}
		}
	};
	/**
	 * Registered by the constructor; on the permission action it stores the device from the intent
	 * and logs whether permission was granted, and on a detach it does nothing.
	 */
	public final BroadcastReceiver 
	mUsbPermissionReceiver = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if(ACTION_USB_PERMISSION.equals(action)) {
				synchronized (this) {
					device = (UsbDevice)intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
					Log.i (LOG_TAG,"UsbManager.EXTRA_DEVICE"+intent.getParcelableExtra(UsbManager.EXTRA_DEVICE));
					Log.i (LOG_TAG,"Is it have permissons  "+mUsbManager.hasPermission(device));
					if(intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) 
					{
						if(device != null)
						{
							Log.i(LOG_TAG, "Opening reader: " + device.getDeviceName() + "...");
						}
					}
					else 
					{
						// Reached on a denial; device comes from the intent extra, so a denial
						// without a device extra would fail on getDeviceName.
						Log.i(LOG_TAG, "Permission no EXTRA_PERMISSION_GRANTED for device " + device.getDeviceName());
					}
				}
			}
			else if(UsbManager.ACTION_USB_ACCESSORY_DETACHED.equals(action)) {
				synchronized (this) {
				}
			}
		}
	};
	/**
	 * Scans for a device with vendor id 0x154F or 0x3F0 and prepares the permission broadcast; any
	 * exception is swallowed, so fields set after the failing step stay null.
	 */
	public POSUSBAPI(Context activity) {
		mActivity = activity;
		try{
			mUsbManager = (UsbManager)activity.getSystemService(Context.USB_SERVICE);
			HashMap<String, UsbDevice> deviceList = mUsbManager.getDeviceList();
			Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();
			// If nothing matches, device is left at the last device listed, or unchanged when the
			// list is empty.
			while(deviceIterator.hasNext()){
				device = deviceIterator.next();
				if (device.getVendorId() == 0x154F || device.getVendorId() == 0x3F0)  
					break;
			}

			mPermissionIntent = PendingIntent.getBroadcast(
					activity, 0, new Intent(
							ACTION_USB_PERMISSION),0);
			// Prebuilt broadcast that USBManagerOpen later fills with the matched device and
			// sends.
			intent = new Intent();
			intent.setAction(ACTION_USB_PERMISSION);
			IntentFilter filter = new IntentFilter();
			filter.addAction(ACTION_USB_PERMISSION);
			filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
			activity.registerReceiver(mUsbPermissionReceiver, filter);
			intent.putExtra(UsbManager.EXTRA_DEVICE, device);
			intent.putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true);
		}catch (Exception e) {
		}
	}

	/**
	 * Picks the device and asks for permission once per device; returns ERR_PROCESSING only when
	 * no device is attached or none matches, otherwise POS_SUCCESS even if the request is still
	 * pending.
	 */
	private int requestUSBPermission(int pid,int vid){
		final Context activity = mActivity;
		mUsbManager = (UsbManager)activity.getSystemService(Context.USB_SERVICE);
		HashMap<String, UsbDevice> deviceList = mUsbManager.getDeviceList();
		Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();
		if(!deviceIterator.hasNext()) {
			device = null;
			return ERR_PROCESSING;

		}
		// A device matches by vendor id with product id 0x154F, or by the second vendor id alone
		while(deviceIterator.hasNext()){
			device = deviceIterator.next();

			if (((device.getVendorId() == pid) && (device.getProductId() == 0x154F)) || (device.getVendorId() == vid)) {
				break;
			} else {
				// Clearing on a mismatch makes device null after the loop when nothing matched,
				// which the next check relies on.
				device = null;
			}
		}  
		if (device == null) {
			return ERR_PROCESSING;
		}
		// Same device already requested: skip a second requestPermission call.
		if ( des_dev != null && device != null && des_dev.equals(device) &&  request_flag == false ) {
			return POS_SUCCESS;
		}		
		mPermissionIntent = PendingIntent.getBroadcast(
				activity, 0, new Intent(
						ACTION_USB_PERMISSION),0);
		IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
		activity.registerReceiver(mUsbReceiver, filter);
		// Request again when a different device now matches, or when request_flag says a request
		// is owed.
		if ( (request_flag == false && device != null && des_dev != null && !des_dev.equals(device))
				|| (request_flag && device != null) ) {
			des_dev = device;
			if (((device.getVendorId() == pid) && (device.getProductId() == 0x154F)) || (device.getVendorId() == vid)) {
				mUsbManager.requestPermission(device, mPermissionIntent);
				request_flag = false;
			}
		}
		return POS_SUCCESS;
	}

	/**
	 * Fixed-id open; the two values are both compared against vendor ids inside
	 * requestUSBPermission. On any failure request_flag returns to true so the next call asks for
	 * permission again.
	 */
	@Override
	public int OpenDevice() {
		int flag = ERR_PROCESSING;
		int pid = 0x154F;
		int vid = 0x3F0;
		if (POS_SUCCESS != requestUSBPermission(pid,vid))
			return ERR_PROCESSING;		
		try {			
			if ( des_dev != null ) {
				if( mUsbManager != null) {
					connection = mUsbManager.openDevice(des_dev);
					// A null connection drops the chosen device, so the next call picks and
					// requests again.
					if ( connection == null ) {
						des_dev = null;
						request_flag = true;
					} else {
						flag = POS_SUCCESS;
					}
				} else {
					request_flag = true;
				}
			} else {
				request_flag = true;
			}
		} catch(Exception e) {
			flag = ERR_PROCESSING;
		}

		return flag;
	}


	/**
	 * Always returns POS_SUCCESS; receivers are unregistered only when a connection was open, and
	 * the exception for a receiver that was never registered is ignored.
	 */
	@Override
	public int CloseDevice() {
		Context activity = mActivity;
		if ( connection != null ) {
			connection.close( );
			connection = null;
			try{
				activity.unregisterReceiver(mUsbReceiver);
				activity.unregisterReceiver(mUsbPermissionReceiver);
			} catch( IllegalArgumentException e ) {
			}
		}
		return POS_SUCCESS;
	}

	/**
	 * Sends length bytes from data starting at offset to endpoint 0 of interface 0 and returns how
	 * many were sent, or 0 if not connected, the arguments are invalid, or the interface cannot be
	 * claimed.
	 */
	@Override
	public int WriteBuffer(byte[] data, int offset,int length, int timeout) {
		UsbEndpoint  endpoint = null;
		UsbInterface intf = null; 
		byte[]		temp = null;
		byte[]		tempdata = null;
		if ( des_dev != null && connection != null ) {
			if ( (data != null) && (length > 0) && (offset >= 0) ) {
				try {
					intf = des_dev.getInterface(0);
					endpoint = intf.getEndpoint( 0 );
					connection.claimInterface(intf,true);
				} catch ( Exception  e ) {
					return 0;
				}
				// Deadline for the chunked path: the current time plus timeout in milliseconds,
				// checked before each full chunk; each bulkTransfer also gets the full timeout.
				long begin = System.currentTimeMillis()+timeout;
				tempdata = new byte[length];	
				Arrays.fill(tempdata, (byte) 0x00); 
				// Rejects a range that runs past the end of data before copying.
				if((offset+length)>data.length) {
					return 0;
				}
				System.arraycopy(data, offset, tempdata, 0, length);
				// Large writes go out in WRITEBYTEMAX chunks; returns the bytes sent before a timeout or failure
				if ( length > WRITEBYTEMAX ) {					
					temp = new byte[WRITEBYTEMAX];
					Arrays.fill(temp, (byte) 0x00); 
					// Example: length 10000 gives count 2, full chunks at 0 and 4096, then 10000 %
					// 4096 = 1808 tail bytes from index 8192; success returns 10000, and a short
					// second chunk returns 4096.
					int count = length/WRITEBYTEMAX;
					int prelen = 0;
					for ( int i = 0; i < count; i++ ) {
						prelen =  WRITEBYTEMAX*i ;
						if ( System.currentTimeMillis() > begin )
							return prelen;						
						System.arraycopy(tempdata, 0+prelen, temp, 0, WRITEBYTEMAX);
						if (connection.bulkTransfer(endpoint, temp, WRITEBYTEMAX, timeout) != WRITEBYTEMAX) {
							return prelen;
						}
					}
					int prelen2 = length%WRITEBYTEMAX==0?0:1;
					if ( prelen2 > 0 ) {
						// The tail reuses the chunk buffer, so bytes past length % WRITEBYTEMAX
						// still hold the previous chunk, but only the tail length is sent.
						for ( int i = 0; i < length%WRITEBYTEMAX; i++ ) {
							temp[i] =  tempdata[WRITEBYTEMAX*count+i];
						}
						if (connection.bulkTransfer(endpoint, temp, length%WRITEBYTEMAX, timeout) != length%WRITEBYTEMAX) {
							return 0;
						}
					}
					return length;
				}else{
					// A single transfer up to WRITEBYTEMAX; a short or failed transfer falls
					// through to return 0.
					if (connection.bulkTransfer(endpoint, tempdata, length, timeout)==length){
						return length;
					}
				}
			} 
		}		
		return 0;
	}


	/**
	 * Renders each byte as two lowercase hex digits, for example 0x0A as "0a", passing the text so
	 * far, a space and the pair to TextHelper.finishWithTexts and keeping its result as the new
	 * text.
	 */
	public String byte2hex(byte[] b)   
	{   
		String hs = "";   
		String stmp = "";  
		for (int n = 0; n < b.length; n++) 
		{  
			stmp = (Integer.toHexString(b[n] & 0xFF));   
			if( stmp.length() == 1 )   
			{   
				stmp = ("0" + stmp);  
			}   
			hs = TextHelper.finishWithTexts(new StringBuilder(hs), " ", stmp);
		}   		  
		return hs;   
	}

	/**
	 * Reads from endpoint 2 of interface 0 into data at offset and returns the byte count, or 0
	 * when not connected or nothing arrived.
	 */
	@Override
	public int ReadBuffer(byte[] data, int offset,int maxLength, int timeout) {
		UsbEndpoint	endpoint = null;
		UsbInterface intf = null; 
		byte[] temp = null;
		int	result_num	= 0;
		if ( des_dev != null && connection != null ) {
			try {
				intf = des_dev.getInterface(0);
				endpoint = intf.getEndpoint(2);
				connection.claimInterface(intf,true);				
			} catch ( Exception  e ) {
				return 0; 		
			}
			temp = new byte[data.length];	
			// Three transfers run into the same buffer; only the count from the third is kept and
			// copied.
			connection.bulkTransfer(endpoint, temp, maxLength, timeout);   
			connection.bulkTransfer(endpoint, temp, maxLength, timeout);   
			result_num = connection.bulkTransfer(endpoint, temp, maxLength, timeout);		

			if ( result_num > 0 ) {
				// The caller must leave room in data for offset plus the bytes read; temp is sized
				// to data.length and maxLength caps each transfer.
				for ( int j = offset; j < offset + result_num; j ++ ) {
					data[j] = temp[j-offset];
				}
				return result_num;
			}
		}
		return 0;
	}

	/**
	 * Matches a device whose vendor id equals pid and whose product id equals vid, requests
	 * permission, and opens it right away without waiting for the permission broadcast.
	 */
	@Override
	public int OpenDevice(int pid, int vid) {
		int flag = 0;
		mUsbManager = (UsbManager)mActivity.getSystemService(Context.USB_SERVICE);
		HashMap<String, UsbDevice> deviceList = mUsbManager.getDeviceList();
		Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();
		while(deviceIterator.hasNext()){
			device = deviceIterator.next();
			if ((device.getVendorId() == pid) && (device.getProductId() == vid)) {
				flag = 1;
				break;
			}
		}  
		// flag guards against device still holding a non-matching value from the scan or from an
		// earlier call.
		if ( device == null || flag==0)
			return ERR_PROCESSING;
		mPermissionIntent = PendingIntent.getBroadcast(mActivity, 0, new Intent(ACTION_USB_PERMISSION),0);
		IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
		mActivity.registerReceiver(mUsbReceiver, filter);
		if ( flag == 1 && device != null ) {
			des_dev = device;
			mUsbManager.requestPermission(device, mPermissionIntent);
		}
		if ( des_dev != null ) {
			connection = mUsbManager.openDevice(des_dev);	
			if ( connection == null ) {
				des_dev = null;
			} else {
				return POS_SUCCESS;
			}
		}
		return ERR_PROCESSING;
	}

	/**
	 * Reads from the given endpoint index of interface 0; index 1 does one transfer, any other
	 * index does two and keeps the count of the second.
	 */
	@Override
	public int ReadBuffer(byte[] data, int offset, int maxLength, int timeout,int endpoint_address) {
		UsbEndpoint	endpoint = null;
		UsbInterface intf = null; 
		byte[] temp = null;
		int	result_num	= 0;
		if ( des_dev != null && (connection != null || endpoint_address <= 0 || endpoint_address >= 3)) {
			try {
				intf = des_dev.getInterface(0);
				endpoint = intf.getEndpoint(endpoint_address);
				connection.claimInterface(intf,true);				
			} catch ( Exception  e ) {
				return 0; 		
			}
			temp = new byte[data.length];	
			if ( endpoint_address == 1 ) {
				result_num = connection.bulkTransfer(endpoint, temp, maxLength, timeout);
			} else {
				connection.bulkTransfer(endpoint, temp, maxLength, timeout);   
				result_num = connection.bulkTransfer(endpoint, temp, maxLength, timeout);		
			}
			if ( result_num > 0 ) {
				for ( int j = offset; j < offset + result_num; j ++ ) {
					data[j] = temp[j-offset];
				}
				return result_num;
			}
		}
		return 0;
	}

	/**
	 * Opens the device whose vendor and product id are both 0x154F, granting permission through
	 * the system USB service instead of a user prompt, then broadcasts the prebuilt permission
	 * intent and opens the connection.
	 */
	@Override
	public int USBManagerOpen() {
		HashMap<String, UsbDevice> deviceList= null;
		// The local device shadows the field, so the scan here leaves the field unchanged.
		UsbDevice device = null;
		int flag = 0;
		mUsbManager = (UsbManager)mActivity.getSystemService(Context.USB_SERVICE);
		deviceList = mUsbManager.getDeviceList();
		Iterator<UsbDevice> deviceIterator1 = deviceList.values().iterator();
		// Both iterators walk the same values in step, so each pass ends with device holding the
		// same element from either one.
		Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();

		while(deviceIterator1.hasNext()){
			device = deviceIterator1.next();
			device = deviceIterator.next();
			String Log_str = String.format("pid = %d vid = %d deviceid = %d class=%d subClass = %d ",device.getProductId(),device.getVendorId(),device.getDeviceId(),device.getDeviceClass(),device.getDeviceSubclass()) + device.getDeviceName();
			Log.i(LOG_TAG, Log_str);
			if ((device.getVendorId() == 0x154F) && (device.getProductId() == 0x154F)) {
				flag = 1;
				break;
			}
		}  
		if ( flag == 0 )
			return ERR_PROCESSING;
		final Context activity = mActivity;
		des_dev = device;
		intent.putExtra(UsbManager.EXTRA_DEVICE, device);
		intent.putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true);
		PackageManager pm=activity.getPackageManager();
		ApplicationInfo info;
		// Grant failures are only printed; openDevice is still attempted below.
		try {
			info = pm.getApplicationInfo(activity.getPackageName(), 0);
			IBinder b= ServiceManager.getService(Context.USB_SERVICE);
			IUsbManager service= IUsbManager.Stub.asInterface(b);
			service.grantDevicePermission(device, info.uid);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		activity.sendBroadcast(intent);
		if ( des_dev != null ) {
			connection = mUsbManager.openDevice(des_dev);	
			if ( connection == null ) {
				des_dev = null;
				return ERR_PROCESSING;
			} 
			return POS_SUCCESS;
		} else {
			return ERR_PROCESSING;
		}
	}
	/**
	 * Same flow as USBManagerOpen() but matching vendor id to pid and product id to vid as passed
	 * in.
	 */
	@Override
	public int USBManagerOpen(int pid,int vid) {
		HashMap<String, UsbDevice> deviceList= null;
		UsbDevice device = null;
		int flag = 0;
		mUsbManager = (UsbManager)mActivity.getSystemService(Context.USB_SERVICE);
		deviceList = mUsbManager.getDeviceList();
		Iterator<UsbDevice> deviceIterator1 = deviceList.values().iterator();
		Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();

		while(deviceIterator1.hasNext()){
			device = deviceIterator1.next();
			device = deviceIterator.next();
			String Log_str = String.format("pid = %d vid = %d deviceid = %d class=%d subClass = %d ",device.getProductId(),device.getVendorId(),device.getDeviceId(),device.getDeviceClass(),device.getDeviceSubclass()) + device.getDeviceName();
			Log.i(LOG_TAG, Log_str);
			if ((device.getVendorId() == pid) && (device.getProductId() == vid)) {
				flag = 1;
				break;
			}
		}  
		if ( flag == 0 )
			return ERR_PROCESSING;
		final Context activity = mActivity;
		des_dev = device;
		intent.putExtra(UsbManager.EXTRA_DEVICE, device);
		intent.putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true);
		PackageManager pm=activity.getPackageManager();
		ApplicationInfo info;
		try {
			info = pm.getApplicationInfo(activity.getPackageName(), 0);
			IBinder b= ServiceManager.getService(Context.USB_SERVICE);
			IUsbManager service= IUsbManager.Stub.asInterface(b);
			service.grantDevicePermission(device, info.uid);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		activity.sendBroadcast(intent);
		if ( des_dev != null ) {
			connection = mUsbManager.openDevice(des_dev);	
			if ( connection == null ) {
				des_dev = null;
				return ERR_PROCESSING;
			} 
			return POS_SUCCESS;
		} else {
			return ERR_PROCESSING;
		}
	}
}
