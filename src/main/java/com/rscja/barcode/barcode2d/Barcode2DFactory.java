/*
 * Picks the scan-engine decoder that matches the manufacturer string reported by
 * Barcode2DSHardwareInfo. It is an eagerly built singleton, and each call re-reads the
 * manufacturer and returns that vendor's decoder singleton.
 */
package com.rscja.barcode.barcode2d;

import android.content.Context;
import android.util.Log;

import com.rscja.barcode.Barcode2DSHardwareInfo;
import com.rscja.barcode.BarcodeDecoder;
import com.rscja.utility.LogUtility;

public class Barcode2DFactory {

    private static Barcode2DFactory barcode2dFactory = new Barcode2DFactory();

    private Barcode2DFactory() {
    }

    public static Barcode2DFactory getInstance() {
        return barcode2dFactory;
    }

    /**
     * Holds the last chosen decoder across calls. An unmatched manufacturer leaves it unchanged,
     * so that call returns the earlier decoder, or null if none was ever chosen.
     */
    private BarcodeDecoder scanBarcode = null;
    private String TAG = "Barcode2DFactory";
    private Context context = null;

    public BarcodeDecoder getBarcodeDecoder() {
        Log.v("hqs","" + Barcode2DSHardwareInfo.getCurrentHardwareManufactor() + "----getCurrentHardwareManufactor()");
        // Each branch fetches the manufacturer again and compares it with exact, case-sensitive
        // equals, so a differently cased value falls through to the else branch.
        if (Barcode2DSHardwareInfo.getCurrentHardwareManufactor().equals("Zebra")) {
            LogUtility.myLogDebug(TAG, "当前是斑马扫描头!");
            scanBarcode = Zebra2DSoftDecoder.getInstance();
        } else if (Barcode2DSHardwareInfo.getCurrentHardwareManufactor().equals("HONYWELL")) {
            LogUtility.myLogDebug(TAG, "当前是霍尼扫描头!");
            scanBarcode = Honeywell2DSoftDecoder.getInstance();
        } else if (Barcode2DSHardwareInfo.getCurrentHardwareManufactor().equals("COASIA")) {
            LogUtility.myLogDebug(TAG, "当前是擎亚扫描头!");
            scanBarcode = CoAsia2DSoftDecoder.getInstance();
        } else if (Barcode2DSHardwareInfo.getCurrentHardwareManufactor().equals("IDATA")) {
            LogUtility.myLogDebug(TAG, "当前是Idata扫描头!");
            scanBarcode = Idata2DSoftDecoder.getInstance();
        } else if (Barcode2DSHardwareInfo.getCurrentHardwareManufactor().equals("NEWLAND")) {
            LogUtility.myLogDebug(TAG, "当前新太路扫描头!");
            scanBarcode = DL2DSoftDecoder.getInstance();
        } else if (Barcode2DSHardwareInfo.getCurrentHardwareManufactor().equals("MOBYDATA")) {
            LogUtility.myLogDebug(TAG, "当前是MOBYDATA扫描头!");
            scanBarcode = MobyDataDecoder.getInstance();
        } else {
            // No decoder is assigned here, so the result depends only on earlier calls.
            LogUtility.myLogDebug(TAG, "未知的扫描头型号; 以后用于硬解码!");
        }
        return scanBarcode;
    }
}
