/*
 * Abstract transport base: subclasses implement opening, closing, sending and connection access.
 * This class holds the connection status, the status listener and the raw data callback that
 * subclasses report through. Status starts as DISCONNECTED until a subclass updates it. The two
 * lookup methods query the Android UsbManager for attached devices.
 */
package com.rscja.deviceapi.usb;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;

import com.rscja.deviceapi.interfaces.ConnectionStatus;
import com.rscja.deviceapi.interfaces.ConnectionStatusCallback;
import com.rscja.utility.LogUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class UsbBase {
    private String TAG = "";
    protected ConnectionStatus connectionStatus = ConnectionStatus.DISCONNECTED;
    protected ConnectionStatusCallback connectionStatusCallback = null;
    protected DataCallback dataCallback = null;
    /**
     * Public action string; no method of this class uses it.
     */
    public static final String ACTION_USB_PERMISSION = "com.rscja.USB_PERMISSION";

    public abstract void init(Context context);

    public abstract int openPort(UsbDevice usbDevice);

    public abstract UsbDevice closeport();

    public abstract int sendData(byte[] cmd);

    public abstract UsbDeviceConnection getUsbDeviceConnection();

    /**
     * Returns null without a context. Otherwise it returns a new list, possibly empty, holding
     * every attached device in the iteration order of the manager's map.
     */
    public synchronized List<UsbDevice> getDeviceList(Context context) {
        if (context == null) return null;
        UsbManager usbMgr = (UsbManager)
                context.getSystemService(Context.USB_SERVICE);
        HashMap<String, UsbDevice> hashMap = usbMgr.getDeviceList();
        Iterator<UsbDevice> iter = hashMap.values().iterator();
        List<UsbDevice> devices = new ArrayList<>();
        while (iter.hasNext()) {
            UsbDevice usbDevice = iter.next();
            devices.add(usbDevice);
            LogUtility.myLogInfo(TAG, "getDeviceList getDeviceName=" + usbDevice.getDeviceName());
        }
        return devices;
    }

    /**
     * Returns the first attached device whose vendor and product IDs both match, or null when none
     * matches or no context is given. With several identical devices, the one returned depends on
     * the map's iteration order.
     */
    public UsbDevice getUsbDevice(Context context, int vID, int pID) {
        if (context == null) return null;
        UsbManager usbMgr = (UsbManager)
                context.getSystemService(Context.USB_SERVICE);
        HashMap<String, UsbDevice> hashMap = usbMgr.getDeviceList();
        Iterator<UsbDevice> iter = hashMap.values().iterator();

        while (iter.hasNext()) {
            UsbDevice usbDevice = iter.next();
            if (usbDevice.getVendorId() == vID && usbDevice.getProductId() == pID) {
                LogUtility.myLogInfo(TAG, "getUsbDevice getDeviceName= "+usbDevice.getDeviceName());
                return usbDevice;
            }
        }
        LogUtility.myLogInfo(TAG, "getUsbDevice 没有对应的设备");
        return null;
    }


    public void setConnectionStatusCallback(ConnectionStatusCallback connectionStatusCallback) {
        this.connectionStatusCallback = connectionStatusCallback;
    }

    /**
     * 获取连接状态
     */
    public ConnectionStatus getConnectionStatus() {
        return connectionStatus;
    }


    public void setDataCallback(DataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    /**
     * Package-private sink for raw byte chunks read from the device; the wrappers install one to
     * queue those bytes.
     */
    interface DataCallback {
        void getData(byte[] data);
    }
}
