/*
 * Wraps a UsbBase transport for a reader that answers single commands and can also stream tags
 * during continuous inventory. Incoming chunks are queued as bytes. Outside inventory,
 * sendAndReceive pulls one reply from that queue. During inventory, a ParseTagThread keeps pulling
 * frames, turns them into UHFTAGInfo objects and queues them for getUHFTAGInfo. The isInventory
 * flag is shared by both paths, and it makes sendAndReceive(cmd) refuse to run while the thread is
 * reading the byte queue.
 */
package com.rscja.deviceapi.usb;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.os.SystemClock;

import com.rscja.deviceapi.UHFProtocolParseBase;
import com.rscja.deviceapi.UHFProtocolParseUrxFromJava;
import com.rscja.deviceapi.entity.UHFTAGInfo;
import com.rscja.deviceapi.interfaces.ConnectionStatus;
import com.rscja.deviceapi.interfaces.ConnectionStatusCallback;
import com.rscja.utility.LogUtility;
import com.rscja.utility.StringUtility;

import java.util.AbstractQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class UrxUsb extends UrxUsbBase {
    private UsbBase usbBase = null;
    private UHFProtocolParseBase uhfProtocolParseUtils = new UHFProtocolParseBase();
    private UHFProtocolParseUrxFromJava uhfProtocolParse = UHFProtocolParseUrxFromJava.getInstance();
    private String TAG = "UrxUsb";

    public UrxUsb(UsbBase usbBase) {
        this.usbBase = usbBase;
        this.usbBase.setDataCallback(new UrxDataCallback());
        this.usbBase.setConnectionStatusCallback(new UrxConnectionStatusCallback());
    }

    @Override
    public void init(Context context) {
        usbBase.init(context);
    }

    @Override
    public int openPort(UsbDevice usbDevice) {
        // A result of 0 counts as opened, and only then are serial parameters applied; a failure
        // there is only logged, so the caller still gets 0.
        int flag = usbBase.openPort(usbDevice);
        if (flag == 0) {
            UsbSerialPortImpl port = new UsbSerialPortImpl(getUsbDeviceConnection());
            try {
                port.setParameters();
            } catch (Exception e) {
                LogUtility.myLogErr(TAG, "设置串口参数异常!");
            }
        }
        return flag;
    }

    @Override
    public UsbDevice closeport() {
        UsbDevice dev = usbBase.closeport();
        cleanCache();
        return dev;
    }

    @Override
    public int sendData(byte[] cmd) {
        // This overload clears the queue before every write.
        return sendData(cmd, true);
    }

    @Override
    public int sendData(byte[] cmd, boolean isClean) {
        if (isClean) {
            cleanCache();
        }
        return usbBase.sendData(cmd);
    }

    @Override
    public UsbDeviceConnection getUsbDeviceConnection() {
        return usbBase.getUsbDeviceConnection();
    }

    private AbstractQueue<Byte> queueReceive = new LinkedBlockingQueue<Byte>(10 * 1024);
    private final int timeOut = 500;

    /**
     * The sendData(cmd) used here always clears the queue, so old bytes are dropped before the
     * write even when isClean is false; isClean still reaches the parser. Synchronized so
     * concurrent callers do not take each other's replies. Returns null if nothing was written or
     * no reply was found.
     */
    public synchronized byte[] sendAndReceive(byte[] cmd, boolean isClean) {
        LogUtility.myLogInfo(TAG, "sendAndReceive isClean=" + isClean);
        if (isClean) {
            cleanCache();
        }
        int sl = sendData(cmd);
        if (sl > 0) {
            byte[] rData = getUhfvalidData(timeOut, isClean);
            if (LogUtility.isDebug()) {
                if (rData != null)
                    LogUtility.myLogInfo(TAG, "接受返回的数据： " + StringUtility.bytes2HexString2(rData, rData.length));
                else
                    LogUtility.myLogInfo(TAG, "接受返回的数据：null");
            }
            return rData;
        } else {
            return null;
        }
    }

    @Override
    public byte[] sendAndReceive(byte[] cmd) {
        // During inventory the parse thread reads the same byte queue and could consume the reply,
        // so this returns null instead.
        if (isInventory) {
            LogUtility.myLogInfo(TAG, "操作失败,当前盘点中!");
            return null;
        } else {
            return sendAndReceive(cmd, true);
        }
    }

    /**
     * Holds parsed tags waiting for getUHFTAGInfo, with a capacity of 10 * 1024; tags offered
     * while it is full are dropped.
     */
    private LinkedBlockingQueue<UHFTAGInfo> queueUHFInfo = new LinkedBlockingQueue<UHFTAGInfo>(10 * 1024);

    @Override
    public UHFTAGInfo getUHFTAGInfo() {
        // Non-blocking: returns null when no tag is waiting.
        return queueUHFInfo.poll();
    }

    private ParseTagThread parseTagThread = null;
    private boolean isInventory = false;

    @Override
    public void startInventory() {
        // Repeated calls while running do nothing. The flag is set before the thread starts so
        // that its loop condition holds on the first check.
        if (!isInventory) {
            cleanCache();
            isInventory = true;
            startParseTagThread();
        }
    }

    @Override
    public void stopInventory() {
        isInventory = false;
        // The pause gives the loop time to see the cleared flag before the thread is interrupted
        // and released.
        SystemClock.sleep(100);
        stopParseTagThread();
    }

    private void setQueueData(byte[] data) {
        for (int i = 0; i < data.length; i++) {
            queueReceive.offer(data[i]);
        }
    }

    private byte[] getUhfvalidData(int timeOut, boolean isClean) {
        return uhfProtocolParseUtils.getUhfvalidData(queueReceive, timeOut, isClean);
    }

    private void cleanCache() {
        LogUtility.myLogInfo(TAG, "cleanCache()");
        queueReceive.clear();
        uhfProtocolParseUtils.getUhfvalidData(null, 0, true);
    }

    private void startParseTagThread() {
        if (parseTagThread == null) {
            parseTagThread = new ParseTagThread();
            parseTagThread.start();
        }
    }

    private void stopParseTagThread() {
        if (parseTagThread != null) {
            parseTagThread.interrupt();
        }
        // Clearing the reference lets the next startInventory create a new thread, since a Thread
        // object cannot be started twice.
        parseTagThread = null;
    }

    private class ParseTagThread extends Thread {
        @Override
        public void run() {
            while (isInventory) {
                // Polled with a wait of 10 and isClean false. The result, which may be null, goes
                // straight to the tag parser, and only non-null tags are queued.
                byte[] uhfvalidData = getUhfvalidData(10, false);
                UHFTAGInfo uhfTagInfo = uhfProtocolParse.parseContinuousInventoryTagData(uhfvalidData);
                if (uhfTagInfo != null) {
                    queueUHFInfo.offer(uhfTagInfo);
                }
            }
        }
    }

    private class UrxConnectionStatusCallback implements ConnectionStatusCallback {
        @Override
        public void getStatus(ConnectionStatus connectionStatus, Object device) {
            // Mirrors the transport's status into this object and forwards it to the listener set
            // on this UrxUsb.
            UrxUsb.this.connectionStatus = connectionStatus;
            if (connectionStatusCallback != null) {
                connectionStatusCallback.getStatus(connectionStatus, device);
            }
        }
    }

    private class UrxDataCallback implements UsbBase.DataCallback {
        @Override
        public void getData(byte[] data) {
            // Bytes are only queued here; unlike RxUsb, incoming data is not scanned for key
            // frames.
            setQueueData(data);
        }
    }
}
