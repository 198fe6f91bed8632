/*
 * Drives TakePhotoUtil through Robolectric's recorded activity results. It asks for a gallery
 * picture, answers the picker with a PNG file URI, then cancels the crop screen that follows and
 * checks the single callback. The picked image is 3000 by 1500, so the bounds of the returned file
 * show whether it was scaled. A second request, cancelled at the picker, must end in takeCancel.
 * All callbacks append to one list, so both their count and their order can be checked.
 */
package com.wang.takephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picking a picture as the web screens do (TakePhotoUtil, then the upload of the path it gives):
 * the document picker opens, then the crop screen; backing out of the crop keeps the picked picture,
 * which comes back as a compressed JPEG path; backing out of the picker reports a cancel.
 */
@RunWith(RobolectricTestRunner.class)
public class TakePhotoUtilTest {

    @Test
    public void pickedPictureComesBackCompressedAndBackingOutCancels() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final List<String> outcome = new ArrayList<>();
        // Each callback adds a tagged entry. The "ok:" prefix is three characters long, which is
        // why substring(3) recovers the path.
        ITakePhotoResult result = new TakePhotoResult() {
            @Override
            public void takeSuccess(String imageUrl) {
                outcome.add("ok:" + imageUrl);
            }

            @Override
            public void takeFail(String errorMessage) {
                outcome.add("fail:" + errorMessage);
            }

            @Override
            public void takeCancel() {
                outcome.add("cancel");
            }
        };
        File picked = new File(activity.getCacheDir(), "picked.png");
        // The long side of 3000 is above the 1280 asserted below, so any scaling shows up in the
        // decoded bounds.
        Bitmap bitmap = Bitmap.createBitmap(3000, 1500, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        TakePhotoUtil.getInstance().attach(activity).requestPhoto(TakePhotoUtil.TAKE_TYPE_GALLERY, result);
        ShadowActivity shadow = shadowOf(activity);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Answers the picker with the file's URI; TakePhotoUtil must then start the crop screen
        // that is read next.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // Even though the crop is cancelled, the uncropped picture is still delivered as a
        // success.
        shadow.receiveResult(crop, Activity.RESULT_CANCELED, null);

        // Exactly one callback fires for the whole pick-then-crop sequence.
        assertEquals(1, outcome.size());
        assertTrue(outcome.get(0), outcome.get(0).startsWith("ok:"));
        File compressed = new File(outcome.get(0).substring(3));
        assertTrue(compressed.length() > 0);
        BitmapFactory.Options o = new BitmapFactory.Options();
        // Decodes only the dimensions, not the pixels.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(compressed.getPath(), o);
        assertEquals(1280, Math.max(o.outWidth, o.outHeight));

        // This time the picker itself is cancelled, so no crop starts and the last logged entry
        // must be cancel.
        TakePhotoUtil.getInstance().attach(activity).requestPhoto(TakePhotoUtil.TAKE_TYPE_GALLERY, result);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("cancel", outcome.get(outcome.size() - 1));
    }
}
