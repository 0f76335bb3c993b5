/*
 * Builds printer command byte sequences from checked arguments, sends them through the
 * POSInterfaceAPI held in self_intface, and returns POS_SUCCESS or a specific ERR_ code. Most
 * command methods follow one path: log entry with LogManager.writeLog, range-check the arguments
 * (ERR_PARAM on failure), patch the argument bytes into a small fixed array, call WriteBuffer, and
 * treat any count other than the array length as failure. Image methods turn a Bitmap into 1-bit
 * or four-plane dot data by thresholding _getGreyLevel at 127, then stream headers and data in
 * several writes. Those multi-write sequences hold the reentrant m_Lock, so nested helpers that
 * lock again do not block, while WriteBuffer and ReadBuffer are also synchronized per call.
 */
package JALDAZA;

import POSAPI.POSInterfaceAPI;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class POSCommand {
	public static final int FIRSTPORT = 1;
	public static final int SECONDPORT = 2;

	/**
	 * Level tags passed as the first argument to LogManager.writeLog and RecordData.writeLog: D
	 * for entry and exit traces, E for rejected parameters.
	 */
	public static final String D = "D";
	public static final String E = "E";
	
	/**
	 * Tag for the android.util.Log calls that a few methods make alongside LogManager.
	 */
	public static final String LOG_TAG = "SNBC_POS";
	/**
	 * Result codes: 1000 is success, 1002 marks rejected arguments, and each command maps a short
	 * write to its own code from 1003 upward.
	 */
	public static final int  POS_SUCCESS = 1000;
	/**
	 * Values for the isrecord argument of LogTrace and recordCommunicationData; both methods act
	 * only on 1.
	 */
	public static final int  NO_RECODE_LOG = 0;
	public static final int  RECORD_LOG = 1;
	public static final int ERR_PROCESSING = 1001;
	public static final int ERR_PARAM = 1002;
	public static final int ERR_SYSTEM_SELECT_PRINT_MODE = 1003;
	public static final int ERR_SYSTEM_SELECT_PAPER_TYPE = 1004;
	public static final int ERR_SYSTEM_SET_MOTION_UNIT = 1005;
	public static final int ERR_SYSTEM_QUERY_STATUS = 1006;
	public static final int ERR_SYSTEM_FEED_LINE = 1007;
	public static final int ERR_SYSTEM_CUT_PAPER = 1008;
	public static final int ERR_CASH_DRAWER_OPEN = 1009;
	public static final int ERR_TEXT_SELECT_CHAR_SET = 1010;
	public static final int ERR_TEXT_SELECT_CODE_PAGE = 1011;
	public static final int ERR_TEXT_SET_LINE_HEIGHT = 1012;
	public static final int ERR_TEXT_SET_CHARACTER_SPACE = 1013;
	public static final int ERR_TEXT_STANDARD_MODE_ALIGNMENT = 1014;
	public static final int ERR_TEXT_SELECT_FONT_TYPE = 1015;
	public static final int ERR_TEXT_SET_FONT_STYLE_REVERSE = 1016;
	public static final int ERR_TEXT_SET_FONT_STYLE_SMOOTH = 1017;
	public static final int ERR_TEXT_SET_FONT_STYLE_BOLD = 1018;
	public static final int ERR_TEXT_SET_FONT_STYLE_UNDERLINE = 1019;
	public static final int ERR_TEXT_STANDARD_MODE_UPSIDEDOWN = 1020;
	public static final int ERR_TEXT_SELECT_MAGNIFY_TIMES = 1021;
	public static final int ERR_TEXT_STANDARD_MODE_ROTATE = 1022;
	public static final int ERR_TEXT_ENTER_QUIT_COLOR_PRINT = 1023;
	public static final int ERR_TEXT_SET_COLOR_PRINT = 1024;
	public static final int ERR_TEXT_FONT_USER_DEFINED_ENABLE = 1025;
	public static final int ERR_TEXT_FONT_USER_DEFINED = 1026;
	public static final int ERR_TEXT_FONT_USER_DEFINED_CANCEL = 1027;
	public static final int ERR_IMAGE_DOWNLOAD_AND_PRINT = 1028;
	public static final int ERR_IMAGE_DOWNLOAD_RAM = 1029;
	public static final int ERR_IMAGE_RAM_PRINT = 1030;
	public static final int ERR_IMAGE_DOWNLOAD_FLASH = 1031;
	public static final int ERR_IMAGE_FLASH_PRINT = 1032;
	public static final int ERR_IMAGE_STANDARD_MODE_RASTER_PRINT = 1033;
	public static final int ERR_STANDARD_MODE_SET_PRINTAREA_WIDTH = 1034;
	public static final int ERR_STANDARD_MODE_SET_LEFT_MARGIN = 1035;
	public static final int ERR_STANDARD_MODE_SET_HORIZONTAL_STARTING_POSITION = 1036;
	public static final int ERR_PAGE_MODE_SET_VERTICAL_STARTING_POSITION = 1037;
	public static final int ERR_PAGE_MODE_SET_PRINT_AREA = 1038;
	public static final int ERR_PAGE_MODE_SET_PRINT_DIRECTION = 1039;
	public static final int ERR_PAGE_MODE_PRINT = 1040;
	public static final int ERR_PAGE_MODE_CLEAR_BUFFER = 1041;
	public static final int ERR_BARCODE_PRINT_1D = 1042;
	public static final int ERR_BARCODE_PRINT_2D = 1043;
	public static final int ERR_BARCODE_SELECT_MODULE_WIDTH = 1044;
	public static final int ERR_BARCODE_SELECT_BARCODE_HEIGHT = 1045;
	public static final int ERR_BARCODE_SELECT_HRI_FONT_TYPE = 1046;
	public static final int ERR_BARCODE_SELECT_HRI_FONT_POSITION = 1047;
	public static final int ERR_BARCODE_QR_SET_PARAM = 1048;
	public static final int ERR_BARCODE_PDF417_SELECT_CORRECTION_GRADE = 1049;
	public static final int ERR_BARCODE_PDF417_SET_SIZE = 1050;
	public static final int ERR_BARCODE_GS1DATABAR_SET_PARAM = 1051;
	public static final int ERR_COMMUNICATE = 1052;
	public static final int ERR_IMAGE_STANDARD_MODE_GRAY_PRINT = 1053;



	/**
	 * Transport that every WriteBuffer and ReadBuffer call delegates to; it is set once by the
	 * constructor and used without a null check.
	 */
	public POSInterfaceAPI self_intface = null;
	/**
	 * Held across multi-write sequences such as image downloads, user-defined characters and the
	 * file download, so other lock-taking methods cannot interleave their bytes. Because it is
	 * reentrant, _imageDownloadToPrinterRAM can call _imageFormatConvertForDownload, which locks
	 * again, without deadlock; every lock must be matched by an unlock on each return path.
	 */
	public Lock m_Lock = new ReentrantLock();
	/**
	 * Timeout handed to the transport for nearly every write and read; its unit is whatever
	 * POSInterfaceAPI expects.
	 */
	public static final int WRITETIMEOUT = 90000;

	/**
	 * Only stores the transport; no I/O happens until a command method is called.
	 */
	public POSCommand(POSInterfaceAPI self_api)
	{
		self_intface = self_api;

	}

// log
	public int LogTrace(Context context,int isrecord,String path){
		// Calls LogManager.init only when isrecord is 1 (RECORD_LOG); any other value does
		// nothing, and 1000 is returned either way.
		if(isrecord == 1)
			LogManager.init(context, path);
		return 1000;
	}

	/**
	 * Same pattern as LogTrace but for RecordData, whose writeLog calls in ReadBuffer record the
	 * buffer contents; returns 1000 whatever isrecord is.
	 */
	public int recordCommunicationData(Context context,int isrecord,String path){
		if(isrecord == 1)
			RecordData.init(context, path);
		return 1000;
	}
//conversion helpers
	static public int charToByte(char c) {
		// Index of c in the upper-case digit string, so '0'..'9' give 0..9 and 'A'..'F' give
		// 10..15; any other character yields -1.
		return (byte) "0123456789ABCDEF".indexOf(c);
	}

	/**
	 * Turns pairs of hex digits into bytes, high digit first. Null or empty input returns null,
	 * which _systemResetDevice treats as a parameter error.
	 */
	static public byte[] hexStringToBytes(String hexString) {
		if (hexString == null || hexString.equals("")) {
			return null;
		}
		// Upper-casing lets charToByte accept lower-case digits: "1af0" becomes "1AF0" and decodes
		// to 0x1A, 0xF0.
		hexString = hexString.toUpperCase();
		// Integer division drops a trailing odd character: "ABC" yields the single byte 0xAB.
		int length = hexString.length() / 2;
		char[] hexChars = hexString.toCharArray();
		byte[] d = new byte[length];
		for (int i = 0; i < length; i++) {
			int pos = i * 2;
			// Shifts the high nibble four bits and ORs in the low one; '1','A' gives 1<<4 | 10 =
			// 0x1A.
			d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
		}
		return d;
	}

	/**
	 * Decodes the bytes as UTF-8 and returns the array that backs the decoded CharBuffer.
	 */
	private char[] getChars(byte[] bytes) {
		Charset cs = Charset.forName("UTF-8");
		ByteBuffer bb = ByteBuffer.allocate(bytes.length);
		bb.put(bytes);
		((Buffer) bb).flip();
		return cs.decode(bb).array();
	}

	/**
	 * Formats each byte as two lower-case hex digits preceded by a space, so {0x0A, 0xFF} becomes
	 * " 0a ff"; an empty array gives an empty string.
	 */
	public String byte2hex(byte[] b) {
		String hs = "";
		String stmp = "";

		for (int n = 0; n < b.length; n++) {
			// Masking with 0xFF keeps negative bytes positive; without it (byte)0xFF would print
			// as ffffffff.
			stmp = (Integer.toHexString(b[n] & 0XFF));
			if (stmp.length() == 1) {
				stmp = "0" + stmp;
			}
			hs = hs + " " + stmp;
		}
		return hs;
	}
//read write data
	public synchronized int WriteBuffer(byte[] p_abyDat, int p_nOffset, int p_nLen, int p_nTimeOut )
	{
		// Null data, a non-positive length or a negative offset return 0 before the transport is
		// touched; every caller compares the result with its command length, so 0 surfaces as that
		// command's error code. Synchronized, so single writes from different threads do not
		// overlap, but a multi-write command needs m_Lock as well.
		if (p_abyDat == null || p_nLen <=0 || p_nOffset <0)
			return 0;

		// The transport's count is returned unchanged; callers treat anything but the requested
		// length as failure.
		return self_intface.WriteBuffer(p_abyDat, p_nOffset, p_nLen, p_nTimeOut );
	}
    /**
     * Returns the count only if it equals p_nLen and 0 otherwise, so a short read looks the same
     * to callers as a rejected argument.
     */
    public synchronized int ReadBuffer(byte[] p_abyData, int p_nOffset, int p_nLen, int p_nTimeOut, int p_nMethod)
    {
		RecordData.writeLog(D, p_abyData);
		if (p_abyData == null || p_nLen <=0 || p_nOffset <0)
	        return 0;
		int nReturn = self_intface.ReadBuffer(p_abyData, p_nOffset, p_nLen, p_nTimeOut, p_nMethod);
		// The buffer is logged after the read whether or not the count matched.
		RecordData.writeLog(D, p_abyData);
		if(nReturn != p_nLen)
    	return 0;
	    return nReturn;
    }
	/**
	 * Unlike the five-argument overload this returns the raw transport count, so callers such as
	 * _systemQueryStatus compare it with the length they asked for themselves.
	 */
	public synchronized int ReadBuffer(byte[] p_abyData, int p_nOffset, int p_nLen, int p_nTimeOut)
	{
		if (p_abyData == null || p_nLen <=0 || p_nOffset <0)
			return 0;
		int nReturn = self_intface.ReadBuffer(p_abyData, p_nOffset, p_nLen, p_nTimeOut);
		RecordData.writeLog(D, p_abyData);
		return nReturn;
	}

	/**
	 * Upper-case hex without separators for the first size bytes, capped at the array length:
	 * {0x0A, 0xFF} with size 5 gives "0AFF".
	 */
	public static String bytesToHexString(byte[] src, int size){
		if(src.length <size){
			size=src.length;
		}
		// The capacity is only a starting size; the buffer grows to the 2*size characters actually
		// appended.
		StringBuffer stringBuilder = new StringBuffer(size);
		for(int i=0;i<size;i++){
			int v = src[i] & 0xFF;
			String hv = Integer.toHexString(v);
			if(hv.length()<2){
				// Single-digit values get a leading zero so every byte takes exactly two
				// characters.
				stringBuilder.append(0);
			}
			stringBuilder.append(hv.toUpperCase());
		}
		return stringBuilder.toString();
	}
	/**
	 * Lower-case variant over the whole array; null or empty input returns null rather than an
	 * empty string.
	 */
	private String bytesToHexString(byte[] bytes) {
	StringBuilder stringBuilder = new StringBuilder("");
	  if (bytes == null || bytes.length <= 0) {
	      return null;
	  }
	  for (int i = 0; i < bytes.length; i++) {
	      int v = bytes[i] & 0xFF;
	      String hv = Integer.toHexString(v);
	      if (hv.length() < 2) {
	          stringBuilder.append(0);
    	  }
    	  stringBuilder.append(hv);
 	  }
 	return stringBuilder.toString();
	}



// system command
public int _systemSelectPrintMode(int page_standard)

{
	// Mode 0 sends the first sequence and mode 1 the second; both are two bytes long.
	byte[] nCmdData_standard = new byte[] { 0x1B, 0x53};
	byte[] nCmdData_page = new byte[] { 0x1B,0x4C };

	LogManager.writeLog(D, "_systemSelectPrintMode --enter,parameter:"+page_standard);

	if(page_standard < 0 || page_standard > 1)
		{
			LogManager.writeLog(E, "_systemSelectPrintMode --parameter error,parameter:Mode="+page_standard);
			return ERR_PARAM;
		}

    int nReturn = -2;

    if (page_standard == 0)
	    nReturn = WriteBuffer(nCmdData_standard,0, nCmdData_standard.length, WRITETIMEOUT);
	else
		nReturn = WriteBuffer(nCmdData_page,0, nCmdData_page.length, WRITETIMEOUT);
	
	LogManager.writeLog(D, "_systemSelectPrintMode --out,nReturn="+nReturn);
	// Comparing with the first array's length also covers the second branch because both arrays
	// hold two bytes.
	if (nReturn == nCmdData_standard.length)
		return POS_SUCCESS;
	else
		return ERR_SYSTEM_SELECT_PRINT_MODE;

}

public int _systemSelectPaperType(int type) 
{
    // The fourth byte carries the paper type 0, 1 or 2; the if chain below copies type into it.
    byte[] nCmdData = new byte[] { 0x1B,0x63, 0x30, 0};

	LogManager.writeLog(D, "_systemSelectPaperType --enter,parameter:"+type);
	if((type <0 )||(type >2))
	{
		LogManager.writeLog(E, "_systemSelectPaperType --parameter error,parameter:PaperType="+type);
		return ERR_PARAM;
	}
    if (type == 0)
	    nCmdData[3] = 0;
	else if (type == 1)
		nCmdData[3] = 1;
	else if (type == 2)
		nCmdData[3] = 2;

    int nReturn = WriteBuffer(nCmdData,0, nCmdData.length, WRITETIMEOUT);
	LogManager.writeLog(D, "_systemSelectPaperType --out,nReturn="+nReturn);
	if (nReturn == nCmdData.length)
	   return POS_SUCCESS;
	else
		return ERR_SYSTEM_SELECT_PAPER_TYPE;
}

public int _systemSetMotionUnit(int horizontal_unit, int vertical_unit) 
{
	// Both units travel as single bytes, hence the 0..255 checks.
	byte[] nCmdData = new byte[] { 0x1D, 0x50, 0, 0};

	LogManager.writeLog(D, "_systemSetMotionUnit --enter,parameter:"+horizontal_unit+"--"+vertical_unit);
	if((horizontal_unit < 0 ) || (horizontal_unit > 255) || (vertical_unit < 0) || (vertical_unit > 255) )
		{
			LogManager.writeLog(E, "_systemSetMotionUnit --parameter error,parameter:HorizontalUnit="+horizontal_unit+"VerticalUnit="+vertical_unit);
			return ERR_PARAM;
		}
	nCmdData[2] = (byte) horizontal_unit;
	nCmdData[3] = (byte) vertical_unit;

	int nReturn = WriteBuffer(nCmdData,0, nCmdData.length, WRITETIMEOUT);
	LogManager.writeLog(D, "_systemSetMotionUnit --out,nReturn="+nReturn);
	if (nReturn == nCmdData.length)
		return POS_SUCCESS;
	else
		return ERR_SYSTEM_SET_MOTION_UNIT;
}
public int _cashdrawerOpen (int nID, int nPulseOnTimes, int nPulseOffTimes)
{
	// Bytes 2..4 carry the drawer id (0 or 1) and the on and off pulse counts, each limited to one
	// byte.
	byte[] abyCmd = new byte[] { 0x1B, 0x70, 0, 0, 0};

	LogManager.writeLog(D, "_cashdrawerOpen---enter,parameter:"+ nID + "--" + nPulseOnTimes+"--" + nPulseOnTimes);

	if ((nID != 0) && (nID != 1))
	{
		LogManager.writeLog(E,"_cashdrawerOpen---parameter error,nID ="+nID);
		return ERR_PARAM;
	}

	if(nPulseOnTimes < 0 || nPulseOnTimes > 255 || nPulseOffTimes < 0 || nPulseOffTimes > 255)
	{
		LogManager.writeLog(E,"_cashdrawerOpen---parameter error,PulseOnTimes ="+nPulseOnTimes+"PulseOffTimes ="+nPulseOffTimes);
		return ERR_PARAM;
	}

	abyCmd[2] = (byte) nID;
	abyCmd[3] = (byte) nPulseOnTimes;
	abyCmd[4] = (byte) nPulseOffTimes;

	int nReturn = WriteBuffer(abyCmd,0, abyCmd.length, WRITETIMEOUT);
	LogManager.writeLog(D, "_cashdrawerOpen---out,nReturn = "+nReturn);

	if (nReturn == abyCmd.length)
		return POS_SUCCESS;
	else
		return ERR_CASH_DRAWER_OPEN;
}
/**
 * Sends the three-byte status request and reads p_nStatusLen bytes into p_abyStatus, with the type
 * choosing a variant. Types 1 and 5 do one write and one read, type 3 waits 500 ms before reading,
 * and type 4 sends _systemCloseQueryReturn afterwards. Type 2 reads once into the whole array,
 * repeats the request, keeps only the second read and then closes the query. A read count other
 * than p_nStatusLen gives ERR_SYSTEM_QUERY_STATUS.
 */
public int _systemQueryStatus(byte[] p_abyStatus, int p_nStatusLen, int p_nStatusType)
{
	// Same two leading bytes as _systemCloseQueryReturn, but with 15 as the last byte where that
	// method sends 0.
	byte[] abyCmdDataGetRealTimeStatusByTXQI = new byte[] { 0x1D, 0x61, (byte) 15};

	LogManager.writeLog(D, "_systemQueryStatus --enter,parameter:"+p_abyStatus);
	// Only the array and type are checked. A p_nStatusLen of 0 makes ReadBuffer return 0 without
	// reading, which equals the requested length, so the call reports POS_SUCCESS with nothing
	// read.
	if(p_abyStatus == null || (p_nStatusType < 1) || p_nStatusType > 5)
	{
		return ERR_PARAM;
	}
	if(p_nStatusType == 1)
	{
		int p_nRet = WriteBuffer(abyCmdDataGetRealTimeStatusByTXQI, 0,abyCmdDataGetRealTimeStatusByTXQI.length, WRITETIMEOUT);

		if (p_nRet != abyCmdDataGetRealTimeStatusByTXQI.length) 
		{
			return ERR_SYSTEM_QUERY_STATUS;
		}
		int p_nRetRead = ReadBuffer(p_abyStatus, 0,p_nStatusLen, WRITETIMEOUT);
		LogManager.writeLog(D, "_systemQueryStatus --out,nReturn="+p_nRetRead);

		if (p_nRetRead == p_nStatusLen) 
		{
			return POS_SUCCESS;
		} 
		else 
		{
			return ERR_SYSTEM_QUERY_STATUS;
		}
	}
	else if(p_nStatusType == 4)
	{
		int p_nRet = WriteBuffer(abyCmdDataGetRealTimeStatusByTXQI, 0,abyCmdDataGetRealTimeStatusByTXQI.length, WRITETIMEOUT);

		if (p_nRet != abyCmdDataGetRealTimeStatusByTXQI.length) {
			return ERR_SYSTEM_QUERY_STATUS;
		}
		int p_nRetRead = ReadBuffer(p_abyStatus, 0,p_nStatusLen, WRITETIMEOUT);
		LogManager.writeLog(D, "_systemQueryStatus --out,nReturn="+p_nRetRead);
		if (p_nRetRead == p_nStatusLen) 
		{
			// The close command goes out on both outcomes, and its own result is ignored.
			_systemCloseQueryReturn();
			return POS_SUCCESS;
		} 
		else 
		{
			_systemCloseQueryReturn();
			return ERR_SYSTEM_QUERY_STATUS;
		}
	}
	else if(p_nStatusType == 2)
	{
		int p_nRet = WriteBuffer(abyCmdDataGetRealTimeStatusByTXQI, 0, 3, WRITETIMEOUT);
		if (p_nRet != 3)
		{
			_systemCloseQueryReturn();
			return 	ERR_SYSTEM_QUERY_STATUS;
		}
		// This first read asks for the full array length and its count is not checked; the second
		// read below overwrites the same bytes from offset 0.
		int p_nRetRead = ReadBuffer(p_abyStatus, 0,p_abyStatus.length, WRITETIMEOUT);
		p_nRet = WriteBuffer(abyCmdDataGetRealTimeStatusByTXQI, 0, 3, WRITETIMEOUT);
		if (p_nRet != 3)
		{			
			_systemCloseQueryReturn();
			return 	ERR_SYSTEM_QUERY_STATUS;
		}
		p_nRetRead = ReadBuffer(p_abyStatus, 0,p_nStatusLen, WRITETIMEOUT);
		LogManager.writeLog(D, "_systemQueryStatus --out,nReturn="+p_nRetRead);

		if (p_nRetRead == p_nStatusLen) 
		{
			_systemCloseQueryReturn();
			return POS_SUCCESS;
		} 
		else 
		{
			_systemCloseQueryReturn();
			return ERR_SYSTEM_QUERY_STATUS;
		}
		
	}
	else if(p_nStatusType == 3)
	{
		int p_nRet = WriteBuffer(abyCmdDataGetRealTimeStatusByTXQI, 0,abyCmdDataGetRealTimeStatusByTXQI.length, WRITETIMEOUT);
		if (p_nRet != abyCmdDataGetRealTimeStatusByTXQI.length)
		{
			return ERR_SYSTEM_QUERY_STATUS;
		}
		try	   {
	            // Gives the device half a second to answer before the read; an interrupt is only
	            // printed.
	            Thread.sleep(500);
				}
		catch (InterruptedException e)	{
		    		e.printStackTrace();
				}						 
		int p_nRetRead = ReadBuffer(p_abyStatus, 0,p_nStatusLen, WRITETIMEOUT);
		LogManager.writeLog(D, "_systemQueryStatus --out,nReturn="+p_nRetRead);

		if (p_nRetRead == p_nStatusLen)
		{
			return POS_SUCCESS;
		} 
		else
		{
			return ERR_SYSTEM_QUERY_STATUS;
		}
	}
	else if(p_nStatusType == 5)
	{
		int p_nRet = WriteBuffer(abyCmdDataGetRealTimeStatusByTXQI, 0,abyCmdDataGetRealTimeStatusByTXQI.length, WRITETIMEOUT);
		if (p_nRet != abyCmdDataGetRealTimeStatusByTXQI.length)
		{
			return ERR_SYSTEM_QUERY_STATUS;
		}
		int p_nRetRead = ReadBuffer(p_abyStatus, 0,p_nStatusLen, WRITETIMEOUT);
		LogManager.writeLog(D, "_systemQueryStatus --out,nReturn="+p_nRetRead);
		if (p_nRetRead == p_nStatusLen) 
		{
			return POS_SUCCESS;
		} 
		else 
		{
			return ERR_SYSTEM_QUERY_STATUS;
		}
	}

 return ERR_PARAM;
}
public int _systemCloseQueryReturn()
{
    // Same command as the status request but with last byte 0; a short write returns
    // ERR_SYSTEM_QUERY_STATUS.
    byte[] abyCmdDataCloseQueryReturn =  new byte[] { 0x1D, 0x61, 0};
    int p_nRetWrite = WriteBuffer(abyCmdDataCloseQueryReturn, 0,abyCmdDataCloseQueryReturn.length, WRITETIMEOUT);
	if (p_nRetWrite != abyCmdDataCloseQueryReturn.length) 
	{
		return ERR_SYSTEM_QUERY_STATUS;
	} 
	else 
	{										
		return POS_SUCCESS;
	}			
}

public int _systemFeedLine()
{
    // A single line-feed byte, so success means exactly one byte written.
    byte[] abyCmdLineFeed = new byte[] { 0x0A};
	LogManager.writeLog(D, "_systemFeedLine---enter");
    int p_nRet = WriteBuffer(abyCmdLineFeed, 0,abyCmdLineFeed.length, WRITETIMEOUT);
    	LogManager.writeLog(D, "_systemFeedLine---out,nReturn ="+p_nRet);
	if (p_nRet == abyCmdLineFeed.length) {

					return POS_SUCCESS;
	} 
	else 
	{
		return ERR_SYSTEM_FEED_LINE;
	}
}
public int _systemCutPaper(int Mode, int Feedmm)
{
	byte[] nCmdData_Mode = new byte[] { 0x1D,0x56, 0};
	byte[] nCmdData_Mode_Value = new byte[] { 0x1D,0x56, 0x42, 0};
	LogManager.writeLog(D, "_systemCutPaper---enter,parameter:"+Mode+"--"+Feedmm);

	// Only modes 0, 1 and 0x42 are accepted; Feedmm is range-checked for every mode but sent only
	// with 0x42.
	if(!(Mode == 0 || Mode == 1 || Mode == 0x42) || (Feedmm < 0) || (Feedmm > 255))
	{
		LogManager.writeLog(E,"_systemCutPaper---parameter error,CutMode = "+Mode+ "FeedDistance = " + Feedmm);
		return ERR_PARAM;
	}

	int nReturn = POS_SUCCESS;
	
	// Modes 0 and 1 use the three-byte form; 0x42 uses the four-byte form whose last byte is the
	// feed amount, so Mode 0x42 with Feedmm 30 sends 1D 56 42 1E.
	if(Mode == 0 || Mode == 1)
	{
		nCmdData_Mode[2] = (byte)Mode;
		nReturn = WriteBuffer(nCmdData_Mode, 0,nCmdData_Mode.length, WRITETIMEOUT);
	}
	else if(Mode == 0x42)
	{
		nCmdData_Mode_Value[2] = 0x42;
		nCmdData_Mode_Value[3] = (byte)Feedmm;
		nReturn = WriteBuffer(nCmdData_Mode_Value, 0,nCmdData_Mode_Value.length, WRITETIMEOUT);
	}
	LogManager.writeLog(D,"_systemCutPaper---out,nReturn ="+nReturn);

	// The expected length follows the branch taken: 4 for 0x42, 3 otherwise.
	if (nReturn == (Mode == 0x42 ? nCmdData_Mode_Value.length : nCmdData_Mode.length))
		return POS_SUCCESS;
	else
		return ERR_SYSTEM_CUT_PAPER;
}
public int _systemReset()
{
	// Same two bytes that _pageModeClearBuffer sends and that open the prompt in
	// _imageStandardModeRasterPrint.
	byte[] abyCmdInitalizePrinter =new byte[] { 0x1B,0x40 };
	LogManager.writeLog(D, "_systemReset --enter.");
	int nReturn = WriteBuffer(abyCmdInitalizePrinter, 0, abyCmdInitalizePrinter.length, WRITETIMEOUT);
	LogManager.writeLog(D, "_systemReset --out,nReturn=" + nReturn);

	if (nReturn == abyCmdInitalizePrinter.length)
			return POS_SUCCESS;
	else
    	return ERR_PROCESSING;
}
/**
 * Streams the file at filepath to the printer unchanged while holding m_Lock, closing the stream
 * and releasing the lock on every return path.
 */
public int _systemDownloadFile(String filepath, int port)
{
	// the second parameter is passed on as the write timeout
	int timeout = port;
	int file_size;
	int read_size;
	int write_size;
	int num;
	int remain;

	byte nWriteBuf[];

	Log.d(LOG_TAG, "_systemDownloadFile---enter,parameter:"+filepath);
	LogManager.writeLog(D, "_systemDownloadFile---enter,parameter:"+filepath);

	/*Read file*/
	FileInputStream file_stream;
	m_Lock.lock();
	try {
		file_stream = new FileInputStream(filepath);
	} catch (FileNotFoundException e) {
		e.printStackTrace();
		m_Lock.unlock();
		return ERR_PARAM;
	}

	try {
		// available() serves as the file size, so the chunk plan below relies on it reporting the
		// whole remaining length.
		file_size = file_stream.available();
		Log.d(LOG_TAG, "_systemDownloadFile---into,file_size ="+file_size);
	} catch (IOException e) {
		e.printStackTrace();
		closeStream(file_stream);
		m_Lock.unlock();
		return ERR_PARAM;
	}

	// Files over 4096 bytes go out in 4096-byte chunks plus a remainder: 10000 bytes gives num 2
	// and remain 1808, so three writes.
	if(file_size > 4096) {
		nWriteBuf = new byte[4096];
		Arrays.fill(nWriteBuf, (byte) 0);
		num = file_size / 4096;
		remain = file_size % 4096;
		for(int i = 0; i < num; i++) {
			try {
				// A 20 ms pause precedes every chunk; an interrupt is printed and the loop
				// continues.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			try {
				read_size = file_stream.read(nWriteBuf, 0, 4096);
			} catch (IOException e) {
				e.printStackTrace();
				closeStream(file_stream);
				m_Lock.unlock();
				return ERR_COMMUNICATE;
			}
			// A short read or a short write ends with ERR_COMMUNICATE; chunks already sent stay
			// sent.
			if(read_size != 4096){
				closeStream(file_stream);
				m_Lock.unlock();
				return ERR_COMMUNICATE;
			}
			write_size = WriteBuffer(nWriteBuf, 0, 4096, timeout);
			if(write_size != 4096){
				closeStream(file_stream);
				m_Lock.unlock();
				return ERR_COMMUNICATE;
			}
		}
		if (remain != 0) {
			try {
				read_size = file_stream.read(nWriteBuf, 0, remain);
			} catch (IOException e) {
				e.printStackTrace();
				closeStream(file_stream);
				m_Lock.unlock();
				return ERR_COMMUNICATE;
			}
			if(read_size != remain) {
				closeStream(file_stream);
				m_Lock.unlock();
				return ERR_COMMUNICATE;
			}
			write_size = WriteBuffer(nWriteBuf, 0, read_size, timeout);
			if(write_size != read_size){
				closeStream(file_stream);
				m_Lock.unlock();
				return ERR_COMMUNICATE;
			}
		}
	}
	else {
		// Files of up to 4096 bytes are read and written in one go. An empty file gives a
		// zero-length array, WriteBuffer returns 0 for it, and 0 equals the length, so the method
		// reports success without writing anything.
		try {
			nWriteBuf = new byte[file_stream.available()];
			file_stream.read(nWriteBuf);
		} catch (IOException e) {
			e.printStackTrace();
			closeStream(file_stream);
			m_Lock.unlock();
			return ERR_COMMUNICATE;
		}
		write_size = WriteBuffer(nWriteBuf, 0, nWriteBuf.length, timeout);
		if (write_size != nWriteBuf.length) {
			closeStream(file_stream);
			m_Lock.unlock();
			return ERR_COMMUNICATE;
		}
	}

	closeStream(file_stream);
	m_Lock.unlock();
	Log.d(LOG_TAG, "_systemDownloadFile---out,write_size ="+file_size);

	return POS_SUCCESS;
}

/**
 * Closes the stream and only prints an IOException, so cleanup never changes the caller's return
 * code.
 */
private static void closeStream(FileInputStream stream)
{
	try {
		stream.close();
	} catch (IOException e) {
		e.printStackTrace();
	}
}

/**
 * Puts the six address bytes into a fixed packet and broadcasts it once over UDP; no reply is
 * awaited.
 */
public int _systemResetDevice(String mac_address)
{
	byte nCmdData[];

	// Spaces are stripped first, so six space-separated pairs become twelve hex digits and six
	// bytes; any other byte count is ERR_PARAM.
	mac_address = mac_address.replaceAll(" ", "");
	byte[] bMac = hexStringToBytes(mac_address);
	if (bMac == null || bMac.length != 6) {
		return ERR_PARAM;
	}

	DatagramSocket ds = null;
	try {
		ds = new DatagramSocket();
	} catch (SocketException e) {
		e.printStackTrace();
		LogManager.writeLog(D, " Failed to reset device.Failed to create DatagramSocket");
		return ERR_PROCESSING;
	}
	
	// the MAC address replaces the six placeholder bytes of the reset packet
	nCmdData = "B[******]YJKE02E".getBytes();
	// Offset 2 keeps the template's first two characters; the characters after the six copied
	// bytes stay as they are.
	System.arraycopy(bMac, 0, nCmdData, 2, 6);

	InetAddress serverAddress;
	try {
		serverAddress = InetAddress.getByName("255.255.255.255");
	} catch (UnknownHostException e) {
		e.printStackTrace();
		ds.close();
		return ERR_PROCESSING;
	}
	// Addressed to the limited broadcast address on UDP port 3000; once the socket exists it is
	// closed on every path.
	DatagramPacket dp = new DatagramPacket(nCmdData, nCmdData.length, serverAddress, 3000);
	
	try {
		ds.send(dp);
	} catch (IOException e1) {
		e1.printStackTrace();
		ds.close();
		LogManager.writeLog(D, " Failed to reset device.Failed to send DatagramPacket");
		return ERR_PROCESSING;
	}
	LogManager.writeLog(D, " The device has reseted");
	ds.close();
	return POS_SUCCESS;
}

public int _systemPrintSelfTest()
{
	// Fixed seven-byte command with no arguments; a short write is ERR_PROCESSING.
	byte nCmdData[] = new byte[] {0x1D, 0x28, 0x41, 0x02, 0x00, 0x00, 0x02 };
	int nReturn = -2;

	nReturn = WriteBuffer(nCmdData, 0, nCmdData.length, WRITETIMEOUT);

	if(nReturn == nCmdData.length) {
		LogManager.writeLog(D, " Print selftest successfully");
		return POS_SUCCESS;
	}
	LogManager.writeLog(D, " Failed to print selftest.Failed to send instruction");
	return ERR_PROCESSING;
}

// Text command
public int _textStandardModeUpsideDown(int u_down)
{
	byte[] abyCmd = new byte[] { 0x1B,0x7B, 0 };

	LogManager.writeLog(D,"_textStandardModeUpsideDown---enter,parameter:"+ u_down);
	if ((u_down != 0) && (u_down != 1)){
		Log.e(LOG_TAG,"_textStandardModeUpsideDown---parameter error,UpsideDown ="+ u_down);
		LogManager.writeLog(E,"_textStandardModeUpsideDown---parameter error,UpsideDown ="+ u_down);
		return ERR_PARAM;
	}
	abyCmd[2] = (byte)u_down;

	int nReturn = WriteBuffer(abyCmd, 0, abyCmd.length, WRITETIMEOUT);

	LogManager.writeLog(D,"_textStandardModeUpsideDown---out,nReturn ="+ nReturn);

	if(nReturn == abyCmd.length){
		return POS_SUCCESS;
	} else{
		return ERR_TEXT_STANDARD_MODE_UPSIDEDOWN;
	}
}

public int _textStandardModeRotate(int nDir)
{
	byte[] nCmdData;

	LogManager.writeLog(D, "_textStandardModeRotate---enter,parameter:"+ nDir);
	if ((nDir != 0) && (nDir != 1) && (nDir != 2) && (nDir != 3)){
		LogManager.writeLog(E, "_textStandardModeRotate---parameter error,Rotate = "+ nDir);
		return ERR_PARAM;
	}

	// Each direction sends two three-byte commands back to back: 0 sends 7B and 56 both with 0, 1
	// sends 56 with 1, 2 sends 7B with 1, and 3 sends both with 1.
	if(nDir == 0){
		nCmdData = new byte[6];
		nCmdData[0] = 0x1b;
		nCmdData[1] = (byte) 0x7b;
		nCmdData[2] = 0;
		nCmdData[3] = 0x1b;
		nCmdData[4] = 0x56;
		nCmdData[5] = (byte) 0x00;
	} else if(nDir == 1){
		 nCmdData = new byte[]{ 0x1b,(byte) 0x7b, 0,0x1b,0x56, 0x01};
	} else if(nDir == 2){
		 nCmdData = new byte[]{0x1b,0x56, 0,0x1b,(byte)0x7b,0x01};
	} else if(nDir == 3){
		 nCmdData = new byte[]{0x1b,0x56, 0x01,0x1b,(byte)0x7b,0x01};
	} else {
		return ERR_PARAM;
	}
	int nReturn = WriteBuffer(nCmdData, 0, nCmdData.length, WRITETIMEOUT);
	LogManager.writeLog(D, "_textStandardModeRotate---out,nReturn = "+ nReturn);
	if (nReturn == nCmdData.length) {
		return POS_SUCCESS;
	}else{
		return ERR_TEXT_STANDARD_MODE_ROTATE;
	}
 
}

public int _textEnterOrQuitColorPrint(int eNumberQuitOrnumberEnter)
{
	// The initial 0x01 is always replaced by the checked argument before sending.
	byte[] nCmdData = new byte[] {0x1b,0x72,0x01};
	LogManager.writeLog(D,"_textEnterOrQuitColorPrint---enter,parameter:"+ eNumberQuitOrnumberEnter);
	if ((eNumberQuitOrnumberEnter != 0) && (eNumberQuitOrnumberEnter != 1)){
		LogManager.writeLog(E,"_textEnterOrQuitColorPrint---parameter error,ColorPrint = "+ eNumberQuitOrnumberEnter);
		return ERR_PARAM;
	}
	nCmdData[2] = (byte) eNumberQuitOrnumberEnter;

	int nReturn = WriteBuffer(nCmdData, 0, 3, WRITETIMEOUT);
	LogManager.writeLog(D,"_textEnterOrQuitColorPrint---out,nReturn = "+ nReturn);
	if(nReturn == 3){
		return POS_SUCCESS;
	} else {
		return ERR_TEXT_ENTER_QUIT_COLOR_PRINT;
	}

}

public int _textSetColorPrint(int value)
{
    byte[] abyCmdData =new byte[] { 0x1B, 0x43, 0};
	LogManager.writeLog(D,"_textSetPrintColor---enter,parameter:"+ value);
	if ((value < 0) || (value > 1))
	{
		LogManager.writeLog(E,"_textSetPrintColor---parameter error,Color = "+ value);
		return ERR_PARAM;
	}
 	abyCmdData[2] = (byte) value;
       
	int nReturn = WriteBuffer(abyCmdData, 0, abyCmdData.length, WRITETIMEOUT);
	LogManager.writeLog(D,"_textSetPrintColor---out,nReturn = "+ nReturn);

	if (nReturn == abyCmdData.length) 
	{
		return POS_SUCCESS;
	} 
	else
	{
		return ERR_TEXT_SET_COLOR_PRINT;
	}
}

public int _textStyleReverse(int iEnableOrdisEnable) 
{
	byte[] abyCmdDataEM =new byte[] { 0x1D, 0x42, 0};

	LogManager.writeLog(D,"_textStyleReverse---enter,parameter:"+ iEnableOrdisEnable);

	if ((iEnableOrdisEnable != 0) && (iEnableOrdisEnable != 1))
	{
		LogManager.writeLog(E,"_textStyleReverse---parameter error,Reverse = "+ iEnableOrdisEnable);
		return ERR_PARAM;
	}
  	abyCmdDataEM[2] = (byte) iEnableOrdisEnable;
       
	int nRet = WriteBuffer(abyCmdDataEM, 0, abyCmdDataEM.length, WRITETIMEOUT);
	LogManager.writeLog(D,"_textStyleReverse---out,nReturn ="+ nRet);
	if (nRet == abyCmdDataEM.length) 
	{
		return POS_SUCCESS;
	} 
	else 
	{
		return ERR_TEXT_SET_FONT_STYLE_REVERSE;
	}
}

public int _textStyleSmooth(int iEnableOrDisable)
{
	byte[] acbycmd =new byte[] { 0x1D, 0x62, 0};

	LogManager.writeLog(D,"_textStyleSmooth---enter,parameter:" + iEnableOrDisable);

	if ((iEnableOrDisable != 0) && (iEnableOrDisable != 1))
	{
		LogManager.writeLog(E,"_textStyleSmooth---parameter error,Smooth ="+ iEnableOrDisable);
		return ERR_PARAM;
	}

  	acbycmd[2] = (byte)iEnableOrDisable;
	int nRet = WriteBuffer(acbycmd, 0, acbycmd.length, WRITETIMEOUT);
	LogManager.writeLog(D,"_textStyleSmooth---out,nReturn ="+ nRet);
    
    if (nRet == acbycmd.length) 
    {
        	return POS_SUCCESS;
    } 
    else 
    {
			return ERR_TEXT_SET_FONT_STYLE_SMOOTH;
	}
}


public int _textStyleBold(int bold) 
{
    byte[] abyCmdDataEM = new byte[] { 0x1B, 0x45, 0};

	LogManager.writeLog(D,"_textStyleBold---enter,parameter:"+ bold);
	if ((bold != 0) && (bold != 1)) 
	{
		LogManager.writeLog(E,"_textStyleBold---parameter error,Bold = "+ bold);
		return ERR_PARAM;
	}
    abyCmdDataEM[2] = (byte) bold;

	int nReturn = WriteBuffer(abyCmdDataEM, 0, abyCmdDataEM.length, WRITETIMEOUT);
	LogManager.writeLog(D,"_textStyleBold---out,nReturn = "+ nReturn);

	if (nReturn == abyCmdDataEM.length) 
	{
		return POS_SUCCESS;
	} 
	else 
	{
		return ERR_TEXT_SET_FONT_STYLE_BOLD;
	}
}

public int _textStyleUnderline(int underline, int font_type)
{
    // Font types 0..2 use the 1B-prefixed command and type 3 the 1C-prefixed one; both carry the
    // underline mode 0..2 in their third byte.
    byte[] execmd =new byte[] { 0x1B, 0x2D, 0};
    byte[] hzcmd =new byte[] { 0x1C, 0x2D, 0};
    int ret;
	
	LogManager.writeLog(D,"_textStyleUnderline---enter,parameter:"+ underline +"--" + font_type);

	if ((underline != 0) && (underline != 1) && (underline != 2) ) 
	{
		Log.e(LOG_TAG,"_textStyleUnderline---parameter error,Underline = "+ underline);
		LogManager.writeLog(E,"_textStyleUnderline---parameter error,Underline = "+ underline);
		return ERR_PARAM;
	}

	if ((font_type < 0) || (font_type > 3)) 
	{
		Log.e(LOG_TAG,"_textStyleUnderline---parameter error,font_type = "+ font_type);
		LogManager.writeLog(E,"_textStyleUnderline---parameter error,font_type = "+ font_type);
		return ERR_PARAM;
	}

	if (font_type != 3)
	{
	    	execmd[2] = (byte) underline;
	    	ret = WriteBuffer(execmd, 0, execmd.length, WRITETIMEOUT);
    	}
	else
	{
        	 hzcmd[2] = (byte) underline;
        	 ret = WriteBuffer(hzcmd, 0, hzcmd.length, WRITETIMEOUT);
    	}

LogManager.writeLog(D,"_textStyleUnderline---out,nReturn ="+ ret);
	// Both command forms are three bytes, so the literal 3 checks either branch.
	if (ret == 3) 
	{
		return POS_SUCCESS;
	} 
	else 
	{
		return ERR_TEXT_SET_FONT_STYLE_UNDERLINE;
	}
}

public int _textStandardModeAlignment(int way) 
{
    byte[] abyCmdData = new byte[] { 0x1B, 0x61, 0x00 };

	LogManager.writeLog(D,"_textStandardModeAlignment---enter,parameter:"+ way);
	if((way != 0) && (way != 1) && (way != 2))
	{
		LogManager.writeLog(E,"_textStandardModeAlignment---parameter error,Alignment ="+ way);
		return ERR_PARAM;
	}
    	abyCmdData[2] = (byte) way;

	int nRet = WriteBuffer(abyCmdData, 0, abyCmdData.length, WRITETIMEOUT);
	LogManager.writeLog(D,"_textStandardModeAlignment---out,nReturn ="+ nRet);
	
	if (nRet == abyCmdData.length) 
	{
		return POS_SUCCESS;
	} 
	else 
	{
		return ERR_TEXT_STANDARD_MODE_ALIGNMENT;
	}
}

public int _textSelectFontType(int font_type) 
{
    byte[] abyCmdDataESNFONT =new byte[] { 0x1B, 0x4D, 0};

	LogManager.writeLog(D,"_textSelectFontType---enter,parameter:"+ font_type);

	if (font_type < 0 || font_type > 3)
	{
		LogManager.writeLog(E,"_textSelectFontType---parameter error,FontType ="+ font_type);
		return ERR_PARAM;
	}
    	abyCmdDataESNFONT[2] = (byte) font_type;

	int nRet = WriteBuffer(abyCmdDataESNFONT, 0, abyCmdDataESNFONT.length, WRITETIMEOUT);
	LogManager.writeLog(D,"_textSelectFontType---out,nReturn ="+ nRet);
	
	if (nRet == abyCmdDataESNFONT.length) 
	{
		return POS_SUCCESS;
	} 
	else 
	{
		return ERR_TEXT_SELECT_FONT_TYPE;
	}
}

/**
 * Sends one of two spacing commands depending on standardOrpage; both spacing values are
 * range-checked even when only one is sent.
 */
public int _textSetCharacterSpace(int leftSpace, int rightSpace, int standardOrpage) 
{
    byte[] abyCmdLeftData =new byte[] { 0x1B, 0x20, 0 };
    byte[] abyCmdRightData =new byte[] { 0x1C, 0x53, 0, 0};

	LogManager.writeLog(D,"_textSetCharacterSpace --enter,parameter:"+ leftSpace + "--" +rightSpace+"--" +standardOrpage);
	if (leftSpace < 0 || leftSpace > 255 || rightSpace < 0 || rightSpace > 255)
	{
		LogManager.writeLog(E,"_textSetCharacterSpace --enter,parameter:"+ leftSpace + "--" +rightSpace+"--" +standardOrpage);
		return ERR_PARAM;
	}

	if ((standardOrpage != 0) && (standardOrpage !=1))
	{
		LogManager.writeLog(E,"_textSetCharacterSpace --enter,parameter:"+ leftSpace + "--" +rightSpace+"--" +standardOrpage);
		return ERR_PARAM;
	}

	byte nCmdData[];
	int nRet = -2;

	// Mode 1 sends the three-byte 1B 20 command carrying rightSpace; mode 0 sends the four-byte 1C
	// 53 command with leftSpace then rightSpace, so mode 0 with 2 and 5 sends 1C 53 02 05.
	if(standardOrpage == 1)
	{
		nCmdData = abyCmdLeftData;
		nCmdData[2] = (byte) rightSpace;
		nRet = WriteBuffer(nCmdData, 0, 3, WRITETIMEOUT);
		if(nRet != 3){
			return ERR_TEXT_SET_CHARACTER_SPACE;
		}
	}
	else if(standardOrpage == 0)
	{
		nCmdData = abyCmdRightData;
		nCmdData[2] = (byte) leftSpace;
		nCmdData[3] = (byte) rightSpace;
		nRet = WriteBuffer(nCmdData, 0, 4, WRITETIMEOUT);
		
		if(nRet != 4){
			return ERR_TEXT_SET_CHARACTER_SPACE;
		} 
	}

	// The exit log and POS_SUCCESS are reached only after the chosen write succeeded; failures
	// return early without this log.
	LogManager.writeLog(D,"_textSetCharacterSpace---out,nReturn ="+ nRet);
	return POS_SUCCESS;
}

public int _textSetLineHeight(int height) 
{
    byte[] abyCmdData =new byte[] { 0x1B, 0x33, 0 };
    byte[] abyCmdDatS =new byte[] { 0x1B, 0x32 };

	LogManager.writeLog(D,"_textSetLineHeight --enter,parameter:"+ height);
        
	if ((height < 0) || (height > 255)) 
	{
		Log.e(LOG_TAG,"_textSetLineHeight --parameter error,parameter:Height="+ height);
		LogManager.writeLog(E,"_textSetLineHeight --parameter error,parameter:Height="+ height);
		return ERR_PARAM;
	}

	int nRet = -2;
       	// Height 0 sends the two-byte 1B 32 command instead of 1B 33 00; any other height goes
       	// into the third byte of 1B 33.
       	if (height ==0)
	{
		nRet = WriteBuffer(abyCmdDatS, 0, abyCmdDatS.length, WRITETIMEOUT);
		LogManager.writeLog(D,"_textSetLineHeight --out,nReturn="+ nRet);
       		if (nRet == abyCmdDatS.length) 
		{
			return POS_SUCCESS;
		} 
		else 
		{
			return ERR_TEXT_SET_LINE_HEIGHT;
		}
		
	}
	else
	{
	    	abyCmdData[2] = (byte) height;
	    	nRet = WriteBuffer(abyCmdData, 0, abyCmdData.length, WRITETIMEOUT);
		LogManager.writeLog(D,"_textSetLineHeight --out,nReturn="+ nRet);
        	if (nRet == abyCmdData.length) 
		{
			return POS_SUCCESS;
		} 
		else 
		{
			return ERR_TEXT_SET_LINE_HEIGHT;
		}

	}

}
public int _textSelectCharSet(int n) 
{
    byte[] abyCmdData = new byte[] { 0x1B, 0x52, 0 };

	LogManager.writeLog(D,"_textSelectCharSet --enter,parameter:"+n);
	// Character sets are limited to 0..13, unlike the code page, which takes any byte value.
	if (n < 0 || n > 13) 
	{
		Log.e(LOG_TAG,"_textSelectCharSet --parameter error,parameter:CharSet="+n);
		LogManager.writeLog(E,"_textSelectCharSet --parameter error,parameter:CharSet="+n);
		return ERR_PARAM;
	}
    	abyCmdData[2] = (byte) n;

	int nRet = WriteBuffer(abyCmdData, 0, abyCmdData.length, WRITETIMEOUT);
	LogManager.writeLog(D,"_textSelectCharSet --out,nReturn="+nRet);
	if (nRet == abyCmdData.length) 
	{
		return POS_SUCCESS;
	} 
	else 
	{
		return ERR_TEXT_SELECT_CHAR_SET;
	}
}

public int _textSelectCodePage(int n) 
{
    byte[] abyCmdData =new byte[] { 0x1B, 0x74, 0 };

	LogManager.writeLog(D,"_textSelectCodePage --enter,parameter:"+n);
	if (n < 0 || n > 255) 
	{
		Log.e(LOG_TAG,"_textSelectCodePage --parameter error,parameter:CodePage="+n);
		LogManager.writeLog(E,"_textSelectCodePage --parameter error,parameter:CodePage="+n);
		return ERR_PARAM;
	}
    	abyCmdData[2] = (byte) n;

	int nRet = WriteBuffer(abyCmdData, 0, abyCmdData.length, WRITETIMEOUT);
	LogManager.writeLog(D,"_textSelectCodePage --out,nReturn="+nRet);
	if (nRet == abyCmdData.length) 
	{
		return POS_SUCCESS;
	} 
	else 
	{
		return ERR_TEXT_SELECT_CODE_PAGE;
	}
}

public int _textSelectFontMagnifyTimes(int hormultiple, int vermultiple)
{
    byte[] abyCmdDatagamma = new byte[] { 0x1D, 0x21, 0 };

	LogManager.writeLog(D,"_textSelectFontMagnifyTimes---enter,parameter:"+vermultiple+"--"+hormultiple);
	if((vermultiple <1 )||(vermultiple >6)||(hormultiple<1)||(hormultiple>6))
	{
		LogManager.writeLog(E,"_textSelectFontMagnifyTimes---parameter error,VerticalTimes = "+vermultiple +"HorizontalTimes = " + hormultiple);
		return ERR_PARAM;
	}
	// High nibble is horizontal minus one and low nibble vertical minus one: horizontal 2 and
	// vertical 3 give 0x12; the 1..6 limits keep each nibble within 0..5.
	abyCmdDatagamma[2] = (byte) ((hormultiple-1)<<4|(vermultiple-1));
        
	int nReturn = WriteBuffer(abyCmdDatagamma, 0, abyCmdDatagamma.length, WRITETIMEOUT);
	LogManager.writeLog(D,"_textSelectFontMagnifyTimes---out,nReturn = "+ nReturn);
	if (nReturn == abyCmdDatagamma.length) 
	{
		return POS_SUCCESS;
	} 
	else
	{
		return ERR_TEXT_SELECT_MAGNIFY_TIMES;
	}
}

public int _textUserDefinedCharacterEnable(int mode)
{
	byte[] e_cmd = new byte[] {0x1b,0x25,0x01};
	LogManager.writeLog(D,"_textUserDefinedCharacterEnable---enter,parameter:"+ mode);
	if ((mode < 0) || (mode > 1)){
		LogManager.writeLog(E,"_textUserDefinedCharacterEnable---parameter error,ColorPrint = "+ mode);
		return ERR_PARAM;
	}
	
	e_cmd[2] = (byte) mode;

	int nReturn = WriteBuffer(e_cmd, 0, e_cmd.length, WRITETIMEOUT);
	LogManager.writeLog(D,"_textUserDefinedCharacterEnable---out,nReturn = "+ nReturn);

	if (nReturn == e_cmd.length) {
		return POS_SUCCESS;
	} else {
		return ERR_TEXT_FONT_USER_DEFINED_ENABLE;
	}
}

/**
 * Defines consecutive user characters char_default..char_user, one bitmap per code, while holding
 * m_Lock. It writes the five header bytes once, then for each character the width byte followed by
 * that character's column-major dot data.
 */
public int _textUserDefinedCharacterDefine (int bytes, int width, int char_default, int char_user,Bitmap nImage[])
{
    // The header is built before validation; out-of-range values are only truncated here and are
    // rejected below before anything is written.
    byte[] abyCmdData = new byte[] { 0x1B, 0x26, (byte) bytes, (byte)char_default, (byte)char_user, (byte)width };

	LogManager.writeLog(D,"_textUserDefinedCharacterDefine---enter,parameter:"+ bytes+"--"+width+"--"+char_default+"--"+char_user);
	// char_default may not exceed char_user, so at least one character is defined, and nImage must
	// hold char_user - char_default + 1 bitmaps.
	if((bytes < 1) || (bytes > 3) || (width <1) || (width > 48)||(char_default < 0x20)||(char_default > 127) || (char_user < 0x20) ||(char_user > 127) || (char_default > char_user)) 
	{
		return ERR_PARAM;
	}
    m_Lock.lock();
	int wReturn = WriteBuffer(abyCmdData, 0, 5, WRITETIMEOUT);
	if (wReturn != 5)
	{
		m_Lock.unlock();
		return ERR_TEXT_FONT_USER_DEFINED;
	}

	for(int i = 0; i < char_user - char_default + 1; i++)
	{
		// Bitmap height rounded up to a multiple of 8: 20 rows become 24, giving 3 bytes per
		// column, so a 12-column image needs 36 bytes.
		int Value = ((nImage[i].getHeight()+7)>>3)<<3;       
		// The buffer size follows each bitmap's own width, not the width argument sent in the
		// width byte.
		byte[] aByVectorData = new byte[(Value>>3) * nImage[i].getWidth()];
        Arrays.fill(aByVectorData, (byte)0);
		// the width byte precedes each character's dot data
		wReturn = WriteBuffer(abyCmdData, 5, 1, WRITETIMEOUT);
		if (wReturn != 1)
		{
			m_Lock.unlock();
			return ERR_TEXT_FONT_USER_DEFINED;
		}
		// The converter locks m_Lock again, which reentrancy allows while this method holds it; a
		// result other than 1000 is returned after unlocking.
		int status = _imageFormatConvertToUserDefinedData(nImage[i],aByVectorData);
		if(status != 1000)
		{
			m_Lock.unlock();
			return status;
		}
	   	
	   	wReturn = WriteBuffer(aByVectorData, 0, aByVectorData.length, WRITETIMEOUT);
		if (wReturn != aByVectorData.length)
		{
			m_Lock.unlock();
			return ERR_TEXT_FONT_USER_DEFINED;
		}
	}
	LogManager.writeLog(D,"_textUserDefinedCharacterDefine---out,nReturn = 1000");
	
    m_Lock.unlock(); 
	return POS_SUCCESS;
}
public int _textUserDefinedCharacterCancel(int mode)
{
	// Built before the check; the code is sent only if it lies in 0x20..127, the same range the
	// define method accepts.
	byte[] abyCmdData = new byte[] { 0x1B, 0x3F,(byte)mode };

	LogManager.writeLog(D,"_textUserDefinedCharacterCancel---enter,parameter:"+ mode);
	if((mode < 0x20) || (mode > 127))
	{
		LogManager.writeLog(E,"_textUserDefinedCharacterCancel---parameter error,CharCode = "+ mode);
		return ERR_PARAM;
	}
    
	int wReturn = WriteBuffer(abyCmdData, 0, abyCmdData.length, WRITETIMEOUT);
	LogManager.writeLog(D,"_textUserDefinedCharacterCancel---out,nReturn = "+ wReturn);

	if (wReturn == abyCmdData.length)
	{
		return POS_SUCCESS;
	} 
	else 
	{
		return ERR_TEXT_FONT_USER_DEFINED_CANCEL;
	}
}

//image
public int _imageDownLoadAndPrint (Bitmap image, int size, int image_width)
{
	int i, j;
	int bit_map_data;
	int image_height;
	int row;
	int n;
	int column_index;
	int dot_lines;
	int padded_height;
	int amount_of_data;

	// The third byte of image_start_cmd is set to the band height below; image_end_cmd is the same
	// two-byte command _textSetLineHeight sends for height 0.
	byte[] image_start_cmd = new byte[] { 0x1B,0x33,0};
	byte[] image_end_cmd = new byte[] {0x1B,0x32};
	byte[] image_LF = new byte[] { 0x0A };

	// MSB-first bit masks: -128 is 0x80 as a byte, so the first dot of a group lands in the top
	// bit.
	byte[]  bit_map = new byte[] {-128,(byte) 64, 32, 16, 8, 4, 2, 1};

	byte[] image_cmd = new byte[] {0x1B,0x2A,0,0,0};

	LogManager.writeLog(D,"_imageDownLoadAndPrint---enter,parameter,SingleDoubleFlag="+size+",StartHorPos"+image_width);

    	m_Lock.lock();
	image_height = image.getHeight();
	row = image.getWidth();
	
	// Modes 0 and 1 use 8-dot bands and modes 32 and 33 use 24-dot bands; the mode value goes into
	// the command unchanged and anything else is rejected after unlocking.
	switch(size)
	{
		case 0: 
			image_cmd[2] = 0;
			dot_lines = 8;
			break;
		case 1: 
			image_cmd[2] = 1;
			dot_lines = 8;
			break; 
		case 32: 
			image_cmd[2] = 32;
			dot_lines = 24;
			break; 
		case 33: 
			image_cmd[2] = 33;
			dot_lines = 24;
			break; 	

		default :
			m_Lock.unlock();
			return ERR_PARAM;
	}
	// line spacing equals the height of one image band
	image_start_cmd[2] = (byte) dot_lines;

	// Width rounded up to a multiple of 32 dots and expressed in bytes: width 100 gives n 16, so
	// bit_map_data is 128 columns, sent as low 0x80 and high 0x00.
	n = ((row+31) / 32) * 4; 
	bit_map_data = n << 3;
	// Height rounded up to whole bands: 50 rows with 24-dot bands gives 72, that is three bands.
	padded_height = (image_height + dot_lines - 1) / dot_lines * dot_lines;

    	image_cmd[3] = (byte) (bit_map_data & 0x00FF);
    	image_cmd[4] = (byte) (bit_map_data >>8);

	// Each band holds dot_lines/8 bytes for every one of the bit_map_data columns: 128 columns at
	// 24 dots is 384 bytes, which equals n*dot_lines.
	amount_of_data = n * dot_lines;
	byte[]  nData_one = new byte[amount_of_data];

	Arrays.fill(nData_one, (byte) 0);

	int n_write = WriteBuffer(image_start_cmd, 0, 3, WRITETIMEOUT);
	if (n_write != 3) {
		m_Lock.unlock();
		return ERR_IMAGE_DOWNLOAD_AND_PRINT;
	}
		
	for (column_index = 0; column_index < padded_height; column_index += dot_lines)	
	{
		// The third argument is sent as the horizontal start position of every band; it is not the
		// bitmap's width.
		n_write = _standardModeSetHorStartingPosition(0,image_width);
		if (n_write != 1000) {
			m_Lock.unlock();
			return ERR_IMAGE_DOWNLOAD_AND_PRINT;
		}
		n_write = WriteBuffer(image_cmd, 0, 5, WRITETIMEOUT);
		if (n_write != 5) {
			m_Lock.unlock();
			return ERR_IMAGE_DOWNLOAD_AND_PRINT;
		}
		Arrays.fill(nData_one, (byte) 0);

		// For a last partial band only the remaining rows are read: height 50 with 24-dot bands
		// gives mi = 50 % 24 - 1 = 1 for the band at 48, so rows 48 and 49, and the other bytes
		// stay zero.
		int mi = dot_lines - 1;
		if (column_index + dot_lines > image_height) 
		{
			 mi = image_height % dot_lines - 1;
		}
		for (i = 0; i < row; i++)	
		{
			for (j = mi; j >= 0; j--)
			{
				int pixel = image.getPixel(i, column_index + j);
				pixel = _getGreyLevel(pixel, 1);
				if (pixel < 127){
					// Column-major layout: column i owns dot_lines/8 consecutive bytes, and row j
					// picks byte j/8 and the bit j%8 from the top.
					int pos = (dot_lines >> 3) * i + (j >> 3);
					nData_one[pos] = (byte) (nData_one[pos] | bit_map[j & 0x07]);
				}
			}
		}

		n_write = WriteBuffer(nData_one, 0, amount_of_data, WRITETIMEOUT);
		if (n_write != amount_of_data) {
			m_Lock.unlock();
			return ERR_IMAGE_DOWNLOAD_AND_PRINT;
		}
		// The line feed after each band, like the spacing reset after the loop, is written without
		// checking its result.
		WriteBuffer(image_LF, 0, 1, WRITETIMEOUT);

	}
        
	WriteBuffer(image_end_cmd, 0, image_end_cmd.length, WRITETIMEOUT);

	m_Lock.unlock();
	LogManager.writeLog(D,"_imageDownLoadAndPrint---out");
    	return POS_SUCCESS;
}

/**
 * Converts the bitmap to column-major dot data, selects RAM slot nID, waits 500 ms, then sends a
 * four-byte size header and the data, all while holding m_Lock.
 */
public int _imageDownloadToPrinterRAM(Bitmap image, int nID)
{
	int image_width = 0;
	int image_height = 0;
	int image_dot_length = 0;
	int row, column, data_byte;

	byte nCmdData[] = new byte[] {0x1D,0x23,(byte) nID};

	LogManager.writeLog(D,"_imageDownloadToPrinterRAM---enter,parameter:nID="+nID);

	byte nHeadCmd[] = new byte[] {0x1D,0x2A,0,0};

	if ((nID < 0) || (nID > 7)) 
	{
		LogManager.writeLog(E,"_imageDownloadToPrinterRAM --error,parameter,nID="+nID);
		return ERR_PARAM;
	}
    m_Lock.lock();
	image_height = image.getHeight();
	image_width = image.getWidth();
	
	// Height is sent in units of eight dots in one byte, and (2039 + 7) >> 3 = 255 is the largest
	// count that fits.
	if (image_height >= 2040){
		m_Lock.unlock();
		LogManager.writeLog(E,"_imageDownloadToPrinterRAM --error,parameter,image_height="+image_height);
		return ERR_PARAM;
	}
	data_byte = image_width + 31;
	// Width rounded up to a multiple of 32 dots: width 100 gives 131 >> 3 = 16, masked to 16,
	// times 8 = 128.
	column = (data_byte>>3 & 0xFFFFFFFC) << 3;
	row = ((image_height + 7) >> 3) ;
	// For width 100 and height 50 this is 128 * 7 = 896 bytes, enough for the converter's index
	// num*i + v/8 at every pixel.
	image_dot_length = column * row;
	byte[]  nData = new byte[image_dot_length];
	Arrays.fill(nData, (byte) 0);

	int nResult_int = _imageFormatConvertForDownload(image, nData);
	if ( nResult_int != 1000)
	{
		m_Lock.unlock();
		return ERR_IMAGE_DOWNLOAD_RAM;
	}

	int nReturn = WriteBuffer(nCmdData, 0, 3, WRITETIMEOUT);
    	if (nReturn != 3) 
	{
		m_Lock.unlock();
		return ERR_IMAGE_DOWNLOAD_RAM;
    	}
 		try	
	    	{
	            // Half-second pause between the slot command and the header; an interrupt is
	            // printed and ignored.
	            Thread.sleep(500);
	    	}
	    	catch (InterruptedException e)	
	    	{
	    		e.printStackTrace();
		}

	// Header bytes are the width in bytes and the height in 8-dot units: 128 columns and 50 rows
	// give 16 and 7.
	nHeadCmd[2] = (byte) (((column + 7) >>3)& 0xFF);
	nHeadCmd[3] = (byte) (((image_height + 7) >>3)& 0xFF);

	nReturn = WriteBuffer(nHeadCmd, 0, 4, WRITETIMEOUT);
	if (nReturn != 4) 
	{
		m_Lock.unlock();
		return ERR_IMAGE_DOWNLOAD_RAM;
	}

	nReturn = WriteBuffer(nData, 0, image_dot_length, WRITETIMEOUT);
	LogManager.writeLog(D,"_imageDownloadToPrinterRAM---out, nReturn="+nReturn);
	if (nReturn == image_dot_length) 
	{
		m_Lock.unlock();
		return POS_SUCCESS;
	} 
	else 
	{
		// After a short write the tail is sent once more from the returned offset, but the method
		// still reports ERR_IMAGE_DOWNLOAD_RAM.
		WriteBuffer(nData, nReturn, image_dot_length - nReturn, WRITETIMEOUT);
		m_Lock.unlock();
		return ERR_IMAGE_DOWNLOAD_RAM;
	}
}

/**
 * ORs dark pixels into bitVector column by column, each column taking ceil(height/8) bytes with
 * row 0 in the top bit of its first byte. The caller must pass a zeroed buffer of at least width
 * times that many bytes, since bits are only ever set.
 */
public int _imageFormatConvertToUserDefinedData(Bitmap image, byte[] bitVector)
{
	int i, j, num, p, v;
	m_Lock.lock();
	int image_width = image.getWidth();
	int image_height = image.getHeight();
	// num is the height rounded up to 8, so num>>3 is bytes per column; 20 rows give num 24 and 3
	// bytes.
	num = ((image_height + 7) >> 3) * 8;
	byte[] bit_map = new byte[] {-128,(byte) 64, 32, 16, 8, 4, 2, 1};
	for (i = 0; i < image_width; i++)
	{
		for (j = 0; j < image_height; j++)
		{
			int pixel = image.getPixel(i, j);
			pixel = _getGreyLevel(pixel, 1);

			if (pixel < 127)
			{
			    p = (num>>3)*i + (j >> 3);
			    v = j & 0x07;
			    bitVector[p] = (byte)(bitVector[p] | bit_map[v]);
			}
		}
	}
	m_Lock.unlock();
	return POS_SUCCESS;
}
//download to printer flash
public int _imageDownloadToPrinterFlash(int num, Bitmap[] nImage)
{
	int nret;
	int image_width=0;
	int image_height = 0;
	int image_dot_length = 0;
	int i;

	// The count is sent once, then each of the first num bitmaps gets a four-byte little-endian
	// header (width in bytes, height in 8-dot units) followed by its dot data, all under m_Lock.
	byte nCmdData[] = new byte[] { 0x1C,0x71, (byte) num};
	byte nHeadCmd[] = new byte[] {0x00,0x00,0x00,0x00 };

	LogManager.writeLog(D,"_imageDownloadToPrinterFlash---enter,parameter,image_num="+num);

	// A count of zero passes the check and sends only the three-byte command; otherwise nImage
	// must hold at least num bitmaps.
	if ((num < 0) ||(num > 255))
	{
	    return ERR_PARAM;
	}

	m_Lock.lock();
	
	int row,column,data_byte;

	int nWriteReturn = WriteBuffer(nCmdData, 0, 3, WRITETIMEOUT);
	if (nWriteReturn != 3) 
	{
		 m_Lock.unlock();
		// A failed count write returns ERR_PROCESSING rather than the flash error code.
		return ERR_PROCESSING;
	}
	
	for (i = 0; i < num; i++)
	{
		image_height = nImage[i].getHeight();
		
		// Same 2040 limit as the RAM download; failing it ends the loop after earlier images were
		// already sent.
		if (image_height >= 2040){
			LogManager.writeLog(E,"_imageDownloadToPrinterFlash --error,parameter,image_height="+image_height);
			m_Lock.unlock();
			
			return ERR_PARAM;
		}
		image_width = nImage[i].getWidth();
	    data_byte = image_width + 31;
	    column = (data_byte>>3 & 0xFFFFFFFC) << 3;
	    row = ((image_height + 7) >> 3) ;
	    image_dot_length = column * row;

	    byte[]  nResult = new byte[image_dot_length];

	    Arrays.fill(nResult, (byte) 0);

	    nret = _imageFormatConvertForDownload(nImage[i], nResult);
	    if ( nret != 1000)
	    {
			m_Lock.unlock();
	        return nret;
	    }

	     data_byte = column + 7;

    	    // Two 16-bit little-endian values, (column+7)>>3 and ceil(height/8): width 100 and
    	    // height 50 give 10 00 07 00.
    	    nHeadCmd[0] = (byte) ((data_byte >> 3) & 0xFF);
    	    nHeadCmd[1] = (byte) ((data_byte >> 11) & 0xFF);
    	    nHeadCmd[2]= (byte) (((image_height + 7) >> 3) & 0xFF);
    	    nHeadCmd[3] = (byte) (((image_height + 7) >> 11) & 0xFF);

    	    nWriteReturn = WriteBuffer(nHeadCmd, 0, 4, WRITETIMEOUT);
        	if (nWriteReturn != 4) 
		{
			m_Lock.unlock();
	            return ERR_IMAGE_DOWNLOAD_FLASH;
    	 	}
		 
    		 nWriteReturn = WriteBuffer(nResult, 0, image_dot_length, WRITETIMEOUT);
        	if (nWriteReturn == image_dot_length) 
		{
			continue;
    		} 
		else
		{
			WriteBuffer(nResult, nWriteReturn, image_dot_length - nWriteReturn, WRITETIMEOUT);
			m_Lock.unlock();
			return ERR_IMAGE_DOWNLOAD_FLASH;
    		}
	}
	m_Lock.unlock();
	LogManager.writeLog(D,"_imagePrinterRAM---out");
    	return POS_SUCCESS;
}
/**
 * Sends the stored image number and mode; mode is not range-checked, so only its low eight bits
 * reach the fourth byte.
 */
public int _imageFlashPrint(int num, int mode)
{
byte[] abyCmdDataA = new byte[] {0x1C,0x70,0x00,0};

LogManager.writeLog(D,"_imageFlashPrint --enter,parameter:" +num+"--"+mode);

	if ((num < 0) || (num > 255) )
	{
		LogManager.writeLog(E,"_imageFlashPrint --parameter error,parameter:nID= "+num);
		return ERR_PARAM;
	}

    
	abyCmdDataA[2] = (byte)num;
	abyCmdDataA[3] = (byte)mode;

	int nReturn = WriteBuffer(abyCmdDataA, 0, abyCmdDataA.length, WRITETIMEOUT);
	LogManager.writeLog(D, "_imagePrinterRAM---out,nReturn =" + nReturn);
    
	if (nReturn == abyCmdDataA.length)
	{	return POS_SUCCESS;}
	else
	{	return ERR_IMAGE_FLASH_PRINT;}
}

/**
 * Writes only the four-byte header with the type (65..73) and the data length; len above 255 keeps
 * only its low byte.
 */
public int _barcodePrint1Dimension(int barcode_type, int len)
{

	byte[] print_cmd;
	byte[] nCmdData;

	nCmdData = new byte[] { 0x1D, 0x6B};

	LogManager.writeLog(D, "_barcodePrintDimension---enter,parameter:" + barcode_type+"--"+len);
	if ((barcode_type < 65) || (barcode_type > 73) || (len < 0))
	{
		LogManager.writeLog(E, "_barcodePrintDimension---parameter error,BarcodeType =" +barcode_type +",DataLength=" + len);
		return ERR_PARAM;
	}
	int nlen = 4;

	print_cmd = new byte[nlen];

	print_cmd[0] = nCmdData[0];
	print_cmd[1] = nCmdData[1];
	print_cmd[2] = (byte)barcode_type;
	print_cmd[3] = (byte)len;

	int nReturn = WriteBuffer(print_cmd, 0, nlen, WRITETIMEOUT);
	LogManager.writeLog(D, "_barcodePrintDimension---out,nReturn = " + nReturn);

	if (nReturn == nlen)
		return POS_SUCCESS;
	else
	{
		return ERR_BARCODE_PRINT_1D;
	}
}  
/**
 * Types 75..78 send the same four-byte header form as the one-dimensional method, except type 76,
 * which gets three fixed bytes appended and its length raised by 3.
 */
public int _barcodePrint2Dimension(int barcode_type, int len)
{

	byte[] print_cmd;
	byte[] cmd_head;
	byte[] cmd_head_pdf;

	cmd_head = new byte[] { 0x1D, 0x6B};
	cmd_head_pdf = new byte[] { 0x48,0x41, 0x2C};


	LogManager.writeLog(D, "_barcodePrintDimension---enter,parameter:" + barcode_type+"--"+len);

	if ((barcode_type < 75) || (barcode_type > 78) || (len < 0))
	{
		LogManager.writeLog(E, "_barcodePrintDimension---parameter error,BarcodeType =" + barcode_type +",DataLength=" + len);
		return ERR_PARAM;
	}
	int nlen;

	if(barcode_type != 76) 
	{
		nlen = 4;
		print_cmd = new byte[nlen];

		print_cmd[0] = cmd_head[0];
		print_cmd[1] = cmd_head[1];
		print_cmd[2] = (byte)barcode_type;
		print_cmd[3] = (byte)len;

		int nReturn = WriteBuffer(print_cmd, 0, nlen, WRITETIMEOUT);
		LogManager.writeLog(D, "_barcodePrintDimension---out,nReturn = " + nReturn);

		if (nReturn == nlen)
			return POS_SUCCESS;
		else
		{
			return ERR_BARCODE_PRINT_2D;
		}	
	}
	else
	{
		// Header plus the three bytes from cmd_head_pdf, seven in all; len 10 is sent as 13.
		nlen = 3+4;

		print_cmd = new byte[nlen];
		print_cmd[0] = cmd_head[0];
		print_cmd[1] = cmd_head[1];
		print_cmd[2] = (byte)barcode_type;
		print_cmd[3] = (byte)(len+3);  // length includes the 3 prefix bytes
		print_cmd[4] = cmd_head_pdf[0];
		print_cmd[5] = cmd_head_pdf[1];
		print_cmd[6] = cmd_head_pdf[2];		

		int nReturn = WriteBuffer(print_cmd, 0, nlen, WRITETIMEOUT);
		LogManager.writeLog(D, "_barcodePrintDimension---out,nReturn = " + nReturn);

		if (nReturn == nlen)
			return POS_SUCCESS;
		else
		{
			return ERR_BARCODE_PRINT_2D;
		}
	}
}  
/**
 * Validates each parameter against its own range and packs them all into one ten-byte command.
 */
public int _barcodePrintGS1DataBar1Dimension(int barcode_type, int module_width, int barcode_height, int separator_height, int row_count, int segment_count, int hri_position, int check_flag)
{
	LogManager.writeLog(D, "_barcodePrintGS1DataBar1Dimension---enter,parameter:" + barcode_type + "--" + module_width + barcode_height + "--" + separator_height + "--" + row_count
			+ "--" + segment_count + "--" + hri_position + "--" + check_flag);
	if ((barcode_type < 1) || (barcode_type > 7) || (module_width < 1) || (module_width > 6)
			|| (barcode_height < 2) || (barcode_height > 250) || (separator_height < 1) || (separator_height > 10)
			|| (row_count < 1) || (row_count > 10) || (segment_count < 2) || (segment_count > 20)
			|| (hri_position < 1) || (hri_position > 4) || (check_flag < 0) || (check_flag > 1))
	{
		LogManager.writeLog(E, "_barcodePrintGS1DataBar1Dimension---error,parameter:" + barcode_type + "--" + module_width + barcode_height + "--" + separator_height + "--" + row_count
				+ "--" + segment_count + "--" + hri_position + "--" + check_flag);
		return ERR_PARAM;
	}

	byte nCmdData[] = new byte[10];
	Arrays.fill(nCmdData, (byte) 0);
	nCmdData[0] = 0x1D;
	nCmdData[1] = 0x73;
	nCmdData[2] = (byte) barcode_type;
	nCmdData[3] = (byte) module_width;
	nCmdData[4] = (byte) barcode_height;
	// The byte order differs from the argument order: segment count comes before row count, with
	// separator height after both.
	nCmdData[5] = (byte) segment_count;
	nCmdData[6] = (byte) row_count;
	nCmdData[7] = (byte) separator_height;
	nCmdData[8] = (byte) hri_position;
	nCmdData[9] = (byte) check_flag;

	int nReturn = WriteBuffer(nCmdData, 0, nCmdData.length, WRITETIMEOUT);
	LogManager.writeLog(D, "_barcodePrintGS1DataBar1Dimension---out,nReturn = " + nReturn);
	if (nReturn == nCmdData.length)
	{
		return POS_SUCCESS;
	}
	else
	{
		return ERR_BARCODE_GS1DATABAR_SET_PARAM;
	}
}
public int _barcodeSetModuleWidth(int module_width)
{
	byte[] nCmdData = new byte[] { 0x1D, 0x77, 0};

	LogManager.writeLog(D, "_barcodeSetModuleWidth---enter,parameter:"+module_width);
	if ((module_width < 2) || (module_width > 6))
	{
		LogManager.writeLog(E, "_barcodeSetModuleWidth---parameter error,ModuleWidth = " + module_width);
		return ERR_PARAM;
	}
	nCmdData[2] = (byte) module_width;

	int nRet = WriteBuffer(nCmdData, 0, nCmdData.length, WRITETIMEOUT);
	LogManager.writeLog(D, "_barcodeSetModuleWidth---out,nReturn = " + nRet);

	if (nRet == nCmdData.length) {
	    	return POS_SUCCESS;
	} else {
	    	return ERR_BARCODE_SELECT_MODULE_WIDTH;
	}
}  
public int _barcodeSelectBarcodeHeight(int barcode_height)
{
	// 'h' is 0x68, so the command is 1D 68 followed by the height byte.
	byte[] nCmdData = new byte[] {0x1D,(byte)'h',0};

	LogManager.writeLog(D, "_barcodeSelectBarcodeHeight---enter,parameter:" + barcode_height);
	if ((barcode_height < 0) || (barcode_height > 255))
	{
		LogManager.writeLog(E, "_barcodeSelectBarcodeHeight---parameter error,BarcodeHeight =" + barcode_height);
		return ERR_PARAM;
	}
	nCmdData[2] = (byte) barcode_height;

	int nRet = WriteBuffer(nCmdData, 0, nCmdData.length, WRITETIMEOUT);
	LogManager.writeLog(D, "_barcodeSelectBarcodeHeight---out,nReturn =" + nRet);

	if (nRet == nCmdData.length)
	    	return POS_SUCCESS;
	else
	    	return ERR_BARCODE_SELECT_BARCODE_HEIGHT;
}  
public int _barcodeSelectHriFontType(int hri_font_type)
{
	byte[] nCmdData = new byte[] { 0x1D, 0x66, 0};

	LogManager.writeLog(D, "_barcodeSelectHriFontType---enter,parameter:" + hri_font_type);
	if ((hri_font_type != 0) && (hri_font_type != 1))
	{
		LogManager.writeLog(E, "_barcodeSelectHriFontType---parameter error,HriFontType = " + hri_font_type);
		return ERR_PARAM;
	}
	nCmdData[2] = (byte) hri_font_type;

	int nRet = WriteBuffer(nCmdData, 0, nCmdData.length, WRITETIMEOUT);
	LogManager.writeLog(D, "_barcodeSelectHriFontType---out,nReturn =" + nRet);

	if (nRet == nCmdData.length) {
	    return POS_SUCCESS;
	} else {
	    return ERR_BARCODE_SELECT_HRI_FONT_TYPE;
	}
}   
public int _barcodeSetHriFontPosition(int position)
{
	byte[] nCmdData = new byte[] { 0x1D, 0x48, 0};

	LogManager.writeLog(D, "_barcodeSetHriFontPosition---enter,parameter:" + position);
	if ((position < 0 ) || (position > 3))
	{
		LogManager.writeLog(E, "_barcodeSetHriFontPosition---parameter error,Position =" + position);
		return ERR_PARAM;
	}
	nCmdData[2] = (byte) position;

	int nRet = WriteBuffer(nCmdData, 0, nCmdData.length, WRITETIMEOUT);
	LogManager.writeLog(D, "_barcodeSetHriFontPosition---out,nReturn = " + nRet);

	if (nRet == nCmdData.length) {
	    return POS_SUCCESS;
	} else {
	    return ERR_BARCODE_SELECT_HRI_FONT_POSITION;
	}
}
/**
 * Packs six one-byte fields after 1D 70; every field is range-checked, so none is truncated.
 */
public int _barcodePrintPDF417(int aspect_to_height,int aspect_to_width, int row_num,int column_num, int x_size,int line_height)
{
	StringBuilder sb = new StringBuilder();
	sb.append("_barcodePrintPDF417---enter,parameter:;");
	sb.append("AppearanceToHeight:").append(aspect_to_height).append(";");
	sb.append("AppearanceToWidth:").append(aspect_to_width);
	sb.append("RowsNumber:").append(row_num).append(";");
	sb.append("ColumnsNumber:").append(column_num).append(";");
	sb.append("Xsize:").append(x_size).append(";");
	sb.append("LineHeight:").append(line_height);

	LogManager.writeLog(D, sb.toString());
	if ((row_num < 3) || (row_num > 90) || (column_num < 1) || (column_num > 30)
			|| (aspect_to_height < 1 || aspect_to_height > 10)
			|| (aspect_to_width < 1 || aspect_to_width > 100)
			|| (x_size < 1 || x_size > 7)
			|| (line_height < 2 || line_height > 25))
	{
		sb = new StringBuilder();
		sb.append("_barcodePrintPDF417---error,parameter:;");
		sb.append("AppearanceToHeight:").append(aspect_to_height).append(";");
		sb.append("AppearanceToWidth:").append(aspect_to_width);
		sb.append("RowsNumber:").append(row_num).append(";");
		sb.append("ColumnsNumber:").append(column_num).append(";");
		sb.append("Xsize:").append(x_size).append(";");
		sb.append("LineHeight:").append(line_height);
		LogManager.writeLog(E, sb.toString());
		return ERR_PARAM;
	}

	byte nCmdData[] = new byte[8];
	Arrays.fill(nCmdData, (byte) 0);
	nCmdData[0] = 0x1D;
	nCmdData[1] = 0x70;
	nCmdData[2] = (byte) aspect_to_height;
	nCmdData[3] = (byte) aspect_to_width;
	nCmdData[4] = (byte) row_num;
	nCmdData[5] = (byte) column_num;
	nCmdData[6] = (byte) x_size;
	nCmdData[7] = (byte) line_height;

	int nReturn = WriteBuffer(nCmdData, 0, nCmdData.length, WRITETIMEOUT);
	LogManager.writeLog(D, "_barcodePrintPDF417---out,nReturn = " + nReturn);
	if (nReturn == nCmdData.length)
	{
		return POS_SUCCESS;
	}
	else
	{
		return ERR_BARCODE_PDF417_SET_SIZE;
	}
}
public int _barcodePrintPDF417CorrectionGrade(int correction_grade)
{
	byte[] nCmdData = new byte[] { 0x1D, 0x71, (byte) 0};

	LogManager.writeLog(D, "_barcodePrintPDF417CorrectionGrade---enter,parameter:" + correction_grade);
	if ((correction_grade < 0) || (correction_grade > 8))
	{
		LogManager.writeLog(E, "_barcodePrintPDF417CorrectionGrade---parameter error,CorrectionGrade =" + correction_grade);
		return ERR_PARAM;
	}
	nCmdData[2] = (byte) correction_grade;

	int nRet = WriteBuffer(nCmdData, 0, nCmdData.length, WRITETIMEOUT);
	LogManager.writeLog(D, "_barcodePrintPDF417CorrectionGrade---out,nReturn = " + nRet);

	if (nRet == nCmdData.length) 
	{
		return POS_SUCCESS;
	} 
	else 
	{
		return ERR_BARCODE_PDF417_SELECT_CORRECTION_GRADE;
	}
}
public int _barcodePrintQR(int element_width, int symbol_type, int languagemode)
{
		StringBuilder sbLog = new StringBuilder();
		sbLog.append("_barcodePrintQR---enter,parameter:");
		sbLog.append(element_width);
		sbLog.append("--");
		sbLog.append(symbol_type);
		sbLog.append("--");
		sbLog.append(languagemode);
		LogManager.writeLog(D, sbLog.toString());
		if ((element_width < 1) || (element_width > 10))
		{
			LogManager.writeLog(E, "POSSBarcodeQR---parameter error,BasicElementWidth =" + element_width);
			return ERR_PARAM;
		}
		// An invalid symbol_type or languagemode returns ERR_PROCESSING, not the ERR_PARAM the
		// width check returns.
		if (symbol_type < 1 || symbol_type > 2)
		{
			LogManager.writeLog(E, "POSSBarcodeQR---parameter error,SymbolType = " + symbol_type);
			return ERR_PROCESSING;
		}
		if (languagemode < 0 || languagemode > 1)
		{
			LogManager.writeLog(E, "POSSBarcodeQR---parameter error,LanguageMode =" + languagemode);
			return ERR_PROCESSING;
		}

		byte nCmdData[] = new byte[6];
		Arrays.fill(nCmdData, (byte) 0);
		nCmdData[0] = 0x1D;
		nCmdData[1] = 0x6F;
		nCmdData[2] = 0x00;
		// The command order differs from the arguments: width, then language mode, then symbol
		// type.
		nCmdData[3] = (byte) element_width;
		nCmdData[4] = (byte) languagemode;
		nCmdData[5] = (byte) symbol_type;


		int nReturn = WriteBuffer(nCmdData, 0, nCmdData.length, WRITETIMEOUT);
		LogManager.writeLog(D, "_barcodePrintQR---out,nReturn = " + nReturn);

		if (nReturn == nCmdData.length) 
		{
			return POS_SUCCESS;
		} 
		else 
		{
			return ERR_BARCODE_QR_SET_PARAM;
		}

}

	/**
	 * Sends an eight-byte raster header, then the image as QuickLZ-compressed blocks of 24 dot
	 * lines, each preceded by its compressed length, in a single write under m_Lock.
	 */
	public int _imageCompressedRasterPrint(Bitmap nImage)
	{
		// command
		byte[] image_cmd = new byte[8];
		byte[]  bit_map_180 = new byte[] { -128, (byte) 64, 32, 16, 8, 4, 2, 1 };

		m_Lock.lock();
		int image_height = nImage.getHeight();
		int image_width = nImage.getWidth();
		// Rejected only when both dimensions exceed 2040.
		if (image_height > 2040 && image_width > 2040){
			m_Lock.unlock();
			return ERR_PARAM;
		}
		// Bytes per row rounded up: width 100 gives 13 bytes with column_fraction 4 valid pixels
		// in the last byte.
		int column = (image_width + 7) >> 3;
		int column_fraction = image_width & 0x07;

		byte[] GS_one = new byte[column];
		Arrays.fill(GS_one, (byte) 0);
		// rows are compressed in blocks of 24 dot lines
		int block_size = column * 24;
		// Room for height/24 + 1 blocks, each sized as an uncompressed block plus its two length
		// bytes.
		byte[] nData_one = new byte[(image_height / 24 + 1) * (block_size + 2)];
		Arrays.fill(nData_one, (byte) 0);
		byte[] block_data = new byte[block_size];
		Arrays.fill(block_data, (byte) 0);

		Arrays.fill(image_cmd, (byte) 0);
		image_cmd[0] = 0x1A;
		image_cmd[1] = 0x42;
		image_cmd[2] = 0x00;
		image_cmd[3] = 0x01;
		// Column count and height follow as 16-bit little-endian values.
		image_cmd[4] = (byte) (column % 256);
		image_cmd[5] = (byte) (column / 256);
		image_cmd[6] = (byte) (image_height % 256);
		image_cmd[7] = (byte) (image_height / 256);
		if (WriteBuffer(image_cmd, 0, 8, WRITETIMEOUT) != 8) {
			m_Lock.unlock();
			return ERR_IMAGE_STANDARD_MODE_RASTER_PRINT;
		}

		int image_print_length = 0;
		int block_length = 0;
		for (int k = 0; k < image_height; k++)
		{
			Arrays.fill(GS_one, (byte) 0);

			for (int i = 0; i < column; i++)
			{
				int nTemp = 8;
				// The last byte reads only the leftover pixels so getPixel never passes the bitmap
				// edge; its unused low bits stay 0.
				if (i == column - 1 && column_fraction != 0)
				{
					nTemp = column_fraction;
				}
				for (int j = 0; j < nTemp; j++)
				{
					if (_getGreyLevel(nImage.getPixel(8 * i + j, k), 1) < 127){
						GS_one[i] = (byte) (GS_one[i] | bit_map_180[j]);
					}
				}
			}
			System.arraycopy(GS_one, 0, block_data, block_length, column);
			block_length = block_length + column;

			// A block closes after every 24th row, at k = 23, 47 and so on; height 50 gives full
			// blocks at 23 and 47 and a partial block at 49.
			int line_in_block = (k + 1) % 24;
			if (line_in_block == 0 && k != 0)
			{
				// The whole block buffer is compressed and cleared; the compressed length goes in
				// front as two little-endian bytes.
				byte[] compressed = QuickLZ.compress(block_data, 3);
				int length = compressed.length;
				Arrays.fill(block_data, (byte) 0);
				byte[] block = new byte[length + 2];
				block[0] = (byte) (length % 256);
				block[1] = (byte) (length / 256);
				System.arraycopy(compressed, 0, block, 2, length);
				System.arraycopy(block, 0, nData_one, image_print_length, length + 2);
				image_print_length = image_print_length + length + 2;
				block_length = 0;
			}
			else if (k == image_height - 1 && line_in_block != 0)
			{
				// The final partial block compresses the full block_size buffer; rows past the
				// last one filled are zero because the buffer was cleared after the previous full
				// block or never filled.
				byte[] compressed = QuickLZ.compress(block_data, 3);
				int length = compressed.length;
				byte[] block = new byte[length + 2];
				block[0] = (byte) (length % 256);
				block[1] = (byte) (length / 256);
				System.arraycopy(compressed, 0, block, 2, length);
				System.arraycopy(block, 0, nData_one, image_print_length, length + 2);
				image_print_length = image_print_length + length + 2;
			}
		}

		int nReturn = WriteBuffer(nData_one, 0, image_print_length, WRITETIMEOUT);
		if (nReturn != image_print_length)
		{
			// The tail is sent once more from the returned offset; the result is still
			// ERR_PROCESSING.
			WriteBuffer(nData_one, nReturn, image_print_length - nReturn, WRITETIMEOUT);
			m_Lock.unlock();
			return ERR_PROCESSING;
		}
		m_Lock.unlock();
		return POS_SUCCESS;
	}

	/**
	 * Sends an uncompressed raster: a prompt, then for each pixel row a two-byte row header,
	 * nLeftMargin zero bytes, the row's dot bytes and a two-byte line command, then a closing
	 * command.
	 */
	public int _imageStandardModeRasterPrint(Bitmap nImage, int nLeftMargin)
	{
		// command
		byte[] Prompt = new byte[] { 0x1B, 0x40, 0x1D, 0x44, 0x01 };
		byte[] GS = new byte[] { 0x16, 0x00 };
		byte[]  bit_map_180 = new byte[] { -128, (byte) 64, 32, 16, 8, 4, 2, 1 };
		byte[] LF = new byte[] { 0x15, 0x01 };
		byte[] image_end_cmd = new byte[] { 0x1D,0x44,0x00};

		LogManager.writeLog(D, "_imageCompressedRasterPrint---enter");
		m_Lock.lock();
		int image_height = nImage.getHeight();
		int image_width = nImage.getWidth();
		if (image_height > 2040 && image_width > 2040){
			m_Lock.unlock();
			return ERR_PARAM;
		}
		int bit_map_data = image_width + 7;
		int column = bit_map_data >> 3;
		int column_fraction = image_width & 0x07;

		// The row header's second byte counts the bytes that follow it, margin included; only the
		// low eight bits fit, so column plus margin above 255 wraps.
		GS[1] = (byte) (column+nLeftMargin);
		int n_write = WriteBuffer(Prompt, 0, Prompt.length, WRITETIMEOUT);
		if (n_write != Prompt.length) {
			m_Lock.unlock();
			return ERR_IMAGE_STANDARD_MODE_RASTER_PRINT;
		}
		int amount_of_data = 0;



		byte[] GS_one = new byte[column];
		int amount_of_dotline = (image_height+7) / 8 * 8;
		amount_of_data = nLeftMargin * amount_of_dotline;
		// Four framing bytes plus the row bytes per row, plus margin bytes for the height rounded
		// up to 8: width 100, height 50, margin 2 gives (2+13+2)*50 + 2*56 = 962.
		byte[]  nData_one = new byte[(GS.length + column + LF.length) * image_height + amount_of_data];




		int image_print_length = 0;
		for (int k = 0; k < image_height; k++)
		{

			Arrays.fill(GS_one, (byte) 0);

			for (int i = 0; i < column; i++)
			{
				int nTemp = 8;
				if (i == column - 1)
				{
					if (column_fraction != 0){
						nTemp = column_fraction;
					}
				}
				else
				{
					nTemp = 8;
				}
				for (int j = 0; j < nTemp; j++)
				{
					int pixel = nImage.getPixel(8 * i + j, k);

					int grey = _getGreyLevel(pixel, 1);
					if (grey < 127){
						GS_one[i] = (byte) (GS_one[i] | bit_map_180[j]);
					}

				}
			}
			System.arraycopy(GS, 0, nData_one, image_print_length, GS.length);
			image_print_length = image_print_length + GS.length;
			// left margin as blank bytes
			for (int m = 0; m < nLeftMargin; m++)
			{
				nData_one[image_print_length] = 0;
				image_print_length = image_print_length + 1;
			}
			System.arraycopy(GS_one, 0, nData_one, image_print_length, column);
			image_print_length = image_print_length + column;
			System.arraycopy(LF, 0, nData_one, image_print_length, LF.length);
			image_print_length = image_print_length + LF.length;



		}



		int nReturn = WriteBuffer(nData_one, 0, nData_one.length, WRITETIMEOUT);


		if (nReturn == nData_one.length)
		{
			n_write = WriteBuffer(image_end_cmd, 0, image_end_cmd.length, WRITETIMEOUT);
			if (n_write != image_end_cmd.length) {
				m_Lock.unlock();
				return ERR_IMAGE_STANDARD_MODE_RASTER_PRINT;
			}
			m_Lock.unlock();
			LogManager.writeLog(D, "_imageCompressedRasterPrint---out");
			return POS_SUCCESS;
		}
		else
		{
			WriteBuffer(nData_one, nReturn, nData_one.length - nReturn, WRITETIMEOUT);
			WriteBuffer(image_end_cmd, 0, image_end_cmd.length, WRITETIMEOUT);
			m_Lock.unlock();
			return ERR_IMAGE_STANDARD_MODE_RASTER_PRINT;
		}

	}

	/**
	 * Prints four bit planes per pixel row, taken from grey bits 7, 6, 5 and 4 and inverted so
	 * darker pixels set more bits. The planes go out as four framed rows between two mode commands
	 * that differ only in their last byte, all under m_Lock.
	 */
	public int _imageStandardModeGrayPrint(Bitmap nImage)
	{
		// command
		byte[] Prompt = new byte[] { 0x1B,0x63, 0x38, 0x10};
		byte[] GS = new byte[] { 0x16,0x00 };
		byte[] LF = new byte[] { 0x15, 0x01 };
		byte[] image_end_cmd = new byte[] { 0x1B,0x63, 0x38, 0x11};
		LogManager.writeLog(D, "_imageStandardModeGrayPrint---enter");
		m_Lock.lock();
		int image_height = nImage.getHeight();
		int image_width = nImage.getWidth();
		if (image_height > 2040 && image_width > 2040){
			m_Lock.unlock();
			return ERR_PARAM;
		}
		int bit_map_data = image_width + 7;
		int column = bit_map_data >> 3;
		int column_fraction = image_width & 0x07;

		GS[1] = (byte) (column);
		int n_write = WriteBuffer(Prompt, 0, Prompt.length, WRITETIMEOUT);
		if (n_write != Prompt.length) {
			m_Lock.unlock();
			return ERR_IMAGE_STANDARD_MODE_GRAY_PRINT;
		}



		byte[] GS_one = new byte[column*4];
		int image_print_length = 0;
		int amount_of_data = 0;
		// each pixel row becomes four bit planes, each framed by GS and LF
		amount_of_data = 4 * (GS.length + column + LF.length) * image_height;

		byte[]  nData_one = new byte[amount_of_data];

		byte[]  bit_map_180_s = new byte[] { -128, (byte) 64, 32, 16, 8, 4, 2, 1 };
		byte[] bit_map_180 = new byte[8];
		int[]  nGreyData = new int[8];

		for (int k = 0; k < image_height; k++)
		{
			for (int i = 0; i < column; i++)
			{	
				int nTemp = 8;
				if (i == column - 1)
				{
					if (column_fraction != 0){

						nTemp = column_fraction;
					}
				}
				else
				{	
					nTemp = 8;
				}
				// Pixels past the image edge keep 0xFF, which inverts to no dots.
				Arrays.fill(nGreyData, 0xFF);
				for (int j = 0; j < nTemp; j++)
				{
					int pixel = nImage.getPixel(8 * i + j, k);
					nGreyData[j] = _getGreyLevel(pixel, 1);
				}
				// Each plane moves its grey bit to position 7-j for pixel j; plane 0 uses bit 7,
				// and later planes shift left or right from their own bit to reach the same
				// position.
				bit_map_180[0] = (byte) (nGreyData[0] & 0x80);
				bit_map_180[1] = (byte) ((nGreyData[1] & 0x80) >> 1);
				bit_map_180[2] = (byte) ((nGreyData[2] & 0x80) >> 2);
				bit_map_180[3] = (byte) ((nGreyData[3] & 0x80) >> 3);
				bit_map_180[4] = (byte) ((nGreyData[4] & 0x80) >> 4);
				bit_map_180[5] = (byte) ((nGreyData[5] & 0x80) >> 5);
				bit_map_180[6] = (byte) ((nGreyData[6] & 0x80) >> 6);
				bit_map_180[7] = (byte) ((nGreyData[7] & 0x80) >> 7);


				bit_map_180_s[0] = (byte)( bit_map_180[0] | bit_map_180[1] | bit_map_180[2] | bit_map_180[3]
						|bit_map_180[4] | bit_map_180[5] |bit_map_180[6] | bit_map_180[7]);

				bit_map_180[0] = (byte) ((nGreyData[0] & 0x40) << 1);
				bit_map_180[1] = (byte) (nGreyData[1] & 0x40);
				bit_map_180[2] = (byte) ((nGreyData[2] & 0x40) >> 1);
				bit_map_180[3] = (byte) ((nGreyData[3] & 0x40) >> 2);
				bit_map_180[4] = (byte) ((nGreyData[4] & 0x40) >> 3);
				bit_map_180[5] = (byte) ((nGreyData[5] & 0x40) >> 4);
				bit_map_180[6] = (byte) ((nGreyData[6] & 0x40) >> 5);
				bit_map_180[7] = (byte) ((nGreyData[7] & 0x40) >> 6);


				bit_map_180_s[1] = (byte)( bit_map_180[0] | bit_map_180[1] | bit_map_180[2] | bit_map_180[3]
						|bit_map_180[4] | bit_map_180[5] |bit_map_180[6] | bit_map_180[7]);


				bit_map_180[0] = (byte) ((nGreyData[0] & 0x20) << 2);
				bit_map_180[1] = (byte) ((nGreyData[1] & 0x20) << 1);
				bit_map_180[2] = (byte) (nGreyData[2] & 0x20);
				bit_map_180[3] = (byte) ((nGreyData[3] & 0x20) >> 1);
				bit_map_180[4] = (byte) ((nGreyData[4] & 0x20) >> 2);
				bit_map_180[5] = (byte) ((nGreyData[5] & 0x20) >> 3);
				bit_map_180[6] = (byte) ((nGreyData[6] & 0x20) >> 4);
				bit_map_180[7] = (byte) ((nGreyData[7] & 0x20) >> 5);


				bit_map_180_s[2] = (byte)( bit_map_180[0] | bit_map_180[1] | bit_map_180[2] | bit_map_180[3]
						|bit_map_180[4] | bit_map_180[5] |bit_map_180[6] | bit_map_180[7]);

				bit_map_180[0] = (byte) ((nGreyData[0] & 0x10) << 3);
				bit_map_180[1] = (byte) ((nGreyData[1] & 0x10) << 2);
				bit_map_180[2] = (byte) ((nGreyData[2] & 0x10) << 1);
				bit_map_180[3] = (byte) (nGreyData[3] & 0x10);
				bit_map_180[4] = (byte) ((nGreyData[4] & 0x10) >> 1);
				bit_map_180[5] = (byte) ((nGreyData[5] & 0x10) >> 2);
				bit_map_180[6] = (byte) ((nGreyData[6] & 0x10) >> 3);
				bit_map_180[7] = (byte) ((nGreyData[7] & 0x10) >> 4);


				bit_map_180_s[3] = (byte)( bit_map_180[0] | bit_map_180[1] | bit_map_180[2] | bit_map_180[3]
						|bit_map_180[4] | bit_map_180[5] |bit_map_180[6] | bit_map_180[7]);

				// Inversion makes dark pixels print: grey 0x90 has bits 7..4 equal to 1,0,0,1 and
				// gives plane bits 0,1,1,0, while black 0 gives 1 in all four planes.
				GS_one[i] = (byte)(~bit_map_180_s[0]);
				GS_one[(i+column)] = (byte) (~bit_map_180_s[1]);
				GS_one[(i+2*column)] = (byte) (~bit_map_180_s[2]);
				GS_one[(i+3*column)] = (byte) (~bit_map_180_s[3]);




			}
			System.arraycopy(GS, 0, nData_one, image_print_length, GS.length);
			image_print_length = image_print_length + GS.length;
			System.arraycopy(GS_one, 0, nData_one, image_print_length, column);
			image_print_length = image_print_length + column;
			System.arraycopy(LF, 0, nData_one, image_print_length, LF.length);
			image_print_length = image_print_length + LF.length;

			System.arraycopy(GS, 0, nData_one, image_print_length, GS.length);
			image_print_length = image_print_length + GS.length;
			System.arraycopy(GS_one, column, nData_one, image_print_length, column);
			image_print_length = image_print_length + column;
			System.arraycopy(LF, 0, nData_one, image_print_length, LF.length);
			image_print_length = image_print_length + LF.length;

			System.arraycopy(GS, 0, nData_one, image_print_length, GS.length);
			image_print_length = image_print_length + GS.length;
			System.arraycopy(GS_one, column*2, nData_one, image_print_length, column);
			image_print_length = image_print_length + column;
			System.arraycopy(LF, 0, nData_one, image_print_length, LF.length);
			image_print_length = image_print_length + LF.length;

			System.arraycopy(GS, 0, nData_one, image_print_length, GS.length);
			image_print_length = image_print_length + GS.length;
			System.arraycopy(GS_one, column*3, nData_one, image_print_length, column);
			image_print_length = image_print_length + column;
			System.arraycopy(LF, 0, nData_one, image_print_length, LF.length);
			image_print_length = image_print_length + LF.length;

		}




		int nReturn = WriteBuffer(nData_one, 0, image_print_length, WRITETIMEOUT);


		if (nReturn != image_print_length)
		{
			WriteBuffer(nData_one, nReturn, image_print_length - nReturn, WRITETIMEOUT);
			n_write = WriteBuffer(image_end_cmd, 0, image_end_cmd.length, WRITETIMEOUT);
			if (n_write != image_end_cmd.length) {
				m_Lock.unlock();
				return ERR_IMAGE_STANDARD_MODE_GRAY_PRINT;
			}
			m_Lock.unlock();
			return ERR_IMAGE_STANDARD_MODE_GRAY_PRINT;
		}
		else
		{	n_write = WriteBuffer(image_end_cmd, 0, image_end_cmd.length, WRITETIMEOUT);
			if (n_write != image_end_cmd.length) {
				m_Lock.unlock();
				return ERR_IMAGE_STANDARD_MODE_GRAY_PRINT;
			}
			m_Lock.unlock();
			LogManager.writeLog(D, "_imageStandardModeGrayPrint---out");
			return POS_SUCCESS;
		}

	}

/**
 * Sends a four-byte horizontal position with nH little-endian; set_on_digit 0 selects 1B 24 and
 * any other value 1B 5C. Out-of-range nH returns ERR_PROCESSING, the value _imagePrinterRAM tests
 * for.
 */
public int _standardModeSetHorStartingPosition(int set_on_digit, int nH)
{
	byte[] nCmdData ;

LogManager.writeLog(D,"_standardModeSetHorStartingPosition---enter,parameter:"+set_on_digit+"--"+nH);
	if((nH < 0) || (nH > 65535))
	{
		LogManager.writeLog(E,"_standardModeSetHorStartingPosition---parameter error,Distance ="+nH);
		return ERR_PROCESSING;
	}
	// 300 splits into high 1 and low 44 and is sent as 2C 01.
	int nHigh = nH / 256;
	int nLow = nH % 256;	
	nCmdData = new byte[]{ 0x1B,0x00, (byte) nLow,(byte) nHigh};
	if (set_on_digit == 0){
		nCmdData[1] = 0x24;
	}else{
		nCmdData[1] = 0x5C;
	}
	
	int nReturn = WriteBuffer(nCmdData, 0, nCmdData.length, WRITETIMEOUT);
	
	LogManager.writeLog(D,"_standardModeSetHorStartingPosition---out,nReturn ="+nReturn);
	
	if (nReturn == nCmdData.length)
		return POS_SUCCESS;
	else
		return ERR_STANDARD_MODE_SET_HORIZONTAL_STARTING_POSITION;
    
}
/**
 * Vertical counterpart with a 1D prefix; here set_on_digit must be 0 or 1 and violations return
 * ERR_PARAM.
 */
public int _pageModeSetVerStartingPosition(int set_on_digit, int nV)
{
	byte[] nCmdData ;

LogManager.writeLog(D,"_pageModeSetVerStartingPosition---enter,parameter:"+set_on_digit+"--"+nV);
	if((nV < 0) || (nV > 65535) ||( set_on_digit <0) ||(set_on_digit >1))
	{
		LogManager.writeLog(E,"_pageModeSetVerStartingPosition---parameter error,nDistance ="+nV);
		return ERR_PARAM;
	}
		
	int nHigh = nV / 256;
	int nLow = nV % 256;	
	nCmdData = new byte[]{ 0x1D,0x00, (byte) nLow,(byte) nHigh};
	if (set_on_digit ==0)
		nCmdData[1] = 0x24;
	else
		nCmdData[1] = 0x5C;
	
	int nReturn = WriteBuffer(nCmdData, 0, nCmdData.length, WRITETIMEOUT);
	
	LogManager.writeLog(D,"_pageModeSetVerStartingPosition---out,nReturn = "+nReturn);
	
	if (nReturn == nCmdData.length)
		return POS_SUCCESS;
	else
		return ERR_PAGE_MODE_SET_VERTICAL_STARTING_POSITION;

}      
/**
 * Four 16-bit values, each low byte first: origin x, origin y, width, height; x = 600 is sent as
 * 58 02.
 */
public int _pageModeSetPrintArea(int nX, int nY, int nWidth, int nHeight)
{
	byte[] PageModeSetPrintAreaByVXP =new byte[] { 0x1b,0x57,0,0,0,0,0,0,0,0 };

	LogManager.writeLog(D,"_pageModeSetPrintArea---enter,parameter:nOrgx"+nX+"nOrgy"+nY+"nWidth"+nWidth+"nHeight"+nHeight);

	if((nX < 0) || (nX > 65535) || (nY < 0) || (nY > 65535) || (nWidth < 0) || (nWidth > 65535) || (nHeight < 0) || (nHeight > 65535))
    	{
		LogManager.writeLog(E,"_pageModeSetPrintArea---enter,parameter:nOrgx"+nX+"nOrgy"+nY+"nWidth"+nWidth+"nHeight"+nHeight);

		return ERR_PARAM;
    	}

	int nXH = nX / 256;
	int nXL = nX % 256;
	int nYH = nY / 256;
	int nYL = nY % 256;
	int nWidthH = nWidth / 256;
	int nWidthL = nWidth % 256;
	int nHeightH = nHeight / 256;
	int nHeightL = nHeight % 256;

	PageModeSetPrintAreaByVXP[2] = (byte)nXL;
	PageModeSetPrintAreaByVXP[3] = (byte)nXH;
	PageModeSetPrintAreaByVXP[4] = (byte)nYL;
	PageModeSetPrintAreaByVXP[5] = (byte)nYH;
	PageModeSetPrintAreaByVXP[6] = (byte)nWidthL;
	PageModeSetPrintAreaByVXP[7] = (byte)nWidthH;
	PageModeSetPrintAreaByVXP[8] = (byte)nHeightL;
	PageModeSetPrintAreaByVXP[9] = (byte)nHeightH;

	int nReturn = WriteBuffer(PageModeSetPrintAreaByVXP, 0, PageModeSetPrintAreaByVXP.length, WRITETIMEOUT);
	LogManager.writeLog(D,"_pageModeSetPrintArea---out,nReturn = "+nReturn);

	if (nReturn == PageModeSetPrintAreaByVXP.length)
	{
		return POS_SUCCESS;
	}
	else 
	{
		return ERR_PAGE_MODE_SET_PRINT_AREA;
	}
}
public int _pageModeSetPrintDirection(int direction)
{
	byte[] nCmdData = new byte[] { 0x1b, 0x54, 0};

LogManager.writeLog(D,"_pageModeSetPrintDirection---enter,parameter:"+direction);
	if((direction < 0) || (direction >3))
	{
		LogManager.writeLog(E,"_pageModeSetPrintDirection---parameter error,Direction = "+direction);
		return ERR_PARAM;
	}
	nCmdData[2] = (byte) direction;

	int nReturn = WriteBuffer(nCmdData, 0, nCmdData.length, WRITETIMEOUT);
	LogManager.writeLog(D,"_pageModeSetPrintDirection---out,nReturn = "+nReturn);
	if (nReturn == nCmdData.length) 
	{
		return POS_SUCCESS;
	} 
	else
	{
		return ERR_PAGE_MODE_SET_PRINT_DIRECTION;
	}
}
/**
 * A single form-feed byte 0x0C.
 */
public int _pageModePrint()
{
	int nReturn = 0;
    final byte nCmdData[] = new byte[] { 0x0C};

	LogManager.writeLog(D,"_pageModePrint---enter");
 

    nReturn = WriteBuffer(nCmdData, 0, nCmdData.length, WRITETIMEOUT);

	LogManager.writeLog(D,"_pageModePrint---out,nReturn = "+nReturn);
    if (nReturn == nCmdData.length) 
	{
		return POS_SUCCESS;
	} 
	else 
	{
		return ERR_PAGE_MODE_PRINT;
	}
}
/**
 * Same two bytes as _systemReset.
 */
public int _pageModeClearBuffer()
{
	int nReturn = 0;

	LogManager.writeLog(D,"_pageModeClearBuffer---enter");

    final byte nCmdData[] = new byte[] { 0x1B, 0x40};


    nReturn = WriteBuffer(nCmdData,0, nCmdData.length, WRITETIMEOUT);

	LogManager.writeLog(D,"_pageModeClearBuffer---out,nReturn ="+nReturn);
    if (nReturn == nCmdData.length) 
	{
		return POS_SUCCESS;
	}  
	else 
	{
		return ERR_PAGE_MODE_CLEAR_BUFFER;
	}
}   
/**
 * The margin is sent low byte then high byte: 300 becomes 2C 01.
 */
public int _standardModeSeLeftMargin(int nClient)
{
	byte[] nCmdData ;

LogManager.writeLog(D,"_standardModeSeLeftMargin---enter,parameter:"+nClient);
	if((nClient < 0) || (nClient > 65535))
	{
		LogManager.writeLog(E,"_standardModeSeLeftMargin---parameter error,LeftMargin = "+nClient);
		return ERR_PARAM;
	}
	nCmdData = new byte[] { 0x1D, 0x4C, 0, 0};
	nCmdData[2] = (byte) (nClient % 256);
	nCmdData[3] = (byte) (nClient / 256);

	int nReturn = WriteBuffer(nCmdData, 0, nCmdData.length, WRITETIMEOUT);
	LogManager.writeLog(D,"_standardModeSeLeftMargin---out,nReturn = "+nReturn);
	if (nReturn == nCmdData.length)
		return POS_SUCCESS;
	else
		return ERR_STANDARD_MODE_SET_LEFT_MARGIN;
}
public int _standardModeSetPrintAreaWidth(int nDot)
{
	byte[] nCmdData ;

	LogManager.writeLog(D,"_standardModeSetPrintAreaWidth---enter,parameter:"+nDot);
	if((nDot < 0) || (nDot > 65535))
	{
		LogManager.writeLog(E,"_standardModeSetPrintAreaWidth---parameter error,Width = "+nDot);
		return ERR_PARAM;
	}
    int nHigh = nDot / 256;
	int nLow = nDot % 256;
	nCmdData = new byte[]{ 0x1D,0x57,(byte) nLow,(byte) nHigh};

	int nReturn = WriteBuffer(nCmdData, 0, nCmdData.length, WRITETIMEOUT);


	LogManager.writeLog(D,"_standardModeSetPrintAreaWidth---out,nReturn = "+nReturn);
	if (nReturn == nCmdData.length)
		return POS_SUCCESS;
	else
		return ERR_STANDARD_MODE_SET_PRINTAREA_WIDTH;
	
}
/**
 * Plain average of red, green and blue times ratio, capped at 255; alpha is ignored, so a fully
 * transparent pixel with zero RGB counts as black. Image code calls it with ratio 1 and prints a
 * dot below 127: RGB (200,100,30) averages 110 and prints.
 */
public int _getGreyLevel( int rgbValue, float ratio )

{
	
	float grey; 
	grey = Color.red(rgbValue) + Color.green(rgbValue) + Color.blue(rgbValue);
	grey /= 3;
	grey *= ratio;
	int grey_int;
	grey_int = (int)grey; 

	if(grey_int > 0xff)
	{
		grey_int = 0xff;
	}
  	return grey_int;
	
	
   
}
/**
 * Scales down to PrintAreaWidth with the aspect kept when the bitmap is wider and the width is
 * non-zero, otherwise returns a same-size copy from createScaledBitmap; 800x600 with width 576
 * gives 576x432.
 */
public Bitmap _imageInitWithUIImage (  Bitmap image, int PrintAreaWidth  )
{
	m_Lock.lock();
	int image_height = image.getHeight();
	int image_width = image.getWidth();
	LogManager.writeLog(D,"_imageInitWithUIImage---enter,parameter:PrintAreaWidth="+PrintAreaWidth+"--image.getWidth()="+image.getWidth());
	if ((image_width > PrintAreaWidth) && (PrintAreaWidth !=0)) 
	{
        
		Bitmap scalePicture = Bitmap.createScaledBitmap(image,PrintAreaWidth, (int) ((double) image_height * (float)PrintAreaWidth / image_width),false);
		LogManager.writeLog(D,"_imageInitWithUIImage---out,scale_image");
		m_Lock.unlock();
        	return scalePicture ;
	}


	m_Lock.unlock();
	LogManager.writeLog(D,"_imageInitWithUIImage---out,image");
	return Bitmap.createScaledBitmap(image,image_width,image_height,false);

	
}

/**
 * Scales to nPrinterWidth wide with integer height nPrinterWidth*height/width, enlarging as well
 * as shrinking: 400x300 at 576 gives 576x432.
 */
public Bitmap _scaleImage (  Bitmap image, int nPrinterWidth )

{
	
	int width = image.getWidth();
	int height = image.getHeight();
	Bitmap scalePicture = Bitmap.createScaledBitmap(image, nPrinterWidth, nPrinterWidth * height / width,false);
	return scalePicture;
	
}
  /**
   * Renders text black on white into an RGB_565 bitmap laid out by StaticLayout 576 pixels wide,
   * with the paint size at twice nFontSize; a typeface value outside 1..5 or a size outside 1..200
   * returns null before locking.
   */
  public Bitmap _createRasterBitmap( String strText, int nFontSize, int nTypeface)
{  
	 
	if((nTypeface < 1) || (nTypeface > 5) || (nFontSize < 1) || (nFontSize > 200))
	{
		return null;
	}

	m_Lock.lock();
	Paint p = new Paint();	
	p.setStyle(Paint.Style.FILL);
	p.setColor(Color.BLACK);
	p.setAntiAlias(true);



	Typeface myTypeface;
	try
	{
		// nTypeface is passed as the style argument of Typeface.create; if creating the serif face
		// throws, the default family is tried with the same style.
		myTypeface = Typeface.create(Typeface.SERIF, nTypeface);
	}
	catch (Exception e)
	{
		myTypeface = Typeface.create(Typeface.DEFAULT, nTypeface);
	}
	p.setTypeface(myTypeface);
	p.setTextSize(nFontSize * 2);
	p.setLinearText(true);
	final TextPaint textPaint = new TextPaint(p);
	textPaint.setLinearText(true);
	StaticLayout myStaticLayout = new StaticLayout  
			(  
					strText,   
					textPaint,  
					576,    
					Layout.Alignment.ALIGN_NORMAL,   
					1.0f,   
					0.0f,   
					false
			);  
	int nBitmapHeight = myStaticLayout.getHeight();  
	int nBitmapWidth = myStaticLayout.getWidth();  

	Bitmap myBitmap = Bitmap.createBitmap( nBitmapWidth, nBitmapHeight, Bitmap.Config.RGB_565); 

	Canvas myCanvas = new Canvas( myBitmap );  
	int nCanvasColor = Color.WHITE;   
	myCanvas.drawColor(nCanvasColor);  
	myCanvas.translate(0, 0);  
	myStaticLayout.draw(myCanvas);  
	m_Lock.unlock();
	return myBitmap;  

}
/**
 * Same column-major packing as _imageFormatConvertToUserDefinedData, with num bytes per column,
 * walking rows from the bottom up; v always equals j. A null image returns ERR_PARAM before
 * locking.
 */
public int _imageFormatConvertForDownload(Bitmap image, byte[] bitVector)
{
	LogManager.writeLog(D,"_imageFormatConvertForDownload---enter");
	int i, j, num, p, v;
	if (image == null)
		return ERR_PARAM;

	m_Lock.lock();

	int image_height = image.getHeight();
	int image_width = image.getWidth();

	num = (image_height+7) >> 3;
	byte[] bit_map = new byte[] {-128, 64, 32, 16, 8, 4, 2, 1};
	for (j = image_height - 1,v=j ; j >= 0; j--,v--)	
	{
		for (i = 0; i < image_width; i++)	
		{
		
			int pixel = image.getPixel(i, j);
			pixel = _getGreyLevel(pixel, 1);

			if (pixel < 127){
		    	p = num * i + (v >> 3);
			bitVector[p] = (byte)(bitVector[p] | bit_map[v & 0x07]);
		}
			
	
		}
	}
	m_Lock.unlock();
	LogManager.writeLog(D,"_imageFormatConvertForDownload---out");
	return POS_SUCCESS;
}

/**
 * Two commands in one six-byte write: select slot nID, then print it with the width format in the
 * last byte.
 */
public int _imageRAMPrint(int nID, int nImageWidthFormat)
{
    byte[] nCmdData = new byte[] { 0x1D,(byte)'#',0,0x1D,(byte)'/',0};

LogManager.writeLog(D,"_imageRAMPrint---enter,parameter"+nID+"--"+nImageWidthFormat);
	if ((nID < 0) || (nID > 7) || (nImageWidthFormat < 0) || (nImageWidthFormat > 3))
	{
		LogManager.writeLog(E,"_imageRAMPrint---parameter error,ImageID ="+nID + ",Mode=" + nImageWidthFormat);
		return ERR_PARAM;
	}
	nCmdData[2] = (byte)nID;
	nCmdData[5] = (byte)nImageWidthFormat;

	int nReturn = WriteBuffer(nCmdData, 0, nCmdData.length, WRITETIMEOUT);
LogManager.writeLog(D,"_imageRAMPrint---out, nReturn="+nReturn);
	if (nReturn == nCmdData.length) 
	{
		return POS_SUCCESS;
	} 
	else
	{
		return ERR_IMAGE_RAM_PRINT;
	}
}


/**
 * Sets the horizontal start to nOrgX and then prints RAM image nID, holding m_Lock across both
 * writes.
 */
public int _imagePrinterRAM(int nID, int nOrgX, int nImageWidthFormat)
{
LogManager.writeLog(D,"_imagePrinterRAM---enter,parameter"+nID+"--"+nOrgX+"--"+nImageWidthFormat);
	if ((nID < 0) || (nID > 7) || (nOrgX < 0) || (nOrgX > 65535) || (nImageWidthFormat < 0) || (nImageWidthFormat > 3))
	{
		LogManager.writeLog(E,"_imagePrinterRAM---parameter error,nID =" +nID+",nOrgx=" + nOrgX+",nMode"+nImageWidthFormat);
		return ERR_PARAM;
	}

	m_Lock.lock();
	int nReturn = 0;

	nReturn = _standardModeSetHorStartingPosition(0,nOrgX);
	// Only ERR_PROCESSING stops here; a failed position write returns a different code that is not
	// tested, and the print command is still sent.
	if (nReturn == ERR_PROCESSING)
	{
		m_Lock.unlock();
		return nReturn;
	}

	int result = _imageRAMPrint(nID,nImageWidthFormat);

	m_Lock.unlock();
LogManager.writeLog(D,"_imagePrinterRAM---out, nReturn="+result);
    return result;
}	

}
