/*
 * Data moves two ways: a reply to a sent frame comes back to the caller of sendAndReceive, while
 * data the reader pushes by itself reaches the listener registered through
 * setOnBleDataChangeListener.
 */
package com.rscja.deviceapi.interfaces;

/**
 * The Bluetooth link to a BLE reader: sends frames, waits for replies and hands on data the
 * reader sends by itself.
 */
public interface IBluetoothData {

    /** Sends data and returns the reply within timeout ms; null or empty when none came. */
    byte[] sendAndReceive(byte[] data, int timeout);

    /** Sends data without waiting for a reply; false when it could not be sent. */
    boolean send(byte[] data);

    void setOnBleDataChangeListener(OnBleDataChangeListener listener);

    /** The reader mainboard's version numbers; null when unknown. */
    int[] getMainboardVersion();

    interface OnBleDataChangeListener {
        void receive(byte[] data);
    }
}
