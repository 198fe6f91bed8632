package com.imagealgorithmlab.barcode;

/**
 * Stand-in for the CoAsia (IA) decode library's image saving modes.
 */
public enum SaveMode {
    NOTSAVE,
    SAVEPREVIEWLASTBMP,
    SAVEDECODESUCCESSLASTBMP,
    SAVEPREVIEWALLBMP,
    SAVEDECODESUCCESSALLBMP
}
