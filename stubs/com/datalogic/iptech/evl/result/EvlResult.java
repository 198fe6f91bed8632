package com.datalogic.iptech.evl.result;

/**
 * Stand-in for one Datalogic EVL decode result: the barcode bytes, their length and the
 * symbology id.
 */
public class EvlResult {
    public byte[] stringValue;
    public int stringLength;
    public int symbology;
}
