/*
 * Width, height and format describe how to read the raw imageData bytes.
 */
package com.rscja.deviceapi.interfaces;

/**
 * Gets the picture the barcode imager took.
 */
public interface IBarcodePictureCallback {
    void onPictureTaken(int format, int width, int height, byte[] imageData);
}
