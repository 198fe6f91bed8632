package com.hsm.barcode;

/**
 * Stand-in for the Honeywell decoder library's decode window (the image area decoded).
 */
public class DecodeWindowing {
    public static class DecodeWindow {
        public int UpperLeftX;
        public int UpperLeftY;
        public int LowerRightX;
        public int LowerRightY;
    }
}
