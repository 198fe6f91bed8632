/*
 * Every instance method has an empty body and sharedObject always throws RuntimeException, so
 * callers never obtain an instance and no decode or timeout callback is ever invoked.
 */
package com.imagealgorithmlab.barcode.camera;

import android.content.Context;

import com.imagealgorithmlab.barcode.SaveMode;
import com.imagealgorithmlab.barcode.SymbologyData;

import java.util.ArrayList;

/**
 * Stand-in for the CoAsia (IA) camera decode library, which runs the imager camera and reports
 * decode results. No imager camera is here: sharedObject fails with RuntimeException.
 */
public class DecoderLibrary {

    public enum Resolution {
        Resolution_1280x800
    }

    public enum CameraType {
        Camera0, Camera1, Camera2
    }

    public interface DecoderLibraryCallBack {
        void receivedDecodedData(ArrayList<SymbologyData> data);
    }

    public interface DecodeLibraryTimeoutCallBack {
        void timeoutCallBack();
    }

    private DecoderLibrary() {
    }

    public static DecoderLibrary sharedObject(Context context) {
        throw new RuntimeException("no imager camera");
    }

    public void setCallback(DecoderLibraryCallBack callback) {
    }

    public void setTimeoutCallback(DecodeLibraryTimeoutCallBack callback) {
    }

    public void setTimeout(int timeoutMillis) {
    }

    public void startCameraPreview() {
    }

    public void stopCameraPreview() {
    }

    public void closeCamera() {
    }

    public void startDecoding() {
    }

    public void stopDecoding() {
    }

    public void setSingleScan() {
    }

    public void setAE(boolean on) {
    }

    public void setTorch(boolean on) {
    }

    public void setLogMode(boolean on) {
    }

    public void setAimer(boolean on) {
    }

    public void setCameraType(CameraType type) {
    }

    public void setSaveMode(SaveMode mode) {
    }

    public void setPreviewResolution(Resolution resolution) {
    }
}
