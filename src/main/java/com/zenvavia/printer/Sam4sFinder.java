/*
 * Finds printers over Ethernet, Bluetooth or serial by handing the work to one searcher per
 * transport, each created on first use and kept afterwards. startSearch stores the chosen type in
 * mSearchType, and getDevices and getResult read that field to pick which searcher to query.
 * Because of this, both return null until a search has been started.
 */
package com.zenvavia.printer;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.zenvavia.io.bluetooth.Sam4sBluetooth;
import com.zenvavia.io.ethernet.Sam4sEthernet;
import com.zenvavia.io.serial.sap.Sam4sSerial;

import java.net.UnknownHostException;
import java.util.ArrayList;

public class Sam4sFinder {

	static final public int DEVTYPE_ETHERNET = 0;
	static final public int DEVTYPE_BLUETOOTH = 1;
    static final public int DEVTYPE_SERIAL_SAP4K = 2;
	public Sam4sBluetooth mBluetooth = null;
	public	Sam4sEthernet mEthernet = null;
	public Sam4sSerial mSerial = null;
	/**
	 * Starts at -1, which matches no case, so queries made before startSearch fall to the default
	 * branch and give null.
	 */
	public int mSearchType = -1;

	/**
	 * Only Ethernet and Bluetooth keep a device list here, so a serial search always yields null
	 * from this method.
	 */
	public ArrayList getDevices(){
		ArrayList devBuf = null;
		switch(mSearchType){
			case DEVTYPE_ETHERNET:
				if(mEthernet != null)
					 devBuf = mEthernet.GetDeviceList();
				break;
			case DEVTYPE_BLUETOOTH:
				if(mBluetooth != null)
					devBuf = mBluetooth.GetDeviceList();
				break;
            default:
                devBuf = null;
                break;
		}
		return devBuf;
	}
	
	public String[] getResult(){
		String[] result = null;
		try {
			// Waits one second before reading so the searcher has time to collect replies; an
			// interruption is ignored.
			Thread.sleep(1000);
		} catch (Exception e) {
		}
		switch(mSearchType){
			case DEVTYPE_ETHERNET:
				if(mEthernet != null)
					result = mEthernet.getSearchingResult();
				break;
			case DEVTYPE_BLUETOOTH:
				if(mBluetooth != null)
					result = mBluetooth.getSearchingResult();
				break;
            case DEVTYPE_SERIAL_SAP4K:
                if(mSerial != null)
                    result = mSerial.getSearchingResult();
                break;
            default:
                result = null;
                break;
		}
		return result;
	}
	
	public void startSearch(Context aContext,int aType) throws UnknownHostException{ 
        mSearchType = aType;
		switch(mSearchType){
			case DEVTYPE_ETHERNET:
				if(mEthernet == null)
				    mEthernet = new Sam4sEthernet(aContext);
				mEthernet.startSearching();
				break;
			case DEVTYPE_BLUETOOTH:
				if(mBluetooth == null)
				    mBluetooth = new Sam4sBluetooth(aContext);
				mBluetooth.startSearching();
				break;
            case DEVTYPE_SERIAL_SAP4K:
                // serial search is only available to system apps
                if(0 != (aContext.getApplicationInfo().flags & ApplicationInfo.FLAG_SYSTEM)){
                    if(mSerial == null)
                        mSerial = new Sam4sSerial(aContext);
                    mSerial.startSearching();
                }
                break;
            default:
                break;
		}
	}

	/**
	 * Stops every searcher created so far, not only the one for the current mSearchType.
	 */
	public void stopSearch(){
		if(mBluetooth != null)
			mBluetooth.stopSearching();
		if(mEthernet != null)
			mEthernet.stopSearching();
		if(mSerial != null)
			mSerial.stopSearching();
	}
}
