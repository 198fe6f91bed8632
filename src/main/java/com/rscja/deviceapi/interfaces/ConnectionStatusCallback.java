/*
 * The type parameter lets each kind of link pass its own device object without a cast.
 */
package com.rscja.deviceapi.interfaces;

/**
 * Told when a reader's link state changes; device is the link's device or handle.
 */
public interface ConnectionStatusCallback<T> {
    void getStatus(ConnectionStatus connectionStatus, T device);
}
