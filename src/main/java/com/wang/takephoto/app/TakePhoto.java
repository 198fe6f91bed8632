/*
 * Defines a photo source. One of the onPickFrom... calls starts a flow, the host forwards its
 * activity results to onActivityResult, and the outcome is reported through TakeResultListener.
 * onEnableCompress changes settings that TakePhotoImpl applies when a flow finishes.
 */
package com.wang.takephoto.app;

import android.content.Intent;
import android.net.Uri;

import com.wang.takephoto.model.CropOptions;
import com.wang.takephoto.model.TResult;

/**
 * Take a picture with the camera or pick one from the documents, crop it, and report the result
 * to a TakeResultListener. The host passes its onActivityResult here.
 */
public interface TakePhoto {
    /**
     * Camera, then crop; the cropped image is also written to outPutUri when that is a file: Uri.
     */
    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    /**
     * Document picker, then crop, with outPutUri as for the camera.
     */
    void onPickFromDocumentsWithCrop(Uri outPutUri, CropOptions options);

    /**
     * true also writes a copy no larger than maxPixel on its longer side, as a JPEG.
     */
    void onEnableCompress(int maxPixel, boolean enable);

    /**
     * Hosts forward every result here, and TakePhotoImpl returns at once for request codes it did
     * not start.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
