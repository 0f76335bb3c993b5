/*
 * Talks to a device over a plain TCP socket at host and port (9100 unless the constructor says
 * otherwise), serving both the DeviceConnect methods and the status-code methods inherited from
 * POSInterfaceAPI. connect() or OpenDevice must run first, because it creates the socket and the
 * two streams that every write, read and reader thread uses. Reads come in three forms: one chunk
 * per call, chunks gathered until an end marker, and a background thread raced against a deadline
 * that shares mTempData, mReadbyte and mBExceptionBoolean with its caller. Static helpers find
 * devices by UDP broadcast, merge two probe rounds into an IP-to-name map, and check or switch the
 * phone's Wi-Fi.
 */
package com.ralvedex.sdk.connect.connectImpl;

import POSAPI.POSInterfaceAPI;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.util.Log;

import com.ralvedex.sdk.connect.IConnect.DeviceConnect;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class WifiConnect extends POSInterfaceAPI implements DeviceConnect {
	public Socket socket = null;
	public int port = 9100;
	public String host = null;

	public OutputStream outputStream = null;

	public InputStream inputStream = null;

	
	/**
	 * Socket read timeout in milliseconds, applied only inside connect(), so a change through
	 * setTimeout takes effect at the next connect.
	 */
	public int timeout = 3000;

	/**
	 * Pause in milliseconds after every read() call, including each chunk that readDataToString
	 * collects.
	 */
	public int waitTimeAfterRead = 100;

	/**
	 * Set by ReadInput while its single blocking read is in progress and cleared once it returns.
	 */
	public boolean ThreadFlg = false;
	public WifiConnect(String ipAddress, int port) {
		host = ipAddress;
		this.port = port;
	}

	@Override
	public void connect() throws IOException {
		try {
			socket = new Socket(host, port);
			// With this set, a read that gets no data within timeout throws SocketTimeoutException
			// instead of blocking forever.
			socket.setSoTimeout(timeout);
			outputStream = socket.getOutputStream();
			inputStream = socket.getInputStream();
		} catch (Exception localIOException) {
			Log.i("Error", new String("wifi connect Io Error!"));
			throw new IOException();
		}
	}

	/**
	 * Closes output, then input, then the socket; if connect() never succeeded the null streams
	 * throw, and that surfaces as IOException.
	 */
	@Override
	public void disconnect() throws IOException {
		try {
			outputStream.close();
			inputStream.close();
			socket.close();
		} catch (Exception localIOException) {
			Log.i("Error", new String("wifi disconnect Io Error!"));
			throw new IOException();
		}
	}

	/**
	 * Any failure other than a timeout, including a NullPointerException before connect(), is
	 * thrown again as a plain IOException.
	 */
	@Override
	public void write(byte[] buf) throws IOException {
		long l;
		if (buf == null)
			return;
		try {
			outputStream.write(buf);
			outputStream.flush();
			// Paces output at one millisecond per five bytes, with a minimum of 1 ms: 12 bytes
			// wait 2 ms, 3 bytes wait 1 ms.
			int i = new Long(buf.length / 5).intValue();
			if (i == 0)
				l = 1L;
			else {
				l = i;
			}
			try {
				Thread.sleep(l);
			} catch (InterruptedException localInterruptedException) {
			}
			Log.i("write", new String(buf));
		} catch (SocketTimeoutException localSocketTimeoutException) {
			throw new SocketTimeoutException();
		} catch (Exception localIOException) {
			throw new IOException();
		}
	}

	@Override
	public void write(String strInfo) throws IOException {
		if (strInfo == null)
			return;
		try {
			// The delay below is based on the character count, not on the number of UTF-8 bytes
			// sent.
			byte[] buf = strInfo.getBytes("UTF-8");
			outputStream.write(buf);
			outputStream.flush();
			int i = new Long(strInfo.length() / 5).intValue();
			long l;
			if (i == 0)
				l = 1L;
			else {
				l = i;
			}
			try {
				Thread.sleep(l);
			} catch (InterruptedException localInterruptedException1) {
			}
			Log.i("write", strInfo);
		} catch (SocketTimeoutException localSocketTimeoutException) {
			throw new SocketTimeoutException();
		} catch (Exception localIOException) {
			throw new IOException();
		}
	}

	@Override
	public int read(byte[] buf) throws IOException {
		if (buf == null)
			return 0;
		// At most 2048 bytes, and no more than buf holds, are read per call; -1 is returned at
		// end of stream.
		byte[] arrayOfByte = new byte[2048];

		int bytesTemp=0;
		int len = buf.length;
		try{
			bytesTemp = inputStream.read(arrayOfByte, 0, Math.min(len, arrayOfByte.length));
			// Runs even after a timeout-free short read, so each chunk costs at least
			// waitTimeAfterRead milliseconds.
			Thread.sleep(waitTimeAfterRead);
			Log.i("read", new String(arrayOfByte));
			Log.i("read", String.format("ReadBytes = %d", bytesTemp));
			if (bytesTemp >= 0) {
				System.arraycopy(arrayOfByte, 0, buf, 0, bytesTemp);
			} else {
				Log.i("read", new String("read fail"));
				bytesTemp=-1;
			}
		} catch (SocketTimeoutException ste) {
			throw new SocketTimeoutException();
		} catch (InterruptedException e) {
			throw new IOException();
		} catch (Exception e) {
			throw new IOException();
		}
		return bytesTemp;
	}

	/**
	 * Returns the text up to and including the first Send, copied into buff, or 0 if Send never
	 * shows up or the result would not fit. Example: received "ABC\r\nXY" with Send "\r\n" gives
	 * posend 3 plus length 2, so 5 bytes "ABC\r\n" are copied and 5 is returned. A read timeout
	 * inside the loop propagates out as SocketTimeoutException.
	 */
	@Override
	public int readDataToString(byte[] buff, String Sstart, String Send) throws IOException {
		//buff:Receive buffer	Sstart : Start marker	Send : End marker
		String ReceiveStr=new String();
		// Passed to read(), which fills at most 2048 bytes of it per chunk.
		byte[] Ba=new byte[10*1024];
		int buflen = buff.length;
		int i =0;
		int posstart=0;
		int posend =0;
		StringBuffer sb = new StringBuffer();
		int  MaxTime = 90*1000;
		// The 90-second limit is checked only after a non-empty chunk, each followed by a 200 ms
		// pause.
		long Timer = MaxTime + System.currentTimeMillis();
		while(true){
			Arrays.fill(Ba, (byte)0);
			int len = read(Ba);
			if (len < 0)
				break;
			if (len <= 0)
				continue;
			// Only the first len characters of the decoded chunk are kept, dropping the zero fill
			// left in Ba.
			sb.append(new String(Ba).substring(0, len));
			ReceiveStr = sb.toString();
			posend = ReceiveStr.indexOf(Send);//If the string is found, return the index of the substring. If not, return -1
			// A match at index 0 does not count as found, so the loop keeps reading in that case.
			if(posend > 0 )
				break;
			SystemClock.sleep(200);
			if(Timer < System.currentTimeMillis()){
				break;
			}
		}

		posstart = Send.length();
		posend = ReceiveStr.indexOf(Send);//If the string is found, return the index of the substring. If not, return -1
		Arrays.fill(Ba, (byte)0);
		byte data1[] = ReceiveStr.getBytes();

		// The copy comes from the accumulated string encoded again, and must leave at least one
		// spare byte in buff.
		if(posend > 0 && ((posend + posstart) < buflen)) {
			for (i = 0;i <(posend+posstart); i++)
			{
				buff[i] = data1[i];
			}
			return posend+posstart;
		}
		else 
		{
			return 0;
		}
	}

	/**
	 * Negative values are rejected; zero passes, and as a socket timeout it means wait without
	 * limit.
	 */
	@Override
	public void setTimeout(int timeout) {
		if(timeout < 0)
			throw new IllegalArgumentException();
		this.timeout = timeout;
	}

	@Override
	public void setWaitTimeAfterRead(int msec) {
		if(msec < 0)
			throw new IllegalArgumentException();
		waitTimeAfterRead = msec;
	}

	@Override
	public void setWaitTimeAfterWrite(int msec) {
		if(msec < 0)
			throw new IllegalArgumentException();
	}

	//------------------重写POSInterfaceAPI相关函数---------------------
	@Override
	public int CloseDevice() {
		// Any failure while closing is swallowed, so this reports 1000 in every case.
		try {disconnect();} 
		catch (IOException e1) {}
		return 1000;
	}

	/**
	 * Reports ERR_PROCESSING when the socket cannot be opened, and 1000 on success.
	 */
	@Override
	public int OpenDevice(String devName, int connNo) {
		// connect() uses this object's host and port, taken from the arguments.
		try {host = devName; port = connNo; connect();} 
		catch (IOException e1) {return ERR_PROCESSING;}
		return 1000;
	}

	@Override
	public int WriteBuffer(byte[] buf, int buflen, int file_handle, int timeout) {
		// As in POSInterfaceAPI, the second argument is the offset and the third the length.
		try {
			write(Arrays.copyOfRange(buf, buflen, buflen + file_handle));
		} catch(SocketTimeoutException e){
			e.printStackTrace();
			return 0;
		} catch (IOException e) {
			e.printStackTrace();
			return 0;
		}
		// On success the requested length is returned as the count written; any I/O failure
		// returns 0.
		return file_handle;
	}

	@Override
	public int ReadBuffer(byte[] buf, int buflen, int file_handle, int timeout) {
		// Returns the count gathered by the three-argument ReadBuffer.
		return ReadBuffer(buf ,file_handle,timeout);
	}

	/**
	 * Maps every I/O failure, timeout included, to a count of 0.
	 */
	@Override
	public int ReadBuffer(byte[] buf, String Sstart, String Send) {
		int count;
		try {
			count = readDataToString(buf, Sstart, Send);
		} catch(SocketTimeoutException e){
			e.printStackTrace();
			return 0;
		} catch (IOException e) {
			e.printStackTrace();
			return 0;
		}
		return count;
	}
	

	
	// ------------------扩展函数---------------------
	public static final int SEARCHTIOMEOUT  = 8000;
	public static final int READTIMEOUT  = 90*1000;
	/**
	 * Starts a ReadThread to gather at least buffLen bytes, spins until it ends or Timeout
	 * milliseconds pass, then stops it. The result is mReadbyte, which can exceed buffLen because
	 * one socket read may return more than was asked for; the bytes are copied into buferTemp only
	 * when they fit. If the socket timeout hits first, the thread raises the exception flag and
	 * this returns 0, even if some bytes had already arrived.
	 */
	public int ReadBuffer(byte[] buferTemp,int buffLen,int Timeout) {
	
			if (buferTemp == null) {
				return 0;
			}
			int len = buferTemp.length;
			ReadThread thread = new ReadThread();
			thread.setnBytesToRead(buffLen);
			thread.start();
			long start = System.currentTimeMillis();
			long end   = start + Timeout;
			// Wait until the reader thread finishes or the timeout expires
			while(thread.isAlive() && System.currentTimeMillis() < end)
			{}
			// Clearing isRun only stops the loop between reads; a read already in progress still
			// ends only with data, end of stream or the socket timeout.
			thread.close();
			if (thread.isAlive()== true )
			{
				thread.interrupt();
			}
			// The flag is reset here so the next call starts clean.
			if (mBExceptionBoolean) {
				mBExceptionBoolean = false;
				return 0;
			}
			if (mReadbyte > 0 && mReadbyte <= len) {
				System.arraycopy(mTempData, 0, buferTemp, 0, mReadbyte);
				Log.i("Test", new String(buferTemp));
			}
			return mReadbyte;
 	} 
	/**
	 * Fills the shared mTempData and mReadbyte for ReadBuffer; run() resets both first, so each
	 * thread must be used for one call only.
	 */
	public class ReadThread extends Thread{
		public int nBytesToRead = 0;
		public volatile boolean isRun =true;
		@Override
		public void run() {
			super.run();

			// Sized to at least 2048 bytes, so a target of 100 still leaves room for a 2048-byte
			// chunk, and the loop may end with mReadbyte above the target.
			mTempData = new byte[Math.max(2048, nBytesToRead)];
			mReadbyte = 0;
			mBExceptionBoolean = false;

			// Loops while short of the target and isRun is set; end of stream or an I/O error
			// ends it.
			while ( isRun && nBytesToRead > mReadbyte) {
				if (isRun == true) {
					try {
						byte temp[] = new byte[2048];
						// The request is limited to the free space left in mTempData, so the copy
						// below cannot overflow it.
						int len = inputStream.read(temp, 0, Math.min(temp.length, mTempData.length - mReadbyte));
						if (len > 0) {
							System.arraycopy(temp, 0, mTempData,mReadbyte, len);
							mReadbyte = len + mReadbyte;
						}
						if (len < 0)
							break;
						Log.i("Wi-Fi", new String(mTempData));
					} catch (IOException e) {
						mBExceptionBoolean = true;
						e.printStackTrace();
						break;
					}
				}
			}
		}		
		public void setnBytesToRead(int nBytesToRead) {
			this.nBytesToRead = nBytesToRead;
		}	
		public void close() {
			isRun = false;
		}
	}
	// ------------------  变量定义---------------------
	public byte[] mTempData = null;
	public int mReadbyte=0;
	public Boolean mBExceptionBoolean = false;
	/**
	 * Performs one blocking read of up to 1024 bytes; len stays 0 if the read throws and becomes
	 * -1 at end of stream, and isread turns true either way.
	 */
	public class ReadInput extends Thread{
		public byte temp[] = new byte[1024];
		public int len;
		public boolean isread = false;
		public ReadInput() {
		}
		public byte[] gettemp(){
			return temp;
		}
		public int getlen(){
			return len;
		}
		public boolean isread(){
			return isread;
		}
		@Override
		public void run() {
			super.run();
			ThreadFlg = true;
			try {
				len = inputStream.read(temp);
			} catch (IOException e) {
				e.printStackTrace();
			}
			isread = true;
			ThreadFlg = false;
		}
	}
	/**
	 * True only if some network whose type name is exactly "WIFI" is currently connected.
	 */
	public static boolean isWiFiActive(Context inContext) {
		ConnectivityManager connectivity = (ConnectivityManager) inContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity != null) {
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if (info != null) {
				for (int i = 0; i < info.length; i++) {
					if (info[i].getTypeName().equals("WIFI")
							&& info[i].isConnected()) {
						return true;
					}
				}
			}
		}
		return false;
	}
	public static void toggleWiFi(Context inContext, boolean status) {
		WifiManager wifiManager = (WifiManager) inContext
				.getSystemService(Context.WIFI_SERVICE);
		wifiManager.setWifiEnabled(status);
	}

	public static final int printer_num_max=20;
	/**
	 * Broadcasts a probe chosen by n_search_method (1 or 2; anything else returns 0) to UDP port
	 * 3000 and parses each reply into the next entry of prt_info. Every entry up to prt_num_max
	 * must already be constructed. Rounds of send-then-listen repeat until prt_num_max distinct
	 * devices answer, a socket error occurs, or about eight seconds have passed. The return value
	 * is the number of filled entries.
	 */
	public static int searchPort(SearchPortInfo[] prt_info, int prt_num_max,int n_search_method) 
	{
		// Holding the class lock lets only one search run at a time across all callers.
		synchronized (WifiConnect.class)
		{
			DatagramSocket ds = null;
			try 
			{
				ds = new DatagramSocket();
			}
			catch(SocketException e1) 
			{
				e1.printStackTrace();
				return 0;
			}
			String scanStr;
			if(n_search_method==1)
			{	
				scanStr = new String("BG"); // 0x42 0x47
			}
			else if(n_search_method==2)
			{
				scanStr = new String("B[]G"); // 0x42 0x5B 0x5D 0x47
			}
			else
			{
				return 0;
			}
			byte[] bArray = scanStr.getBytes();	
			byte[] buffer = new byte[1024];
			int printer_num =0;
			int port=3000;

			long	ms =System.currentTimeMillis();
			long endtime=ms+SEARCHTIOMEOUT;
			boolean result = false;
			InetAddress ipAddr = null;
			while(true)
			{
				try 
				{
					ipAddr = InetAddress.getByName("255.255.255.255");
				} 
				catch (UnknownHostException e1) 
				{
					e1.printStackTrace();
				}
				DatagramPacket  dp = new DatagramPacket(bArray,bArray.length, ipAddr, port); 
				try 
				{
					ds.send(dp);
				}
				catch (IOException e) 
				{
					e.printStackTrace();
					printer_num = 0;
					break;
				}
				DatagramPacket dpReceive = new DatagramPacket(buffer, buffer.length); 
				try 
				{
					// Listening ends once no reply arrives for 3 seconds, which ends this round.
					ds.setSoTimeout(3000);
				} catch (SocketException e) 
				{
					e.printStackTrace();
					printer_num = 0;
					break;
				}
				while (true) 
				{

					try 
					{
						ds.receive(dpReceive);
					} 
					catch (IOException e) 
					{
						e.printStackTrace();
						break;
					}
					if(dpReceive.getLength()==0)
					{
						break;
					}
					String tmp = new String(buffer, 0, dpReceive.getLength());
					char[] chars = tmp.toCharArray();
	                
	                int i=0;
	                
	                if(tmp.length() < 1)
	                {
	                	break;
	                } 
	                
	                // Fields are set only when their key is present, so a slot reused after a
	                // duplicate can keep values from the earlier reply.
	                prt_info[printer_num].SetAllinfo(tmp);
	                
	                // Get IP Address
	                i = tmp.indexOf("IP:");
	                // Each value runs from just after its key to the next ';', for example
	                // "IP:abc;" yields "abc"; with no ';' after the key the field is not set.
	                for(int j=i; i>=0 && j<chars.length; j++)
	                {
		                if(chars[j]==0x3b)  //;
		                {
		                    prt_info[printer_num].SetIPAddress(tmp.substring(i+3,j));;
		                    break;
		                }
	                }
	                
	                // Get Printer Name
	                i = tmp.indexOf("DEVICENAME:");
	                for(int j=i; i>=0 && j<chars.length; j++)
	                {
		                if(chars[j]==';')
		                {
		                	prt_info[printer_num].SetPrtName(tmp.substring(i+11,j));;
		                    break;
		                }
	                }
	                
	                // Get MAC Address
	                i = tmp.indexOf("MAC:");
	                for(int j=i; i>=0 && j<chars.length; j++)
	                {
	                	if(chars[j]==';')
		                {
		                	prt_info[printer_num].SetMACAddress(tmp.substring(i+4,j));
		                    break;
		                }
	                }
	                
	                // A reply is counted first; a duplicate is uncounted again once detected, so
	                // its slot is reused.
	                printer_num++;
	             
	                // Reaching the limit ends both loops, unless this reply turns out to be a
	                // duplicate.
	                if(printer_num>=prt_num_max)
	                {
	                	result = true;
	                }
	                
	                boolean flag = false;
		            // The newest entry, at printer_num-1, is compared by MAC with every earlier
		            // one.
		            for (i = 0; i < printer_num-1; i++) 
		            {														
		            	// An earlier reply without a MAC field is skipped.
		            	if((prt_info[i].GetMACAddress() != null && prt_info[i].GetMACAddress().equals(prt_info[printer_num-1].GetMACAddress())) == true)
		            	{
		            		flag = true;
		            		break;
		            	}
		            	else
		            	flag = false;
		            }
		            // A printer answered twice: stop listening for this round
		            if (flag == true) 
		            {
		            	printer_num--;
		            	result = false;
		            	break;
		            }
		            if (result)
		            {
		            	break;
		            }
				}
				if(result)
				{
					break;
				}
				// The 8-second deadline is checked only between rounds, so a round that keeps
				// receiving replies can run past it.
				SystemClock.sleep(100);
				if(endtime < System.currentTimeMillis() )
				{
					break;
				}
			}	
			ds.close();	
			return printer_num;
		}
	}

	/**
	 * Runs both probe methods one after the other, each for up to about eight seconds, and returns
	 * IP address mapped to device name. Replies with the same IP collapse into one map entry, and
	 * a reply with no IP field is stored under a null key.
	 */
	public static Map<String,String> searchDevice() {
		Map<String,String> resultMap=new HashMap<String, String>();
		SearchPortInfo[] usb_prt_info = new SearchPortInfo[printer_num_max];
		SearchPortInfo[] net_prt_info = new SearchPortInfo[printer_num_max];
		for (int i = 0; i < printer_num_max; i++) {
			usb_prt_info[i] = new SearchPortInfo();
			net_prt_info[i] = new SearchPortInfo();
		}
		int n_usb_printer_num;
		int n_net_printer_num;

		n_usb_printer_num = searchPort(usb_prt_info,printer_num_max, 1);
		n_net_printer_num = searchPort(net_prt_info,printer_num_max, 2);

		for (int i=0;i<n_usb_printer_num;i++)
		{
			resultMap.put(usb_prt_info[i].GetIPAddress(),usb_prt_info[i].GetPrtName());
		}
		// Twenty method-1 devices fill the limit, so method-2 results are ignored.
		if(n_usb_printer_num>=printer_num_max)
		{
			return resultMap;
		}

		boolean flag;
		if (n_net_printer_num > 0){
			for (int j = 0; j < n_net_printer_num; j++) {
				flag = false;
				for (int i = 0; i < n_usb_printer_num; i++) {
					// A method-2 device is skipped when its MAC matches any method-1 device that
					// has a MAC.
					flag = usb_prt_info[i].GetMACAddress() != null && usb_prt_info[i].GetMACAddress().equals(net_prt_info[j].GetMACAddress());
					if (flag) {
						break;
					}
				}
				if (!flag) {
					// The counter now tracks the total added from both rounds, which keeps the
					// combined result at printer_num_max at most.
					n_usb_printer_num++;
					resultMap.put(net_prt_info[j].GetIPAddress(),net_prt_info[j].GetPrtName());
					if (n_usb_printer_num >= printer_num_max) {
						return resultMap;
					}
				}
			}
		}
		return resultMap;
	}
}
