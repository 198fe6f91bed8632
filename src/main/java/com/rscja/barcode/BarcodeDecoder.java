/*
 * Subclasses supply the engine calls; the base only keeps the open flag and gives defaults for the
 * optional parameter and version queries.
 */
package com.rscja.barcode;

import android.content.Context;

import com.rscja.deviceapi.entity.BarcodeEntity;

/**
 * A 2D barcode decoder of the terminal: open it, start a scan, get the result through the
 * DecodeCallback, close it.
 */
public abstract class BarcodeDecoder {
    /**
     * Starts false, and only subclasses change it through setOpen, so isOpen is only as accurate
     * as they keep it.
     */
    private boolean open = false;

    public boolean isOpen() {
        return open;
    }

    protected void setOpen(boolean open) {
        this.open = open;
    }

    public abstract boolean open(Context context);

    public abstract void close();

    public abstract boolean startScan();

    public abstract void stopScan();

    public abstract void setTimeOut(int timeOutMills);

    public abstract void setDecodeCallback(DecodeCallback decodeCallback);

    /** Sets one engine parameter; false where the engine has none to set. */
    public boolean setParameter(int paramNum, int paramVal) {
        return false;
    }

    /** The decoding engine's version; empty where the engine gives none. */
    public String getDecoderSVersionInfo() {
        return "";
    }

    public interface DecodeCallback {
        void onDecodeComplete(BarcodeEntity barcodeEntity);
    }
}
