/*
 * Manages one RFCOMM client link to a single Bluetooth device and buffers traffic in both
 * directions. BluetoothOpen resets the buffers and starts ConnectThread, which retries the socket
 * connect and then calls BluetoothConnected. BluetoothConnected opens the socket streams and
 * starts WriteThread and ReadThread, which loop while bDeviceConnected stays true. Callers queue
 * outgoing bytes with BluetoothWrite into a 256 KiB ring that writestep drains to the socket.
 * ReadThread's step fills a 64 KiB ring that BluetoothRead drains, or hands the data straight to
 * the receive listener. The close and failure paths null the socket and streams and report through
 * OnConnectListener.
 */
package com.zenvavia.io.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zenvavia.io.OnConnectListener;
import com.zenvavia.io.OnReceiveListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class BluetoothControl extends Thread {
	/**
	 * State codes kept in mDeviceState; this class only compares them for equality, so the numeric
	 * values carry no ordering.
	 */
	public final static int State_None        = 0;
	public final static int State_Connecting  = 16;
	public final static int State_Connected   = 17;
	public final static int State_Closing     = 32;
	public final static int State_Closed      = 32 + 2;
	
	/**
	 * ConnectThread broadcasts this action after its last failed attempt, and
	 * CustomBroadcastReceiver maps it to BluetoothConnectionFail.
	 */
	public final static String 		     ACTION_CONNECTION_FAIL = "com.zenvavia.io.onconnect.timeout";
	
	/**
	 * Service UUID used for every RFCOMM socket this class creates, secure or insecure.
	 */
	public final static UUID MY_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

	//Context
	public Context mContext = null;
	
	//Bluetooth variable
	public BluetoothAdapter 	mBluetoothAdapter 	= BluetoothAdapter.getDefaultAdapter();
	public BluetoothDevice 	mCurrentDevice 		= null;
	public CustomBroadcastReceiver   mReceiver     = null;
	
	public volatile int        mDeviceState        = State_None;
	public BluetoothSocket 	mmSocket 			= null;
	public InputStream 		mInput 				= null;
	public OutputStream 		mOutput 			= null;
	public ConnectThread 		mConnectThread;
	/**
	 * Scratch space for one socket read in step; its 1024-byte length caps each read.
	 */
	public byte[] 				mReadBuffer 		= new byte[1024];
	/**
	 * Receive ring of 65536 bytes, indexed with & 0xFFFF. Both pointers count up and are masked
	 * only when indexing, so WPTR - RPTR is the number of buffered bytes. Because 2^32 is a
	 * multiple of 65536, int overflow of the counters keeps the masked index consistent.
	 */
	public byte[]              RecvRingBuffer      = new byte[65536];
	public volatile int        RecvRingBuffer_RPTR = 0;
	public volatile int        RecvRingBuffer_WPTR = 0;
	/**
	 * Send ring of 262144 bytes, indexed with & 0x3FFFF, using the same free-running pointer
	 * scheme; BluetoothWrite fills it and writestep drains it.
	 */
	public byte[]              WriteRingBuffer     = new byte[262144];
	public volatile int        WriteRingBuffer_RPTR = 0;
	public volatile int        WriteRingBuffer_WPTR = 0;
	
	/**
	 * Read by the ConnectThread constructor and on every retry, so it must be set before
	 * BluetoothOpen to get a secure socket.
	 */
	public boolean             bSecureSocket       = false;
	
	/**
	 * Bytes handed to the output stream since the last BluetoothOpen; BluetoothClose prints it.
	 */
	public int TotalSendBytes = 0;
	
	/**
	 * Chooses how step hands received data to mOnReceiveListener: raw chunks when true,
	 * NUL-terminated frames when false.
	 */
	public boolean             binaryMode          = true;
	
	/**
	 * Loop condition of WriteThread and ReadThread; clearing it stops both after their current
	 * pass.
	 */
	public volatile boolean 	bDeviceConnected 	= false; 
			
	//Listener	
	public OnConnectListener	mOnConnectListener 	= null;
	public OnReceiveListener	mOnReceiveListener 	= null;

	public BluetoothControl(BluetoothDevice device)
	{
		mCurrentDevice = device;
	}

	public BluetoothControl(Context ctx, BluetoothDevice device)
	{
		mContext = ctx;
		mCurrentDevice = device;
	}

	@Override
	public void finalize() throws Throwable
	{
		try
		{
			if(mReceiver != null)
			{
				if(mContext != null)
				{
					mContext.unregisterReceiver(mReceiver);
					mReceiver = null;
				}
			}
		}catch(Exception e)
		{
		}

		super.finalize();
	}
	
	public void setBinaryMode(boolean bMode)
	{
		binaryMode = bMode;	
	}
	
	/**
	 * Returns before the link exists, so callers poll IsConnected or wait for OnPrnConnect. The
	 * rings and the send counter are reset even when the adapter check then throws IOException
	 * without starting ConnectThread.
	 */
	public void BluetoothOpen() throws IOException
	{		
		mDeviceState = State_None;
		
		RecvRingBuffer_RPTR = 0;
		RecvRingBuffer_WPTR = 0;
		
		WriteRingBuffer_RPTR = 0;
		WriteRingBuffer_WPTR = 0;
		
		TotalSendBytes = 0;
			
		if( mBluetoothAdapter == null)
		{
			throw new IOException("Null Adaptor");
		}else
		{
			if( !mBluetoothAdapter.isEnabled() )
			{
				throw new IOException("Adaptor disabled");
			}	
		}
		
		mConnectThread = new ConnectThread(mCurrentDevice);
		mConnectThread.start();
	}	
	
	
	/**
	 * Clears bDeviceConnected first so the I/O threads leave their loops, and discards unread
	 * received bytes. With the adapter missing or off it throws before closing the socket or
	 * unregistering the receiver.
	 */
	public void BluetoothClose() throws IOException
	{
		bDeviceConnected = false;
		
		RecvRingBuffer_RPTR = 0;
		RecvRingBuffer_WPTR = 0;
		
		System.out.printf("Data Sent(%d)\n", TotalSendBytes);
		
		if( mBluetoothAdapter == null)
		{
			throw new IOException("Null Adaptor");
		}else
		{
			if( !mBluetoothAdapter.isEnabled() )
			{
				throw new IOException();
			}	
		}
		
		if (mmSocket != null)
		{	
			// Marks State_Closing before closeConnection; BluetoothDisconnected then sets
			// State_Closed.
			mDeviceState = State_Closing;
			closeConnection();
		}
		
		if(mReceiver != null)
		{
			if(mContext != null)
			{
				mContext.unregisterReceiver(mReceiver);
				mReceiver = null;
			}
		}
	}

	
	/**
	 * Checks run in a fixed order and the first one that fails decides the code: -128 for a
	 * missing or disabled adapter, -2 while connecting, -4 when not State_Connected, -8 when
	 * closing, and 0 otherwise.
	 */
	public int GetBluetoothStatus()
	{
		if(mBluetoothAdapter == null)
		{
			return -128;
		}else
		{
			if( !mBluetoothAdapter.isEnabled() )
			{
				return -128;
			}	
		}
		
		if(IsConnectInProcess())
		{
			return -2; //Connect in process.
		}
		
		if( IsConnected() == false )
		{
			return -4;
		}
		
		if(mDeviceState == State_Closing)
		{
			return -8;
		}		
		
		return 0; //okay
	}
	
	
	public boolean IsConnectInProcess()
	{
		if(mDeviceState == State_Connecting)
		{
			return true;
		}else
		{
			return false;
		}
	}
	
	
	public boolean IsConnected()
	{
		if(mDeviceState == State_Connected)
		{
			return true;
		}else
		{
			return false;
		}
	}
	
	
	/**
	 * Copies as much of data as fits in the send ring and returns that count, which can be less
	 * than data.length; it never blocks. Free space is (RPTR + 262143 - WPTR) & 0x3FFFF, keeping
	 * one slot empty so that a full ring differs from an empty one. For example, with RPTR 100 and
	 * WPTR 300, 200 bytes are queued and 261943 are free. The bytes go out later on WriteThread.
	 */
	public int BluetoothWrite(byte[] data)
	{
		int Cnt; //Number of bytes to write
		int sent;
		
		// Check Buffer
		if (data == null)
		{			
			return -1;
		}
		
		//Find available buffer size
		Cnt = (WriteRingBuffer_RPTR + 262143) - WriteRingBuffer_WPTR; //Maximum 
		Cnt = Cnt & 0x3FFFF;

		if(Cnt > data.length)
		{
			Cnt = data.length;
		}
	
		for(sent = 0; sent < Cnt; sent++)
		{
			WriteRingBuffer[WriteRingBuffer_WPTR & 0x3FFFF] = data[sent];
			WriteRingBuffer_WPTR = WriteRingBuffer_WPTR + 1;
		}		

		Log.d("BluetoothControl", "BluetoothWrite");
		
		return sent;
	}		
	
	/**
	 * Copies buffered received bytes into readBuffer until it is full or the ring is empty, and
	 * returns the count, which is 0 when nothing is buffered.
	 */
	public int BluetoothRead(byte[] readBuffer)
	{			
		int n;
		int readed;
		
		for(readed = 0; readed < readBuffer.length; readed++)
		{
			if(RecvRingBuffer_RPTR == RecvRingBuffer_WPTR)
			{
				break;
			}else
			{
				n = (int)(RecvRingBuffer[(RecvRingBuffer_RPTR & 0xFFFF)]) & 0xFF;
				readBuffer[readed] = (byte)n;
				RecvRingBuffer_RPTR = RecvRingBuffer_RPTR + 1;
			}
		}
				
		return readed;
	}	
	
	
	/**
	 * Works like the one-argument form but fills from offset to the end of readBuffer and returns
	 * only the bytes added; an offset at or past the end returns 0.
	 */
	public int BluetoothRead(byte[] readBuffer, int offset)
	{
		int n;
		int readed;
		
		for(readed = offset; readed < readBuffer.length; readed++)
		{
			if(RecvRingBuffer_RPTR == RecvRingBuffer_WPTR)
			{
				break;
			}else
			{
				n = (int)(RecvRingBuffer[(RecvRingBuffer_RPTR & 0xFFFF)]) & 0xFF;
				readBuffer[readed] = (byte)n;
				RecvRingBuffer_RPTR = RecvRingBuffer_RPTR + 1;
			}
		}
		
		return readed - offset;
	}
	
	

	/**
	 * Drains every buffered byte into a String decoded with the platform default charset, or
	 * returns null when the ring is empty. The masked difference equals the buffered count because
	 * step never lets it reach 65536.
	 */
	public String BluetoothRead()
	{
		byte[] readBuffer;
		
		int readed;
		int Cnt;
		int n;
		
		Cnt = RecvRingBuffer_WPTR - RecvRingBuffer_RPTR; //Maximum 
		Cnt = Cnt & 0xFFFF;
		if(Cnt == 0)
		{
			return null;
		}
		
		readBuffer = new byte[Cnt];
		readed = 0;
		
		for(; readed < readBuffer.length; readed++)
		{
			if(RecvRingBuffer_RPTR == RecvRingBuffer_WPTR)
			{
				break;
			}else
			{
				n = (int)(RecvRingBuffer[(RecvRingBuffer_RPTR & 0xFFFF)]) & 0xFF;
				readBuffer[readed] = (byte)n;
				RecvRingBuffer_RPTR = RecvRingBuffer_RPTR + 1;
			}
		}
		
		String c = new String(readBuffer);
		return c;
	}
		
	public void SetOnConnectListener(OnConnectListener lister)
	{
		mOnConnectListener = lister; 
	}
	
	public void SetOnReceiveListener(OnReceiveListener lister)
	{
		mOnReceiveListener = lister;
	}	
	
	// -------------- BLUETOOTH THREAD -------------------

	public class CustomBroadcastReceiver extends BroadcastReceiver {
		/**
		 * Reacts to ACL broadcasts for any device and to the connection-fail action. The
		 * bDeviceConnected checks make the connect and disconnect handlers run once per
		 * transition.
		 */
		@Override
		public void onReceive(Context context, Intent intent)
		{
			String action = intent.getAction();
			
			if(BluetoothDevice.ACTION_ACL_CONNECTED.equals(action) == true)
			{
				if(bDeviceConnected == false)
				{
					bDeviceConnected = true;					
					BluetoothConnected();
				}
			}else
			
			if(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED.equals(action) == true)
			{
				// Clearing bDeviceConnected ends both I/O loops and turns the later
				// ACL_DISCONNECTED into a no-op here.
				bDeviceConnected = false;
				mDeviceState = State_Closing;
			}else
				
			if(BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action) == true)
			{
				if(bDeviceConnected == true)
				{
					bDeviceConnected = false;
					BluetoothDisconnected();					
				}
			}else
			
			if(ACTION_CONNECTION_FAIL.equals(action) == true)
			{
				bDeviceConnected = false;
				
				BluetoothConnectionFail();			
			}
		}
	};
	
	public class WriteThread extends Thread
	{
		/**
		 * Waits 100 ms before the first writestep. An IOException marks the link closed, clears
		 * the flag so ReadThread stops too, and closes the socket; any other exception ends only
		 * this thread.
		 */
		@Override
		public void run()
		{
			try {
				Thread.sleep(100);
			} catch (Exception e) {
			}

			while(bDeviceConnected)
			{
				try
				{
					invokeWriteStep(BluetoothControl.this);
				} catch (IOException e) {
					mDeviceState = State_Closed;
					bDeviceConnected = false;
					try {
						closeConnection();

					} catch (Exception e1) {
						e1.printStackTrace();
					}
					e.printStackTrace();
					break;
				} catch(Exception e) {
					e.printStackTrace();
					break;
				}
			}		
        }
    }

	public class ReadThread extends Thread
	{
		/**
		 * Same loop and error handling as WriteThread, driving step with no initial delay.
		 */
		@Override
		public void run()
		{
			while(bDeviceConnected)
			{
				try
				{
					invokeStep(BluetoothControl.this);
				} catch (IOException e) {
					mDeviceState = State_Closed;
					bDeviceConnected = false;
					try {
						closeConnection();
					} catch (Exception e1) {
						e1.printStackTrace();
					}
					e.printStackTrace();
					break;
				} catch(Exception e) {
					e.printStackTrace();
					break;
				}
			}		
        }
    }

	
	/**
	 * Connects the socket off the caller's thread. The constructor creates the first socket and
	 * clears bDeviceConnected. run tries connect up to 34 times, closing each failed socket,
	 * sleeping 250 ms and building a fresh one, which adds about 8.25 s of waiting in total.
	 * Clearing running from closeConnection aborts the retries.
	 */
	public class ConnectThread extends Thread {
        public BluetoothDevice mmDevice;
        /**
         * Cleared by closeConnection to stop the retry loop.
         */
        public boolean running;

        public ConnectThread(BluetoothDevice device) {
        	running = false;
            mmDevice = device;

            try {
            	if(bSecureSocket)
            	{
            		mmSocket = device.createRfcommSocketToServiceRecord(MY_UUID);
            	}else
            	{
            		mmSocket = device.createInsecureRfcommSocketToServiceRecord(MY_UUID);
            	}            	
            } catch (IOException e) {
                e.printStackTrace();
                mmSocket = null;
            }
                        
            bDeviceConnected = false;
        }

        public void run() {
        	int i = 0;
        	mDeviceState = State_Connecting;
        	running = true;
        	
        	if(mmSocket == null)
        	{
        		return;
        	}
        	
        	if(mmSocket.isConnected())
        	{
        		return;
        	}
        	
            // An active discovery slows RFCOMM connects, so it is cancelled first.
            if (mBluetoothAdapter.isDiscovering()) {
                mBluetoothAdapter.cancelDiscovery();
            }
            
            boolean flag = true;
            
            while(flag && running)
            {
				try {
	            	mDeviceState = State_Connecting;
	                mmSocket.connect();
	                flag = false;
	                break;
	                
	            } catch (IOException e) {
	                e.printStackTrace();
	                
	                mDeviceState = State_Closed;
	                
	                try {
	                    if(mmSocket!= null){
	                        mmSocket.close();	                        
	                    }
	                } catch (IOException ex) {
	                	ex.printStackTrace();
	                }
	                	                
	                i += 1;
	                // Give up after 34 failed attempts
	                if(i > 33){
	                	// With a context the failure goes out as a broadcast that
	                	// CustomBroadcastReceiver handles; when no receiver is set, or without a
	                	// context, the handler is called directly.
	                	if(mContext != null)
	                	{
	                		Intent mbroadcastIntent = new Intent(ACTION_CONNECTION_FAIL);
	                		mbroadcastIntent.putExtra( "BluetoothControl.Mesg", "Timeout");
	                		mContext.sendBroadcast(mbroadcastIntent);
	                		if(mReceiver == null)
	                		{
	                			invokeConnectionFail(BluetoothControl.this);
	                		}
	                	}else
	                	{
	                		invokeConnectionFail(BluetoothControl.this);
	                	}
	                    return;
	                }
	                
	                // When closeConnection has cleared running, this skips the sleep and the
	                // rebuild; run then returns at the check after the loop without connecting.
	                try {
	                	if(running == false)
	                	{
	                		break;
	                	}
	                	Thread.sleep(250);
	                	                  				
	                	if(bSecureSocket)
	                	{
	                		mmSocket = mmDevice.createRfcommSocketToServiceRecord(MY_UUID);
	                	}else
	                	{
	                		mmSocket = mmDevice.createInsecureRfcommSocketToServiceRecord(MY_UUID);
	                	}
	                	
	                } catch (Exception e1) {
	                    // If building the socket throws, the closed socket stays in mmSocket, so
	                    // the next connect fails and counts toward the limit.
	                    e1.printStackTrace();
	                }
	            }            
            }

            if(running == false)
            {
            	return;
            }
            
            // bDeviceConnected must be true before BluetoothConnected starts the I/O threads, or
            // their loops would exit at once.
            bDeviceConnected = true;
            invokeBluetoothConnected(BluetoothControl.this);
        }
    }

    // ---------------- BLUETOOTH THREAD ------------------//    

	public void closeConnection()
	{
		// Stops any connect retries, closes the streams and the socket while ignoring close
		// errors, then lets BluetoothDisconnected clear the references and notify. Without a
		// socket it only stops the retries.
		if(mConnectThread != null)
		{
			mConnectThread.running = false;
		}
		
		if (mmSocket != null)
		{			
			try
			{
				if (mInput != null) 
				{
					mInput.close();
				}
				 
				if (mOutput != null) 
				{
					mOutput.close();;
				} 
				mmSocket.close();
				
			} catch (IOException e) 
			{
				e.printStackTrace();
			}
			
			BluetoothDisconnected();
		}
	}
 	
 	/**
 	 * The null check on mInput and mOutput starts only one pair of I/O threads, whether the call
 	 * comes from ConnectThread or from ACL_CONNECTED. If getting a stream throws, the state goes
 	 * back to State_None and the streams stay null. OnPrnConnect(true) is called whenever a socket
 	 * exists.
 	 */
 	private void BluetoothConnected()
 	{
 		if (mmSocket != null)
 		{		
 			try
 			{		 				
 				if ((mInput == null) && (mOutput == null))
 				{
 					InputStream tmpIn = null; 						
 					OutputStream tmpOut = null;
 					
 					tmpIn = mmSocket.getInputStream();
 					tmpOut = mmSocket.getOutputStream();
 						 					
 					mInput = tmpIn;
 					mOutput = tmpOut;
 					mDeviceState = State_Connected;					
 					
 				    WriteThread bWriteThread = new WriteThread(); 				    
 				    bWriteThread.start();
 				    
 					Log.d("BluetoothControl", "WriteThread Start");
 				    
 				    
 				    ReadThread bReadThread = new ReadThread();
 				    bReadThread.start();
 				    
 				    Log.d("BluetoothControl", "ReadThread start");
 				}
 			}catch (Exception e)
 			{
 				mDeviceState = State_None;
 				e.printStackTrace();
 				mInput = null;
 				mOutput = null;
 			}
 			
 			if(mOnConnectListener != null)
 			{	 				
 				mOnConnectListener.OnPrnConnect(true);
 			}
 		}	
 	}
 		
 	/**
 	 * The mmSocket check makes repeat calls silent, so the listener hears one OnPrnClose per
 	 * socket. The receiver is unregistered only when a context exists.
 	 */
 	private void BluetoothDisconnected()
 	{
 		if (mmSocket != null)
 		{
 			mInput = null;
 			mOutput = null;
 			mmSocket = null;
 			
			mDeviceState = State_Closed;
			
			if(mReceiver != null)
			{	
				if(mContext != null)
				{
					mContext.unregisterReceiver(mReceiver);
					mReceiver = null;
				}					
			}
 			
 			if(mOnConnectListener != null)
 			{
 				mOnConnectListener.OnPrnClose();
 			}
 		}
 	}
 	
 	/**
 	 * Does the same teardown as BluetoothDisconnected, reached through ACTION_CONNECTION_FAIL; the
 	 * listener gets OnPrnClose rather than a separate failure call.
 	 */
 	private void BluetoothConnectionFail()
 	{
 		if (mmSocket != null)
 		{
 			mInput = null;
 			mOutput = null;
 			mmSocket = null;
 			
 			mDeviceState = State_Closed;
 			
			if(mReceiver != null)
			{	
				if(mContext != null)
				{
					mContext.unregisterReceiver(mReceiver);	
					mReceiver = null;
				}
			}
 			
 			if(mOnConnectListener != null)
 			{
 				mOnConnectListener.OnPrnClose();
 			}
 		}
 	}
 	
	/**
	 * One pass of ReadThread: a blocking read of up to min(1024, 65535 - buffered) bytes is
	 * appended to the receive ring. For example, with 65000 bytes buffered the read asks for 535.
	 * When the ring is full the read asks for 0 bytes, and a result of 0 or -1 just sleeps 50 ms.
	 * Without a listener the bytes stay for BluetoothRead.
	 */
	private void step() throws IOException, InterruptedException 
	{
        int i = 0;
        int Cnt;
        int pos;
        int size; //length of string        
        
		Cnt = mInput.read(mReadBuffer, 0, Math.min(mReadBuffer.length, 0xFFFF - (RecvRingBuffer_WPTR - RecvRingBuffer_RPTR)));

		if (Cnt > 0)
        {
            for (i = 0; i < Cnt; i++)
            {
                RecvRingBuffer[RecvRingBuffer_WPTR & 0xFFFF] = mReadBuffer[i]; 
                ++RecvRingBuffer_WPTR;  
            }   
            
            if(mOnReceiveListener != null)
            {
            	// Gives the listener only this chunk, then drops everything buffered, so
            	// BluetoothRead sees nothing while a binary-mode listener is set.
            	if(binaryMode)
            	{
                    byte[] dst = new byte[Cnt];
                    System.arraycopy(mReadBuffer, 0, dst, 0, Cnt);      
		            mOnReceiveListener.OnNewData(dst);
		            RecvRingBuffer_RPTR = RecvRingBuffer_WPTR;
            	}else
            	{
                	// Splits all buffered bytes into frames that each end with a 0x00, delivered
                	// with their terminator; a trailing partial frame stays buffered for the next
                	// pass. For example, with A, B, 0x00, C buffered, the listener gets the 3
                	// bytes A B 0x00 and RPTR advances by 3, leaving C.
                	Cnt = RecvRingBuffer_WPTR - RecvRingBuffer_RPTR;
                	byte[] dst = new byte[Cnt];
                	pos = 0;
                	size = 0;	                	
                	for (i = 0; i < Cnt; i++)
                	{
                		dst[i] = RecvRingBuffer[(RecvRingBuffer_RPTR + i) & 0xFFFF];
                		++size;                		
                		if(dst[i] == 0x00) // NUL terminator
                		{
                			byte[] dst2 = new byte[size];
		            		// i + 1 - size is where the current frame starts in dst.
		            		System.arraycopy(dst, i + 1 - size, dst2, 0, size);
		            		mOnReceiveListener.OnNewData(dst2);
		            		pos += size;
		            		size = 0;
                		}
                	}	                	
		            RecvRingBuffer_RPTR += pos;
            	}
            }
            
            // 57344 is 7/8 of the 65536-byte ring; pausing here gives readers time to drain before
            // the ring fills and reading stops.
            if((RecvRingBuffer_WPTR - RecvRingBuffer_RPTR) >= 57344)
            {
                Thread.sleep(50);   
            }            
        }  		
        else 
        {           	
            Thread.sleep(50);   
        }
	}
	
	/**
	 * One pass of WriteThread: moves at most 4096 queued bytes out of the send ring and writes
	 * them in one call, which can block; with nothing queued it sleeps 100 ms. For example, 10000
	 * queued bytes go out in passes of 4096, 4096 and 1808.
	 */
	private void writestep() throws IOException, InterruptedException 
	{
        int i = 0;
        int Cnt;
        byte[] dst = null;
        
        if((WriteRingBuffer_RPTR == WriteRingBuffer_WPTR))
        {
        	
        }else
        {
        	Cnt = (WriteRingBuffer_WPTR - WriteRingBuffer_RPTR);
        	
        	if (Cnt > 4096)
        	{
        		Cnt = 4096;
        	}        	
        	
            dst = new byte[Cnt];
        	
            for (i = 0; i < Cnt; i++)
            {	
            	dst[i] = WriteRingBuffer[WriteRingBuffer_RPTR & 0x3FFFF];
            	WriteRingBuffer_RPTR = WriteRingBuffer_RPTR + 1;
            }
        }
        
        if(dst != null)
        {
        	mOutput.write(dst, 0, dst.length);
        	TotalSendBytes = TotalSendBytes + dst.length;
        }else
        {
        	Thread.sleep(100);
        }
	}
	
	/**
	 * These static forwarders let the thread classes call the private steps and handlers on a
	 * given instance.
	 */
	public static void invokeStep(BluetoothControl obj) throws IOException, InterruptedException
	{
		obj.step();
	}
	
	public static void invokeWriteStep(BluetoothControl obj) throws IOException, InterruptedException
	{
		obj.writestep();
	}
	
	public static void invokeBluetoothConnected(BluetoothControl obj)
	{
		obj.BluetoothConnected();
	}
	
	public static void invokeBluetoothDisconnected(BluetoothControl obj)
	{
		obj.BluetoothDisconnected();
	}
	
	public static void invokeConnectionFail(BluetoothControl obj)
	{
		obj.BluetoothConnectionFail();
	}
}
