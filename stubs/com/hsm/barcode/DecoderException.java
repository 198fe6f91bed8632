package com.hsm.barcode;

/**
 * Stand-in for the Honeywell decoder library's error: an error code from the engine.
 */
public class DecoderException extends Exception {
    private final int errorCode;

    public DecoderException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
