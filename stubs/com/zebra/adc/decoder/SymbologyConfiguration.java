/*
 * Passes the settings straight to the engine and turns its DecoderException into false; the id
 * argument plays no part in what is written.
 */
package com.zebra.adc.decoder;

import com.hsm.barcode.Decoder;
import com.hsm.barcode.DecoderException;
import com.hsm.barcode.SymbologyConfig;

/**
 * Stand-in for the scanner library's symbology settings helper: writes one symbology's
 * settings to the decoding engine.
 */
public class SymbologyConfiguration {

    /** The symbologies the helper knows; the settings' symID names the engine's own id. */
    public enum BarcodeSymbologyID {
        CODE128, CODE39, EAN13, EAN8, UPCA, QR, DATAMATRIX, PDF417
    }

    /** Writes the settings; false when the engine refuses them. */
    public boolean SetSymbologySettings(Decoder decoder, BarcodeSymbologyID id, SymbologyConfig config) {
        try {
            decoder.setSymbologyConfig(config);
            return true;
        } catch (DecoderException e) {
            return false;
        }
    }
}
