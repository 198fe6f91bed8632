/*
 * Encodes text into a square black-and-white bitmap with zxing; it can also paint a centred logo
 * over the code or fetch a picture on a background thread. Every builder calls encode. encode
 * returns null for empty content, a size of zero or less, or an encoding failure, and the logo
 * methods pass that null on.
 */
package com.syderen.xmb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.EnumMap;
import java.util.Map;

/**
 * QR codes (zxing) of a given size, optionally with a picture in the middle (high error
 * correction keeps them readable).
 */
public class QrCodeUtil {

    public static Bitmap Create2DCode(Context context, String content, int size) {
        return encode(content, size);
    }

    /**
     * The float size is truncated, e.g. 300.7 becomes 300. If the resource does not decode to a
     * bitmap, the plain code is returned.
     */
    public static Bitmap getQrCode(Context context, String content, int logoRes, float size) {
        Bitmap logo = BitmapFactory.decodeResource(context.getResources(), logoRes);
        return getQrCodeh(context, content, logo, (int) size);
    }

    public static Bitmap getQrCodeh(Context context, String content, Bitmap logo, int size) {
        Bitmap code = encode(content, size);
        if (code == null || logo == null) {
            return code;
        }
        // The logo takes a fifth of the side. For size 400 it is 80 pixels, drawn from 160 to 240
        // on both axes so that it covers the centre, which level H error correction can tolerate.
        int logoSize = size / 5;
        Bitmap scaled = Bitmap.createScaledBitmap(logo, logoSize, logoSize, true);
        // The logo is drawn straight onto the code bitmap, which createBitmap made mutable.
        Canvas canvas = new Canvas(code);
        canvas.drawBitmap(scaled, (size - logoSize) / 2f, (size - logoSize) / 2f, null);
        return code;
    }

    /**
     * Loads a picture off the main thread; the handler gets it as msg.obj.
     */
    public static void returnBitMap(final String url, final Handler handler) {
        new Thread(() -> {
            Bitmap bitmap = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setDoInput(true);
                connection.connect();
                try (InputStream in = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A message is sent even on failure, with obj left null, so the handler must check it.
            // The handler's looper decides which thread reads it.
            Message message = Message.obtain();
            message.obj = bitmap;
            handler.sendMessage(message);
        }).start();
    }

    static Bitmap encode(String content, int size) {
        if (StringUtils.isEmpty(content) || size <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Level H is the highest QR error correction, which codes that carry a logo need. MARGIN 1
        // keeps a quiet border one module wide.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // Row-major order: pixel (x, y) sits at index y * size + x, which matches
                    // setPixels with a stride of size.
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }
}
