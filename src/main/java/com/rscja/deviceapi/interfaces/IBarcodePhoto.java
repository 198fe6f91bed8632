/*
 * Callers give the imager an Android Surface for preview and get still or streamed images back
 * through the two callback interfaces.
 */
package com.rscja.deviceapi.interfaces;

import android.view.Surface;

/**
 * A barcode imager that can also show its preview, take a picture or stream video frames.
 */
public interface IBarcodePhoto {
    void setPreviewDisplay(Surface surface);

    void startPreview();

    void stopPreview();

    void takePicture(IBarcodePictureCallback callback);

    void startVideo(IBarcodeVideoCallback callback);
}
