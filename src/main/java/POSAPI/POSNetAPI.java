/*
 * Talks to a network printer in two ways: UDP broadcasts to port 3000 that find printers or change
 * one printer's network settings, and a TCP socket that carries print data and replies. Each
 * setter checks its input, puts the six MAC bytes into a fixed command string, broadcasts it once
 * and returns POS_SUCCESS, POS_FAIL or ERR_PROCESSING. The search sends two probe formats and
 * merges the replies by MAC into the caller's SearchPortInfo array. OpenDevice must run before
 * WriteBuffer or ReadBuffer, and it saves the address and port. WriteBuffer uses them to reconnect
 * after ReadBuffer or CloseDevice has closed the socket.
 */
package POSAPI;

import JALDAZA.LogManager;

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

public class POSNetAPI extends POSInterfaceAPI {

	public static final String LOG_TAG = "SNBC_WIFI_POS_SDK_API";
	
	/**
	 * Result codes returned by the public methods; callers compare against these numbers, so their
	 * values are part of the contract.
	 */
	public static final int POS_SUCCESS = 1000;
	public static final int ERR_PROCESSING = 1001;
	public static final int POS_FAIL = 1002;
	public static final int PRINTER_FAIL = 1003;

	/**
	 * Null until OpenDevice succeeds; ReadBuffer and CloseDevice close it without clearing it, and
	 * getConnectedToPos reads its state to decide whether WriteBuffer must reconnect.
	 */
	public Socket socket = null;
	/**
	 * ipAddress and port keep the last OpenDevice arguments so WriteBuffer can reopen the
	 * connection without the caller.
	 */
	public String ipAddress;
	public int port;
	
	public static final int WRITETIMEOUT = 10000;

	public static final int READBYTEMAX=1024;
	public static final int WRITEBYTEMAX = 4096;
	public static final String E = "E";
	public static final String D = "D";
	/**
	 * Read timeout in milliseconds applied to each new TCP socket, so a ReadBuffer with no reply
	 * gives up after about 3 seconds.
	 */
	public int timeout = 3000;
	public OutputStream outputStream = null;
	public InputStream inputStream = null;
	public SocketSDK mSocketSDK;
	public boolean connectedToPos;
	public class ReadInput extends Thread { 
		public boolean isread = false;
		public int len;
		public byte[] temp = new byte[READBYTEMAX];
		public int getlen()
		{
			return len;
		}
		
		public byte[] gettemp()
		{
			return temp;
		}
		
		public boolean isread()
        { 
        	return isread;
        }
        
        @Override
        public void run() 
        { 	
        	super.run(); 
        	ThreadFlg = true;
			try {
				len = inputStream.read(temp);
			} catch (IOException e) {
				len = -1;
				Log.e(LOG_TAG, "error in read method");
				e.printStackTrace();
			} 
        	isread = true;
        	ThreadFlg = false;
        } 
    }
	public boolean ThreadFlg = false;
	
	public POSNetAPI() {
		
	}
	
	/**
	 * Maps an upper-case hex digit to its value 0-15 by its position in the digit string; any
	 * other character gives -1.
	 */
	public static int charToByte(char c) {
	  return (byte) "0123456789ABCDEF".indexOf(c);
	}
	
	/**
	 * Turns pairs of hex digits into bytes, high digit first; lower-case input is accepted because
	 * it is upper-cased first.
	 */
	public static byte[] hexStringToBytes(String hexString) {
	    if (hexString == null || hexString.equals("")) { 
	        return null;  
	    } 
	   hexString = hexString.toUpperCase();  
	    // An odd trailing digit is dropped, so "A1B" gives one byte 0xA1; a 12-digit MAC such as
	    // "001122AABBCC" gives the six bytes the setters require.
	    int length = hexString.length() / 2;  
	    char[] hexChars = hexString.toCharArray();  
	    byte[] d = new byte[length];  
	    for (int i = 0; i < length; i++) {  
	        int pos = i * 2;  
	        d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));  
	    }  
	    return d; 
	}
	

	/**
	 * 设置打印机的DNS地址
	 * @param MACAddress
	 * @param DNSAddress
	 * @return 1000 success		return int
	 */
	@Override
	public int SetDnsAddress(String MACAddress, String DNSAddress) {
		DatagramSocket udpSocket = null;
		byte[] datas = null;
		String MACAddressTmp;
		int ipn = 0;
		// Spaces are stripped so "00 11 22 AA BB CC" parses; colons are not stripped here, unlike
		// in SetIpAddress.
		MACAddressTmp = MACAddress.replaceAll(" ", "");
		byte[] macAddress = hexStringToBytes(MACAddressTmp);
		// The DNS text must pass ipCheck and the MAC must decode to exactly six bytes before any
		// socket is opened.
		if((false == ipCheck(DNSAddress)) || 6 != macAddress.length) {
			return POS_FAIL;
		}

		try {
			udpSocket = new DatagramSocket();
		} catch (SocketException e) {
			e.printStackTrace();
			LogManager.writeLog(D, " Failed to change dns" + "." + "Failed to create DatagramSocket");
			ipn = ERR_PROCESSING;
			return ipn;
		}
		// 命令结尾为 'D' 和 0
		byte[] tail = new byte[2];
		tail[0] = 68;
		// The command is the fixed prefix, the dotted address text and the two tail bytes; the
		// setters differ only in the letter before the address.
		String strMsg1 = "B[******]YJKE02N" + DNSAddress + new String(tail);

		datas = strMsg1.getBytes();
		byte[] addr = new byte[6];
		
		System.arraycopy(macAddress, 0, addr, 0, 6);
		
		// Bytes 2 to 7 of the command are the six asterisks after "B[", and they are overwritten
		// in place with the raw MAC bytes, so the string layout must keep that placeholder there.
		System.arraycopy(addr, 0, datas, 2, 6);
			
		DatagramPacket datagramPacket = null;
		try {
			// Sent as a broadcast to port 3000, so the printer whose MAC matches is picked out by
			// the embedded address rather than by its IP; no reply is awaited, so success only
			// means the packet was sent.
			datagramPacket = new DatagramPacket(datas, datas.length, InetAddress.getByName("255.255.255.255"), 3000);
		} catch (UnknownHostException e) {
			e.printStackTrace();
			udpSocket.close();
			ipn = ERR_PROCESSING;
			return ipn;
		}

		try {
			udpSocket.send(datagramPacket);
		}
		catch(IOException ex)
		{
			ex.printStackTrace();
			udpSocket.close();
			LogManager.writeLog(D, " Failed to change dns" + "." + "Failed to send DatagramSocket");
			ipn = ERR_PROCESSING;
			return ipn;
		}

		LogManager.writeLog(D, " Dns has changed" + "." + "The new dns is " + DNSAddress);
		udpSocket.close();
		ipn = POS_SUCCESS;
		return ipn;
	}

	/**
	 * 设置打印机的RawTime
	 * @param MACAddress
	 * @param RAWTimeInt
	 * @return 1000 success		return int
	 */
	@Override
	public int SetRawTime(String MACAddress, int RAWTimeInt) {
		// The packet is a fixed 20 bytes: 16 bytes of command text, two value bytes and two zero
		// bytes at the end.
		byte[] buf = new byte[20];
		for (int i = 0; i < buf.length; i++) {
			buf[i] = 0;
		}
		String MACAddressTmp;
		MACAddressTmp = MACAddress.replaceAll(" ", "");
		byte[] macAddress = hexStringToBytes(MACAddressTmp);
		DatagramSocket udpSocket = null;
		byte[] datas = null;
		int ipn = 0;
		if(6 != macAddress.length) {
			return POS_FAIL;
		}

		try {
			udpSocket = new DatagramSocket();
		} catch (SocketException e) {
			e.printStackTrace();
			LogManager.writeLog(D, " Failed to change Rawtime" + "." + "Failed to create DatagramSocket");
			ipn = ERR_PROCESSING;
			return ipn;
		}
		byte[] tail = new byte[2];
		tail[0] = 68;
		String DUIG = new String(tail);
		String strMsg = "B[******]YJKE02a";
		datas = strMsg.getBytes();
		byte[] addr = new byte[6];
			System.arraycopy(macAddress, 0, addr, 0, 6);
			System.arraycopy(addr, 0, datas, 2, 6);
			// The prefix string is exactly 16 characters, so copying 16 bytes brings over the
			// whole command with the MAC already written at bytes 2 to 7.
			System.arraycopy(datas, 0, buf, 0, 16);
			
			byte[] addr1 = new byte[2];
			int low, high;
			// The value goes low byte first into bytes 16 and 17; for 300, high is 1 and low is
			// 44, giving bytes 44, 1. A non-negative value above 65535 is sent modulo 65536.
			high = RAWTimeInt / 256;
			low = RAWTimeInt % 256;
			addr1[0] = (byte) low;
			addr1[1] = (byte) high;
			System.arraycopy(addr1, 0, buf, 16, 2);

		DatagramPacket datagramPacket = null;
		try {
			datagramPacket = new DatagramPacket(buf, 20, InetAddress.getByName("255.255.255.255"), 3000);
		} catch (UnknownHostException e) {
			e.printStackTrace();
			udpSocket.close();
			ipn = ERR_PROCESSING;
			return ipn;
		}

		try {
			udpSocket.send(datagramPacket);
		}
		catch(IOException ex)
		{
			ex.printStackTrace();
			udpSocket.close();
			LogManager.writeLog(D, " Failed to change rawtime" + "." + "Failed to send datagramPacket");
			ipn = ERR_PROCESSING;
			return ipn;
		}

		LogManager.writeLog(D, " Rawtime has changed" + "." + "The new rawtime is " + RAWTimeInt);
		udpSocket.close();
		ipn = POS_SUCCESS;
		return ipn;

	}

	/**
	 * 设置打印机的子网掩码
	 * @param MACAddress
	 * @param SubMask
	 * @return 1000 success		return int
	 */
	@Override
	public int SetSubMask(String MACAddress, String SubMask) {
		DatagramSocket udpSocket = null;
		byte[] datas = null;
		String MACAddressTmp;
		int ipn = 0;
		MACAddressTmp = MACAddress.replaceAll(" ", "");
		byte[] macAddress = hexStringToBytes(MACAddressTmp);
		if((false == ipCheck(SubMask)) || 6 != macAddress.length) {
			return POS_FAIL;
		}

		try {
			udpSocket = new DatagramSocket();
		} catch (SocketException e) {
			e.printStackTrace();
			LogManager.writeLog(D, " Failed to change submask" + "." + "Failed to create DatagramSocket");
			ipn = ERR_PROCESSING;
			return ipn;
		}
		// 命令结尾为 'D' 和 0
		byte[] tail = new byte[2];
		tail[0] = 68;
		// Same layout as SetDnsAddress, with the mask text after the prefix; the mask must also
		// pass ipCheck, so a value with a leading 0 octet is refused.
		String strMsg3 = "B[******]YJKE02S" + SubMask + new String(tail);

		datas = strMsg3.getBytes();
		byte[] addr = new byte[6];
		
		System.arraycopy(macAddress, 0, addr, 0, 6);
		
		System.arraycopy(addr, 0, datas, 2, 6);
			
		DatagramPacket datagramPacket = null;
		try {
			datagramPacket = new DatagramPacket(datas, datas.length, InetAddress.getByName("255.255.255.255"), 3000);
		} catch (UnknownHostException e) {
			e.printStackTrace();
			udpSocket.close();
			ipn = ERR_PROCESSING;
			return ipn;
		}

		try {
			udpSocket.send(datagramPacket);
		}
		catch(IOException ex)
		{
			ex.printStackTrace();
			udpSocket.close();
			LogManager.writeLog(D, " Failed to change submask" + "." + "Failed to send DatagramSocket");
			ipn = ERR_PROCESSING;
			return ipn;
		}

		LogManager.writeLog(D, " Submask has changed" + "." + "The new submask is " + SubMask);
		udpSocket.close();
		ipn = POS_SUCCESS;
		return ipn;
	}

	/**
	 * 设置打印机的网关地址
	 * @param MACAddress
	 * @param DateWay
	 * @return 1000 success	return int
	 */
	@Override
	public int SetGateWay(String MACAddress, String DateWay) {
		DatagramSocket udpSocket = null;
		byte[] datas = null;
		String MACAddressTmp;
		int ipn = 0;
		MACAddressTmp = MACAddress.replaceAll(" ", "");
		byte[] macAddress = hexStringToBytes(MACAddressTmp);
		if((false == ipCheck(DateWay)) || 6 != macAddress.length) {
			return POS_FAIL;
		}

		try {
			udpSocket = new DatagramSocket();
		} catch (SocketException e) {
			e.printStackTrace();
			LogManager.writeLog(D, " Failed to change gateway" + "." + "Failed to create DatagramSocket");
			ipn = ERR_PROCESSING;
			return ipn;
		}
		// 命令结尾为 'D' 和 0
		byte[] tail = new byte[2];
		tail[0] = 68;
		// Same layout as the other setters, with the gateway address text after the prefix.
		String strMsg2 = "B[******]YJKE02W" + DateWay + new String(tail);
		datas = strMsg2.getBytes();
		byte[] addr = new byte[6];
		
		System.arraycopy(macAddress, 0, addr, 0, 6);
		
		System.arraycopy(addr, 0, datas, 2, 6);


		DatagramPacket datagramPacket = null;
		try {
			datagramPacket = new DatagramPacket(datas, datas.length, InetAddress.getByName("255.255.255.255"), 3000);
		} catch (UnknownHostException e) {
			e.printStackTrace();
			udpSocket.close();
			ipn = ERR_PROCESSING;
			return ipn;
		}

		try {
			udpSocket.send(datagramPacket);
		}
		catch(IOException ex)
		{
			ex.printStackTrace();
			udpSocket.close();
			LogManager.writeLog(D, " Failed to change gateway" + "." + "Failed to send DatagramSocket");
			ipn = ERR_PROCESSING;
			return ipn;
		}

		LogManager.writeLog(D, " Gateway has changed" + "." + "The new gateway is " + DateWay);
		udpSocket.close();
		ipn = POS_SUCCESS;
		return ipn;

	}

	/**
	 * 校验IP地址格式。合法返回true，否则返回false
	 * @param ip
	 * @return return boolean
	 */
	public static boolean ipCheck(String ip) {  
       	if (ip != null && !ip.isEmpty()) {  
       			// 定义正则表达式  
               	String regex = "^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\." + "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$";  
                   	// 判断ip地址是否与正则表达式匹配  
               	if (ip.matches(regex)) {  
	                	// 返回判断信息  
                    return true;  
               	} else {  
                    	// 返回判断信息  
                    return false;  
               	}
       		}
       	return false;  
   	}

	/**
	 * 设置打印机的Ip地址
	 * @param MACAddress
	 * @param IPAddress
	 * @return 1000 success	return int
	 */
	@Override
	public int SetIpAddress(String MACAddress, String IPAddress) {
		DatagramSocket udpSocket = null;
		byte[] datas = null;
		String MACAddressTmp;
		int ipn = 0;
		// Colons are removed here too, so both "00:11:22:AA:BB:CC" and the spaced form decode to
		// six bytes.
		MACAddressTmp = MACAddress.replace(":","").replaceAll(" ", "");
		byte[] macAddress = hexStringToBytes(MACAddressTmp);
		if((false == ipCheck(IPAddress)) || 6 != macAddress.length) {
			return POS_FAIL;
		}

		try {
			udpSocket = new DatagramSocket();
		} catch (SocketException e) {
			e.printStackTrace();
			LogManager.writeLog(D, " Failed to change ip" + "." + "Failed to create DatagramSocket");
			ipn = ERR_PROCESSING;
			return ipn;
		}
		// 命令结尾为 'D' 和 0
		byte[] tail = new byte[2];
		tail[0] = 68;
		String strMsg = "B[******]YJKE02I" + IPAddress + new String(tail);

		datas = strMsg.getBytes();
		int pos = 2;
		byte[] addr = new byte[6];
		System.arraycopy(macAddress, 0, addr, 0, 6);

		System.arraycopy(addr, 0, datas, pos, 6);

		DatagramPacket datagramPacket = null;
		try {
			datagramPacket = new DatagramPacket(datas, datas.length, InetAddress.getByName("255.255.255.255"), 3000);
		} catch (UnknownHostException e) {
			e.printStackTrace();
			udpSocket.close();
			ipn = ERR_PROCESSING;
			return ipn;
		}

		try {
			udpSocket.send(datagramPacket);
		}
		catch(IOException ex)
		{
			ex.printStackTrace();
			udpSocket.close();
			LogManager.writeLog(D, " Failed to change ip" + "." + "Failed to send DatagramSocket");
			ipn = ERR_PROCESSING;
			return ipn;
		}

		LogManager.writeLog(D, " Ip has changed" + "." + "The new IP is " + IPAddress);
		udpSocket.close();
		ipn = POS_SUCCESS;
		return ipn;

	}

	/**
	 * 搜索本局域网内所有打印机
	 * @param DeviceName
	 * @param BeginPort
	 * @return 找到的打印机数量
	 */
	@Override
	public synchronized int NetSearchPort(SearchPortInfo[] DeviceName, int BeginPort) {
		
		// BeginPort is used as the capacity of both arrays; DeviceName must hold at least
		// BeginPort non-null entries because searchPort calls setters on them.
		SearchPortInfo[] DeviceName2 = new SearchPortInfo[BeginPort];
		for (int j = 0; j < BeginPort; j++) {
			DeviceName2[j] = new SearchPortInfo();
		}
		// The first round fills DeviceName directly and the second round fills a scratch array,
		// using the "BG" and "B[]G" probes respectively.
		int i = searchPort(DeviceName, BeginPort,1);
		int j = searchPort(DeviceName2, BeginPort,2);
		// Only when the first round left free slots are the second round's entries merged in;
		// otherwise the method returns at once without logging.
		if(i < BeginPort)
		{
			for(int m = 0; m < j; m++)
			{
				boolean bok = false;
				for(int n=0; n<i; n++)
				{
					// A second-round device counts as already known when its MAC string equals
					// that of any first-round entry; entries with a null MAC never match.
					bok = (DeviceName[n].GetMACAddress() != null && DeviceName[n].GetMACAddress().equals(DeviceName2[m].GetMACAddress())) ? true : false;
					if(bok == true)
					{
						break;
					}
				}
				if(bok == false)
				{
					// New devices are appended by reference. For example, 2 first-round hits and 3
					// second-round hits with one shared MAC give 4, and reaching BeginPort returns
					// immediately.
					DeviceName[i] = DeviceName2[m];
					i++;
					if(i >= BeginPort)
					{
						return i;
					}
				}
			}
		}
		else
		{
			return i;
		}
		// Only after a merge that stops short of capacity are the count and each device's raw
		// reply text logged.
		LogManager.writeLog(D, " " + i + " printers were found");
		for(int k=0;k < i ;k++)
		{
			if(DeviceName[k].GetAllinfo() != null)
			{
				LogManager.writeLog(D, " " + (k+1) + ":" + "The printer's information is:" + DeviceName[k].GetAllinfo());
			}
		}
		return i;
	}

	/**
	 * Broadcasts one probe and collects replies until a 3-second receive timeout, an empty
	 * datagram, BeginPort entries or a MAC repeated within this round. It returns the count
	 * written to DeviceName, or 0 for an unknown type or a socket failure.
	 */
	public synchronized int searchPort(SearchPortInfo[] DeviceName, int BeginPort,int type) {
		int i = 0;
		int ipn = 0;
		boolean isbool = false;
		byte[] data = null;
		DatagramSocket udpSocket = null;
		InetAddress local = null;
		try {
			udpSocket = new DatagramSocket();
		} catch (SocketException e) {
			e.printStackTrace();
			LogManager.writeLog(D, " Search printer failed" + "." + "Failed to create agramSocket,nReturn=0");
			return 0;
		}
		String strMsg1=null;
		if(type==1)
			strMsg1=new String("BG");
		else if(type==2)
			strMsg1= new String("B[]G");
		else
			return 0;
		data = strMsg1.getBytes();
		DatagramPacket datagramPacket = null;
		try {
			// The broadcast address is a literal, so the lookup needs no name resolution.
			local = InetAddress.getByName("255.255.255.255");
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		datagramPacket = new DatagramPacket(data, data.length,local, 3000);
		try {
			udpSocket.send(datagramPacket);
		}
		catch(IOException ex)
		{
			ex.printStackTrace();
			LogManager.writeLog(D, " Search printer failed" + "." + "Failed to send data over a socket,nReturn=0");
			return 0;
		}
		
		byte[] receBuff = new byte[READBYTEMAX];
		
		datagramPacket = new DatagramPacket(receBuff, receBuff.length);
		
		try {
			// The timeout applies to each receive call, so the loop runs until 3 seconds pass with
			// no new reply.
			udpSocket.setSoTimeout(3000);
		} catch (SocketException e) {
			e.printStackTrace();
			LogManager.writeLog(D, " Search printer failed" + "." + "Read timed out,nReturn=0");
			return 0;
		}
		
		do
		{
			try {
				// A timeout surfaces as an IOException and is the normal way the loop ends.
				udpSocket.receive(datagramPacket);
			}
			catch (IOException ex) {
				ex.printStackTrace();
				break;
			}
			
			if (datagramPacket.getLength() == 0) 
			{
				break;
			} 
			else 
			{
				String snbctype;
				snbctype=new String(receBuff,0,datagramPacket.getLength());
				
				int ipend=0;
				char[] myChar = snbctype.toCharArray();
				if(snbctype.length()<1)
				{
					LogManager.writeLog(D, " Not search Printer devices");
					break;
				}
				
				// The whole reply text is stored first; each field below is then parsed from
				// "KEY:value;" pairs in the same text.
				DeviceName[i].SetAllinfo(snbctype);
				
				ipend = snbctype.indexOf("IP:");
				for(int k=ipend;ipend>=0 && k<myChar.length;k++)
				{
					if(myChar[k]==';')
					{
						DeviceName[i].SetIPAddress(snbctype.substring(ipend+3,k));
						break;
					}
				}		
				ipend = snbctype.indexOf("DEVICENAME:");
				for(int k=ipend;ipend>=0 && k<myChar.length;k++)
				{
					if(myChar[k]==';')
					{
						DeviceName[i].SetPrtName(snbctype.substring(ipend+11,k));
						break;
					}
				}
				ipend = snbctype.indexOf("MAC:");
				for(int k=ipend;ipend>=0 && k<myChar.length;k++)
				{
					if(myChar[k]==';')
					{
						DeviceName[i].SetMACAddress(snbctype.substring(ipend+4, k));
						break;
					}
				}
				
				ipend = snbctype.indexOf("SUBNETWORK:");
				for(int k=ipend;ipend>=0 && k<myChar.length;k++)
				{
					if(myChar[k]==';')
					{
						DeviceName[i].SetSUBNETWORKAddress(snbctype.substring(ipend+11, k));
						break;
					}
				}
				
				ipend = snbctype.indexOf("GATEWAY:");
				for(int k=ipend;ipend>=0 && k<myChar.length;k++)
				{
					if(myChar[k]==';')
					{
						DeviceName[i].SetGATEWAYAddress(snbctype.substring(ipend+8, k));
						break;
					}
				}
				
				if(snbctype.contains("DNS"))
				{
					ipend = snbctype.indexOf("DNS:");
					for(int k=ipend;ipend>=0 && k<myChar.length;k++)
					{
						if(myChar[k]==';')
						{
							DeviceName[i].SetDNSAddress(snbctype.substring(ipend+4, k));
							break;
						}
					}
				}
				

				if(snbctype.contains("RAWTIME"))
				{
					ipend = snbctype.indexOf("RAWTIME:");
					for(int k=ipend;ipend>=0 && k<myChar.length;k++)
					{
						if(myChar[k]==';')
						{
							try {
								// The reported RAWTIME is stored divided by 50 using integer
								// division, so "RAWTIME:300;" stores "6". A non-numeric value
								// leaves the field unset.
								int rawTmp = Integer.parseInt(snbctype.substring(ipend+8, k)) /50;
								DeviceName[i].SetRAWTime(String.valueOf(rawTmp));
							} catch (NumberFormatException e) {
								e.printStackTrace();
							}
							break;
						}
					}
				}
				
				// The entry is counted before the duplicate check, so a reply whose MAC matches an
				// earlier one in this round is included in the returned count when the loop stops.
				i++;
				if (i >= BeginPort) {
					break;
				}
				else
				{
					// Compares only the newest entry, at i-1, against those before it.
					for (int j = 0; j < i-1; j++) {
						if (DeviceName[j].GetMACAddress() != null && DeviceName[j].GetMACAddress().equals(DeviceName[i-1].GetMACAddress())) {
							isbool=true;
							break;
						}
					}
					if(isbool){
						break;
					}
				}

			}
		}while(true);
		
		// The socket is closed on every path that reaches the receive loop, whichever condition
		// ended it.
		udpSocket.close();
		ipn=i;
		return ipn;

	}

	/**
	 * 通过获取的ip和port连接打印机
	 * @param info
	 * @param infotime
	 * @return 1000 success or 1001 failed
	 */
	@Override
	public int OpenDevice(String info, int infotime) {

	int ipn =0;
		try
		{
			// Saved before connecting, so a failed connect still leaves these as the target for
			// WriteBuffer's reconnect.
			ipAddress = info;
			port = infotime;
			socket = new Socket(info, infotime);
			
			// Every blocking read on this socket, including ReadBuffer, fails after timeout
			// milliseconds instead of waiting forever.
			socket.setSoTimeout((int) timeout);

			outputStream = socket.getOutputStream();
			inputStream = socket.getInputStream();
			LogManager.writeLog(D, " The printer with ip " + info + " was successfully connected");			
			ipn = POS_SUCCESS;
		}
		catch(Exception ex)
		{
			LogManager.writeLog(D, " Failed to connect the printer with ip " + info + "." + "Socket failed to create");
			Log.i("Error", new String("net connect Io Error!"));
			ipn = ERR_PROCESSING;
		}
		return ipn;
	}
	
	
	/**
	 * 关闭与打印机的连接
	 * @return 1000 success return int
	 */
	@Override
	public int CloseDevice() {
		// Closes in the order output stream, input stream, socket; an IOException from one close
		// skips those after it and gives ERR_PROCESSING.
		int ipn = 0;
		try
		{
			// Streams or socket left null by a failed or missing open are skipped.
			if (outputStream != null)
				outputStream.close();
			if (inputStream != null)
				inputStream.close();
			if (socket != null)
				socket.close();
			ipn = POS_SUCCESS;
		}
		catch(IOException ex)
		{
			Log.i("Error", new String("wifi disconnect Io Error!"));
			ex.printStackTrace();
			ipn = ERR_PROCESSING;
			return ipn;
		}

		return ipn;
	}

	/**
	 * 读取打印机返回的数据，读取后关闭连接
	 * @param inbyte
	 * @param offset
	 * @param inlen
	 * @param timeout
	 * @return 读取的字节数
	 */
	@Override
	public int ReadBuffer(byte[] inbyte, int offset, int inlen, int timeout) {
		
		if(inputStream == null)
		{
            return 0;
        }
		int size = 0;
        try {
        	// Reads up to inbyte.length bytes from index 0 and blocks until data arrives or the
        	// socket read timeout expires; a timeout or error returns 0 and leaves the socket
        	// open.
        	size = inputStream.read(inbyte);
        } catch (Exception e) {
			e.printStackTrace();
			return 0;
		}

		// After a read the connection is shut down and closed, so the next WriteBuffer finds it
		// closed through getConnectedToPos and reconnects.
		try {
			socket.shutdownInput();
			socket.shutdownOutput();
			socket.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

        // End of stream gives -1 from read, which is reported as 0 like a failure.
        if(size > 0)
        	return size;
		else
	        return 0;
	}


	/**
	 * 发送打印数据
	 * @param PrinterData
	 * @param offset
	 * @param dwbytes
	 * @param ipn 超时时间
	 * @return 实际发送的字节数
	 */
	@Override
	public int WriteBuffer(byte[] PrinterData, int offset, int dwbytes,
			int ipn) {
		// A null buffer, a non-positive length or a negative offset sends nothing and returns 0.
		if(null != PrinterData && dwbytes > 0&& offset >= 0)
		{
			{

				// Reopens the socket when it is missing, closed or half shut down, as it is after
				// ReadBuffer; if the reconnect fails, nothing is sent.
				if(!getConnectedToPos()) {
					Log.e(LOG_TAG, "无法判断连接状态，重新通讯");
					CloseDevice();// 连接已失效，先关闭再重新建立连接
					if(POS_SUCCESS != OpenDevice(ipAddress, port)) {
						return 0;
					}
				}
				
				long currentT = System.currentTimeMillis();
				// ipn is a time budget in milliseconds measured from here, and it is checked only
				// between full chunks.
				long termitT = currentT + ipn;
				
				byte[] byTs = new byte[dwbytes];
				for (int k = 0; k < dwbytes; k++) {
					byTs[k] = 0;
				}
				
				// A range that runs past the end of the array is rejected before any copy.
				if(offset + dwbytes > PrinterData.length)
					return 0;
				System.arraycopy(PrinterData, offset, byTs, 0, dwbytes);//源数组，开始位置，目标数组，开始位置，长度
				
				// Exactly WRITEBYTEMAX bytes or fewer go out in one write; larger payloads are
				// split into 4096-byte chunks plus a remainder.
				if(dwbytes > WRITEBYTEMAX)
				{
					byte[] byTs_tmp = new byte[WRITEBYTEMAX];
					for (int k = 0; k < WRITEBYTEMAX; k++) {
						byTs_tmp[k] = 0;
					}
					// For 10000 bytes this gives count 2 and remainder 1808, written as bytes
					// 0-4095, 4096-8191 and then the last 1808.
					int count = dwbytes/WRITEBYTEMAX;			
					int remainder=dwbytes%WRITEBYTEMAX;			
					for(int j=0;j < count; j++)
					{
						// When the deadline passes before a chunk, the bytes already sent are
						// returned; for example, 4096 when it expires before the second chunk.
						if(System.currentTimeMillis() > termitT)
							return j*WRITEBYTEMAX;
						
						System.arraycopy(byTs, 0+(j*WRITEBYTEMAX), byTs_tmp, 0, WRITEBYTEMAX);
						
						try {
							outputStream.write(byTs_tmp);
							outputStream.flush();
						} catch (IOException e) {
							e.printStackTrace();
							return 0;
						}
					}
					// The remainder is written without a deadline check once all full chunks are
					// out.
					if(0 != remainder)
					{
						byTs_tmp = new byte[remainder];
						for(int j = 0; j < remainder;j++)
						{
							byTs_tmp[j] = byTs[count*WRITEBYTEMAX+j];
						}
						
						try {
							outputStream.write(byTs_tmp);
							outputStream.flush();
							return dwbytes;
						} catch (IOException e) {
							e.printStackTrace();
							return 0;
						}
					}
					return dwbytes;
				}
				else
				{
					try {
						outputStream.write(byTs);
						outputStream.flush();
						return dwbytes;
					} catch (IOException e) {
						e.printStackTrace();
						return 0;
					}
				}
			}
		}
		return 0;
	}

	/**
	 * Refreshes connectedToPos on each call. A socket that is null, closed, never connected, or
	 * shut down in either direction counts as disconnected.
	 */
	public boolean getConnectedToPos() {
		
		if (socket == null || socket.isClosed() || !socket.isConnected() || socket.isInputShutdown() || socket.isOutputShutdown())
			connectedToPos = false;
		else
			connectedToPos = true;

		return connectedToPos;
	}

}
