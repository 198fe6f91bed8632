/*
 * Only two states exist; there is no value for a connection in progress.
 */
package com.rscja.deviceapi.interfaces;

/**
 * Link state of a reader connected over USB, Bluetooth or a socket.
 */
public enum ConnectionStatus {
    CONNECTED,
    DISCONNECTED
}
