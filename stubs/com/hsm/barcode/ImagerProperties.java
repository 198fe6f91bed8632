package com.hsm.barcode;

/**
 * Stand-in for the Honeywell decoder library's imager description, filled by
 * Decoder.getImagerProperties.
 */
public class ImagerProperties {
    public int FirmwareEngineID;
    public int Columns;
    public int Rows;
    public int AimerType;
    public int Optics;
}
