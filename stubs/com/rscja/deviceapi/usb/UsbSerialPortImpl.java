package com.rscja.deviceapi.usb;

import android.hardware.usb.UsbDeviceConnection;

import java.io.IOException;

/**
 * Stand-in for the driver of the USB-to-serial bridge in the USB UHF readers, which sets the
 * serial line parameters over the USB connection. No bridge is here: without an open
 * connection setParameters fails with IOException, with one it leaves the bridge's defaults.
 */
public class UsbSerialPortImpl {
    private final UsbDeviceConnection connection;

    public UsbSerialPortImpl(UsbDeviceConnection connection) {
        this.connection = connection;
    }

    public void setParameters() throws IOException {
        if (connection == null) {
            throw new IOException("no USB connection");
        }
    }
}
