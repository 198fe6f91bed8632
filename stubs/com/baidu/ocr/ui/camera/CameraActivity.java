// Stand-in for the OCR SDK's card camera screen (Baidu OCR UI API as the app calls it): a screen
// without a view of its own that asks the phone's camera app for a photo (MediaStore
// ACTION_IMAGE_CAPTURE), writes the picture as JPEG to the "outputFilePath" extra and finishes with
// RESULT_OK and the "contentType" extra it was given; with no camera app, or no picture, it finishes
// with RESULT_CANCELED.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.FileOutputStream;
import java.io.IOException;

public class CameraActivity extends Activity {
    private static final int REQUEST_CAPTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (capture.resolveActivity(getPackageManager()) == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        startActivityForResult(capture, REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        String output = getIntent().getStringExtra("outputFilePath");
        // With no EXTRA_OUTPUT on the capture request, the camera app returns only the small
        // thumbnail Bitmap in "data", so the JPEG written here is low-resolution. The SDK's own
        // camera screen saves the picture it captures instead.
        Object picture = data == null || data.getExtras() == null ? null : data.getExtras().get("data");
        if (resultCode == RESULT_OK && output != null && picture instanceof Bitmap) {
            try (FileOutputStream out = new FileOutputStream(output)) {
                ((Bitmap) picture).compress(Bitmap.CompressFormat.JPEG, 90, out);
                setResult(RESULT_OK, new Intent().putExtra("contentType", getIntent().getStringExtra("contentType")));
            } catch (IOException e) {
                setResult(RESULT_CANCELED);
            }
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
