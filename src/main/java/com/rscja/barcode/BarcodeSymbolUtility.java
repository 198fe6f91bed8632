/*
 * Lazily created singleton holding a fixed id-to-name table that is filled once in the constructor
 * and only read afterwards.
 */
package com.rscja.barcode;

import android.util.SparseArray;

/**
 * Names of the terminal's common symbology ids (the ids the engines' symbol tables map to).
 */
public class BarcodeSymbolUtility {
    private static BarcodeSymbolUtility single = null;
    /**
     * Read-only after construction, so lookups need no lock.
     */
    private final SparseArray<String> names = new SparseArray<>();

    private BarcodeSymbolUtility() {
        names.put(1, "Codabar");
        names.put(2, "Code 11");
        names.put(3, "Code 128");
        names.put(4, "Code 39");
        names.put(5, "AIM 128");
        names.put(6, "EAN-8");
        names.put(7, "EAN-13 Add-on");
        names.put(9, "MaxiCode");
        names.put(10, "PDF417");
        names.put(11, "MicroPDF417");
        names.put(13, "EAN-13");
        names.put(23, "MSI");
        names.put(25, "QR Code");
        names.put(27, "Other");
        names.put(31, "GS1-128");
        names.put(36, "Code 49");
        names.put(38, "GS1 DataBar");
        names.put(43, "Data Matrix");
        names.put(45, "Interleaved 2 of 5");
        names.put(51, "Micro QR");
    }

    /**
     * synchronized so the table is built only once, even when the first calls come from several
     * threads.
     */
    public static synchronized BarcodeSymbolUtility getInstance() {
        if (single == null) {
            single = new BarcodeSymbolUtility();
        }
        return single;
    }

    /** The symbology's name; empty for an unknown id. */
    public String getBarcodeName(int symbolId) {
        // Unknown ids fall back to the empty string, never null; for example, 3 gives "Code 128"
        // and 8 gives "".
        return names.get(symbolId, "");
    }
}
