/*
 * TCP client for the reader: it opens the socket, writes commands, reads replies, and reports
 * CONNECTED or DISCONNECTED to observers on each connect and close. Writes and both
 * receiveOnThread reads run on a 20-thread pool while the caller checks a shared flag (isSuccess
 * or isReceiveComplate) every 1 ms, so each call returns after a bounded wait even if the pooled
 * task is still running. receive reads on the calling thread and is what the inventory loop calls
 * over and over. An IOException during any read or write closes the socket, which notifies
 * observers and makes later calls fail until connect runs again. All read paths reuse tempData and
 * the result fields.
 */
package com.rscja.socket;

import android.os.SystemClock;
import android.util.Log;

import com.rscja.deviceapi.UHFProtocolParseFromJava;
import com.rscja.deviceapi.interfaces.ConnectionStatus;
import com.rscja.utility.LogUtility;
import com.rscja.utility.StringUtility;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Observable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 作为TCP/IP的客户端，用于连接服务器 一般情况下服务器端为设备，客户端为Android手机
 *
 */
class SocketTcpIp extends Observable {

    /**
     * Runs the tasks started by sendOnThread and by both receiveOnThread overloads.
     */
    private ExecutorService executorService = Executors.newFixedThreadPool(20);
    private Socket socket = null;

    private String ipString;
    private int port = 0;

    private OutputStream outputStream;
    private InputStream inputStream;
    /**
     * Scratch buffer for one read, shared by receive and both receiveOnThread tasks, so one read
     * returns at most 4096 bytes.
     */
    private byte[] tempData = new byte[4096];
    /**
     * Written by a pooled receive task and read by the caller after its wait; reset to null at the
     * start of each receiveOnThread call.
     */
    byte[] receiveData = null;
    /**
     * Set by the pooled receive task when it finishes and checked by the waiting caller.
     */
    boolean isReceiveComplate = false;
    private boolean DEBUG = LogUtility.isDebug();
    private boolean isSuccess = false;

    String TAG = StringUtility.TAG + "SocketTcpIp";

    /**
     * Reconnects to the address stored by the last connect(ip, port); returns false if none was
     * stored.
     */
    public boolean connect() {
        if (DEBUG) Log.d(TAG, "connect()");
        if (ipString == null || ipString.isEmpty()) {
            if (DEBUG) Log.d(TAG, "connect()  ipString==null ");
            return false;
        } else {
            return connect(ipString, port);
        }
    }

    public boolean connect(String ip, int port) {
        if (DEBUG) Log.d(TAG, "connect( " + ip + "," + port + ")");
        ipString = ip;
        this.port = port;
        // DISCONNECTED is announced before the attempt, so a failed connect leaves observers with
        // that status and sends no further event.
        notifyObs(ConnectionStatus.DISCONNECTED);
        if (socket == null) {
            try {
                socket = new Socket();
                // The connect attempt gives up after 2000 ms.
                socket.connect(new InetSocketAddress(ip, port), 2000);
                outputStream = socket.getOutputStream();
                inputStream = socket.getInputStream();
                // A read now blocks at most 500 ms before throwing SocketTimeoutException, which
                // is an IOException, so the read paths close the socket.
                socket.setSoTimeout(500);
            } catch (UnknownHostException e) {
                Log.e(TAG, "connect() ex: UnknownHostException");
                // Clearing socket lets the next connect create a new Socket.
                socket = null;
                return false;
            } catch (IOException e) {
                Log.e(TAG, "connect() ex: IOException");
                socket = null;
                return false;
            }
        } else {
            InetSocketAddress.createUnresolved(ip, port);
            try {
                // An already connected socket is kept as it is: the new ip and port are stored,
                // CONNECTED is announced and true is returned without reconnecting.
                if (!socket.isConnected()) {
                    if (DEBUG) Log.d(TAG, "connect() .....");
                    socket.connect(new InetSocketAddress(ip, port), 2000);
                    outputStream = socket.getOutputStream();
                    inputStream = socket.getInputStream();
                } else {
                    Log.e(TAG, "connect() already connected");
                }
            } catch (IOException e) {
                Log.e(TAG, "connect()2 ex: IOException");
                return false;
            }
        }

        notifyObs(ConnectionStatus.CONNECTED);
        Log.e(TAG, "connect() true");
        return true;
    }

    /**
     * Shuts input, then output, then closes, logging each IOException and going on; returns true
     * and announces DISCONNECTED even when no socket existed.
     */
    public boolean close() {
        if (socket != null) {
            if (socket.isConnected()) {
                if (DEBUG) Log.d(TAG, "close() already connected");
            }
            try {
                if (socket.isConnected()) {
                    if (DEBUG) Log.d(TAG, "close()  socket.shutdownInput()");
                    socket.shutdownInput();
                }
            } catch (IOException e1) {
                Log.e(TAG, "close()  socket.shutdownInput() ex=" + e1.toString());
            }

            try {
                if (socket.isConnected()) {
                    if (DEBUG) Log.d(TAG, "close()  socket.shutdownOutput()");
                    socket.shutdownOutput();
                }
            } catch (IOException e1) {
                Log.e(TAG, "close()  socket.shutdownOutput() ex=" + e1.toString());
            }

            try {
                if (DEBUG) Log.d(TAG, "close()");
                socket.close();
            } catch (IOException e2) {
                Log.e(TAG, "close() IOException ex=" + e2.toString());
            }

        }
        notifyObs(ConnectionStatus.DISCONNECTED);

        socket = null;
        return true;
    }

    /**
     * Writes on the calling thread; a null or empty buffer returns false, and a failed write
     * closes the connection.
     */
    private boolean send(byte[] buffer) {
        if (isConnected() && outputStream != null && buffer != null) {
            try {
                if (buffer.length > 0) {
                    if (DEBUG) Log.d(TAG, "send() data=" + StringUtility.bytes2HexString2(buffer, buffer.length));
                    outputStream.write(buffer);
                    return true;
                }
            } catch (IOException e) {
                Log.e(TAG, "send() IOException = " + e.getMessage() + ",  " + e.toString());
                close();
            }
        }
        return false;
    }

    private boolean send(String msg) {
        // The hex text is turned into bytes first; a null or empty result returns false without
        // sending.
        byte[] buffer = StringUtility.hexStringToBytes(msg);
        if (buffer != null && buffer.length > 0) {
            return send(buffer);
        }
        return false;
    }

    /**
     * Queues the write and waits about 100 ms for isSuccess; false means the link was down or the
     * write had not finished in time, and a late write can still reach the device after false is
     * returned.
     */
    public boolean sendOnThread(final byte[] data) {
        if (isConnected() && inputStream != null) {
            // Cleared before the task is queued, so a success left by an earlier call cannot end
            // this wait.
            isSuccess = false;
            executorService.execute(new Runnable() {

                @Override
                public void run() {
                    if (isConnected() && outputStream != null) {
                        try {
                            if (DEBUG && data != null)
                                Log.d(TAG, "send() data=" + StringUtility.bytes2HexString2(data, data.length));
                            if (data != null && data.length > 0) {
                                outputStream.write(data);
                                isSuccess = true;
                            }
                        } catch (IOException e) {
                            Log.e(TAG, "sendOnThread() IOException = " + e.getMessage() + ",  " + e.toString());
                            close();
                        }
                    }
                }
            });

            // wait up to about 100 ms for the write to finish
            for (int i = 0; i < 100; i++) {
                if (isSuccess) {
                    return true;
                }
                SystemClock.sleep(1);
            }
            return false;
        } else {
            Log.e(TAG, "receiveOnThread disConnect");
            return false;
        }
    }

    /**
     * 接收socket数据
     *
     * @return 接收的数据区
     */
    public byte[] receiveOnThread() {
        // Reads only what is already available; when several reads happen, receiveData keeps only
        // the last chunk.
        if (isConnected() && inputStream != null) {
            isReceiveComplate = false;
            receiveData = null;
            executorService.execute(new Runnable() {

                @Override
                public void run() {
                    try {
                        int len = 0;
                        int available = 0;
                        byte[] buffer; // 缓冲区

                        // Stops as soon as available() reports 0, so bytes still in transit are
                        // not waited for.
                        while ((available = inputStream.available()) > 0) {
                            for (int i = 0; i < tempData.length; i++) {
                                tempData[i] = 0;
                            }
                            len = inputStream.read(tempData);
                            if (DEBUG) Log.d(TAG, "receive() len=" + len);
                            if (len > 0) {
                                buffer = Arrays.copyOf(tempData, len);
                                if (DEBUG)
                                    Log.d(TAG, "receive() data=" + StringUtility.bytes2HexString2(buffer, buffer.length));
                                receiveData = buffer;
                            }
                        }
                        if (DEBUG) Log.d(TAG, "inputStream.available()=" + available);

                    } catch (IOException e) {
                        Log.e(TAG, "receiveOnThread() IOException =" + e.getMessage() + ",  " + e.toString());
                        close();
                    }

                    // Also set after an exception, so the caller's wait ends early.
                    isReceiveComplate = true;
                }
            });

            // Waits about 100 ms; if the task has not finished, whatever receiveData holds then,
            // possibly null, is returned.
            for (int i = 0; i < 100; i++) {
                if (isReceiveComplate) break;
                SystemClock.sleep(1);
            }
            return receiveData;
        } else {
            Log.e(TAG, "receiveOnThread disConnect");
            return null;
        }
    }

    /**
     * 接收socket数据
     *
     * @param timeOut
     * @return 接收的数据区
     */
    public byte[] receiveOnThread(final int timeOut) {
        if (isConnected() && inputStream != null) {
            isReceiveComplate = false;
            receiveData = null;
            executorService.execute(new Runnable() {

                @Override
                public void run() {
                    try {
                        int len = 0;
                        int available = 0;
                        byte[] buffer = new byte[4096];
                        int buffer_len = 0;

                        long startTime = SystemClock.uptimeMillis();

                        // accumulate reads until a complete, valid frame arrives or time runs out
                        while (SystemClock.uptimeMillis() - startTime < timeOut) {
                            available = inputStream.available();
                            if (available > 0) {
                                Arrays.fill(tempData, (byte) 0);
                                len = inputStream.read(tempData);
                                if (DEBUG) Log.d(TAG, "receive() len=" + len);
                                if (len > 0) {
                                    for (int i = 0; i < len; i++) {
                                        // Bytes past 4096 in total are dropped, and the frame
                                        // check keeps running on the first 4096.
                                        if (buffer_len < 4096) {
                                            buffer[buffer_len++] = tempData[i];
                                        }
                                    }
                                    if (DEBUG)
                                        Log.d(TAG, "receive() data=" + StringUtility.bytes2HexString2(buffer, buffer_len));
                                    // Reads keep appending until checkData accepts the bytes
                                    // gathered so far: a 10-byte reply that arrives as 4 and then
                                    // 6 bytes is checked after each read and is accepted at the
                                    // second check if checkData passes it.
                                    if (UHFProtocolParseFromJava.getInstance().checkData(buffer, buffer_len)) {
                                        // Copies only the filled part, so the array length equals
                                        // the number of bytes received.
                                        receiveData = Arrays.copyOfRange(buffer, 0, buffer_len);
                                        if (DEBUG) Log.d(TAG, "receive() data ok!");
                                        break;
                                    } else {
                                        if (DEBUG) Log.d(TAG, "receiveOnThread 数据校验失败!");
                                    }
                                } else {
                                    SystemClock.sleep(1);
                                }
                            } else {
                                SystemClock.sleep(1);
                                if (DEBUG) Log.d(TAG, "inputStream.available()=" + available);
                            }
                        }
                    } catch (IOException e) {
                        Log.e(TAG, "receiveOnThread() IOException= " + e.getMessage() + ",  " + e.toString());
                        close();
                    }

                    // Set after a timeout or an exception as well, so the caller never waits the
                    // full extra margin for nothing.
                    isReceiveComplate = true;
                }
            });

            // The caller waits timeOut plus 100 sleeps of 1 ms; for example 3500 from
            // sendAndReceive allows up to 3600 sleeps, leaving room for the task's last read.
            for (int i = 0; i < timeOut + 100; i++) {
                if (isReceiveComplate) break;
                SystemClock.sleep(1);
            }
            return receiveData;
        } else {
            Log.e(TAG, "receiveOnThread disConnect");
            return null;
        }
    }

    /**
     * 接收socket数据
     *
     * @return 接收的数据区
     */
    public byte[] receive() {
        byte[] buffer = null;
        // Returns null when nothing is waiting; otherwise does one read of up to 4096 bytes and
        // copies it into a new array of the exact length.
        if (isConnected() && inputStream != null) {
            try {
                if (inputStream.available() > 0) {
                    int len = 0;
                    for (int i = 0; i < tempData.length; i++) {
                        tempData[i] = 0;
                    }
                    len = inputStream.read(tempData);
                    if (DEBUG) Log.d(TAG, "receive() len=" + len);
                    if (len > 0) {
                        buffer = Arrays.copyOf(tempData, len);
                        if (DEBUG)
                            Log.d(TAG, "receive() data=" + StringUtility.bytes2HexString2(buffer, buffer.length));
                    } else {
                        return null;
                    }
                } else {
                    if (DEBUG) Log.d(TAG, "receive() len=0");
                    return null;
                }
            } catch (IOException e) {
                Log.e(TAG, "receive() IOException =" + e.toString());
                // A read error closes the link, so later calls return null until connect runs
                // again.
                close();
                return null;
            }
        } else {
            if (DEBUG) Log.d(TAG, "receive()  isConnected()=" + isConnected());
            return null;
        }
        return buffer;
    }

    private boolean isConnected() {
        // Socket.isConnected stays true once a connection was made, even after the peer goes away,
        // so this turns false only when close has cleared socket.
        return (socket != null && socket.isConnected()) ? true : false;
    }

    private void notifyObs(ConnectionStatus status) {
        // setChanged is needed, because notifyObservers does nothing unless the object is marked
        // as changed.
        setChanged();
        notifyObservers(status);
    }
}
