/*
 * Contract for a transport with optional queue clearing on send, reply-waiting sends, and
 * start/stop of continuous inventory with polled tag results.
 */
package com.rscja.deviceapi.usb;

import com.rscja.deviceapi.entity.UHFTAGInfo;

public abstract class UrxUsbBase extends UsbBase {
    public abstract int sendData(byte[] cmd, boolean isClean);
    public abstract byte[] sendAndReceive(byte[] cmd);
    public abstract byte[] sendAndReceive(byte[] cmd, boolean isClean);
    public abstract UHFTAGInfo getUHFTAGInfo();
    public abstract void startInventory();
    public abstract void stopInventory();


}
