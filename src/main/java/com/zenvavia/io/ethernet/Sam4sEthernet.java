/*
 * Finds devices on the local network by UDP broadcast. The constructor uses the Wi-Fi DHCP info to
 * work out the subnet broadcast address and builds a 35-byte probe framed by 0xAA 0xAA and 0x55
 * 0x55. startSearching runs run on a new thread, which binds port 2918, broadcasts the probe and
 * adds replies that pass isRespPacket to mSocketList as SocketInfo entries. The volatile
 * mKeepBroadcasting flag, shared with that thread, ends its loops and is cleared by stopSearching
 * and close. The search results are read from mSocketList.
 */
package com.zenvavia.io.ethernet;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;

public class Sam4sEthernet implements Runnable	{

	public String mDeviceIP = null;
	public InetAddress hostAddress = null;
	public WifiManager mWifiManager = null;
	public ArrayList<SocketInfo> mSocketList = null;
	public volatile boolean mKeepBroadcasting = true;
	public Thread mUdpReceiverThread = null;
	public Context context;
    public byte[] mFindPrinter = new byte[35];
    public DatagramSocket mServerSocket = null;
    public DatagramPacket mSendPacket = null;

	public Sam4sEthernet(Context context) throws UnknownHostException {
    	this.context = context;
    	mWifiManager = (WifiManager)context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        hostAddress = getBroadcastAddress();
        mFindPrinter[0] = (byte) 0xAA;
        mFindPrinter[1] = (byte) 0xAA;       
        mFindPrinter[mFindPrinter.length-2] = 0x55;
        mFindPrinter[mFindPrinter.length-1] = 0x55;
    }
		
    private InetAddress getBroadcastAddress() throws UnknownHostException {
    	DhcpInfo myDhcpInfo = mWifiManager.getDhcpInfo();
        if (myDhcpInfo == null) {
	    	return null;
	    }
	    int localHost = myDhcpInfo.ipAddress;
	    byte[] byteHost = new byte[4];
	    for (int i = 0; i < 4; i++)
	    	byteHost[i] = (byte) (localHost >> (8*i));
	    mDeviceIP = InetAddress.getByAddress(byteHost).getHostAddress();
	    int mask = myDhcpInfo.netmask;
	    // Keeps the network bits and sets every host bit to one.
	    int broadcast = (localHost&mask)| ~mask;
	    byte[] quads = new byte[4];
	    for (int i = 0; i < 4; i++)
	    	quads[i] = (byte) (broadcast >> (8*i));
	    return InetAddress.getByAddress(quads); 
    }

    /**
     * Accepts a packet with the two 0xAA header bytes, a type byte of 1, 3 or 5 at index 2, and
     * 0x55 at indices 33 and 34; the 64-byte receive buffer keeps those indices in range.
     */
    private boolean isRespPacket(byte[] packet) { 
        if (packet[0] != (byte)0xAA)
        	return false; 
        if (packet[1] != (byte)0xAA)
        	return false; 
    	if (packet[2] != 0x01 && packet[2] != 0x03 && packet[2] != 0x05 )
    		return false;
    	if (packet[33] != 0x55 || packet[34] != 0x55)
    		return false;
    	return true;
    }

    /**
     * Each search starts with an empty list; a still-running previous thread is waited on, with
     * its flag held false, before the new one starts.
     */
    private void startReceiverThread() {
    	mSocketList = new ArrayList<SocketInfo>();
    	if (mUdpReceiverThread != null)	{
    		while (mUdpReceiverThread.isAlive()) {
	    		mKeepBroadcasting = false;
    		}
    	}
    	mKeepBroadcasting = true;
		mUdpReceiverThread = new Thread(this);
		mUdpReceiverThread.start();
    }

    private void stopReceiverThread() {
    	mKeepBroadcasting = false;
    	if (mUdpReceiverThread != null)
    		mUdpReceiverThread.interrupt();
    }

    /**
     * Returns null rather than an empty list when nothing was found.
     */
    public ArrayList<SocketInfo> GetDeviceList()	{
    	if (mSocketList != null && mSocketList.size() > 0)	{
    		return mSocketList;
    	}
    	return null;
    }
    
	public void close()	{
		mKeepBroadcasting = false;
		if (mServerSocket != null) {
			mServerSocket.close();
		}
    	try {
    		do {
				mKeepBroadcasting = false;
				mUdpReceiverThread.interrupt();    			
    		} while (mUdpReceiverThread.isInterrupted());
    	} catch (Exception e) {
            e.printStackTrace();
    	}
    	mServerSocket = null;
    }
    /**
     * Prefers the Wi-Fi DHCP address, where 0 means none. Otherwise it parses the first
     * non-loopback IPv4 interface address into four bytes, returning null if it does not split
     * into four parts or a part exceeds 255.
     */
    public byte[] getNetworkIPAddress() {
		byte[] ipAddress;

        int wifiInetAddress = mWifiManager.getDhcpInfo().ipAddress; 
		if (wifiInetAddress != 0) {
            byte[] address = new byte[4];  
            for(int i = 0; i < 4; ++i) {  
            	address[i] = (byte) (wifiInetAddress >> (8 * i));  
            } 
	        return address;				
		}
	
        try {
            for (Enumeration<NetworkInterface> blackListedEN = NetworkInterface
                .getNetworkInterfaces(); blackListedEN.hasMoreElements();) {

                NetworkInterface blackListedNI = blackListedEN.nextElement();
                for (Enumeration<InetAddress> blackListedEA = blackListedNI
                    .getInetAddresses(); blackListedEA.hasMoreElements();) {

                    InetAddress blackListedInetAddress = blackListedEA
                        .nextElement();
                    if (blackListedInetAddress.isLoopbackAddress()) {
                        
                        continue;
                    }

                    String blackListedIPAddress = blackListedInetAddress
                        .getHostAddress();
                    // an address without ':' is taken as IPv4
                    boolean blackListedIsIPv4Address = blackListedIPAddress.indexOf(':') < 0;

                    if (blackListedIsIPv4Address) {
                    	ipAddress = new byte[4];
                    	String[] digs = blackListedIPAddress.split("\\.");
                    	if( digs.length != 4 )
                    		return null;
                    	int dig = Integer.parseInt(digs[0]);
                    	if( dig > 0xFF )
                    		return null;
                    	ipAddress[0] = (byte) (dig&0xFF);
                    	dig = Integer.parseInt(digs[1]);
                    	if( dig > 0xFF )
                    		return null;
                    	ipAddress[1] = (byte) (dig&0xFF);
                    	dig = Integer.parseInt(digs[2]);
                    	if( dig > 0xFF )
                    		return null;
                    	ipAddress[2] = (byte) (dig&0xFF);
                    	dig = Integer.parseInt(digs[3]);
                    	if( dig > 0xFF )
                    		return null;
                    	ipAddress[3] = (byte) (dig&0xFF);
                        return ipAddress;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();        	
        }
        return null;
    }

    public String[] getSearchingResult() {
	    try {
            // Returns null when the search has found nothing.
            if (this.mSocketList == null || this.mSocketList.size() <= 0) {
                return null;
            }
		    String[] results = new String[this.mSocketList.size()];
		    int i = 0; 
		    for(SocketInfo socketInfo : this.mSocketList) {
		    	results[i++] = socketInfo.getAddress();
		    }
		    return results;	
	    } catch (Exception e) {
	    	e.printStackTrace();    	
	    	throw e;
	    }
    }

    public SocketInfo[] getSearchingResultEx() {
        return mSocketList.toArray(new SocketInfo[0]);
    }

	@Override
	public void run()  {        
	    try { 
	    	byte[] replyPacket = new byte[64];
	    	DatagramPacket receivePacket = new DatagramPacket(replyPacket, replyPacket.length);	    	
	        while (mKeepBroadcasting){
	        	// The socket is created once, then reused; its 3-second timeout ends each wait for
	        	// replies.
	        	if (mServerSocket == null)	{
	        		mServerSocket = new DatagramSocket(2918);
	        		mServerSocket.setBroadcast(true);
	        		mServerSocket.setSoTimeout(3000);
	        	}
	        	if (mSendPacket == null)	{
	    			mSendPacket = new DatagramPacket(mFindPrinter, mFindPrinter.length, hostAddress, 2918);
	        	}
        		// One probe per outer pass; the inner loop takes replies until the timeout throws,
        		// and control returns here to broadcast again.
        		mServerSocket.send(mSendPacket);

        		while (mKeepBroadcasting) {	      
		        	try {	        		
		    			mServerSocket.receive(receivePacket);
		    			replyPacket = receivePacket.getData();
    			
		    			for (int i = 2; i < 25; i++)	{
		    			}
		    			if (isRespPacket(replyPacket))	{	    					    			
		    				SocketInfo socketInfo = new SocketInfo(replyPacket);
		    				boolean bItemExisted = false;
			            	// A negative compare moves on to the next entry, zero marks a
			            	// duplicate, and any other value removes that entry so the new reply
			            	// is appended instead.
			            	for (int i = 0; i < mSocketList.size(); i++)	{
			            		int result = socketInfo.compare(mSocketList.get(i)); 
			            		if (result < 0)	{
			            			continue;
			            		}
			            		if (result != 0)	{
			            			mSocketList.remove(i);
			            		} else	{
			            			bItemExisted = true;
			            		}
			            		break;
			            	}	 
			            	if (!bItemExisted)	{
			                	mSocketList.add(socketInfo);			            		
			            	}
		    			}
		        	} catch(Exception e)	{
	            		// Any exception, including the receive timeout, leaves the inner loop and
	            		// leads to a fresh broadcast while mKeepBroadcasting is set.
	            		break;	        	    		
		        	}    	
          		}
          	}
	    } catch (Exception e) {
	    	// Failures outside the inner loop, such as binding port 2918, end the thread.
	    	e.printStackTrace();
	    }	
	}

	public void startSearching()	{
       	startReceiverThread();
	}

	/**
	 * Closing the socket first makes a blocked receive throw, so the receiver thread sees the
	 * cleared flag and exits.
	 */
	public void stopSearching()	{
		if (mServerSocket != null)	{
			mServerSocket.close();
		}
    	do {
			stopReceiverThread();      			
    	} while (mUdpReceiverThread != null && mUdpReceiverThread.isInterrupted());
    	mServerSocket = null;
	}
}
