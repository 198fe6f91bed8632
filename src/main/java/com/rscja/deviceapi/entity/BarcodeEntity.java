/*
 * Carries one barcode decode result from the scanner layer to callers as a plain mutable bean:
 * each field is set through its setter and read back unchanged, with no checks and no derived
 * values.
 */
package com.rscja.deviceapi.entity;

/**
 * One decode result. resultCode: 1 success, 0 timeout, -1 cancelled, other negatives failure;
 * errCode tells the decoder's own cause.
 */
public class BarcodeEntity {
    private int resultCode;
    private int errCode;
    private int decodeTime;
    private String barcodeData;
    private byte[] barcodeByteData;
    private int barcodeSymbology;
    private String barcodeName;
    private String aimId;

    /**
     * Leaves every int at 0 and every reference null, so resultCode reads 0, which the class
     * comment lists as timeout, until setResultCode is called.
     */
    public BarcodeEntity() {
    }

    /**
     * Sets only the outcome and the time; errCode, symbology and the data fields keep their
     * defaults of 0 or null.
     */
    public BarcodeEntity(int resultCode, int decodeTime) {
        this.resultCode = resultCode;
        this.decodeTime = decodeTime;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public int getDecodeTime() {
        return decodeTime;
    }

    public void setDecodeTime(int decodeTime) {
        this.decodeTime = decodeTime;
    }

    public String getBarcodeData() {
        return barcodeData;
    }

    public void setBarcodeData(String barcodeData) {
        this.barcodeData = barcodeData;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller that changes it also changes this
     * entity.
     */
    public byte[] getBarcodeByteData() {
        return barcodeByteData;
    }

    public void setBarcodeByteData(byte[] barcodeByteData) {
        this.barcodeByteData = barcodeByteData;
    }

    public int getBarcodeSymbology() {
        return barcodeSymbology;
    }

    public void setBarcodeSymbology(int barcodeSymbology) {
        this.barcodeSymbology = barcodeSymbology;
    }

    public String getBarcodeName() {
        return barcodeName;
    }

    public void setBarcodeName(String barcodeName) {
        this.barcodeName = barcodeName;
    }

    public String getAimId() {
        return aimId;
    }

    public void setAimId(String aimId) {
        this.aimId = aimId;
    }
}
