/*
 * Makes a 400-pixel square QR bitmap of the content, or returns null when the content is empty.
 */
package com.syderen.xmb.utils;

import android.graphics.Bitmap;

/**
 * The QR code of a pick-up number.
 */
public class QrCodeMake {

    public static final int SIZE = 400;

    public Bitmap qrCodeMake(String content) {
        return QrCodeUtil.encode(content, SIZE);
    }
}
