/*
 * Adds reply-waiting sends and key-event registration to the UsbBase transport contract.
 */
package com.rscja.deviceapi.usb;

import com.rscja.deviceapi.interfaces.KeyEventCallback;

public abstract class RxUsbBase extends UsbBase {

    public abstract byte[] sendAndReceive(byte[] cmd, boolean isClean);

    public abstract void setKeyEventCallback(KeyEventCallback keyEventCallback);
}
