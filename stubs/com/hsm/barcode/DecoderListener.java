package com.hsm.barcode;

/**
 * Stand-in for the Honeywell decoder library's listener: asked during a decode whether to go on.
 */
public interface DecoderListener {
    boolean onKeepGoingCallback();

    boolean onMultiReadCallback();
}
