package com.imagealgorithmlab.barcode;

/**
 * Stand-in for one result of the CoAsia (IA) decode library: the barcode's bytes and text, its
 * symbology code and name, and the decode time.
 */
public class SymbologyData {
    private final byte[] bytes;
    private final int code;
    private final String name;
    private final int decodeTime;

    public SymbologyData(byte[] bytes, int code, String name, int decodeTime) {
        this.bytes = bytes;
        this.code = code;
        this.name = name;
        this.decodeTime = decodeTime;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public int getByteCount() {
        return bytes == null ? 0 : bytes.length;
    }

    public String getData() {
        return bytes == null ? null : new String(bytes);
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getDecodeTime() {
        return decodeTime;
    }
}
