/*
 * Builds a list of paired and nearby Bluetooth devices whose name or address passes
 * CHECK_VALIDATE. The constructor asks the user to enable the adapter when it is off and seeds the
 * list from bonded devices. startSearching registers a receiver and starts discovery; each
 * ACTION_FOUND adds a new matching device. Each finished discovery cycle starts another until
 * stopSearching clears bFinderEnable, cancels discovery and unregisters the receiver. The list is
 * only ever added to, so results accumulate across searches.
 */
package com.zenvavia.io.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import java.util.ArrayList;
import java.util.Set;

public class Sam4sBluetooth {

    public BluetoothAdapter   mBluetoothAdapter   = BluetoothAdapter.getDefaultAdapter();

    public Context             mContext         = null;
    public BroadcastReceiver   mReceiver        = null;
    public ArrayList<BluetoothDevice> mDeviceList = null;
    /**
     * Set by startSearching and cleared by stopSearching; while it is true, a finished discovery
     * cycle immediately starts the next one.
     */
    public boolean  bFinderEnable  = true;
    /**
     * Extra name substring accepted by CHECK_VALIDATE; null adds no extra match.
     */
    public String   mFilterString  = null;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the enable request start from a non-Activity context. The
     * request does not wait for an answer, and CheckPairedDevices runs at once.
     */
    public Sam4sBluetooth(Context ctx){
        mContext = ctx;

        if(!mBluetoothAdapter.isEnabled())
        {
            Intent btIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            btIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(btIntent);
        }

        mDeviceList = new ArrayList<BluetoothDevice>();
        CheckPairedDevices();
    }

    public class CustomBroadcastReceiver extends BroadcastReceiver {

        /**
         * Discovery-start does nothing, found devices are filtered and deduplicated, and the
         * finished event restarts discovery while bFinderEnable holds.
         */
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();

            // When discovery starts
            if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action))
            {
            }else
                // When discovery finds a device
                if (BluetoothDevice.ACTION_FOUND.equals(action))
                {
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                    Log.d("Sam4sBluetooth", device.getAddress());

                    // Keep devices that pass the filter and are not listed yet
                    if(isValidDevice(Sam4sBluetooth.this, device) && isNotRedundantDevice(Sam4sBluetooth.this, device) )
                    {
                        mDeviceList.add(device);
                    }
                }else
                    // When discovery cycle finished
                    if ((BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)))
                    {
                        if (bFinderEnable)
                        {
                            mBluetoothAdapter.startDiscovery();
                        }
                    }
        }
    }

    /**
     * Static bridges that let the receiver call the private checks on its outer instance.
     */
    public static boolean isValidDevice(Sam4sBluetooth obj, BluetoothDevice device)
    {
        return obj.CHECK_VALIDATE(device);
    }

    public static boolean isNotRedundantDevice(Sam4sBluetooth obj, BluetoothDevice device)
    {
        return obj.CheckRedundancy(device);
    }

    /**
     * Returns null both when no list exists and when it is empty; otherwise it returns the list
     * object itself, not a copy.
     */
    public ArrayList<BluetoothDevice> GetDeviceList(){
        if(mDeviceList == null)
        {
            return null;
        }
        if(mDeviceList.isEmpty())
        {
            return null;
        }
        return mDeviceList;
    }

    /**
     * Returns the hardware addresses in list order, or null when there are none.
     */
    public String[] getSearchingResult()
    {
        String[] s = null;
        if(mDeviceList != null)
        {
            if(mDeviceList.size() > 0)
            {
                s = new String[mDeviceList.size()];

                int n = 0;

                for(BluetoothDevice addr:mDeviceList)
                {
                    s[n] = addr.getAddress();
                    n = n + 1;
                }
            }
        }

        return s;
    }

    /**
     * A filter shorter than 4 characters, or null, clears the filter: "ab" gives null, while
     * "prnt" is kept.
     */
    public void setFilterString(String str)
    {
        if(str != null)
        {
            if(str.length() >= 4)
            {
                mFilterString = str;
            }else
            {
                mFilterString = null;
            }
        }else
        {
            mFilterString = null;
        }
    }

    /**
     * Accepts a device whose lowercased name contains one of the fixed substrings or whose
     * uppercased address contains the fixed prefix. Otherwise it passes only when a filter is set
     * and the lowercased name contains it, so only lowercase filter text can match. Devices with
     * no name are rejected before the address is checked.
     */
    private boolean CHECK_VALIDATE(BluetoothDevice device) {
        if (device == null) return false;
        if (device.getName() == null) return false;

        String name = device.getName().toLowerCase();
        String HWAddress = device.getAddress().toUpperCase();

        if(name.contains("ellix")) return true;								//ellix
        if(name.contains("giant")) return true;
        if(name.contains("gcube")) return true;								//gcube
        if(name.contains("opus")) return true;								//opus
        if(name.contains("sam")) return true;
    
       if(HWAddress.contains("74:F0:7D:")) return true;
        
        if(mFilterString != null)
        {
            if(name.contains(mFilterString) == false)
            {
                return false;
            }    
        }else
        {
            return false;
        }
        
        return true;
    }

    /**
     * Returns true when no listed device equals this one.
     */
    private boolean CheckRedundancy(BluetoothDevice device) {
        for (BluetoothDevice addr : mDeviceList) {
            if (addr.equals(device))
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Adds bonded devices that pass the same checks as discovered ones.
     */
    private void CheckPairedDevices() {

        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();

        if (pairedDevices == null || pairedDevices.size() == 0) {
            return;
        }

        for (BluetoothDevice device : pairedDevices) {

            if(CHECK_VALIDATE(device))
            {
                if(CheckRedundancy(device))
                {
                    mDeviceList.add(device);
                }
            }
        }
    }

    /**
     * Registers a new receiver on every call and starts discovery only when the adapter is
     * enabled. It swallows exceptions and returns -1 in every case, so the result says nothing
     * about success.
     */
    public int startSearching()	{

        try {
            if (mBluetoothAdapter.isEnabled())
            {
                mReceiver = new CustomBroadcastReceiver();

                IntentFilter filter = new IntentFilter();
                filter.addAction(BluetoothDevice.ACTION_FOUND);
                filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
                filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);

                mContext.registerReceiver(mReceiver, filter);

                bFinderEnable = true;
                mBluetoothAdapter.startDiscovery();
            }
        } catch (Exception e) {
        }

        return -1;
    }

    /**
     * mReceiver is nulled in finally even if unregistering throws, so a second call skips
     * unregistering. It always returns -1.
     */
    public int stopSearching() {


        try {
            if (mBluetoothAdapter.isEnabled())
            {
                bFinderEnable = false;
                mBluetoothAdapter.cancelDiscovery();
            }

            if (mReceiver != null)
            {
                mContext.unregisterReceiver(mReceiver);
            }
        } catch (Exception e)
        {
        } finally
        {
            mReceiver = null;
        }        
        
        return -1;
    }    
}
