/*
 * Opens a TCP link to a host and port and offers synchronized reads and writes of byte arrays over
 * it. Port 9100 is reached through a non-blocking SocketChannel with a timed connect and timed
 * channel writes. Other ports use a plain blocking Socket whose streams carry the data. The
 * constructor connects at once. getConnectedToPos and isConnected recompute the cached
 * connectedToPos flag, and isConnected also starts a monitor thread that tidies up a dropped
 * port-4000 link, while clearSocket releases the socket's resources.
 */
package selvilor;

import android.util.Log;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.AlreadyConnectedException;
import java.nio.channels.AsynchronousCloseException;
import java.nio.channels.ClosedByInterruptException;
import java.nio.channels.SocketChannel;
import java.nio.channels.UnresolvedAddressException;
import java.nio.channels.UnsupportedAddressTypeException;

public class SocketSDK {
    public static final String LOG_TAG = "SNBC_SOCKET_SDK";
    public Socket socket = null;
    /**
     * Set only for port 9100 by createSocket; the 9100 branches of read, write and clearSocket use
     * it.
     */
    public SocketChannel socketChannel = null;
    public String dstName;
    public int dstPort;
    public InputStream inputStream;
    public OutputStream outputStream = null;
    public DataOutputStream bufOutPutStream = null;

    /**
     * Cached link state: getConnectedToPos and isConnected recompute it, while createSocket only
     * ever sets it to false.
     */
    public boolean connectedToPos = false;
    //  定义数据通信的端口地址
    public static final int STATEPORT = 4000;
    public static final int POSPORT = 9100;
    public static final int POSOKSTATE = 20;
    /**
     * Chunk size for non-9100 writes; write also uses the equal literal 4096 for offsets and the
     * remainder, so both must change together.
     */
    public static final int MAX_DATA_LENGTH = 1024 * 4;
    public byte[] posState = new byte[1];
    public boolean ThreadFlg = false;

    /**
     * Acts only on the port-4000 link: it inspects the socket once and returns at once if it is
     * open and connected; otherwise it clears the flag, releases resources through clearSocket and
     * calls stop() on itself.
     */
    public class CheckSocketConnectionState extends Thread {
        @Override
        public void run() {
            if (STATEPORT == dstPort) {
                Log.e(LOG_TAG, "Socket状态监控线程启动");
                while (true) {
                    if (null != socket && !socket.isClosed() && socket.isConnected()) {
                        return;
                    }
                    connectedToPos = false;
                    Log.e(LOG_TAG, "Socket不存在或已经断开连接，程序将保证Socket所占用的资源得到释放。");
                    clearSocket();
                    stop();
                    Log.e(LOG_TAG, "Socket状态监控线程关闭");
                }
            }
        }
    }

    /**
     * create a streamSocket to the specified address
     *
     * @param dstName
     * @param dstPort
     */
    public SocketSDK(String dstName, int dstPort) {
        Log.d(LOG_TAG, "constructor dstName: " + dstName + " dstPort: " + dstPort);
        this.dstName = dstName;
        this.dstPort = dstPort;
        // The connect result is not surfaced here; callers learn the state afterwards through
        // getConnectedToPos or isConnected.
        createSocket(dstName, dstPort);
    }

    /**
     * get data from POS
     *
     * @param is 数据流
     * @return 从inputstream中取出的数据都放入byte然后再返回
     * @throws IOException
     */
    public static byte[] inputStreamToByte(InputStream is) throws IOException {
        int interrupt = 0;
        int count = 0;
        // Polls available() up to 50 times with no pause, and the first nonzero count sets the
        // array size for one read. Example: available() returns 0, 0, then 12, so a 12-byte array
        // is read on the next pass. If all 50 polls return 0, the result is null.
        do {
            if (interrupt != 0) {
                byte[] bytes = new byte[interrupt];
                is.read(bytes);
                return bytes;
            } else {
                interrupt = is.available();
                count++;
            }
        }
        while (count < 50);         //如果从网络缓冲区流中知道接受到的数据为0，当超过这个次数后，就判断数据流为空
        return null;
    }

    private SocketChannel openPortForwrite(String szPort, int baudrate, int flag) {
        SocketChannel NETsocketChannel = null;

        InetSocketAddress ip18Address;
        // szPort is used as the host, baudrate as the port, and flag as the number of milliseconds
        // to wait for the connect.
        ip18Address = new InetSocketAddress(szPort, baudrate);
        boolean bConnected;
        try {
            NETsocketChannel = SocketChannel.open();
            // Non-blocking mode lets connect() return at once so the wait below can be bounded.
            // The channel stays non-blocking afterwards, which is why read toggles it and write
            // goes through the channel.
            NETsocketChannel.configureBlocking(false);
            Log.e(LOG_TAG, "connect " + szPort + " beginning");
            bConnected = NETsocketChannel.connect(ip18Address);
            Log.e(LOG_TAG, "connect " + szPort + " succeed");

            if (!bConnected) {
                // Spins on finishConnect until it succeeds or the deadline passes, with no sleep
                // in between. Example: flag 3000 at time T gives alltime T+3000, and the loop
                // retries while the refreshed time is below that.
                long systime = System.currentTimeMillis();
                long alltime = flag + systime;
                while (true)
                {
                    if ((alltime > systime)) {
                        if (!NETsocketChannel.finishConnect()) {
                            systime = System.currentTimeMillis();
                        }
                        else
                        {
                            // connected, break;
                            break;
                        }
                    }
                    else
                    {
                        // Time out, break;
                        break;
                    }
		        }

            }

            // A channel still unconnected after the wait is closed and null is returned, so the
            // call to socket() on it in createSocket throws and is caught there.
            if (NETsocketChannel.isConnected()) {
                // connected
            } else {
                // disconnected, close the port;
                writeSocketClose(NETsocketChannel);
                NETsocketChannel = null;
            }

        } catch (UnresolvedAddressException e) {
            // Each exception is only printed; the method then returns whatever the variable holds,
            // which is null if open() itself failed.
            e.printStackTrace();
            System.out.println("UnresolvedAddressException");
        } catch (UnsupportedAddressTypeException e) {
            e.printStackTrace();
            System.out.println("UnsupportedAddressTypeException");
        } catch (SecurityException e) {
            e.printStackTrace();
            System.out.println("SecurityException");
        } catch (ClosedByInterruptException e) {
            e.printStackTrace();
            System.out.println("ClosedByInterruptException");
        } catch (AsynchronousCloseException e) {
            e.printStackTrace();
            System.out.println("AsynchronousCloseException");
        } catch (AlreadyConnectedException e) {
            e.printStackTrace();
            System.out.println("AlreadyConnectedException");
        } catch (IOException e){
            e.printStackTrace();
            System.out.println("IOException");
        }
        return NETsocketChannel;
    }

    private boolean writeData(byte[] buffer, int buffersize, int timeout) {

        // write passes data.length as buffersize, so put fills the buffer exactly and rewind sets
        // the position back to 0 for writing.
        ByteBuffer intextBuff = ByteBuffer.allocate(buffersize);
        intextBuff.clear();
        intextBuff.put(buffer);
        intextBuff.rewind();
        try {
            // The timeout never drops below 5000 ms: 3000 becomes 5000, while 30000 stays 30000.
            int timeout1 = 5000;
            if (timeout > 5000) {
                timeout1 = timeout;
            }
            long timeoutTime = System.currentTimeMillis();
            timeoutTime = timeoutTime + timeout1;
            // A non-blocking write may take only part of the remaining bytes, or none, so it is
            // retried until the buffer drains or the deadline passes. Any bytes left over mean
            // false.
            while ((intextBuff.hasRemaining()) && (timeoutTime >= System
                    .currentTimeMillis())) {
                socketChannel.write(intextBuff);
            }

            if (intextBuff.hasRemaining())
                return false;
        } catch (IOException e) {
            return false;
        }
        return true;
    }

    private void writeSocketClose(SocketChannel socketChannel) {
        // A null channel is ignored, so the result of a failed connect may be passed in.
        if (socketChannel == null) {
            return;
        }
        try {
            // Both halves are shut down before close. Any exception is logged and swallowed, so
            // callers get no failure signal.
            socketChannel.socket().shutdownInput();
            socketChannel.socket().shutdownOutput();
            socketChannel.close();
        } catch (Exception ex){
            Log.e(LOG_TAG, "写Socket关闭发生例外");
        }
    }

    /***
     * clear the resource that occupied by sockt
     *
     * @return true if clear the resource successfully, false if clear failed
     */
    public boolean clearSocket() {
        // Returns true only when the steps below finish without throwing. A null socket makes
        // isOutputShutdown throw, which yields false.
        boolean flag = false;
        try {
            // 9100端口通过SocketChannel连接，先关闭通道
            if (POSPORT == this.dstPort) {
                writeSocketClose(socketChannel);
            }
            // The else-if chain closes only the first item still open: the output stream, else the
            // input stream, else the socket. Closing either socket stream also closes the socket
            // itself.
            if (!socket.isOutputShutdown()) {
                //  输出缓冲区未被关闭
                outputStream.close();
                Log.e(LOG_TAG, "Socket的输出缓冲区已关。");
            } else if (!socket.isInputShutdown()) {
                //  输入缓冲区未被关闭
                inputStream.close();
                Log.e(LOG_TAG, "Socket的输入缓冲区已关。");
            } else if (!socket.isClosed()) {
                //  Socket未被关闭
                socket.close();
                Log.e(LOG_TAG, "Socket已彻底关闭。");
            }
            Log.e(LOG_TAG, "Socket所占用的资源得到释放。");
            flag = true;
        } catch (Exception e) {
            Log.e(LOG_TAG, "Socket所占用的部分资源没有得到释放。");
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * create the socket connection
     *
     * @param dstName
     * @param dstPort
     * @return
     */
    public boolean createSocket(String dstName, int dstPort) {
        try {
            //建立和server的连接请求
            if (POSPORT == dstPort) {
                socketChannel = openPortForwrite(dstName, dstPort, 3000);
                socket = socketChannel.socket();
            } else {
                socket = new Socket(dstName, dstPort);
            }
            // For port 9100 these streams belong to a non-blocking channel, which is why read
            // switches the channel to blocking around inputStream.read.
            inputStream = socket.getInputStream();
            outputStream = socket.getOutputStream();
            bufOutPutStream = new DataOutputStream(outputStream);
        } catch (Exception e) {
            Log.e(LOG_TAG, "error in createSocket(String dstName, int dstPort) method");
            e.printStackTrace();
            connectedToPos = false;
        }
        // The flag is only ever set to false here, so the return value is either its prior value
        // or false.
        return connectedToPos;
    }

    public boolean getConnectedToPos() {
        // A socket that is closed, unconnected or shut down in either direction counts as
        // disconnected, and the result is cached in connectedToPos.
        if (null == socket || socket.isClosed() || !socket.isConnected()
                || socket.isInputShutdown() || socket.isOutputShutdown()) {
            connectedToPos = false;
        } else {
            connectedToPos = true;
        }
        return connectedToPos;
    }

    /**
     * return true if the socket is connected to the specified address
     *
     * @return true if socket is connected to the specified address
     */

    public boolean isConnected() {
        try {
            // A null socket throws here and the catch returns false. A live socket sets the flag
            // and starts a new monitor thread on every call, while a closed one leaves the flag
            // unchanged.
            if (!socket.isClosed() && socket.isConnected()) {
                connectedToPos = true;
                Log.e(LOG_TAG, "Socket dstName: " + dstName + " dstPort: " + dstPort + "处于活跃状态");
                new CheckSocketConnectionState().start();
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "error in createSocket(String dstName, int dstPort) method");
            e.printStackTrace();
            return false;
        }
        return connectedToPos;
    }

    /**
     * 读取指定数据块长度的数据，并保存在参数data中
     *
     * @param data
     * @return the length of the data that read from POS terminal;-1 for error
     */
    public synchronized int read(byte[] data) {
        int length = 0;
        // Returns 0 without reading when the link is down, -1 on any exception, and otherwise what
        // inputStream.read returns, which is also -1 at end of stream.
        if (getConnectedToPos() && (inputStream != null)) {
            try {
                if (POSPORT == dstPort) {
                    // A socket stream over a non-blocking channel throws
                    // IllegalBlockingModeException, so the channel is made blocking for the read
                    // and set back afterwards. The read then waits for data or end of stream.
                    socketChannel.configureBlocking(true);
                }
                length = inputStream.read(data);
                if (POSPORT == dstPort) {
                    socketChannel.configureBlocking(false);
                }
            } catch (Exception e) {
                length = -1;
                Log.e(LOG_TAG, "error in read method");
                e.printStackTrace();
            }
        } else {
            Log.e(LOG_TAG, "当前Socket已经关闭或输出缓冲区不存在");
        }
        return length;
    }

    /**
     * 发送数据
     *
     * @param data
     * @return true if write the data normally, false if write failed or the socket is broken
     */
    public synchronized boolean write(byte[] data) {

        int dataLengthString = data.length;
        int repeatTimes = dataLengthString / MAX_DATA_LENGTH;

        if (POSPORT == dstPort) {
            // Port 9100 skips chunking and only checks that the channel exists. Timeout is 10 s
            // per started 10240 bytes, e.g. 25000 bytes gives (2+1)*10000 = 30000 ms.
            if (socketChannel == null) {
                return false;
            }
            return writeData(data, dataLengthString, (dataLengthString / 10240 + 1) * 10000);
        }

        // Non-9100 writes need a live link. Data up to 4095 bytes goes out in one call, and larger
        // data goes in 4096-byte chunks plus a remainder, each flushed. An empty array writes
        // nothing and returns true.
        if (getConnectedToPos() && (outputStream != null)) {
            // the length of data is small
            if (repeatTimes == 0) {
                try {
                    bufOutPutStream.write(data);
                    bufOutPutStream.flush();
                } catch (Exception e) {
                    Log.e(LOG_TAG, "error in write method");
                    e.printStackTrace();
                    return false;
                }
            } else {
                int i, offset, leftLength;
                offset = 0;
                for (i = 0; i < repeatTimes; i++) {
                    // Example for 10000 bytes: repeatTimes is 2, so bytes 0-4095 and 4096-8191 are
                    // sent here, and offset ends at 4096.
                    offset = i * 4096;
                    try {
                        bufOutPutStream.write(data, offset, MAX_DATA_LENGTH);
                        bufOutPutStream.flush();
                    } catch (Exception e) {
                        Log.e(LOG_TAG, "error in write method");
                        e.printStackTrace();
                        return false;
                    }
                }
                // Continuing the example, 10000 % 4096 = 1808 and offset becomes 8192, so bytes
                // 8192-9999 are sent. An exact multiple such as 8192 leaves nothing over.
                leftLength = dataLengthString % 4096;
                if (leftLength > 0) {
                    offset += MAX_DATA_LENGTH;
                    try {
                        // The remainder goes straight to the underlying stream, and flushing the
                        // DataOutputStream that wraps it still flushes that stream.
                        outputStream.write(data, offset, leftLength);
                        bufOutPutStream.flush();
                    } catch (Exception e) {
                        Log.e(LOG_TAG, "error in write method");
                        e.printStackTrace();
                        return false;
                    }
                }
            }
            return true;
        } else {
            Log.e(LOG_TAG, "当前Socket已经关闭或输出缓冲区不存在");
        }
        return false;
    }

}
