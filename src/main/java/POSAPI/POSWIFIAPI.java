/*
 * Talks to a POS device over TCP and finds devices by UDP broadcast. OpenDevice stores host and
 * port and opens the socket and its streams in shared fields. WriteBuffer checks getConnectedToPos
 * and reconnects with the stored host and port, while ReadBuffer closes the socket after one read,
 * so each read leads to a reconnect on the next write. WIFISearchPort runs searchPort twice with
 * two request strings and merges the replies into the caller's array by MAC address.
 */
package POSAPI;

import android.util.Log;

import selvilor.SearchPortInfo;
import selvilor.SocketSDK;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Arrays;

public class POSWIFIAPI extends POSInterfaceAPI {
	/**
	 * Status codes returned by OpenDevice and CloseDevice; WriteBuffer compares against the
	 * literal 1000, which equals POS_SUCCESS.
	 */
	public static final int POS_SUCCESS = 1000;
	public static final int POS_FAIL = 1002;
	public static final int ERR_PROCESSING = 1001;

	public boolean connectedToPos;


	public Socket socket = null;
	public String host;
	public int port;
	/**
	 * Read timeout in milliseconds, applied to the TCP socket in OpenDevice; it does not bound the
	 * connect itself.
	 */
	public int timeout = 3000;
	public static final int READBYTEMAX = 1024;
	public static final int WRITETIMEOUT = 10000;
	public static final int WRITEBYTEMAX = 4096;
	public static final String D = "D";
	public static final String E = "E";
	public static final String LOG_TAG = "ACME_WIFI_POS_SDK_API";
	public OutputStream outputStream = null;
	public InputStream inputStream = null;
	public boolean ThreadFlg = false;
	public SocketSDK mSocketSDK = null;
		
	/**
	 * 打开网络端口
	 */
	@Override
	public int OpenDevice(String ip, int port) {		
		// Any failure, including a refused connection or an unknown host, returns ERR_PROCESSING
		// rather than POS_FAIL. host and port are stored even when the connect fails, so a later
		// WriteBuffer retries them.
		int nPortState = ERR_PROCESSING;		
		try {
			host = ip;
			this.port = port;
			socket = new Socket(host, port);
			this.socket.setSoTimeout(timeout);
			outputStream = socket.getOutputStream();
			inputStream = socket.getInputStream();
			nPortState = POS_SUCCESS;
		} catch (Exception e) {
			Log.i("Error", new String("net connect Io Error!"));
		}

		return nPortState;
	}

	/**
	 * 断开连接
	 */
	@Override
	public int CloseDevice() {
		// The fields are not reset to null after closing; getConnectedToPos checks isClosed
		// instead. An IOException from one close skips the remaining closes and returns
		// ERR_PROCESSING.
		int nPortState = ERR_PROCESSING;
		try {

			// A field that was never assigned is skipped.
			if (outputStream != null)
				outputStream.close();
			if (inputStream != null)
				inputStream.close();
			if (socket != null)
				socket.close();
			nPortState = POS_SUCCESS;

		} catch (IOException e) {
			Log.i("Error", new String("wifi disconnect Io Error!"));;
			e.printStackTrace();	
		}
		return nPortState;
	}

	/**
	 * 搜索网络端口
	 */
	@Override
	public synchronized int WIFISearchPort(SearchPortInfo[] InfoList, int plength){
		
		{
			// Every InfoList element must be non-null, since searchPort fills the elements in
			// place. The first pass uses the basic request and the second fills a fresh array.
			// Both passes run before the capacity check, and each waits up to 3 s for replies.
			int deviceMode = searchPort(InfoList,plength,1);
			SearchPortInfo[] detailInfoList = new SearchPortInfo[plength];
			for(int i = 0;i < plength;i++)
			{
				detailInfoList[i] = new SearchPortInfo();
			}			
			int deviceModeDetail = searchPort(detailInfoList,plength,2);
			if(deviceMode >= plength)
			{
				return deviceMode; 
			}
			else
			{
				// Each detail reply is appended unless its MAC equals one from the first pass, and
				// appending stops once plength entries exist. A first-pass entry with no MAC is
				// overwritten by the detail entry at the same index j. For example, if the first
				// pass finds A and B and the detail pass finds B and C, InfoList holds A, B, C and
				// 3 is returned.
				for(int i = 0;i < deviceModeDetail;i++)
				{
					boolean repeat = false;
					for(int j = 0;j <deviceMode;j++)
					{
						String macStr = InfoList[j].GetMACAddress();
						if(macStr == null){
							InfoList[j] = detailInfoList[j];
						}
						if(macStr != null && detailInfoList[i].GetMACAddress() != null){
							repeat = macStr.equals(detailInfoList[i].GetMACAddress());
						}
						if(repeat)
							break;
					}				
					if(!repeat)
					{
						InfoList[deviceMode++] = detailInfoList[i];
					}
					if(deviceMode >= plength)
						return deviceMode;
				}
			}
			return deviceMode;
		}
	}
	
	/**
	 * Broadcasts "BG" (mode 1) or "B[]G" (mode 2) to UDP port 3000, and any other mode returns 0.
	 * Each reply is stored in InfoList in arrival order. Returns the number stored, capped at
	 * plength. Receiving ends on the 3 s timeout, an empty reply, a full array or a repeated MAC.
	 */
	public synchronized int searchPort(SearchPortInfo[] InfoList, int plength, int mode){
		
		DatagramSocket client = null;
		int udpIndex = 0;

		try {
			client = new DatagramSocket();
		} catch (SocketException e2) {
			e2.printStackTrace();
			return udpIndex;
		}

		// 要发送的数据
		String udpMsg = null;
		if (mode == 1)
			udpMsg = new String("BG");
		else if (mode == 2)
			udpMsg = new String("B[]G");
		else
			return udpIndex;
		byte[] btyeUdpMsg = udpMsg.getBytes();

		// 将要发送的数据通过UDP协议发送到网络
		InetAddress address = null;
		try {
			address = InetAddress.getByName("255.255.255.255");
		} catch (UnknownHostException e2) {
			e2.printStackTrace();
		}
		DatagramPacket sendPacket = new DatagramPacket(btyeUdpMsg,
				btyeUdpMsg.length, address, 3000);
		try {
			client.send(sendPacket);
		} catch (IOException e2) {
			e2.printStackTrace();
			return udpIndex;
		}

		// Replies longer than 1024 bytes are truncated to the buffer.
		byte[] reciveData = new byte[1024]; // 用来装载接收到响应的数组 
		DatagramPacket recivePacket = new DatagramPacket(reciveData,
				reciveData.length);

		try {
			client.setSoTimeout(3000);
		} catch (SocketException e1) {
			e1.printStackTrace();
			return udpIndex;
		}
		while (true) {
			try {
				// A timeout arrives as SocketTimeoutException, an IOException, and ends the loop
				// normally.
				client.receive(recivePacket);
			} catch (IOException e) {
				e.printStackTrace();
				break;
			}
			if (recivePacket.getLength() == 0)
				break;

			String temp = new String(reciveData, 0, recivePacket.getLength());
			char[] jsonData = temp.toCharArray(); // 获得接收到包的内容（有效位）
			boolean rms = false;

			if (temp.length() < 1)
				break;
			
			// The whole reply text is stored before the fields are parsed out of it.
			InfoList[udpIndex].SetAllinfo(temp);
			
			// 获取设备的IP地址（仅在找到结束符时设置）
			String strIpStart = "IP:";
			char cIpStop = ';';
			int startIpIndex = 0;
			int endIpIndex = 0;

			// Each field is the text between its key and the next ';' at or after the key, so
			// "IP:abc;MAC:xyz;" gives IP "abc". A missing key makes indexOf return -1, the loop
			// does not run, and that setter is not called.
			startIpIndex = temp.indexOf(strIpStart);
			for (int i = startIpIndex; i >= 0 && i < jsonData.length; i++) {
				if (jsonData[i] == cIpStop) {
					endIpIndex = i;
					startIpIndex += strIpStart.length();
					InfoList[udpIndex].SetIPAddress(temp.substring(startIpIndex,
							endIpIndex));
					break;
				}
			}
			// 获取设备的名称
			String strPrtStart = "DEVICENAME:";
			char cPrtStop = ';';
			int startPrtIndex = 0;
			int endPrtIndex = 0;

			// The name uses the same scan with the key "DEVICENAME:", so it is set only when a ';'
			// follows.
			startPrtIndex = temp.indexOf(strPrtStart);
			for (int i = startPrtIndex; i >= 0 && i < jsonData.length; i++) {
				if (jsonData[i] == cPrtStop) {
					endPrtIndex = i;
					startPrtIndex += strPrtStart.length();
					InfoList[udpIndex].SetPrtName(temp.substring(startPrtIndex,
							endPrtIndex));
					break;
				}
			}

			// 获取MAC地址
			String strMacStart = "MAC:";
			char cMacStop = ';';
			int startMacIndex = 0;
			int endMacIndex = 0;

			startMacIndex = temp.indexOf(strMacStart);
			for (int i = startMacIndex; i >= 0 && i < jsonData.length; i++) {
				if (jsonData[i] == cMacStop) {
					endMacIndex = i;
					startMacIndex += strMacStart.length();
					InfoList[udpIndex].SetMACAddress(temp.substring(startMacIndex,
							endMacIndex));
					break;
				}
			}
			udpIndex++;

			if (udpIndex >= plength)
				break;
			// 判断是否存有重复设备
			for (int i = 0; i < udpIndex - 1; i++) {
				// An earlier entry with a null MAC is skipped. A repeated MAC stops the search,
				// but the duplicate stays counted in udpIndex.
				if (InfoList[i].GetMACAddress() != null && InfoList[i].GetMACAddress().equals(
						InfoList[udpIndex - 1].GetMACAddress())) {
					rms = true;
					break;
				}
			}

			if (rms) {
				break;
			}

		}
		client.close();

		return udpIndex;
	}
	

	
	/**
	 * 读数据
	 */	
	@Override
	public int ReadBuffer(byte[] buffer, int offset, int length, int timeout) {

		// Performs a single read into buffer from index 0, blocking up to the socket's 3 s read
		// timeout.
		int recvlen = 0;
		
		// Returns 0 when no device has been opened.
		if(inputStream == null)
		{
			return 0;
		}
		try {
			recvlen = inputStream.read(buffer);
		} catch (Exception e1) {
			e1.printStackTrace();
				

            return 0;
	    }   
		try {
			// The connection is shut down and closed after every read, so getConnectedToPos then
			// reports false and the next WriteBuffer reconnects.
			socket.shutdownInput();
			socket.shutdownOutput();
			socket.close();             
		} catch (IOException e) { 	             
			e.printStackTrace();		 		            
	    }
		
		// End of stream (-1) and read errors both map to 0.
		if (recvlen > 0) {
			return recvlen;
		} else {
			return 0;
		}

	}

	
	/**
	 * 写数据
	 */	
	@Override
	public int WriteBuffer(byte[] buffer, int offset, int length, int timeout) {

		// Sends length bytes from buffer starting at offset, in chunks of at most 4096 bytes,
		// after reconnecting if the socket is down. Returns length on success and 0 on bad
		// arguments, a failed reconnect or any write error. Returns a partial count when the
		// deadline passes.
		byte[] SendBuffer;   //发送缓存
		int SendBufferLength; //发送数据的长
		long TimeOut; 
		byte TmpBuffer[];
		
		//检查传入的参数是否合法
		if ((buffer == null) || (length <= 0) || offset < 0 ) //长度等指针错误
		{						
			return 0;		
		}
		if(!getConnectedToPos())
		{
			CloseDevice();
			if(OpenDevice(host, port) != 1000)
			{
				return 0;
			}		
		}
	
		SendBufferLength = 0; //已发送长度
		// The deadline is checked only before each full 4096-byte chunk, so the final short chunk
		// and single-write sends are not cut off by it.
		TimeOut = System.currentTimeMillis() + timeout; //超时时间
		TmpBuffer = new byte[length];
		Arrays.fill(TmpBuffer, (byte) 0x00);		
		// This bounds check runs after any reconnect.
		if((offset + length) > (buffer.length)){
			return 0;
		}
		System.arraycopy(buffer, offset, TmpBuffer, 0, length);
		if(length > WRITEBYTEMAX)
		{
			SendBuffer = new byte[WRITEBYTEMAX];
			Arrays.fill(SendBuffer, (byte) 0x00);
			// For example, a length of 10000 gives write_num 2 and Lastlen 1808, so two 4096-byte
			// writes are followed by one of 1808 bytes.
			int write_num = length / WRITEBYTEMAX;
			int Lastlen = length % WRITEBYTEMAX;
			
			for(int  i = 0; i < write_num; i++)
			{
				if (System.currentTimeMillis() > TimeOut)
				{					
					// SendBufferLength stays 0, so this returns the bytes already sent; expiring
					// before the second chunk returns 4096.
					return (SendBufferLength + i * WRITEBYTEMAX);
				}
				
				System.arraycopy(TmpBuffer, SendBufferLength+i*WRITEBYTEMAX, SendBuffer, 0, WRITEBYTEMAX);
				
				try {
					outputStream.write(SendBuffer);
					outputStream.flush();
				} catch (IOException e) {
					e.printStackTrace();
					return 0;
				}
			}
			if(Lastlen != 0)
			{
				SendBuffer = new byte[Lastlen];
				for(int  i = 0; i < Lastlen; i++)
				{
					SendBuffer[i] = TmpBuffer[SendBufferLength + write_num * WRITEBYTEMAX + i];
				}
				
				try {					   		        	
					outputStream.write(SendBuffer);
		            outputStream.flush();
				} catch (IOException e) {
					e.printStackTrace();
					return 0;
				}
				
				
			}					
			
		}
		else
		{
			try {	    		        	
				outputStream.write(TmpBuffer);
	            outputStream.flush();
			} catch (IOException e) {
				e.printStackTrace();
				return 0;
			}
		}
		
		
		
		return length;
		
	}
	
	
	/**
	 * Reads once through mSocketSDK into a 1024-byte buffer on its own thread. run holds the outer
	 * ThreadFlg true while the read is in progress, then stores the count in len and sets isread.
	 * When isread() turns true, len and temp hold the result.
	 */
	public class ReadInput extends Thread{
		public byte[] temp = new byte[1024];
		public int len;
		public boolean isread = false;	
		public int getlen() {
			return len;
		}
		public byte[] gettemp() {
			return temp;
		}
		public boolean isread()
		{
			return isread;
		}
		@Override
		public void run(){
			super.run();
			ThreadFlg = true;
			len = mSocketSDK.read(temp); 
			isread = true;			
			ThreadFlg = false;
		}		
	}
	

	/**
	 * True only when the socket exists, is open and connected, and neither direction has been shut
	 * down; the result is also cached in connectedToPos.
	 */
	public boolean getConnectedToPos() {

		if(socket !=null && !socket.isClosed() &&
		   socket.isConnected() && !socket.isInputShutdown() && !socket.isOutputShutdown())
		{	
			connectedToPos = true;
		}else{
			connectedToPos = false;
		}
		return connectedToPos;
	}
	
	/**
	 * Encodes the first length bytes, clamped to src.length, as upper-case hex with two digits per
	 * byte. Masking with 0xFF makes negative bytes positive, and single digits get a leading 0, so
	 * {0x0A, (byte)0xFF} gives "0AFF".
	 */
	public static String bytesToHexString(byte[] src, int length) {
		if(src.length < length)
			length = src.length;
       StringBuffer stringBuffer = new StringBuffer(length);
       int i;
       for (i = 0; i < length; i++) {
           int v = src[i] & 0xFF;
           String hv = Integer.toHexString(v);
           if (hv.length() < 2) {
               stringBuffer.append(0);
           }
           stringBuffer.append(hv.toUpperCase());
       }
       return stringBuffer.toString();
   }



}
