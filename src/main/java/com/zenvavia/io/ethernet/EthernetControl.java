/*
 * Keeps one non-blocking TCP client connection. socketOpen clears state and runs Connect on a new
 * thread; Connect opens a selector and channel, waits for the connection, reports the result to
 * the connect listener and starts the transceive thread. That thread polls the selector, copying
 * incoming bytes into a 64 KiB ring buffer (and to the receive listener) and sending queued
 * outgoing packets from WriteArrayList. socketWrite only queues 512-byte packets, and SocketRead
 * and socketRead drain the ring buffer under its lock. The bConnected and bConnectionClosed flags,
 * shared between threads, decide whether reads and writes are allowed.
 */
package com.zenvavia.io.ethernet;

import android.content.Context;

import com.zenvavia.io.OnConnectListener;
import com.zenvavia.io.OnReceiveListener;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.NonWritableChannelException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public class EthernetControl  {
	 
	public  static String TAG = "com.zenvavia.io.ethernet";
	/**
	 * Largest packet socketWrite queues; a 1100-byte write becomes packets of 512, 512 and 76
	 * bytes.
	 */
	public static final int packet_size = 512;
	public Context mContext = null;

	/**
	 *  internal use Threads
	 */
	public TranceiveThread mTranceiveThread = null;
	/**
	 * Services the selector until the channel closes, the thread is interrupted or mRunRead is
	 * cleared, then leaves bConnectionClosed set.
	 */
	public class TranceiveThread extends Thread {
		public TranceiveThread() {
			// Set here so the loop runs; closeSocket clears it to stop the loop.
			mRunRead = true;
		}

		@Override
		public void run() {
			while(Thread.currentThread().isInterrupted() == false && mRunRead == true)	{
				try {
					if( client.isOpen() == false)  {
						break;
					}				
					
					// selectNow does not block, so when nothing is ready the loop spins straight
					// back.
					int ret = mSelector.selectNow();
		            if (ret > 0) { // Loop through Selection Keys
			            Set<SelectionKey> keySet = mSelector.selectedKeys();
			            Iterator<SelectionKey> iter = keySet.iterator();
			            while (iter.hasNext()) {
			                SelectionKey sk = (SelectionKey) iter.next();
			                mSelector.selectedKeys().remove(sk);
			                if (sk.isValid() == false)	continue;  
			                boolean busy = false;			                
				            if (sk.isReadable()) {
				        		// A false return means end of stream or a read error; throwing
				        		// sends control to the catch, which reports the error once.
				        		if( ReceiveDataBuffer((SocketChannel) sk.channel()) == false ) {
				        			bConnectionClosed = true;
				        			throw new Exception();
				        		}				        		
				        		busy = true;
				            }
				            if (sk.isWritable()) {
				            	if( SendDataBuffer( (SocketChannel) sk.channel()) == false ) {
				            		bConnectionClosed = true;
				            		throw new Exception();
				            	}				            	
				            	busy  = true;
			                }
				            // After any activity the thread pauses 10 ms and re-arms interest in
				            // both reads and writes.
				            if( busy == true) { 
		            			Thread.sleep(10);
				            	sk.interestOps(SelectionKey.OP_READ | SelectionKey.OP_WRITE);
				            }
			            }
			            mSelector.selectedKeys().clear();
		        	}
				} catch( Exception e ) {
					bConnectionClosed = true;
					// Clearing mRunRead first makes OnPrnError fire at most once; after
					// closeSocket has cleared it, an interrupt-driven exit reports no error.
					if( mRunRead == true) {
						mRunRead = false;
						if( mSocketEventListener != null )
							mSocketEventListener.OnPrnError();
					}
					if(e instanceof InterruptedException ) {
						e.printStackTrace();					
					}	
					break;				
				}
			}
			bConnectionClosed = true;
		}
	}

	/**
	 * Chooses how ReceiveDataBuffer hands data to the receive listener: whole reads, or
	 * zero-terminated chunks.
	 */
	public boolean binaryMode = true;
	public boolean mRunRead = false;
	public OnConnectListener mSocketEventListener = null;
	public OnReceiveListener mOnReceiveListener = null;	
	public Selector mSelector = null;
	public SocketChannel client = null;
	public boolean bConnected = false;
	public boolean bConnectionClosed = false;

	/**
	 * The pointers are free-running ints masked with 0xFFFF when indexing, so WPTR minus RPTR is
	 * the unread byte count; both are guarded by this array's lock.
	 */
	public byte[] RecvRingBuffer =  new byte[65536];
	public int RecvRingBuffer_RPTR = 0;
	public int RecvRingBuffer_WPTR = 0;
	/**
	 * FIFO of pending packets, shared with the transceive thread and guarded by its own lock.
	 */
	public ArrayList<ByteBuffer> WriteArrayList = new ArrayList<ByteBuffer>(256);
	public EthernetControl(Context context)		{
		this.mContext = context;
		WriteArrayList.clear();
	}
    
    private boolean Connect(String ipAddress, int nPort)	{
		boolean returnValue = false;
        try	{
			mSelector = Selector.open();
			client = SocketChannel.open();
			client.socket().setSoTimeout(5000);
			client.configureBlocking(false);
			 		            
            InetSocketAddress socketAddress = new InetSocketAddress( ipAddress, nPort);
            // On a non-blocking channel this usually returns false, so finishConnect must be
            // polled until it succeeds.
            boolean connected = client.connect( socketAddress);
			client.register(mSelector, SelectionKey.OP_READ | SelectionKey.OP_WRITE);
            
            if(!connected) {
            	// Polls every 100 ms; when nCount reaches 80 (81 attempts, roughly 8 seconds) it
            	// closes the socket and reports failure.
            	for(int nCount = 0; ; nCount++ ) {
            		if( client.finishConnect())
            			break;
            		Thread.sleep(100);
            		if( nCount >= 80 ) {
            			bConnectionClosed  = true;
            			closeSocket();
						if( mSocketEventListener != null ) {
							mSocketEventListener.OnPrnConnect(false);
						}
						return false;  
            		}
            	}
            }
			// Once the connection is complete, finishConnect returns true again, so the success
			// path sets bConnected, notifies the listener and starts the transceive thread.
			if(client.finishConnect() ) {
				bConnected = true;
				if( mSocketEventListener != null )
					mSocketEventListener.OnPrnConnect(true);
				startListener();
				returnValue = true;
			} else {
				returnValue = false;
			}
	       
		} catch(Exception e) {
			e.printStackTrace();
			try {	
				Thread.sleep(100);
			}catch(Exception e2) {}
			// Any exception, including an unreachable host, closes the socket and reports failure;
			// returnValue stays false.
			bConnectionClosed = true;
			closeSocket();
			if( mSocketEventListener != null )
				mSocketEventListener.OnPrnConnect(false);
		} 	
		return returnValue;
	}
	
	
	/**
	 * Returns true after draining what is available, false on end of stream or an IOException.
	 */
	private boolean ReceiveDataBuffer(SocketChannel client) { // called from the transceive thread
		int ret = 0;
		try {
			for(;; ) {
				int room;
				synchronized (RecvRingBuffer) {
					// Free space, e.g. WPTR 70000 and RPTR 6000 leave 65536 - 64000 = 1536 bytes.
					room = RecvRingBuffer.length - (RecvRingBuffer_WPTR - RecvRingBuffer_RPTR);
				}
				// Each read is capped at 1024 bytes or the free space; with no space the read
				// returns 0 and the loop ends.
				ByteBuffer buf = ByteBuffer.allocate(Math.min(1024, room));
	            ret = client.read(buf);
	            if(ret <= 0 ){
	            	if( ret < 0 )
	            		return false;
	            	break;
	            }
	            buf.flip();
				byte[] data = buf.array();			
				synchronized (RecvRingBuffer) {
				for (int i = 0; i < ret; i++)	{
					RecvRingBuffer[RecvRingBuffer_WPTR++ & 0xFFFF] = data[i];
				}

				if ( mOnReceiveListener != null )	{
					// Binary mode hands over exactly the bytes just read and marks everything
					// consumed, so SocketRead then finds nothing.
					if( binaryMode == true) {
						byte[] tmp = new byte[ret];
						System.arraycopy(data, 0, tmp, 0, ret);
						mOnReceiveListener.OnNewData( tmp  );
						RecvRingBuffer_RPTR = RecvRingBuffer_WPTR;
					} else {
						// text mode: deliver each zero-terminated chunk separately
						int  lenBuffer = RecvRingBuffer_WPTR - RecvRingBuffer_RPTR;
						int offset = 0;
						byte[] tmp = new byte[lenBuffer];
						// Unread bytes 'A','B',0,'C': at the zero, offset is 3, so 3 bytes from
						// index 0 go out as one chunk; 'C' leaves offset 1, so RPTR advances by
						// 4-1=3 and 'C' waits for its terminator.
						for( int nCount = 0; nCount < lenBuffer; nCount++ ) {
							tmp[nCount] = (byte) RecvRingBuffer[(RecvRingBuffer_RPTR+nCount) & 0xFFFF];
							offset++;
							if( tmp[nCount] == 0) {
								byte[] post = new byte[offset];
								System.arraycopy(tmp, (nCount+1)-offset, post, 0, offset);
								mOnReceiveListener.OnNewData(post);
								offset = 0;
							}
						}
						RecvRingBuffer_RPTR+= lenBuffer-offset;
					}
				}			
				}
				buf.clear();
	            buf.flip();
	            // A read shorter than 1024 bytes is taken to mean the socket has no more data for
	            // now.
	            if( ret < 1024 )
	            	break;
			}
			return true;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}

	private boolean SendDataBuffer(SocketChannel client) {
		try {
			synchronized (WriteArrayList) {
			if (WriteArrayList.isEmpty() == true)
				return true;
			
			ByteBuffer buf = WriteArrayList.get(0);
			// socketWrite leaves position at capacity; flip exposes the bytes for writing. Writing
			// 300 of 512 bytes, compact moves the other 212 to the front with position 212, and
			// the next flip sends them.
			buf.flip();
			if (client.write(buf) < 0)
				return false;
			if (buf.hasRemaining()) {
				// compact keeps the unsent bytes ahead of the put position for the next flip
				buf.compact();
				return true;
			}
			
			// The packet is dropped only once the socket has taken all of it.
			WriteArrayList.remove(0);
			return true;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}

    /**
     * Resets ring pointers, stops the transceive thread, and closes the selector and channel;
     * OnPrnClose fires only when the channel closes without error.
     */
    private void closeSocket() {
    	RecvRingBuffer_WPTR = 0;
    	RecvRingBuffer_RPTR = 0;
    	mRunRead = false;
    	
        if( mTranceiveThread != null && mTranceiveThread.isInterrupted() == false) {
    		// The interrupt wakes the thread from its 10 ms sleep; because mRunRead is already
    		// false, it reports no error.
    		mTranceiveThread.interrupt();
    		mTranceiveThread = null; 		
    	}    	
        
    	if( mSelector != null && mSelector.isOpen()) {
			try {
				mSelector.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
    		mSelector = null;
    	}
       if( client != null ) {
			try {
				client.close();
				client = null;
				if( mSocketEventListener != null )
					mSocketEventListener.OnPrnClose();
			} catch (IOException e) {
				e.printStackTrace();
			}
    	}           
    	System.gc();
    }
    
	private void startListener() {
		// A new thread starts only when there is none or the previous one has been interrupted.
		if(mTranceiveThread == null || mTranceiveThread.isInterrupted() ) {
			mTranceiveThread = new TranceiveThread();
			mTranceiveThread.start();
		}
	}    
    public OnReceiveListener GetOnReceiveListener(){
    	return mOnReceiveListener;
    }
	public boolean IsConnected() {
		if( client == null || bConnectionClosed == true || bConnected == false)
			return false;	
		return true;
	}; 
    public void SetOnReceiveListener(OnReceiveListener f) {
    	mOnReceiveListener = f;
    }
    public void SetSocketEventListener (OnConnectListener f) {
    	mSocketEventListener = f;
    };
	// reads all buffered received data as a string
	public String SocketRead() {
		String out = null;
		if( bConnected == false ) {
			out = null;
		} else if( bConnectionClosed == true ) {
			throw new NonWritableChannelException();  
		} else {			
			synchronized (RecvRingBuffer) {
			int  lenBuffer = RecvRingBuffer_WPTR - RecvRingBuffer_RPTR;
			if( lenBuffer > 0 ) {
				byte[] tmp = new byte[lenBuffer];
				for( int nCount = 0; nCount < lenBuffer; nCount++ ) {
					if (RecvRingBuffer_WPTR == RecvRingBuffer_RPTR)
						break;		
					tmp[nCount] = (byte) RecvRingBuffer[RecvRingBuffer_RPTR++ & 0xFFFF]; 
				}
				out = new String(tmp);
			} else {
				out = "";  
			}
			}
		}
		return out;
	}
	public void setBinaryMode(boolean	binary )	{
		binaryMode = binary;
	}

	// closes the socket, set read/write pointers to zero
	public void socketClose()	{        
        RecvRingBuffer_WPTR = RecvRingBuffer_RPTR = 0;
		closeSocket();
	}	

	/**
	 * Open a Socket connection with IP address
	 */
	public void socketOpen(String ip, int port) {
		RecvRingBuffer_WPTR = RecvRingBuffer_RPTR = 0;
		bConnected = false;
		bConnectionClosed = false;
		
		// Connect can wait about 8 seconds, so it runs on its own thread; the result reaches the
		// caller only through OnPrnConnect.
		new Thread() {
			@Override
			public void run() {
				EthernetControl.this.Connect(ip, port);
			}
		}.start();
	}
	/**
	 * Returns -1 before a connection is made, throws once closed, and otherwise copies at most
	 * dstBuf.length unread bytes and returns that count.
	 */
	public int socketRead(byte[] dstBuf)	{
		if( bConnected == false )
			return -1;
		
		if( bConnectionClosed == true )
			throw new NonWritableChannelException();

		int rc = 0;
		synchronized (RecvRingBuffer) {
		int  lenBuffer = RecvRingBuffer_WPTR - RecvRingBuffer_RPTR;
		if( lenBuffer > dstBuf.length )
			lenBuffer = dstBuf.length;
		if( lenBuffer > 0 ) {
			for(int i = 0; i < lenBuffer; i++ ) {
				if (RecvRingBuffer_WPTR == RecvRingBuffer_RPTR)
					break;		
				dstBuf[i] = (byte) RecvRingBuffer[RecvRingBuffer_RPTR++ & 0xFFFF];
			}
			rc = lenBuffer;
		} 
		}
		return rc;
	}
	// queues the data in packets for the transceive thread to send
	public int socketWrite(byte[] b)	{

		if( bConnected == false ) {
			return -1;
		} else if( bConnectionClosed == true ) {
			throw new NonWritableChannelException(); 
		}
		if (b != null) {
			int offset = 0;
			int lenBUffer = b.length;
			while( lenBUffer > 0 ) {				
				ByteBuffer buffer = null;
				if( lenBUffer < packet_size) {
					buffer = ByteBuffer.allocate(lenBUffer);
					lenBUffer = 0;
				} else {
					buffer = ByteBuffer.allocate(packet_size);
					lenBUffer -= packet_size;
				}				
				// Copies exactly the packet's capacity from the current offset, so the packets
				// cover b in order.
				buffer.put(b, offset, buffer.capacity());
				offset += buffer.capacity();
				synchronized (WriteArrayList) {
					WriteArrayList.add(buffer);
				}
			}

			return b.length;
		}
		return 0;
	}	    
}
