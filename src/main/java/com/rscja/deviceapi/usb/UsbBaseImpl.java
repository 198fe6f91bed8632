/*
 * Manages one Android USB host connection: openPort registers a broadcast receiver, checks or
 * requests permission, opens the device, claims interface 0, picks the IN and OUT endpoints and
 * starts a thread that keeps bulk-reading the IN endpoint and hands each chunk to dataCallback.
 * sendData cuts a payload into packets of the OUT endpoint's max packet size, and send zero-pads
 * each packet to full size before a bulk transfer. closeport stops the thread, unregisters the
 * receiver, releases the connection and reports DISCONNECTED through connectionStatusCallback, and
 * a detach broadcast for the open device calls closeport as well. init must run first, since
 * context and usbManager come only from it.
 */
package com.rscja.deviceapi.usb;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.SystemClock;

import com.rscja.deviceapi.interfaces.ConnectionStatus;
import com.rscja.utility.LogUtility;
import com.rscja.utility.StringUtility;

import java.util.Arrays;

public class UsbBaseImpl extends UsbBase {

    private Context context;
    private UsbManager usbManager;
    private UsbDeviceConnection usbConnection;
    private UsbInterface usbInterface;
    private UsbEndpoint usbEndpointIn;
    private UsbEndpoint usbEndpointOut;
    private UsbReceiver usbReceiver = null;
    private PendingIntent mPermissionIntent;
    private String TAG = "DeviceAPI_USBUtil";
    /**
     * Loop flag for the receive thread, set just before the thread starts and cleared by
     * stopReceiverThread.
     */
    private boolean isRuning = false;
    private ReceiverData receiverDataThread = null;
    /**
     * Set only after a fully successful open; UsbReceiver compares detached devices against it,
     * and closeport hands it to the disconnect callback.
     */
    private UsbDevice currDevice = null;


    @Override
    public synchronized int openPort(UsbDevice device) {
        if (usbConnection != null) {
            LogUtility.myLogInfo(TAG, "");
            return 0;
        }

        // Registered before the null check so the permission reply and detach broadcasts can be
        // received.
        registerReceiver(context);

        if (device == null) {
            return -1;
        }

        usbInterface = device.getInterface(0);
        if (!hasPermission(context, device)) {
            LogUtility.myLogInfo(TAG, "");
            requestPermission(context, device, mPermissionIntent);
            return 2;
        }
        usbConnection = usbManager.openDevice(device);
        if (usbConnection == null) {
            LogUtility.myLogInfo(TAG, "openPort usbConnection == null.");
            return -1;
        }

        // The true argument forces the claim, detaching any kernel driver bound to the interface.
        if (usbConnection.claimInterface(usbInterface, true)) {
            LogUtility.myLogInfo(TAG, "openPort 找到 USB 设备接口.");
        } else {
            usbConnection.close();
            usbConnection = null;
            LogUtility.myLogInfo(TAG, "openPort 没有找到 USB 设备接口.");
            return -1;
        }

        // Any endpoint that is not IN is taken as OUT; if an interface has several per direction,
        // the last one found wins.
        for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
            UsbEndpoint ep = usbInterface.getEndpoint(i);
            if (ep.getDirection() == UsbConstants.USB_DIR_IN) {
                usbEndpointIn = ep;
                LogUtility.myLogInfo(TAG, "openPort usbEndpointIn = " + usbEndpointIn);
            } else {
                usbEndpointOut = ep;
                LogUtility.myLogInfo(TAG, "openPort  usbEndpointOut = " + usbEndpointOut);
            }
        }

        startReceiverThread();
        currDevice = device;
        return 0;
    }


    @Override
    public synchronized UsbDevice closeport() {
        stopReceiverThread();
        unRegisterReceiver();

        if (usbConnection == null) {
            LogUtility.myLogInfo(TAG, "closeport usbConnection == null");
            if (connectionStatusCallback != null) {
                connectionStatusCallback.getStatus(ConnectionStatus.DISCONNECTED, currDevice);
            }

            return null;
        }

        try {
            usbConnection.releaseInterface(usbInterface);
            usbConnection.close();
            usbConnection = null;

            usbEndpointIn = null;
            usbEndpointOut = null;
            usbInterface = null;
            LogUtility.myLogInfo(TAG, "closeport Device closed.");
        } catch (Exception ex) {
            LogUtility.myLogInfo(TAG, "closeport Exception: " + ex.getMessage());
        }

        UsbDevice d = currDevice;
        currDevice = null;
        if (connectionStatusCallback != null) {
            connectionStatusCallback.getStatus(ConnectionStatus.DISCONNECTED, d);
        }
        return d;
    }


    @Override
    public synchronized int sendData(byte[] bytes) {
        int outMax = getOutMax();

        int len = bytes == null ? 0 : bytes.length;
        if (len == 0) {
            LogUtility.myLogInfo(TAG, "sendData bytes==null");
            return -10002;
        } else if (outMax <= 0) {
            LogUtility.myLogInfo(TAG, "sendData outMax<=0");
            return -10004;
        }

        // split into packets no larger than the OUT endpoint's max packet size
        int packCount = len / outMax;
        // Example: 150 bytes with outMax 64 gives 2 full packets plus a surplus of 22, so 3
        // packets covering bytes 0–64, 64–128 and 128–150.
        int surplus = len % outMax;
        packCount = packCount + (surplus > 0 ? 1 : 0);
        int result = 0;
        if (packCount == 1) {
            result = send(bytes);
        } else {
            for (int i = 0; i < packCount; i++) {
                byte[] needSendBytes = null;
                if (i == packCount - 1) {
                    needSendBytes = Arrays.copyOfRange(bytes, i * outMax, bytes.length);
                    result = send(needSendBytes);
                    LogUtility.myLogInfo(TAG, "sendData 第" + i + "" + result);

                    if (result <= 0) {
                        break;
                    }
                } else {
                    needSendBytes = Arrays.copyOfRange(bytes, i * outMax, i * outMax + outMax);
                    result = send(needSendBytes);
                    LogUtility.myLogInfo(TAG, "sendData 第" + i + "" + result);

                    if (result <= 0) {
                        break;
                    }
                    // A 5 ms pause between packets; none follows the last one.
                    SystemClock.sleep(5);
                }
            }
        }

        return result;
    }


    @Override
    public UsbDeviceConnection getUsbDeviceConnection() {
        return usbConnection;
    }


    @Override
    public synchronized void init(Context context) {
        this.context = context;
        usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
    }









    /**
     * Returns -10001 when no connection is open, -10002 for null and -10003 when the data is
     * longer than one packet. Otherwise it returns bulkTransfer's result (bytes written or
     * negative) after a 500 ms timeout.
     */
    private int send(byte[] bytes) {
        LogUtility.myLogInfo(TAG, "send");
        if (usbConnection == null || usbEndpointOut == null) {
            LogUtility.myLogInfo(TAG, "send usbConnection==null || usbEndpointOut==null");
            return -10001;
        }

        int outMax = getOutMax();

        if (bytes == null) {
            LogUtility.myLogInfo(TAG, "send bytes==null");
            return -10002;
        } else if (bytes.length > outMax) {
            LogUtility.myLogInfo(TAG, "send  bytes.length=" + bytes.length + "  ,outMax=" + outMax);
            return -10003;
        }
        // always transfer a full packet, zero-padded
        byte[] buffer = new byte[outMax];
        System.arraycopy(bytes, 0, buffer, 0, bytes.length);

        LogUtility.myLogInfo(TAG, "send data==================================>");
        LogUtility.myLogInfo(TAG, "send data=" + StringUtility.bytes2HexString2(buffer, buffer.length));

        int result = usbConnection.bulkTransfer(usbEndpointOut, buffer, buffer.length, 500);
        LogUtility.myLogInfo(TAG, "send result=" + result);


        return result;
    }

    /**
     * Returns 0 while no OUT endpoint is set, which sendData turns into -10004.
     */
    private int getOutMax() {
        if (usbEndpointOut == null) {
            return 0;
        }

        int inMax = usbEndpointOut.getMaxPacketSize();
        LogUtility.myLogInfo(TAG, "usbEndpointOut   inMax=" + inMax);
        return inMax;
    }

    /**
     * Read once by ReceiverData when it starts, to size its buffer.
     */
    private int getInputMax() {
        if (usbEndpointIn == null) {
            return 0;
        }

        int inMax = usbEndpointIn.getMaxPacketSize();
        LogUtility.myLogInfo(TAG, "usbEndpointIn   inMax=" + inMax);
        return inMax;
    }


    /**
     * The PendingIntent and the receiver share the same action string, so the reply to
     * requestPermission reaches UsbReceiver. Each is created at most once until unRegisterReceiver
     * clears them.
     */
    private void registerReceiver(Context context) {
        if (mPermissionIntent == null) {
            mPermissionIntent = PendingIntent.getBroadcast(context, 0, new Intent("com.rscja.USB_PERMISSION"), 0);
        }

        if (usbReceiver == null) {
            usbReceiver = new UsbReceiver();
            IntentFilter filter = new IntentFilter("com.rscja.USB_PERMISSION");
            filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
            filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
            context.registerReceiver(usbReceiver, filter);
        }
    }

    private void unRegisterReceiver() {
        // Cleared so the next openPort builds a new permission intent.
        mPermissionIntent = null;
        if (usbReceiver != null) {
            context.unregisterReceiver(usbReceiver);
            usbReceiver = null;
        }
    }



    /**
     * Only one receive thread exists at a time; isRuning is set before start so the loop does not
     * exit at once.
     */
    private void startReceiverThread() {
        LogUtility.myLogInfo(TAG, "startReceiverThread receiverDataThread=" + receiverDataThread);
        if (receiverDataThread == null) {
            isRuning = true;
            receiverDataThread = new ReceiverData();
            receiverDataThread.start();
        }
    }

    private void stopReceiverThread() {
        // Clearing the flag ends the read loop once its current read returns.
        isRuning = false;
        if (receiverDataThread != null) {
            receiverDataThread.interrupt();
            receiverDataThread = null;
        }
    }

    /**
     * Polls the IN endpoint with a buffer sized once at start. Each chunk that arrives is copied
     * out and passed to dataCallback on this thread, not the main thread. Exceptions are logged
     * and the loop keeps going, and it ends when isRuning clears or closeport has nulled
     * usbEndpointIn.
     */
    class ReceiverData extends Thread {
        @Override
        public void run() {

            final int buffSize = getInputMax();
            long count = 0L;
            byte[] buffer = new byte[buffSize];
            while (isRuning) {
                try {
                    if (usbEndpointIn == null) {
                        LogUtility.myLogInfo(TAG, "ReceiverData == null");
                        return;
                    }

                    // Zeroed so no bytes from an earlier read remain in the buffer.
                    Arrays.fill(buffer, (byte) 0);
                    // The 200 ms timeout lets the loop check isRuning again regularly instead of
                    // blocking with no limit.
                    int actualLength = usbConnection.bulkTransfer(usbEndpointIn, buffer, buffSize, 200);
                    if (actualLength > 0) {
                        final byte[] data = Arrays.copyOfRange(buffer, 0, actualLength);
                        if (LogUtility.isDebug()) {
                            LogUtility.myLogInfo(TAG, count++ + " ReceiverData： " + StringUtility.bytes2HexString2(data, data.length));
                        }
                        if (dataCallback != null) {
                            dataCallback.getData(data);
                        }
                    }
                } catch (Exception ex) {
                    LogUtility.myLogInfo(TAG, "ReceiverData == ex=" + ex.toString());
                }
            }
        }
    }


    /**
     * Only a detach of the open device causes an action, namely closeport. Attach events and
     * permission replies are only logged.
     */
    class UsbReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            LogUtility.myLogInfo(TAG, "UsbReceiver action:" + action);
            if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                LogUtility.myLogInfo(TAG, "");
                UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                // Detaches of other USB devices are ignored.
                if (usbDevice != null && usbDevice.equals(currDevice)) {
                    closeport();
                }
            } else if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                LogUtility.myLogInfo(TAG, "");
            } else if ("com.rscja.USB_PERMISSION".equals(action)) {
                boolean permissionGranted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
                LogUtility.myLogInfo(TAG, "" + permissionGranted);

                if (permissionGranted) {
                    LogUtility.myLogInfo(TAG, "");
                } else {
                    LogUtility.myLogInfo(TAG, "");
                }
            }
        }
    }








    private boolean hasPermission(Context context, UsbDevice mUsbDevice) {
        // Without a context, permission is reported as missing.
        if (context == null) {
            return false;
        }
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        boolean result = usbManager.hasPermission(mUsbDevice);
        return result;
    }

    /**
     * Does nothing without a context or device. It needs mPermissionIntent, which registerReceiver
     * creates, so it only sends a request after openPort has registered the receiver.
     */
    private void requestPermission(Context context, UsbDevice mUsbDevice, PendingIntent mPermissionIntent) {
        if (context == null) {
            return;
        }
        if (mUsbDevice != null) {
            UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
            if (usbManager.hasPermission(mUsbDevice)) {
                LogUtility.myLogInfo(TAG, "requestPermission 已经获取到权限");
            } else if (mPermissionIntent != null) {
                usbManager.requestPermission(mUsbDevice, mPermissionIntent);
                LogUtility.myLogInfo(TAG, "requestPermission 请求USB权限");
            } else {
                LogUtility.myLogInfo(TAG, "requestPermission 请注册USB广播");
            }
        }
    }


    @Override
    public ConnectionStatus getConnectionStatus() {
        return null;
    }
}
