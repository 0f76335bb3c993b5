/*
 * Drives a printer over Ethernet, Bluetooth or serial, choosing the transport from the mDeviceType
 * that the last openPrinter call stored. Each public operation (name, status, reset, send,
 * receive) switches on that field and calls the matching control object, so openPrinter must have
 * opened that transport first. Queries write fixed command bytes and then wait. Serial and
 * Bluetooth sleep 500 ms and read once. Ethernet temporarily installs mReceiveListener and polls
 * the shared received_data field until the callback fills it or a timeout passes. getPrinterStatus
 * then turns the first reply byte into a readable message.
 */
package com.zenvavia.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.zenvavia.io.OnConnectListener;
import com.zenvavia.io.OnReceiveListener;
import com.zenvavia.io.bluetooth.BluetoothControl;
import com.zenvavia.io.ethernet.EthernetControl;
import com.zenvavia.io.serial.sap.SerialControl;

import java.io.IOException;

public class Sam4sPrint {

	static final public int DEVTYPE_ETHERNET = 0;
	static final public int DEVTYPE_BLUETOOTH = 1;
	static final public int DEVTYPE_SERIAL_SAP4K = 2;
    static final public int DEVTYPE_USB = 7;

	/**
	 * Each openPrinter overload sets this before its switch, even when the given type has no
	 * branch in that overload.
	 */
	public int mDeviceType = DEVTYPE_ETHERNET;// 0 : Ethernet, 1 : Bluetooth, 2 : Serial SAP4K

	public EthernetControl mEC = null;
	public BluetoothControl mBC = null;
	public SerialControl mSCs4k = null;

	public Context mContext = null;

    final public byte[] mGetPrinterName    = {0x1D, 0x49, 0x43};
    final public byte[] mGetPrinterStatus  = {0x10, 0x04, 0x02};
    final public byte[] mTurnOffASB        = {0x1d, 0x61, 0x00};
    final public byte[] mResetPrinter      = {0x1D, 0x28, 0x4D, 0x02, 0x00, 0x03, (byte) 0xFF};

    /**
     * Filled by mReceiveListener and read by the Ethernet polling loops, which reset it to null
     * before each wait so an older reply is not mistaken for the new one.
     */
    public byte[] received_data = null;

    public OnReceiveListener mReceiveListener = new OnReceiveListener(){
        @Override
        public void OnNewData(byte[] data){
            received_data = data;
        }
    };

	public Sam4sPrint() {
		mContext = null;
	}
	
	public Sam4sPrint(Context context) {
		mContext = context;
	}

	private String getPrnNameBluetooth() throws Exception{
		// The read before the write takes any pending bytes off the link and its result is
		// discarded, so the later read holds what arrived after the request.
		mBC.BluetoothRead();
        mBC.BluetoothWrite(mGetPrinterName);
		String result = null;
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {}
		result = mBC.BluetoothRead();
        if(result == null) {
            throw new Exception("No response");
        }
		return result;		
	}
	
	private String getPrnNameEthernet() throws InterruptedException{
		String result = null;
		// A null from this first read ends the call with null before any command is sent.
		if (mEC.SocketRead() == null) {
			return null;
		}
		mEC.socketWrite(mGetPrinterName);
        received_data = null;
        // Text mode for the name reply, whereas the status query switches to binary mode.
        mEC.setBinaryMode(false);
        // Any listener already installed is saved and put back after the wait, so the temporary
        // listener replaces it only for this query.
        OnReceiveListener o = mEC.GetOnReceiveListener();
        if(o == null){
            mEC.SetOnReceiveListener(mReceiveListener);
            int count = 0;
            while(received_data == null){
                count++;
                // The loop sleeps 50 ms for counts 1 through 101 and breaks at 102, so it waits at
                // most about 5.05 seconds before giving up with null.
                if(count > 101)
                    break;
                Thread.sleep(50);
            }
            mEC.SetOnReceiveListener(null);
            if(received_data == null)
                result = null;
            else
                result = new String(received_data);
        }
        else{
            mEC.SetOnReceiveListener(mReceiveListener);
            int count = 0;
            while(received_data == null){
                    count++;
                if(count > 101)
                    break;
                Thread.sleep(50);
            }
            mEC.SetOnReceiveListener(o);
            if(received_data == null)
                result = null;
            else
                result = new String(received_data);
        }
		return result;		
	}
	
	private String getPrnStatusBluetooth() throws IOException{
		if (!mBC.IsConnected()) {
			throw new IOException("Bluetooth's not Connected");
		}
		mBC.BluetoothRead();
        mBC.BluetoothWrite(mTurnOffASB);
        // mTurnOffASB is sent ahead of the status request on every transport.
        mBC.BluetoothWrite(mGetPrinterStatus);
		
		String result = null;
		
		try{
			Thread.sleep(500);
		}catch(InterruptedException e1){}
		
		result = mBC.BluetoothRead();
		return result;
	}
	
	private String getPrnStatusEthernet() throws InterruptedException {
		String result = null;
		if (mEC.SocketRead() == null) {
			return null;
		}
        mEC.socketWrite(mTurnOffASB);
		mEC.socketWrite(mGetPrinterStatus);
        mEC.setBinaryMode(true);
        OnReceiveListener o = mEC.GetOnReceiveListener();
        // Cleared after the current listener is saved but before mReceiveListener is installed, so
        // only a reply arriving from here on ends the loop.
        received_data = null;
        if(o == null){
            mEC.SetOnReceiveListener(mReceiveListener);
            int count = 0;
            while(received_data == null){
                count++;
                if(count > 101) {
                    break;
                }
                Thread.sleep(50);
            }
            mEC.SetOnReceiveListener(null);
            if(received_data == null) {
                result = null;
            }
            else {
                result = new String(received_data);
            }
        }
        else{
            mEC.SetOnReceiveListener(mReceiveListener);
            int count = 0;
            while(received_data == null){
                count++;
                if(count > 101)
                    break;
                Thread.sleep(50);
            }
            mEC.SetOnReceiveListener(o);
            if(received_data == null) {
                result = null;
            } else {
                result = new String(received_data);
            }
        }
		return result;		
	}

    private String getPrnNameSerialSap4k() throws Exception {
        // Flush stands in for the discarding read used on Bluetooth. A null read becomes an
        // exception here, while the serial status query returns null instead.
        mSCs4k.Flush();
        mSCs4k.SerialWrite(mGetPrinterName);

        try {
            Thread.sleep(500);
        } catch (InterruptedException e1) {}

        String result = mSCs4k.SerialRead();
        if(result == null) {
            throw new Exception("No response");
        }
        return result;
    }

    private String getPrnStatusSerialSap4k() {
        mSCs4k.Flush();
        mSCs4k.SerialWrite(mTurnOffASB);
        mSCs4k.SerialWrite(mGetPrinterStatus);
        try{
            Thread.sleep(500);
        } catch(InterruptedException e1){}
        String result = mSCs4k.SerialRead();
        return result;
    }

	public void openPrinter(int deviceType, String args) throws IOException {
		mDeviceType = deviceType;

		switch (deviceType) {
		case DEVTYPE_ETHERNET:
			if (mEC == null) {
				mEC = new EthernetControl(mContext);
            }
			// The port is fixed at 6001 here, and an existing mEC is reused; the port-taking
			// overload always builds a new EthernetControl.
			mEC.socketOpen(args, 6001);
			break;
		case DEVTYPE_BLUETOOTH:
			BluetoothAdapter BA = BluetoothAdapter.getDefaultAdapter();
			// Discovery is cancelled before connecting, and args must be a Bluetooth hardware
			// address that getRemoteDevice accepts. Each call builds a new BluetoothControl in
			// place of any earlier one.
			BA.cancelDiscovery();
			BluetoothDevice device = BA.getRemoteDevice(args);
			mBC = new BluetoothControl(mContext, device);
			mBC.BluetoothOpen();
			break;
		// Serial types reach this branch and open nothing; they open only through the
		// SerialControl overloads.
		default:
			break;
		}
	}

	public void openPrinter(int deviceType, String args, int port)
	 {
		mDeviceType = deviceType;
		switch (deviceType) {
		case DEVTYPE_ETHERNET:
			mEC = new EthernetControl(mContext);
			mEC.socketOpen(args, port);
            break;
		}
	}

    public void openPrinter(int deviceType, SerialControl.SERIAL_NO aPort, SerialControl.BAUD aBaud, SerialControl.DATABITS aDataBits,
                            SerialControl.STOPBITS aStopBits, SerialControl.FLOW_CONTROL aFlowControl, SerialControl.PARITY_CHECK aParity) {
        mDeviceType = deviceType;
        switch (deviceType) {
            case DEVTYPE_SERIAL_SAP4K:
                mSCs4k = new SerialControl();
                mSCs4k.Open(aPort, aBaud, aDataBits, aStopBits, aFlowControl, aParity);
                break;
        }
    }

    public void openPrinter(int deviceType, String aUsbPath, SerialControl.BAUD aBaud, SerialControl.DATABITS aDataBits,
                            SerialControl.STOPBITS aStopBits, SerialControl.FLOW_CONTROL aFlowControl, SerialControl.PARITY_CHECK aParity) {
        mDeviceType = deviceType;
        switch (deviceType) {
            case DEVTYPE_SERIAL_SAP4K:
                mSCs4k = new SerialControl();
                mSCs4k.Open(aUsbPath, aBaud, aDataBits, aStopBits, aFlowControl, aParity);
                break;
        }
    }

    /**
     * Only Ethernet and Bluetooth are checked, so a serial device type always reports false.
     */
    public boolean IsConnected(int deviceType) {
		switch (deviceType) {
		case DEVTYPE_ETHERNET:
			if (mEC != null)
				return mEC.IsConnected();
			return false;
		case DEVTYPE_BLUETOOTH:
			if (mBC != null)
				return mBC.IsConnected();
			return false;
		default:
			return false;
		}
	}
	
	public String getPrinterName() throws Exception
	 {
		switch (mDeviceType) {
		case DEVTYPE_ETHERNET:
			return getPrnNameEthernet();
		case DEVTYPE_BLUETOOTH:
			return getPrnNameBluetooth();
        case DEVTYPE_SERIAL_SAP4K:
            return getPrnNameSerialSap4k();
		default:
			return null;
		}
	}

	public String getPrinterStatus() throws IOException, InterruptedException {
		String rsp = null;

        switch (mDeviceType) {
            case DEVTYPE_ETHERNET:
                rsp = getPrnStatusEthernet();
                break;
            case DEVTYPE_BLUETOOTH:
                rsp = getPrnStatusBluetooth();
                break;
            case DEVTYPE_SERIAL_SAP4K:
                rsp = getPrnStatusSerialSap4k();
                break;
            default:
                rsp = null;
        }

        // A null reply stays null and an empty one is returned unchanged, which also keeps buf[0]
        // below from indexing an empty array.
        if(rsp == null)
            return null;
        if(rsp.isEmpty())
            return rsp;
        byte[] buf = null;
        // Both this conversion and the new String on the Ethernet path use the platform default
        // charset.
        buf = rsp.getBytes();
        // Only the first byte is examined. For example, a reply starting with 0x72 becomes "No
        // Paper", while an unlisted first byte leaves the raw reply text as the result.
        switch(buf[0]){
            case 0x76:
            case 0x56:
                rsp = "Cover Open";
                break;
            case 0x72:
                rsp = "No Paper";
                break;
            case 0x12:
                rsp = "Printer Ready";
                break;
            default:
                break;
        }
        return rsp;
	}

	public void resetPrinter() {
		switch (mDeviceType) {
		case DEVTYPE_ETHERNET:
			resetPrinterEthernet();
			break;
		case DEVTYPE_BLUETOOTH:
			resetPrinterBluetooth();
			break;
		case DEVTYPE_SERIAL_SAP4K :
		    resetPrinterSerialSap4k();
		    break;
		}
	}

	private void resetPrinterBluetooth() {
		mBC.BluetoothRead();
		mBC.BluetoothWrite(mResetPrinter);
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
		}
	}

	private void resetPrinterEthernet() {
		mEC.socketWrite(mResetPrinter);
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {}
	}

    private void resetPrinterSerialSap4k() {
        mSCs4k.Flush();
        mSCs4k.SerialWrite(mResetPrinter);
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
        }
    }

	public void closePrinter() {
		// Each non-null control is closed in turn. If one close throws, the later ones are skipped
		// and all three references are set to null, whereas a pass with no exception keeps the
		// references.
		try{
			if (mEC != null){
				mEC.socketClose();
			}
			if (mBC != null){
				mBC.BluetoothClose();
			}
			if (mSCs4k != null){
	            mSCs4k.Close();
	        }
        } catch (Exception e){
        	mEC = null;
        	mBC = null;
        	mSCs4k = null;
        	e.printStackTrace();
		}
	}

	/**
	 * Returns whatever the selected control's write returns, or 0 when mDeviceType matches no
	 * transport.
	 */
	public int sendData(Sam4sBuilder cmdBuffer) {
		int ret = 0;
		switch (mDeviceType) {
		case DEVTYPE_ETHERNET:
			ret = mEC.socketWrite(cmdBuffer.getCommand());
			break;
		case DEVTYPE_BLUETOOTH:
			ret = mBC.BluetoothWrite(cmdBuffer.getCommand());
			break;
        case DEVTYPE_SERIAL_SAP4K:
            ret = mSCs4k.SerialWrite(cmdBuffer.getCommand());
            break;
        default:
            ret = 0;
		}
		return ret;
	}

	public String ReceiveData()
	 {
		switch (mDeviceType)
		 {
		case DEVTYPE_ETHERNET:
			return mEC.SocketRead();
		case DEVTYPE_BLUETOOTH:
			return mBC.BluetoothRead();
        case DEVTYPE_SERIAL_SAP4K:
            return mSCs4k.SerialRead();
        default:
            return null;
		}
	}

	public void setConnectListener(OnConnectListener l)
	 {
		// Only Ethernet and Bluetooth take a connect listener; for other device types the listener
		// is ignored.
		switch (mDeviceType)
		 {
		case DEVTYPE_ETHERNET:
			
			if(mEC == null){
				System.out.println("mEc is null");
			}
			
			mEC.SetSocketEventListener(l);
			break;
		case DEVTYPE_BLUETOOTH:
			mBC.SetOnConnectListener(l);
			break;
		}
	}
}
