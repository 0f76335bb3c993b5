/*
 * Scans serial ports on a background thread for a device that answers a probe, and collects each
 * setting that got an answer as a text entry. startSearching resets the list and launches the
 * thread. The thread walks every combination of port, baud, data bits and stop bits through
 * SerialControl, writes mGetPrinterName, waits and reads any reply. stopSearching clears mFlag,
 * which the thread checks after each probe. getSearchingResult copies entries from mDeviceList,
 * which the caller's thread reads while the search thread appends to it.
 */
package com.zenvavia.io.serial.sap;

import android.content.Context;

import java.util.ArrayList;

public class Sam4sSerial {
	
	/**
	 * Connection for the probe in progress; a new SerialControl replaces it for each combination
	 * tried.
	 */
	public SerialControl mSCs4k = null;
	
	/**
	 * Run flag shared with the search thread: set true when the thread starts, cleared by
	 * stopSearching, and checked after each closed probe and at the top of each full pass.
	 */
	public boolean mFlag = false;

	/**
	 * Entries found so far, each formatted as reply;port;baud;databits;stopbits; null until the
	 * first startSearching.
	 */
	public ArrayList<String> mDeviceList;
	/**
	 * Bytes written to each opened port as the probe; any non-blank reply counts as a found
	 * device.
	 */
	public byte[] mGetPrinterName = new byte[] {0x1D, 0x49, 'C'};
	
	public Sam4sSerial(Context ctx){
		
	}
	
	/**
	 * Replaces the result list before launching the thread, so results of an earlier search are
	 * dropped. The return value is -1 on every path.
	 */
	public int startSearching(){	
	        try
	        {
	            mDeviceList = null;
	            mDeviceList = new ArrayList<String>();
	            SearchThread();
	        }
	        catch(Exception exception)
	        {   
	            exception.printStackTrace();
	        }
		return -1;
	}
	
    /**
     * Starts a thread that keeps sweeping all 900 combinations (10 ports × 9 bauds × 5 data bit
     * settings × 2 stop bit settings) until mFlag is cleared. Each opened port costs at least the
     * 500 ms wait, and a device that answers on every pass is appended again each time.
     */
    private void SearchThread(){
        try
        {
            new Thread()
            {
                public void run()
                {
                    try
                    {
                        // Set inside the thread, so a stopSearching call made before the thread
                        // reaches this line is overridden.
                        mFlag = true;
                        while(mFlag)
                        {
                            for(int i = 0;i < SerialControl.SERIAL_NO.values().length;i++)
                            {
                                for(int j = 0;j < SerialControl.BAUD.values().length;j++)
                                {
                                    for(int k = 0;k < SerialControl.DATABITS.values().length;k++)
                                    {
                                        for(int l = 0;l < SerialControl.STOPBITS.values().length;l++)
                                        {   
                                            mSCs4k = null;
                                            mSCs4k = new SerialControl();
                                            // Flow control and parity are fixed here; a
                                            // combination whose port fails to open is skipped
                                            // without calling Close.
                                            if(!mSCs4k.Open(SerialControl.SERIAL_NO.values()[i], SerialControl.BAUD.values()[j], SerialControl.DATABITS.values()[k], SerialControl.STOPBITS.values()[l], SerialControl.FLOW_CONTROL.XON_XOFF, SerialControl.PARITY_CHECK.NONE)) 
                                                continue;

                                            try
                                            {
                                                // Discards bytes already waiting so the read below
                                                // sees only what arrived after the probe.
                                                mSCs4k.Flush();
                                                mSCs4k.SerialWrite(mGetPrinterName);
                                                try
                                                {
                                                	// Gives the device time to answer before the single
                                                	// read.
                                                	Thread.sleep(500);
                                                }
                                                catch(InterruptedException interruptedexception)
                                                {
                                                    interruptedexception.printStackTrace();
                                                }
                                                String s = mSCs4k.SerialRead();
                                                
                                                // A blank or absent reply means nothing answered
                                                // with these settings.
                                                if(s != null && !s.trim().isEmpty())
                                                {
                                                    // Builds the entry from the untrimmed reply and the
                                                    // enum names; for reply X on ttyS0 at B_9600, D_8,
                                                    // S_1 it becomes X;ttyS0;B_9600;D_8;S_1.
                                                    s = s + ";";
                                                    s = (new StringBuilder()).append(s).append(SerialControl.SERIAL_NO.values()[i]).toString();
                                                    s = s + ";";
                                                    s = (new StringBuilder()).append(s).append(SerialControl.BAUD.values()[j]).toString();
                                                    s = s + ";";
                                                    s = (new StringBuilder()).append(s).append(SerialControl.DATABITS.values()[k]).toString();
                                                    s = s + ";";
                                                    s = (new StringBuilder()).append(s).append(SerialControl.STOPBITS.values()[l]).toString();
                                                    mDeviceList.add(s);
                                                }
                                            }
                                            catch(Exception exception)
                                            {
                                                exception.printStackTrace();
                                                // Rethrown to the handler around the whole sweep, so
                                                // one failing probe ends the thread and the search.
                                                throw exception;
                                            }

                                            mSCs4k.Close();
                                            // After stopSearching the thread exits here, once the
                                            // current probe has closed its port.
                                            if(mFlag)
                                                continue;
                                            return;
                                        }
                                    }
                                }
                            }
                        }   
                    }
                    catch(Exception exception) 
                    {
                        exception.printStackTrace();
                        try
                        {
                            throw exception;
                        }
                        catch(Exception ex)
                        {
                        	ex.printStackTrace();
                        }
                    }
                }
            }.start();
        }
        catch(Exception exception) 
        {
            exception.printStackTrace();
            throw exception;
        }
    }
    
    /**
     * Only clears the flag: the thread stops after its current probe, which can take about 500 ms.
     * The return value is -1.
     */
    public int stopSearching(){
    	mFlag = false;
	return -1;
    }
    
    /**
     * Returns null when no search has started or nothing has been found.
     */
    public String[] getSearchingResult(){
        String[] strdata;
        int i;
        if(mDeviceList == null)
            return null;
        i = mDeviceList.size();
        if(i > 0)
        {
        	// The array is as long as the whole list and keeps list positions, so an entry that
        	// contains none of the three marker strings leaves a null slot.
        	strdata = new String[mDeviceList.size()];
            for(int j = 0;j < i;j++)
            {
                if(mDeviceList.get(j).contains("ELLIX"))
                {
                    strdata[j] = mDeviceList.get(j);
                }
                if(mDeviceList.get(j).contains("GIANT"))
                {
                    strdata[j] = mDeviceList.get(j);
                }
                if(mDeviceList.get(j).contains("Gcube"))
                {
                    strdata[j] = mDeviceList.get(j);
                }
            }
            
            return strdata;
        } else
        {
            return null;
        }
    }
}
