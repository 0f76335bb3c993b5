/*
 * Drives a serial device node by its path. openFD makes the node readable and writable (through su
 * and chmod if needed) and opens it as a RandomAccessFile kept in mStream. config and
 * setBinaryMode set line options by running stty in a shell, and write(byte[]) sends on mStream's
 * descriptor. A started UartReader thread copies bytes from mStream into a 64 KiB ring buffer by
 * advancing RecvRingBuffer_WPTR, and GetReceived drains it by advancing RecvRingBuffer_RPTR.
 * openFD must succeed before a reader is created or write(byte[]) is called, since both use
 * mStream.
 */
package com.zenvavia.io.serial;

import android.util.Log;

import app.util.text.TextHelper;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;

public class uart
{

	public int current_uart_numer=-1;
	  
	/**
	 * Its input stream is taken from mStream when the thread object is constructed, so mStream
	 * must already be open at that point.
	 */
	public class UartReader extends Thread
	  {
	    public InputStream inputStream = getInputStream();
	    
	    UartReader() {}
	    
	    // Copies incoming bytes into the receive ring buffer until interrupted.
	    public void run()
	    {
	      // Without a stream nothing is read and the thread ends at once.
	      if (this.inputStream == null) {
	        return;
	      }
	      try
	      {
	        while (isInterrupted() == false && this.inputStream != null)
	        {
	          // An inner loop ending on end of stream closes the input; the outer loop then ends.
	          while (isInterrupted() == false)
	          {
	            int i = this.inputStream.read();
	            if (i <= -1) {
	              break;
	            }
	            // The write counter is masked to 16 bits, so it wraps within the 65536-byte buffer
	            // while the counter itself keeps rising; WPTR 65537 stores at index 1.
	            uart.this.recvBuffer[(uart.this.RecvRingBuffer_WPTR & 0xFFFF)] = ((byte)(i & 0xFF));
	            uart.this.RecvRingBuffer_WPTR += 1;
	            Log.d("UartReader", String.format("%d(%02X)", new Object[] { Integer.valueOf(i), Integer.valueOf(i) }));
	          }
	          if (this.inputStream != null)
	          {
	            this.inputStream.close();
	            this.inputStream = null;
	          }
	        }
	      }
	      catch (IOException localIOException)
	      {
	        localIOException.printStackTrace();
	      }
	    }
	  }
	  
	  // Reads the native descriptor number through the hidden FileDescriptor accessor.
	  public static int asInt(FileDescriptor paramFileDescriptor)
	  {
	    try
	    {
	      // Any reflection failure, including an absent method, is rethrown wrapped in
	      // RuntimeException.
	      Method localMethod = FileDescriptor.class.getDeclaredMethod("getInt$");
	      Object localObject = localMethod.invoke(paramFileDescriptor);
	      return ((Integer)localObject).intValue();
	    }
	    catch (Exception localException)
	    {
	      throw new RuntimeException(localException);
	    }
	  }
	  
	  /**
	   * The size 65536 matches the 0xFFFF mask applied to both pointers; changing one without the
	   * other breaks the wraparound.
	   */
	  public byte[] recvBuffer = new byte[65536];
	  /**
	   * Both pointers are free-running counters: the buffer is empty when they are equal, and WPTR
	   * minus RPTR is the unread count.
	   */
	  public int RecvRingBuffer_RPTR = 0;
	  public volatile int RecvRingBuffer_WPTR = 0;
	  public RandomAccessFile mStream;
	  public UartReader mUart_reader;
	  public String m_device_path = "/dev/ttyS0";
	  /**
	   * Only the four-argument config reads this array, indexed by its first argument.
	   */
	  public String[] uart_device_path = null;
	  public RandomAccessFile[] stream = null;  
	  public UartReader[] uart_reader = null;  
	  
	  public int GetReceived(byte[] paramArrayOfByte)
	  {
	    return GetReceived(paramArrayOfByte, 0);
	  }
	  
	  public void close()
	  {
	    closeFD();
	  }
	  
	  public void closeFD()
	  {
	    try
	    {
	      if (this.mStream != null)
	      {
	        this.mStream.close();
	        this.mStream = null;
	      }
	    }
	    catch (IOException localIOException)
	    {
	      localIOException.printStackTrace();
	    }
	  }
	  
	  /**
	   * Arguments (i, 9600, 8, 1) give "stty -F <path> 9600 cs8 -cstopb -echo"; a stop-bit value
	   * below 1 adds no stop-bit option. Shell failures are only printed.
	   */
	  public void config(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
	  {
	    String[] arrayOfString1 = { "/system/bin/sh", "-c", "?" };
	    try
	    {
	      String str = "stty -F " + this.uart_device_path[paramInt1] + " " + paramInt2 + " cs" + paramInt3;
	      if (paramInt4 >= 2) {
	        str = str + " cstopb";
	      } else if (paramInt4 == 1) {
	        str = str + " -cstopb";
	      }
	      str = str + " -echo";
	      Log.w("[config cmd]", str);
	      arrayOfString1[2] = str;
	      Runtime.getRuntime().exec(arrayOfString1).waitFor();
	    }
	    catch (Exception localException)
	    {
	      localException.printStackTrace();
	    }
	  }
	  
	  /**
	   * Works like the four-argument form but on m_device_path and adds flow control and parity;
	   * (115200, 8, 1, 0, 0) gives "stty -F /dev/ttyS0 115200 cs8 -cstopb -ixon -crtscts -parenb
	   * -echo".
	   */
	  public void config(int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5)
	  {
	    String[] arrayOfString1 = { "/system/bin/sh", "-c", "?" };
	    // Flow control and parity are picked by index 0–2 from these tables; any other index
	    // throws ArrayIndexOutOfBoundsException, which the catch below prints.
	    String[] arrayOfString2 = { " -ixon -crtscts", " ixon", " crtscts" };
	    String[] arrayOfString3 = { " -parenb", " parenb parodd", " parenb -parodd" };
	    try
	    {
	      String str = "stty -F " + this.m_device_path + " " + paramInt1 + " cs" + paramInt2;
	      if (paramInt3 >= 2) {
	        str = str + " cstopb";
	      } else if (paramInt3 == 1) {
	        str = str + " -cstopb";
	      }
	      str = str + arrayOfString2[paramInt4];
	      str = str + arrayOfString3[paramInt5];
	      str = str + " -echo";
	      Log.w("[config cmd]", str);
	      arrayOfString1[2] = str;
	      Runtime.getRuntime().exec(arrayOfString1).waitFor();
	    }
	    catch (Exception localException)
	    {
	      localException.printStackTrace();
	    }
	  }
	  
	  /**
	   * Returns 0 when a device path is set and 1 when it is null or empty; no line state is read.
	   */
	  public int getCTSStatus()
	  {
		  if (this.m_device_path != null && this.m_device_path.length() != 0) {
			  return 0;
		  }
		  return 1;
	  }
	  /**
	   * The index is not used and the result is always 0.
	   */
	  public int getCTSStatus(int index)
	  {
		  return 	0;
	  }
	  
	  /**
	   * Wraps mStream's descriptor, so reads share the file opened by openFD.
	   */
	  public InputStream getInputStream()
	  {
	    FileDescriptor localFileDescriptor = null;
	    try
	    {
	      localFileDescriptor = this.mStream.getFD();
	    }
	    catch (IOException localIOException)
	    {
	      localIOException.printStackTrace();
	    }
	    FileInputStream localFileInputStream = new FileInputStream(localFileDescriptor);
	    if (localFileDescriptor != null) {
	      asInt(localFileDescriptor);
	    }
	    return localFileInputStream;
	  }
	  
	  /**
	   * Opens the path again as a separate RandomAccessFile, so the returned stream does not use
	   * mStream's descriptor.
	   */
	  public OutputStream getOutputStream()
	  {
	    File localFile = new File(this.m_device_path);
	    FileDescriptor localFileDescriptor = null;
	    try
	    {
	      RandomAccessFile localRandomAccessFile = new RandomAccessFile(localFile, "rwd");
	      localFileDescriptor = localRandomAccessFile.getFD();
	    }
	    catch (IOException localIOException)
	    {
	      localIOException.printStackTrace();
	    }
	    FileOutputStream localFileOutputStream = new FileOutputStream(localFileDescriptor);
	    if (localFileDescriptor != null) {
	      asInt(localFileDescriptor);
	    }
	    return localFileOutputStream;
	  }
	  
	  public boolean open()
	  {
	    return openFD() != null;
	  }
	  
	  public FileDescriptor openFD()
	  {
	    File localDeviceFile = new File(this.m_device_path);
	    boolean bool = false;
	    if (!localDeviceFile.canRead() || !localDeviceFile.canWrite())
	    {
	      // Try to make the device node accessible through su.
	      try
	      {
	        Process localProcess = Runtime.getRuntime().exec("/system/bin/su");
	        String str = "chmod 666 " + localDeviceFile.getAbsolutePath() + "\nexit\n";
	        localProcess.getOutputStream().write(str.getBytes());
	        localProcess.getOutputStream().close();
	        // Success needs su to exit with 0 and the node to become readable and writable
	        // afterwards; otherwise openFD returns null without opening anything.
	        if (localProcess.waitFor() == 0 && localDeviceFile.canRead() && localDeviceFile.canWrite()) {
	          bool = true;
	        }
	      }
	      catch (Exception localException)
	      {
	        localException.printStackTrace();
	      }
	    }
	    else
	    {
	      bool = true;
	    }
	    if (!bool) {
	      return null;
	    }
	    File localFile = new File(this.m_device_path);
	    FileDescriptor localFileDescriptor = null;
	    try
	    {
	      // Mode "rwd" writes content updates to the device synchronously.
	      this.mStream = new RandomAccessFile(localFile, "rwd");
	      localFileDescriptor = this.mStream.getFD();
	    }
	    catch (IOException localIOException)
	    {
	      localIOException.printStackTrace();
	    }
	    if (localFileDescriptor != null) {
	      asInt(localFileDescriptor);
	    }
	    return localFileDescriptor;
	  }
	  
	  /**
	   * Stops the current reader, fills the array from the given descriptor until it is full or
	   * the stream ends, closes that stream, and then starts a fresh UartReader on mStream.
	   */
	  public void readb(FileDescriptor paramFileDescriptor, byte[] paramArrayOfByte)
	  {
	    try
	    {
	      if (this.mUart_reader != null) {
	        this.mUart_reader.interrupt();
	      }
	      FileInputStream localFileInputStream = new FileInputStream(paramFileDescriptor);
	      // A read returning -1 at end of stream ends the loop early.
	      int n = 0;
	      // i counts the bytes read so far, and each read asks only for the space that is left.
	      for (int i = 0;; i += (n = localFileInputStream.read(paramArrayOfByte, i, paramArrayOfByte.length - i))) {
	        if (i >= paramArrayOfByte.length || n < 0)
	        {
	          localFileInputStream.close();
	          new File(this.m_device_path);
	          this.mUart_reader = new UartReader();
	          this.mUart_reader.start();
	          return;
	        }
	      }
	    }
	    catch (IOException localIOException)
	    {
	      localIOException.printStackTrace();
	    }
	  }
	  
	  /**
	   * Switches the line between raw and cooked handling with stty "raw" or "-raw".
	   */
	  public void setBinaryMode(boolean paramBoolean)
	  {
	    String[] arrayOfString = { "/system/bin/sh", "-c", "?" };
	    try
	    {
	      String str = "stty -F " + this.m_device_path;
	      if (paramBoolean) {
	        str = str + " raw";
	      } else {
	        str = str + " -raw";
	      }
	      Log.w("[config cmd]", str);
	      arrayOfString[2] = str;
	      Runtime.getRuntime().exec(arrayOfString).waitFor();
	    }
	    catch (Exception localException)
	    {
	      localException.printStackTrace();
	    }
	  }
	  
	  /**
	   * Opens the path afresh on each call and encodes with the platform default charset,
	   * independent of mStream.
	   */
	  public void write(String paramString)
	  {
	    File localFile = new File(this.m_device_path);
	    try
	    {
	      FileOutputStream localFileOutputStream = new FileOutputStream(localFile);
	      byte[] arrayOfByte = paramString.getBytes();
	      localFileOutputStream.write(arrayOfByte, 0, arrayOfByte.length);
	      localFileOutputStream.close();
	    }
	    catch (IOException localIOException)
	    {
	      localIOException.printStackTrace();
	    }
	  }
	  
	  // Writes in chunks of at most 1024 bytes.
	  public void write(byte[] paramArrayOfByte)
	  {
	    int size;
	    try
	    {
	      FileDescriptor localFileDescriptor = this.mStream.getFD();
	      FileOutputStream localFileOutputStream = new FileOutputStream(localFileDescriptor);
	      if (paramArrayOfByte.length <= 1024)
	      {
	        localFileOutputStream.write(paramArrayOfByte, 0, paramArrayOfByte.length);
	      }else 
	      {
		    for (int i = 0;i < paramArrayOfByte.length;i += size)
		    {
		    	// For 2500 bytes, chunks of 1024 go at offsets 0 and 1024; at 2048 the end would
		    	// pass the length, so the last chunk is 2500 & 0x3FF = 452 bytes.
		    	size = i+1024;
		    	if ( size > paramArrayOfByte.length){
		    		size = paramArrayOfByte.length & 0x3FF;
		    		localFileOutputStream.write(paramArrayOfByte, i, size);
		    		Log.d("uart write", "length=" + (paramArrayOfByte.length & 0x3FF));
		    	}else{
		    		size = 1024;
		    		localFileOutputStream.write(paramArrayOfByte, i, 1024);
		    		Log.d("uart write", "length=1024");
		    	}
		    }
	      }
	      // The stream is flushed but not closed, since closing it would close the shared descriptor.
	      localFileOutputStream.flush();
	    }
	    catch (Exception localException)
	    {
	      localException.printStackTrace();
	    }
	  }
	  
	  public void writeb(FileDescriptor paramFileDescriptor, byte[] paramArrayOfByte)
	  {
	    try
	    {
	      FileOutputStream localFileOutputStream = new FileOutputStream(paramFileDescriptor);
	      localFileOutputStream.write(paramArrayOfByte, 0, paramArrayOfByte.length);
	      localFileOutputStream.close();
	    }
	    catch (IOException localIOException)
	    {
	      localIOException.printStackTrace();
	    }
	  }
	  
	  /**
	   * Copies from the ring buffer into the array from index paramInt until the array is full or
	   * the buffer is empty, and returns the count; with 10 unread bytes and room for 4, it copies
	   * 4 and leaves 6.
	   */
	  public int GetReceived(byte[] paramArrayOfByte, int paramInt)
	  {
	    int i = 0;
	    while (paramInt < paramArrayOfByte.length) {
	      if (this.RecvRingBuffer_RPTR == this.RecvRingBuffer_WPTR) {
	        return i;
	      }
	      paramArrayOfByte[paramInt] = this.recvBuffer[(0xFFFF & this.RecvRingBuffer_RPTR)];
	      this.RecvRingBuffer_RPTR += 1;
	      paramInt++;
	      i++;
	    }
	    return i;
	  }
	  
	  public boolean open(boolean paramBoolean)
	  {
	    if (openFD() != null)
	    {
	      // Zeroing both pointers discards any buffered data before the new reader starts.
	      if (paramBoolean == true)
	      {
	        this.RecvRingBuffer_RPTR = 0;
	        this.RecvRingBuffer_WPTR = 0;
	        this.mUart_reader = new UartReader();
	        this.mUart_reader.start();
	      }
	      return true;
	    }
	    return false;
	  }
	  
	  public uart(){}
	  public uart(String strFilePath)
	  {
		  // Any path containing "dev" is used as given; other names are passed with "/dev/" to
		  // TextHelper.joinTwo.
		  if(strFilePath.contains("dev")){
			  this.m_device_path = strFilePath;
		  }else {
			  this.m_device_path = TextHelper.joinTwo("/dev/",strFilePath);
		  }
	  }
}
