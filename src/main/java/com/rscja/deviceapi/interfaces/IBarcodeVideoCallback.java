/*
 * Called once per frame, with the same arguments as the picture callback.
 */
package com.rscja.deviceapi.interfaces;

/**
 * Gets each video frame of the barcode imager.
 */
public interface IBarcodeVideoCallback {
    void onVideoFrame(int format, int width, int height, byte[] imageData);
}
