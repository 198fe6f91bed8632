/*
 * Turns AIM symbology identifier strings from a scanner into integer symbol ids through a fixed
 * lookup. Remapping passes ids through unchanged. A single lazily created instance serves all
 * callers.
 */
package com.rscja.barcode.symbol;

public class DlBarcodeSymbol implements IBarcodeSymbol {

    private static DlBarcodeSymbol single;

    private String TAG = "DlBarcodeSymbol";

    private DlBarcodeSymbol() {
    }

    /**
     * Creates the one instance on the first call. The method is already synchronized, so the inner
     * check under the class lock repeats the same guard.
     */
    public static synchronized DlBarcodeSymbol getInstance() {
        if (single == null) {
            synchronized (DlBarcodeSymbol.class) {
                if (single == null) {
                    single = new DlBarcodeSymbol();
                }
            }
        }
        return single;
    }

    // Maps an AIM symbology identifier to a symbol id; unknown identifiers give -1
    public int getSymbolIdByAIM(String AIMId) {
        // The starting value is what a matched case returns when it has no assignment of its own;
        // only "]L0" does this, so it maps to 10.
        int t = 10;

        // Switching on a String calls its hashCode, so a null AIMId throws NullPointerException
        // rather than returning a value. Several identifiers share an id: "]C1" and "]em" both
        // give 31, and "]Am" and "]G0" both give 4.
        switch (AIMId) {
            case "]C0":
                t = 3;
                break;
            case "]C1":
            case "]em":
                t = 31;
                break;
            case "]E4":
                t = 6;
                break;
            case "]E3":
                t = 7;
                break;
            case "]E0":
                t = 13;
                break;
            case "]Im":
                t = 45;
                break;
            case "]X0":
                t = 27;
                break;
            case "]Am":
            case "]G0":
                t = 4;
                break;
            case "]Fm":
                t = 1;
                break;
            case "]C2":
                t = 5;
                break;
            case "]Hm":
                t = 2;
                break;
            case "]Mm":
                t = 23;
                break;
            case "]e0":
                t = 38;
                break;
            case "]T0":
                t = 36;
                break;
            case "]Lm":
                t = 11;
                break;
            case "]Qm":
                t = 25;
                break;
            case "]dm":
                t = 43;
                break;
            case "]Um":
                t = 9;
                break;
            case "]L0":
                break;
            case "]Q1":
                t = 51;
                break;
            case "]C4":
            case "]S0":
            case "]P0":
            case "]K0":
            case "]gm":
            default:
                t = -1;
                break;
        }
        return t;
    }

    /**
     * Returns the id unchanged, so 31 stays 31 and nothing is translated on top of
     * getSymbolIdByAIM.
     */
    @Override
    public int getNewSymbolId(int symbolId) {
        return symbolId;
    }

}
