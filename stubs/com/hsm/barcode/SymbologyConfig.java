package com.hsm.barcode;

/**
 * Stand-in for the Honeywell decoder library's settings of one symbology.
 */
public class SymbologyConfig {
    public int symID;
    public int Mask;
    public int Flags;
    public int MinLength;
    public int MaxLength;
}
