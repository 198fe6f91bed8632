/*
 * Manages a TCP link to a UHF reader in two modes: request and reply, where a command is sent and
 * one checked reply is awaited, and continuous inventory, where incoming bytes are split into
 * frames and turned into tag records. During inventory a reader task moves raw bytes from
 * SocketTcpIp into a bounded byte queue, and a parser task builds CR LF terminated frames from
 * that queue into UHFTAGInfo objects, which callers drain with getUHFTAGInfo. Both tasks and the
 * send paths share the isRuning flag: send and sendAndReceive refuse to run while it is true, so
 * sendStopInventory is the only way to reach the device then. connect must succeed before
 * startInventoryThread, since connect creates the thread pool.
 */
package com.rscja.socket;

import android.util.Log;

import com.rscja.deviceapi.UHFProtocolParseUrxFromC;
import com.rscja.deviceapi.entity.UHFTAGInfo;
import com.rscja.deviceapi.interfaces.ConnectionStatus;
import com.rscja.utility.LogUtility;
import com.rscja.utility.StringUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * socket 通信类
 * 服务器端为设备,客户端为Android手机
 */
public class SocketManage implements Observer {

    public boolean DEBUG = LogUtility.isDebug();
    /**
     * Holds the last status pushed by SocketTcpIp through update, and getConnectStatus reads it
     * first; it stays DISCONNECTED until setObserver has registered this object.
     */
    private ConnectionStatus curr_status = ConnectionStatus.DISCONNECTED;
    String TAG = StringUtility.TAG + "SocketManage";

    /**
     * Set by startInventoryThread and cleared by stopInventoryThread and shutdownThread; both
     * inventory loops exit once it turns false.
     */
    boolean isRuning = false;

    SocketTcpIp socketTcp = new SocketTcpIp();

    ExecutorService executorService = null;

    /**
     * Carries bytes from InventoryRunnable to ParseTagRunnable; its capacity of 20 * 1024 makes
     * the reader wait while the parser falls behind, instead of growing without limit.
     */
    LinkedBlockingQueue<Byte> queueBytes = new LinkedBlockingQueue<Byte>(20 * 1024);

    /**
     * Holds parsed tags until getUHFTAGInfo takes them; offer drops a new tag without error once
     * 10 * 1024 are queued.
     */
    LinkedBlockingQueue<UHFTAGInfo> queueUHFInfo = new LinkedBlockingQueue<UHFTAGInfo>(10 * 1024);

    UHFProtocolParseUrxFromC uhfProtocolParse = UHFProtocolParseUrxFromC.getInstance();

    /**
     * Bytes of the frame that ParseTagRunnable is currently assembling.
     */
    ArrayList<Byte> list = new ArrayList<Byte>();
    /**
     * Milliseconds used by both queue offer and poll, so each loop rechecks isRuning at least this
     * often.
     */
    private int timeout = 10;

    /**
     * addObserver ignores an observer that is already registered, so calling this again does not
     * add this object twice.
     */
    public void setObserver(Observer observer) {
        socketTcp.addObserver(this);
        socketTcp.addObserver(observer);
    }

    /**
     * 获取连接状态
     * @return 连接返回ConnectionStatus.CONNECTED,断开返回ConnectionStatus.DISCONNECTED
     */
    public ConnectionStatus getConnectStatus() {
        if (DEBUG) {
            Log.d(TAG, "getConnectStatus()　curr_status＝" + curr_status + "  isRuning=" + isRuning + "  startTime=" + System.currentTimeMillis());
        }
        // A DISCONNECTED status is returned without probing the device.
        if (curr_status == ConnectionStatus.DISCONNECTED) {
            return ConnectionStatus.DISCONNECTED;
        }
        // Outside inventory the link is checked by sending the version command and waiting for a
        // reply; during inventory the probe is skipped, because sendAndReceive would refuse to
        // send.
        if (!isRuning) {
            if (DEBUG) {
                Log.d(TAG, "getConnectStatus()　getVersionSendData");
            }
            byte[] data = sendAndReceive(uhfProtocolParse.getVersionSendData());

            if (data == null || data.length == 0) {
                if (DEBUG) {
                    Log.d(TAG, "getConnectStatus()　STATUS_DISCONNECT" + "   endTime=" + System.currentTimeMillis());
                }
                // No reply within sendAndReceive's 3500 ms wait counts as a dead link; closing the
                // socket also sends DISCONNECTED to observers, which updates curr_status.
                socketTcp.close();
                return ConnectionStatus.DISCONNECTED;
            } else {
                if (DEBUG) {
                    Log.d(TAG, "getConnectStatus()　STATUS_CONNECT" + " endTime=" + System.currentTimeMillis());
                }
                return ConnectionStatus.CONNECTED;
            }
        } else {
            return curr_status;
        }
    }

    /**
     * 连接服务器
     * @param ip : 服务器IP地址
     * @param port : 服务器端口号
     * @return 连接成功返回true，失败返回false
     */
    public boolean connect(String ip, int port) {
        boolean connected = socketTcp.connect(ip, port);
        // The pool is kept across reconnects; shutdownThread discards it on close, so the next
        // successful connect builds a new one.
        if (connected && executorService == null) {
            executorService = Executors.newFixedThreadPool(20);
        }
        return connected;
    }

    /**
     * 断开连接
     * @return
     */
    public boolean close() {
        // Inventory is stopped first, so the loops see isRuning false before the pool is
        // interrupted and the socket is shut.
        stopInventoryThread();
        shutdownThread();

        return socketTcp.close();
    }

    /**
     * 发送并接收数据
     * @param data
     * @return
     */
    public byte[] sendAndReceive(byte[] data) {
        if (isRuning) {
            if (DEBUG)
                Log.d(TAG, "盘点中,收发数据失败!");
            return null;
        }
        if (DEBUG) {
            Log.d(TAG, "sendAndreceive()");
        }
        // A short read first consumes any bytes already waiting, so stale data is not taken as the
        // reply to this command.
        socketTcp.receiveOnThread();
        boolean sended = send(data);
        if (sended) {
            Arrays.fill(receiveData, (byte) 0);
            // Waits up to 3500 ms for a reply that passes the protocol check; null means no
            // acceptable frame arrived in that time.
            return socketTcp.receiveOnThread(3500);
        } else {
            return null;
        }
    }

    /**
     * 发送数据
     * @param data
     * @return
     */
    public boolean send(byte[] data) {
        if (isRuning) {
            if (DEBUG)
                Log.d(TAG, "盘点中,发送数据失败!");
            return false;
        }
        return socketTcp.sendOnThread(data);
    }

    /**
     * 发送停止盘点数据
     * @param data
     * @return
     */
    public boolean sendStopInventory(byte[] data) {
        // Skips the isRuning check, so the stop command can reach the device while inventory is
        // running.
        return socketTcp.sendOnThread(data);
    }

    /**
     * 开启盘点线程
     */
    public void startInventoryThread() {
        if (!isRuning) {
            // Both queues are cleared so bytes and tags from an earlier run are not returned;
            // executorService is null unless connect has succeeded since the last close.
            queueBytes.clear();
            queueUHFInfo.clear();
            isRuning = true;
            executorService.execute(new InventoryRunnable());
            executorService.execute(new ParseTagRunnable());
        }
    }

    public void stopInventoryThread() {
        try {
            // Sleeps 100 ms before clearing isRuning and 50 ms after, giving the loops, which wait
            // in 10 ms steps, time to see the flag; tags already parsed stay in queueUHFInfo.
            Thread.sleep(100);
        } catch (InterruptedException e3) {
        }
        isRuning = false;
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
        }
    }

    private void shutdownThread() {
        isRuning = false;
        if (executorService != null) {
            // shutdownNow interrupts the pooled tasks; the wait is capped at 5 seconds, and the
            // pool is dropped either way.
            executorService.shutdownNow();
            try {
                executorService.awaitTermination(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                if (DEBUG)
                    Log.d(TAG, "stopInventoryThread e= " + e.toString());
            }
            if (DEBUG)
                Log.d(TAG, "executorService.isTerminated() = " + executorService.isTerminated());
            executorService = null;
        }
    }

    /**
     * 盘点线程
     *
     */
    private class InventoryRunnable implements Runnable {

        @Override
        public void run() {
            while (isRuning) {
                // receive does not block when nothing is waiting; an empty result sleeps 1 ms, or
                // 100 ms in debug builds, before the next try.
                byte[] data = socketTcp.receive();
                if (data == null || data.length <= 0) {
                    try {
                        if (DEBUG)
                            Thread.sleep(100);
                        else
                            Thread.sleep(1);
                    } catch (InterruptedException e) {
                    }
                    continue;
                }

                for (int i = 0; i < data.length; i++) {
                    // Waits for room while the 20 * 1024 byte queue is full, and gives up once
                    // isRuning is cleared.
                    try {
                        while (isRuning && !queueBytes.offer(data[i], timeout, TimeUnit.MILLISECONDS)) {
                        }
                    } catch (InterruptedException e) {
                        // An interrupt stops copying the rest of this chunk; the outer loop goes
                        // on while isRuning stays true.
                        break;
                    }
                }
            }
            if (DEBUG)
                Log.d(TAG, "-----------------InventoryRunnable  return------------------");
        }
    }

    /**
     * 解析盘点数据线程
     *
     */
    private class ParseTagRunnable implements Runnable {

        @Override
        public void run() {
            // The frame buffer is a field, so it is cleared here to keep bytes left from the
            // previous run from prefixing the first frame.
            list.clear();
            while (isRuning) {
                try {
                    Byte data = queueBytes.poll(timeout, TimeUnit.MILLISECONDS);
                    if (data != null) {
                        list.add(data);
                    }

                    if (list.size() > 1) {
                        // a frame ends with CR LF
                        if (list.get(list.size() - 2) == 0x0d && list.get(list.size() - 1) == 0x0a) {
                            // The whole frame, CR LF included, is passed to the parser; a frame it
                            // cannot parse yields null and is dropped.
                            UHFTAGInfo tag = uhfProtocolParse.parserUhfTagBuff_EPC_TID_USER(listToArray(list, list.size()));
                            if (tag != null) {
                                queueUHFInfo.offer(tag);
                            }
                            list.clear();
                        } else if (list.size() > 1024) {
                            if (DEBUG)
                                Log.d(TAG, "ParseTagRunnable  list.size()>1024  clear()");
                            list.clear();
                        }
                    }
                } catch (InterruptedException e) {
                    if (DEBUG)
                        Log.d(TAG, "ParseTagRunnable  InterruptedException =" + e.toString());
                }
            }
        }
    }

    public UHFTAGInfo getUHFTAGInfo() {
        try {
            // Does not wait: returns null at once when no tag is queued.
            UHFTAGInfo data = queueUHFInfo.poll(0, TimeUnit.MILLISECONDS);
            return data;
        } catch (InterruptedException e) {
        }
        return null;
    }

    private byte[] listToArray(ArrayList<Byte> list, int len) {
        // Returns null when list holds fewer than len bytes; otherwise copies the first len bytes
        // into a new array.
        if (list == null || list.size() < len) {
            return null;
        }

        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            bytes[i] = list.get(i).byteValue();
        }

        return bytes;
    }

    private byte[] receiveData = new byte[1024];

    @Override
    public void update(Observable observable, Object o) {
        System.out.println("SocketManage update status=" + o.toString());
        // Any status other than CONNECTED is recorded as DISCONNECTED.
        if ((ConnectionStatus) o == ConnectionStatus.CONNECTED) {
            curr_status = ConnectionStatus.CONNECTED;
        } else {
            curr_status = ConnectionStatus.DISCONNECTED;
        }
    }
}
