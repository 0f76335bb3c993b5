/*
 * Drives a printer over a serial port with the same result codes as the network variant.
 * OpenDevice opens the port and CloseDevice releases it. ReadBuffer runs a single blocking read on
 * a helper thread and polls it until it finishes or a time limit passes. ThreadFlg stops a second
 * read from starting while an earlier one is still blocked. WriteBuffer sends data in chunks of at
 * most 4096 bytes within a time budget.
 */
package POSAPI;

import android.os.SystemClock;

import android_serialport_api.SerialPort;

import java.io.File;
import java.io.IOException;

public class POSSerialAPI extends POSInterfaceAPI {

	public static final String LOG_TAG = "SNBC_COM_POS";
	public static final int POS_SUCCESS = 1000;
	public static final int ERR_PROCESSING = 1001;
	public static final int POS_FAIL = 1002;
	public static final int READBYTEMAX=1024;
	public static final int WRITEBYTEMAX = 4096;

	/**
	 * Performs one blocking read of up to READBYTEMAX bytes into temp; len stays 0 if the read
	 * throws, so ReadBuffer then reports 0.
	 */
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
        	// ThreadFlg stays true for the whole blocking read, and ReadBuffer checks it so only
        	// one read thread is pending at a time.
        	ThreadFlg = true;
			try {
				len = mSerialport.getInputStream().read(temp);
			} catch (IOException e) {
				isread = false;
				e.printStackTrace();
			}
        	// isread becomes true even after an IOException, so the poll loop ends and sees len 0.
        	isread = true;
        	ThreadFlg = false;
        } 
    }
	public boolean ThreadFlg = false;
	public SerialPort mSerialport;
	
	

	/**
	 * 连接打印机
	 * @return 1000 success	return int
	 */
	@Override
	public int OpenDevice(File inComPort, int inBaudrate) {
		
		try {
			// The third argument is passed as 0. Success is judged only by mSerialport being
			// non-null once the attempt is over.
			mSerialport = new SerialPort(inComPort, inBaudrate, 0);
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		if(null == mSerialport)
		{
			return ERR_PROCESSING;
		}
		
		return POS_SUCCESS;
	}

	/**
	 * 断开打印机
	 * @return 1000 success	return int
	 */
	@Override
	public int CloseDevice() {

		// Clearing the field makes ReadBuffer and WriteBuffer return 0 until the port is opened
		// again.
		if(null != mSerialport)
		{
			mSerialport.close();
			mSerialport = null;
		}
		
		return POS_SUCCESS;
	}


	/**
	 * 读取串口数据
	 * @param inlen
	 * @param inbyte
	 * @param offset
	 * @param ipn
	 * @return 读取的字节数，失败返回0
	 */
	@Override
	public int ReadBuffer(byte[] inbyte, int offset, int inlen, int ipn) {
		ReadInput read = new ReadInput();
		int len;
		if(null == mSerialport)
		{
			return 0;
		}

		if(inlen < 1)
		{
			return 0;
		}

		byte[] bt = new byte[READBYTEMAX];

		if(false == ThreadFlg)
		{
			read.start();

			long t1 = System.currentTimeMillis();

			// Polls every 500 ms, so the wait is rounded up to whole steps; with ipn 1200 it gives
			// up after about 1500 ms.
			while(!read.isread())
			{
				SystemClock.sleep(500);
				long t2 = System.currentTimeMillis();
				if(t1+ipn < t2) {
					break;
				}
			}

			if(!read.isread())
			{
				// The read thread may still be blocked; it clears ThreadFlg itself when it finishes.
				return 0;
			}

			len = read.getlen();
			bt = read.gettemp();
		}
		else
		{
			// A read is still pending, so nothing is available to copy.
			return 0;
		}

		if(len > 0) {
			// inlen bounds the copy; inbyte needs room for offset plus up to inlen bytes.
			if(len > inlen)
			{
				len = inlen;
			}
			// Copies from the start of the thread's buffer into inbyte beginning at offset.
			for (int i=offset; i < (offset + len); i++)
			{
				inbyte[i] = bt[i - offset];
			}
		}
		else
		{
			return 0;
		}


		return len;

	}
		
	@Override
	public int WriteBuffer(byte[] inbuf, int offset, int inlen, int ipn) {
		long t1 = 0;
		if(null != inbuf && inlen > 0&& offset >= 0)
		{	
			if(null!=mSerialport)
			{
				t1 = System.currentTimeMillis();
				long termitT = t1 + ipn;

				byte[] byTs = new byte[inlen];
				for (int k = 0; k < inlen; k++) {
					byTs[k] = 0;
				}
				if(offset + inlen > inbuf.length)
					return 0;
				System.arraycopy(inbuf, offset, byTs, 0, inlen);//源数组，开始位置，目标数组，开始位置，长度

				// Same chunking as the network WriteBuffer: 4096-byte pieces checked against the
				// deadline, then an unchecked remainder; nothing is flushed here.
				if(inlen > WRITEBYTEMAX)
				{
					byte[] byTs_tmp = new byte[WRITEBYTEMAX];
					for (int k = 0; k < WRITEBYTEMAX; k++) {
						byTs_tmp[k] = 0;
					}
					int count = inlen/WRITEBYTEMAX;
					int remainder=inlen%WRITEBYTEMAX;
					for(int j=0;j < count; j++)
					{
						long t2 = System.currentTimeMillis();
						if(t2 > termitT)
							return j*WRITEBYTEMAX;

						System.arraycopy(byTs, 0+(j*WRITEBYTEMAX), byTs_tmp, 0, WRITEBYTEMAX);

						try {
							mSerialport.getOutputStream().write(byTs_tmp);
						} catch (IOException e) {
							e.printStackTrace();
							// A failed chunk returns the bytes written before it; a failed
							// remainder write returns 0.
							return j*WRITEBYTEMAX;
						}
					}
					if(0 != remainder)
					{
						byTs_tmp = new byte[remainder];
						for(int j = 0; j < remainder;j++)
						{
							byTs_tmp[j] = byTs[count*WRITEBYTEMAX+j];
						}

						try {
							mSerialport.getOutputStream().write(byTs_tmp);
						} catch (IOException e) {
							e.printStackTrace();
							return 0;
						}
					}
					return inlen;
				}
				else
				{
					try {
						mSerialport.getOutputStream().write(byTs);
						return inlen;
					} catch (IOException e) {
						e.printStackTrace();
						return 0;
					}
				}
			}
		}

		return 0;
	}
	
}
