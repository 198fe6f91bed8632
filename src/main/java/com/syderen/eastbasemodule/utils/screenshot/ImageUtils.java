/*
 * Writes a bitmap to a JPEG named by the current time. The file goes into the app's external
 * pictures directory, or into internal files when that directory is unavailable. A MediaStore row
 * holding the file's path is then inserted.
 */
package com.syderen.eastbasemodule.utils.screenshot;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * Saves the bitmap as a JPEG in the app's pictures folder and registers it with the gallery;
     * returns the file, or null when it can't be written.
     */
    public static File saveImageToGallery(Context context, Bitmap bmp) {
        if (bmp == null) {
            return null;
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is not available, so internal
        // storage is used instead.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        // When mkdirs fails and the directory still does not exist, nothing can be written, so
        // null is returned before any stream opens.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // The name is the current millisecond count followed by .jpg.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            // A failed gallery insert is ignored, so the method still returns the written file.
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException ignored) {
            // The file stays usable even when the gallery doesn't take it.
        }
        return file;
    }
}
