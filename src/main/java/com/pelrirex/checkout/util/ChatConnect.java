/*
 * Exchanges length-prefixed byte messages between devices over plain TCP sockets. Building the
 * object starts a background thread listening on the given port, and each accepted connection gets
 * its own receiver thread, which reads one message and posts it to the caller's Handler. Outgoing
 * messages go through ChatClient entries, at most one per remote host address, and each message
 * opens a fresh socket on a new thread. tearDown stops the listener and then calls tearDown on
 * every client.
 */
package com.pelrirex.checkout.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This sets up chat connections between devices. A server socket receives
 * incoming messages. When a client sends a message, a new socket is created,
 * the client sends the message, then closes that socket.
 */

public class ChatConnect {

    public static final String TAG = "ChatConnection";
    /**
     * Port the server socket binds to; ServerThread reads it through getLocalPort when it opens
     * its socket. Changing it afterwards does not rebind a socket that is already open.
     */
    public int mPort = -1;
    public Handler mUpdateHandler;
    public ChatServer mChatServer;
    /**
     * Outgoing targets, kept to one per host address by connectToServer.
     */
    public List<ChatClient> mChatClients;

    public ChatConnect(Handler handler, int port) {
        mPort = port;
        mUpdateHandler = handler;
        mChatClients = new ArrayList<>();
        // The server thread starts here, so listening begins as soon as the object is built.
        mChatServer = new ChatServer(handler);
    }

    /**
     * Connects as a client to the remote server.
     * @param destAddress is the address for the remote server.
     * @param destPort is the port of the remote server.
     */
    public void connectToServer(InetAddress destAddress, int destPort) {
        try {
            // Any existing client for the same host address is torn down and dropped first,
            // whatever its port, so reconnecting to a host replaces its entry instead of adding a
            // duplicate. Removing through the iterator avoids a ConcurrentModificationException
            // while the list is edited during the loop.
            if (mChatClients.size() > 0) {
                Iterator<ChatClient> iterator = mChatClients.listIterator();
                while (iterator.hasNext()) {
                    ChatClient chatClient = iterator.next();
                    if (chatClient.mAddress.getHostAddress().equals(destAddress.getHostAddress())) {
                        chatClient.tearDown();
                        iterator.remove();
                    }
                }
            }

            ChatClient chatConnectionAsClient = new ChatClient(destAddress, destPort);
            mChatClients.add(chatConnectionAsClient);
        } catch (Exception err) {
            Log.e(TAG, err.getMessage());
        }
    }

    /**
     * Disconnects as a client to the remote server.
     * @param destAddress is the address for the remote server.
     * @param destPort is the port of the remote server.
     */
    public void disconnectServer(InetAddress destAddress, int destPort) {
        try {
            if (mChatClients.size() > 0) {
                Iterator<ChatClient> iterator = mChatClients.listIterator();
                while (iterator.hasNext()) {
                    ChatClient chatClient = iterator.next();
                    // Clients are matched by host address alone; destPort plays no part.
                    if (chatClient.mAddress.getHostAddress().equals(destAddress.getHostAddress())) {
                        chatClient.tearDown();
                        iterator.remove();
                    }
                }
            }
        } catch (Exception err) {
            Log.e(TAG, err.getMessage());
        }
    }

    public int getLocalPort() {
        return mPort;
    }

    /**
     * Sends a message from this device to every connected client.
     * @param msg is the raw bytes of the message to be sent.
     */

    public void sendMessage(byte[] msg) {
        try {
            if (mChatClients.size() > 0) {
                // Each client sends on its own new thread, so this returns before any bytes are
                // written. Send failures are only logged by those threads.
                for (ChatClient chatClient : mChatClients) {
                    chatClient.sendMessage(msg);
                }
            }
        } catch (Exception err) {
            Log.e(TAG, err.getMessage());
        }
    }

    public void setLocalPort(int port) {
        mPort = port;
    }

    public void tearDown() {
        try {
            // The server is stopped first, then the clients; the client list itself is left in
            // place.
            mChatServer.tearDown();
            if (mChatClients.size() > 0) {
                for (ChatClient chatClient : mChatClients) {
                    chatClient.tearDown();
                }
            }
        } catch (Exception err) {
            Log.e(TAG, err.getMessage());
        }
    }

    /** This updates messages and is synchronized, so multiple receiver threads can
     * post through the same handler. Be aware!
     * @param msg is the message passed on to the update handler.
     */
    public synchronized void updateMessages(byte[] msg) {
        try {
            Log.d(TAG, "Updating message: " + msg);
            Bundle messageBundle = new Bundle();
            // The handler reads the payload back from the Bundle key "msg". The Message's what
            // field stays at its default of 0.
            messageBundle.putByteArray("msg", msg);
            Message message = new Message();
            message.setData(messageBundle);
            mUpdateHandler.sendMessage(message);
        } catch (Exception err) {
            Log.e(TAG, err.getMessage());
        }
    }

    /**
     *
     * Independent of the hub server and any other clients. This is what the
     * client uses to send messages. It has attributes which give it the address
     * and port of the recipient.
     *
     */

    public class ChatClient {

        public final String CLIENT_TAG = "ChatClient";
        /**
         * Remote port; together with mAddress it is where each sendMessage opens a new socket.
         */
        public int PORT;
        public InetAddress mAddress;
        public Socket mClientSocket;

        public ChatClient(InetAddress address, int port) {
            try {
                Log.d(CLIENT_TAG, "Creating chatClient");
                this.PORT = port;
                this.mAddress = address;
            } catch (Exception err) {
                Log.e(CLIENT_TAG, err.getMessage());
            }
        }

        /**
         * Replaces the current socket, closing the previous one first if it is still connected. It
         * locks on the client, the same lock the sender thread already holds, so the call
         * re-enters that lock.
         */
        private synchronized void setClientSocket(Socket socket) {
            try {
                Log.d(TAG, "setClientSocket being called.");
                if (socket == null) {
                    Log.d(TAG, "Setting a null socket.");
                }
                if (mClientSocket != null) {
                    if (mClientSocket.isConnected()) {
                        try {
                            mClientSocket.close();
                        } catch (IOException err) {
                            Log.e(CLIENT_TAG, err.getMessage());
                        }
                    }
                }
                mClientSocket = socket;
            } catch (Exception err) {
                Log.e(CLIENT_TAG, err.getMessage());
            }
        }

        public void sendMessage(final byte[] msg) {
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    // Locking on the client makes concurrent sends to one host run one at a time.
                    // Without it, another send could swap out mClientSocket while this thread is
                    // still writing.
                    synchronized (ChatClient.this) {
                    try { //Try to create a client socket
                        setClientSocket(new Socket(mAddress, PORT));
                        DataOutputStream outputStream = new DataOutputStream(mClientSocket.getOutputStream());
                        // On the wire, each message is a 4-byte big-endian length from writeInt
                        // followed by the raw bytes, and ReceiverThread reads them in that order.
                        // An empty array sends a length of 0, which the receiver drops.
                        outputStream.writeInt(msg.length);
                        outputStream.write(msg);
                    } catch (UnknownHostException e) {
                        Log.d(CLIENT_TAG, "Unknown Host", e);
                    } catch (IOException e) {
                        Log.d(CLIENT_TAG, "I/O Exception", e);
                    } catch (Exception e) {
                        Log.d(CLIENT_TAG, "Error3", e);
                    }
                    finally {
                        // The socket is closed after every send, so the receiver sees one message
                        // per connection.
                        try {
                            if (mClientSocket != null) {
                                if (mClientSocket.isConnected()) {
                                    mClientSocket.close();
                                }
                            }
                        }
                        catch (Exception err) {
                            Log.e(CLIENT_TAG, err.getMessage());
                        }
                    }
                    Log.d(CLIENT_TAG, "Client sent message: " + msg);
                    }
                }
            });
            t.start();
        }

        public void tearDown() {
        }
    }

    /**
     * ServerSocket for the "hub" or server device which will receive
     * information from each of the clients which connect to it. It runs
     * and stays open in the background.
     */

    public class ChatServer {

        public ServerSocket serverSocket = null;
        public Thread serverThread = null;

        public ChatServer(Handler handler) {
            try {
                serverThread = new Thread(new ServerThread());
                serverThread.start();
            } catch (Exception err) {
                Log.e(TAG, err.getMessage());
            }
        }

        public void tearDown() {
            try {
                // Interrupting before closing matters here. Closing makes the blocked accept
                // throw, and the loop then finds the interrupt flag set and exits instead of
                // retrying accept on a closed socket.
                serverThread.interrupt();
                try {
                    serverSocket.close();
                } catch (IOException ioe) {
                    Log.e(TAG, "Error when closing server socket.");
                }
            } catch (Exception err) {
                Log.e(TAG, err.getMessage());
            }
        }

        public class ServerThread implements Runnable {

            public void run() {
                try {
                    try {
                        // A bind failure here goes to the IOException handler below, and the
                        // thread ends.
                        serverSocket = new ServerSocket(getLocalPort());
                        while (!Thread.currentThread().isInterrupted()) {
                            try {
                                Log.d(TAG, "ServerSocket Created, awaiting connection");
                                Socket socket = serverSocket.accept();
                                // Each connection gets its own thread, so a slow sender does not
                                // hold up the next accept.
                                Thread rThread = new Thread(new ReceiverThread(socket));
                                rThread.start();
                            }
                            catch (Exception err) {
                                // An error from a single accept is logged, and the loop keeps
                                // listening until the thread is interrupted.
                                Log.e(TAG, err.getMessage());
                            }
                        }
                    } catch (IOException e) {
                        Log.e(TAG, "Error creating ServerSocket: ", e);
                        e.printStackTrace();
                    }
                }
                finally {
                    // Closes the listener on every exit path, unless tearDown has already closed
                    // it.
                    if (serverSocket != null && !serverSocket.isClosed()) {
                        try {
                            serverSocket.close();
                        }
                        catch (Exception err) {
                            Log.e(TAG, err.getMessage());
                        }
                    }

                }
            }
        }

        public class ReceiverThread implements Runnable {

            public Socket mReceiverSocket;

            public ReceiverThread(Socket socket) {
                mReceiverSocket = socket;
            }

            public void run() {
                try {
                    if (mReceiverSocket == null) {
                        return;
                    }
                    DataInputStream inputStream = new DataInputStream(mReceiverSocket.getInputStream());
                    // Reads the 4-byte length written by ChatClient. A zero or negative size is
                    // ignored, and nothing is posted.
                    int messageSize = inputStream.readInt();
                    if (messageSize > 0) {
                        byte[] buffer = readMessage(inputStream, messageSize);
                        // Posts through the outer ChatConnect, whose lock makes receiver threads
                        // sharing the handler take turns.
                        updateMessages(buffer);
                    }
                } catch (Exception err) {
                } finally {
                    try {
                        if (mReceiverSocket != null) {
                            mReceiverSocket.close();
                        }
                    } catch (IOException err) {
                        Log.e(TAG, "Error when closing receiver socket.");
                    }
                }
            }

            /**
             * Reads exactly messageSize bytes in chunks of at most 8192, so the chunk buffer never
             * grows beyond that even for large messages. For example, 20000 bytes are read as
             * 8192, 8192 and 3616. readFully throws EOFException if the stream ends early.
             */
            private byte[] readMessage(DataInputStream inputStream, int messageSize) throws IOException {
                int chunkSize = Math.min(messageSize, 8192);
                ByteArrayOutputStream message = new ByteArrayOutputStream(chunkSize);
                byte[] chunk = new byte[chunkSize];
                int remaining = messageSize;
                while (remaining > 0) {
                    int count = Math.min(remaining, chunk.length);
                    inputStream.readFully(chunk, 0, count);
                    message.write(chunk, 0, count);
                    remaining -= count;
                }
                return message.toByteArray();
            }
        }
    }
}
