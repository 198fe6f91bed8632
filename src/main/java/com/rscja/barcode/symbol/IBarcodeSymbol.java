/*
 * Maps one engine's symbology id to the terminal-wide id that BarcodeSymbolUtility names.
 */
package com.rscja.barcode.symbol;

/**
 * Symbology numbering of one decoder engine, mapped to the terminal's common symbology ids.
 */
public interface IBarcodeSymbol {
    int getNewSymbolId(int symbolId);
}
