package com.datalogic.iptech.evl.utils;

/**
 * Stand-in for the Datalogic EVL decoding layer's error.
 */
public class EVLException extends Exception {
    public EVLException(String message) {
        super(message);
    }
}
