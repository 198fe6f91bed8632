/*
 * Wraps a UsbBase transport and adds request/response and key-press handling on top of it. The
 * constructor installs its own data and status callbacks on the wrapped transport. Every incoming
 * chunk is appended to a bounded byte queue and is also scanned for a key-press frame, which is
 * reported on the main thread through the KeyEventCallback. sendAndReceive writes a command and
 * then lets UHFProtocolParseBase pull one reply out of that queue, while port operations are
 * forwarded unchanged.
 */
package com.rscja.deviceapi.usb;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.rscja.deviceapi.UHFProtocolParseBase;
import com.rscja.deviceapi.interfaces.ConnectionStatus;
import com.rscja.deviceapi.interfaces.ConnectionStatusCallback;
import com.rscja.deviceapi.interfaces.KeyEventCallback;
import com.rscja.utility.LogUtility;
import com.rscja.utility.StringUtility;

import java.util.AbstractQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class RxUsb extends RxUsbBase {
    private UsbBase usbBase = null;
    private UHFProtocolParseBase uhfProtocolParseUtils = new UHFProtocolParseBase();
    private String TAG = "RxUsb";
    private final int MSG_KEYDOWN = 0;
    private KeyEventCallback KeyEventCallback = null;

    /**
     * Any callbacks already set on usbBase are replaced here, so listeners for this object must be
     * registered on the RxUsb itself.
     */
    public RxUsb(UsbBase usbBase) {
        this.usbBase = usbBase;
        this.usbBase.setDataCallback(new RxDataCallback());
        this.usbBase.setConnectionStatusCallback(new RxConnectionStatusCallback());
    }

    @Override
    public int openPort(UsbDevice usbDevice) {
        return usbBase.openPort(usbDevice);
    }

    @Override
    public UsbDevice closeport() {
        // Queued bytes are dropped after closing so that a later sendAndReceive cannot return a
        // reply left over from the earlier session.
        UsbDevice dev = usbBase.closeport();
        cleanCache();
        return dev;
    }

    @Override
    public int sendData(byte[] cmd) {
        return usbBase.sendData(cmd);
    }

    @Override
    public UsbDeviceConnection getUsbDeviceConnection() {
        return usbBase.getUsbDeviceConnection();
    }

    @Override
    public void init(Context context) {
        usbBase.init(context);
    }

    /**
     * Holds bytes from every incoming chunk, with a capacity of 10 * 1024; offer() silently drops
     * bytes once it is full.
     */
    private AbstractQueue<Byte> queueReceive = new LinkedBlockingQueue<Byte>(10 * 1024);
    private final int timeOut = 500;

    /**
     * Synchronized so that two callers cannot interleave a send with the other's reply read from
     * the shared queue. Clearing first discards unrelated queued bytes, such as key frames, that
     * would otherwise be taken as the reply. Returns null when sendData reports 0 or less, or when
     * the parser finds no reply.
     */
    public synchronized byte[] sendAndReceive(byte[] cmd, boolean isClean) {
        LogUtility.myLogInfo(TAG, "sendAndReceive clean=" + isClean);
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


    public void setKeyEventCallback(KeyEventCallback keyEventCallback) {
        this.KeyEventCallback = keyEventCallback;
    }

    /**
     * Scans one chunk for a key frame: header C8 8C or A5 5A, then 00 09 E6, a key code of 01 or
     * 02, a checksum byte, and CR LF. A byte that does not fit sends the scan back to S_START_0.
     * The state is local, so a frame has to arrive inside a single chunk. Scanning stops at the
     * first complete frame, so at most one key press is posted per chunk.
     */
    private void getKeyData(byte[] data) {
        if (data == null) return;

        //数据从0到n逐一赛选
        final int S_START_0 = 0;
        final int S_START_1 = S_START_0 + 1;
        final int S_START_2 = S_START_1 + 1;
        final int S_START_3 = S_START_2 + 1;
        final int S_START_4 = S_START_3 + 1;
        final int S_START_5 = S_START_4 + 1;

        final int S_STOP_0 = S_START_5 + 1;
        final int S_STOP_1 = S_STOP_0 + 1;
        final int S_STOP_2 = S_STOP_1 + 1;
        final int S_END = S_STOP_2 + 1;

        // alternative header 0xa5 0x5a
        final int S_START_A5 = S_END + 2;

        // S_START_A5 only needs a value unlike the other states; after 5A that header joins the C8
        // 8C path at S_START_2.
        int state = S_START_0;
        int vaildData = 0;
        byte keyCode = 0;

        for (int i = 0; i < data.length; i++) {
            int c = data[i] & 0xff;
            switch (state) {
                case S_START_0:
                    if (c == 0xc8) {
                        state = S_START_1;
                    } else if (c == 0xa5) {
                        state = S_START_A5;
                    } else {
                        state = S_START_0;
                    }
                    break;

                case S_START_1:
                    if (c == 0x8c) {
                        state = S_START_2;
                    } else {
                        state = S_START_0;
                    }
                    break;

                case S_START_A5:
                    if (c == 0x5a) {
                        state = S_START_2;
                    } else {
                        state = S_START_0;
                    }
                    break;

                case S_START_2:
                    if (c == 0) {
                        state = S_START_3;
                    } else {
                        state = S_START_0;
                    }
                    break;
                case S_START_3:
                    if (c == 0x09) {
                        state = S_START_4;
                    } else {
                        state = S_START_0;
                    }
                    break;
                case S_START_4:
                    if (c == 0xe6) {
                        state = S_START_5;
                    } else {
                        state = S_START_0;
                    }
                    break;
                case S_START_5:
                    if (c == 0x01 || c == 0x02) {
                        state = S_STOP_0;
                    } else {
                        state = S_START_0;
                    }

                    // keyCode is stored even when the byte is rejected, but only a 01 or 02
                    // reaches S_STOP_0, where it is used.
                    keyCode = data[i];
                    break;

                case S_STOP_0:
                    // checksum over 0x00, 0x09, 0xe6 and the key code
                    vaildData = vaildData ^ 0 ^ 0x09 ^ 0xe6 ^ keyCode;
                    // With vaildData starting at 0, key code 01 gives 0x00 ^ 0x09 ^ 0xE6 ^ 0x01 =
                    // 0xEE, and 02 gives 0xED, so those are the accepted checksum bytes.
                    if (c == vaildData) {
                        state = S_STOP_1;
                    } else {
                        state = S_START_0;
                    }
                    break;

                case S_STOP_1:
                    if (c == 0x0d) {
                        state = S_STOP_2;
                    } else {
                        state = S_START_0;
                    }
                    break;

                case S_STOP_2:
                    if (c == 0x0a) {
                        state = S_END;
                    } else {
                        state = S_START_0;
                    }
                    break;
            }
            if (state == S_END) {
                break;
            }
        }

        if (state == S_END) {
            // arg1 carries the key code and arg2 is unused; posting moves the callback off the
            // thread that delivered the data.
            Message message = hand.obtainMessage(MSG_KEYDOWN, keyCode, -1);
            hand.sendMessage(message);
        }
    }

    /**
     * Bound to the main looper, so onKeyDown runs on the UI thread; KeyEventCallback is read when
     * the message is handled, not when it is posted.
     */
    private Handler hand = new Handler(Looper.getMainLooper()) {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == MSG_KEYDOWN) {
                LogUtility.myLogInfo(TAG, "getKeyData 按下按键：keycode=" + msg.arg1);
                if (KeyEventCallback != null) {
                    KeyEventCallback.onKeyDown(msg.arg1);
                }
            }
        }
    };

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
    }

    /**
     * Mirrors the transport's status into this object's connectionStatus and forwards it to the
     * listener set on this RxUsb, not to the one on usbBase.
     */
    private class RxConnectionStatusCallback implements ConnectionStatusCallback {
        @Override
        public void getStatus(ConnectionStatus connectionStatus, Object device) {

            RxUsb.this.connectionStatus = connectionStatus;
            if (connectionStatusCallback != null) {
                connectionStatusCallback.getStatus(connectionStatus, device);
            }
        }
    }

    private class RxDataCallback implements UsbBase.DataCallback {
        @Override
        public void getData(byte[] data) {
            // The chunk is queued before the key scan, so key frames also sit in the reply queue
            // until it is cleared or read.
            setQueueData(data);
            getKeyData(data);
        }
    }
}
