/*
 * Stubs out the Honeywell decoder: most engine calls throw the not-connected DecoderException.
 * Disconnecting, setting listeners and setDecodeParameter do nothing and never throw. The barcode
 * getters give null and 0 without throwing, where the real library gives the bytes, length and
 * code id of the last decoded barcode.
 */
package com.hsm.barcode;

/**
 * Stand-in for the Honeywell decoder library (Java side of its native engine). No imager or
 * engine is here: connecting fails with DecoderException, and so does every engine call.
 */
public class Decoder {
    /** The engine's code for a call made while it is not connected. */
    private static final int RESULT_ERR_NOT_CONNECTED = 1;

    private static DecoderException noEngine() {
        return new DecoderException(RESULT_ERR_NOT_CONNECTED, "no decoder engine");
    }

    public void connectDecoderLibrary() throws DecoderException {
        throw noEngine();
    }

    public void disconnectDecoderLibrary() throws DecoderException {
    }

    public void setDecoderListeners(DecoderListener listener) {
    }

    public void setExposureSettings(int[] settings) throws DecoderException {
        throw noEngine();
    }

    public void setExposureMode(int mode) throws DecoderException {
        throw noEngine();
    }

    public void waitForDecode(int timeout) throws DecoderException {
        throw noEngine();
    }

    public byte[] getBarcodeByteData() {
        return null;
    }

    public int getBarcodeLength() {
        return 0;
    }

    public byte getBarcodeCodeID() {
        return 0;
    }

    public String getDecoderRevision() throws DecoderException {
        throw noEngine();
    }

    public String getControlLogicRevision() throws DecoderException {
        throw noEngine();
    }

    public String getAPIRevision() throws DecoderException {
        throw noEngine();
    }

    public String getScanDriverRevision() throws DecoderException {
        throw noEngine();
    }

    public int getEngineID() throws DecoderException {
        throw noEngine();
    }

    public String getEngineSerialNumber() throws DecoderException {
        throw noEngine();
    }

    public int getPSOCMajorRev() throws DecoderException {
        throw noEngine();
    }

    public int getPSOCMinorRev() throws DecoderException {
        throw noEngine();
    }

    public void getImagerProperties(ImagerProperties properties) throws DecoderException {
        throw noEngine();
    }

    public void setSymbologyConfig(SymbologyConfig config) throws DecoderException {
        throw noEngine();
    }

    public void getSymbologyConfig(SymbologyConfig config) throws DecoderException {
        throw noEngine();
    }

    public void getSymbologyConfigDefaults(SymbologyConfig config) throws DecoderException {
        throw noEngine();
    }

    public int getSymbologyMinRange(int symID) throws DecoderException {
        throw noEngine();
    }

    public int getSymbologyMaxRange(int symID) throws DecoderException {
        throw noEngine();
    }

    public void setDecodeAttemptLimit(int limit) throws DecoderException {
        throw noEngine();
    }

    public void setDecodeWindowMode(int mode) throws DecoderException {
        throw noEngine();
    }

    public void setShowDecodeWindow(int mode) throws DecoderException {
        throw noEngine();
    }

    public void setDecodeParameter(int menuTag, int value) {
    }

    public void setLightsMode(int mode) throws DecoderException {
        throw noEngine();
    }

    public void setDecodeWindow(DecodeWindowing.DecodeWindow window) throws DecoderException {
        throw noEngine();
    }

    public void getDecodeWindow(DecodeWindowing.DecodeWindow window) throws DecoderException {
        throw noEngine();
    }

    public int getDecodeWindowMode() throws DecoderException {
        throw noEngine();
    }
}
