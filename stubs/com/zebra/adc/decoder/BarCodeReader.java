/*
 * Since the constructor is private and every open overload ends in a throw, no instance is ever
 * made here, so the instance methods' empty bodies and fixed -1 or null results are never reached.
 */
package com.zebra.adc.decoder;

import android.content.Context;
import android.view.Surface;

import java.util.HashMap;

/**
 * Stand-in for the Zebra imager's reader (Java side of its native barcodereader library). No
 * imager is here: there are no readers, and open fails with RuntimeException, as the library
 * does when it cannot connect to a reader.
 */
public class BarCodeReader {

    public interface DecodeCallback {
        void onDecodeComplete(int symbology, int length, byte[] data, BarCodeReader reader);

        void onEvent(int event, int info, byte[] data, BarCodeReader reader);
    }

    public interface PictureCallback {
        void onPictureTaken(int format, int width, int height, byte[] imageData, BarCodeReader reader);
    }

    public interface VideoCallback {
        void onVideoFrame(int format, int width, int height, byte[] imageData, BarCodeReader reader);
    }

    /** Reader parameters as "key=value;key=value" pairs. */
    public static class Parameters {
        private final HashMap<String, String> map = new HashMap<>();

        public String get(String key) {
            return map.get(key);
        }

        void unflatten(String flattened) {
            for (String pair : flattened.split(";")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
    }

    private BarCodeReader() {
    }

    public static int getNumberOfReaders() {
        return 0;
    }

    public static BarCodeReader open(int readerId, Context context) {
        throw new RuntimeException("Fail to connect to barcode reader " + readerId);
    }

    public static BarCodeReader open(Context context) {
        return open(0, context);
    }

    public static BarCodeReader open() {
        return open(0, null);
    }

    public Parameters getParametersFromString(String flattened) {
        Parameters p = new Parameters();
        p.unflatten(flattened);
        return p;
    }

    public Parameters getParameters() {
        return new Parameters();
    }

    public void release() {
    }

    public void setDecodeCallback(DecodeCallback callback) {
    }

    public int setParameter(int param, int value) {
        return -1;
    }

    public int setParameter(int param, String value) {
        return -1;
    }

    public int getNumParameter(int param) {
        return -1;
    }

    public String getStrParameter(int param) {
        return null;
    }

    public String getStrProperty(int property) {
        return null;
    }

    public void setDisplayOrientation(int degrees) {
    }

    public void enableAllCodeTypes() {
    }

    public int startDecode() {
        return -1;
    }

    public int startHandsFreeDecode(int mode) {
        return -1;
    }

    public void stopDecode() {
    }

    public void setPreviewDisplay2(Surface surface) {
    }

    public void startPreview() {
    }

    public void stopPreview() {
    }

    public void takePicture(PictureCallback callback) {
    }

    public void startVideoCapture(VideoCallback callback) {
    }
}
