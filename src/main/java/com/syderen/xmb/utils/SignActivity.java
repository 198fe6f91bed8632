/*
 * Lets the user sign, turns the pad into a PNG in the cache, uploads it with FileOperationService
 * and returns its remote path. Back and cancel close the screen without setting a result. Resign
 * recreates the activity, which replaces the pad with an empty one. The loading dialog stays up
 * from the start of the upload until one of the callbacks runs.
 */
package com.syderen.xmb.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import android.util.ArrayMap;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.net.file.FileOperationService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * 签名: the user signs on the pad; confirm saves it as a PNG, uploads it and returns its URL as
 * "url" with result code 22 (WebViewH5Activity hands it to the page's getSignedImg).
 */
public class SignActivity extends BaseActivity {
    public static final int RESULT_SIGNED = 22;
    private SignatureView signView;
    private ImageView imageBack;
    private TextView signCancel, signConfirm, signResign, tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    protected void initViews() {
        signView = findViewById(R.id.sign_view);
        imageBack = findViewById(R.id.image_back);
        signCancel = findViewById(R.id.sign_cancel);
        signConfirm = findViewById(R.id.sign_confirm);
        signResign = findViewById(R.id.sign_resign);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("签名");
    }

    @Override
    protected void initListeners() {
        imageBack.setOnClickListener(v -> finishSelf());
        signCancel.setOnClickListener(v -> finishSelf());
        // A new pad is a clear pad
        signResign.setOnClickListener(v -> recreate());
        signConfirm.setOnClickListener(v -> saveAndUpload());
    }

    @Override
    protected void initData() {
    }

    private void saveAndUpload() {
        // A pad that has not been laid out has no size to draw, so the user is asked to sign.
        if (signView.getWidth() == 0 || signView.getHeight() == 0) {
            ToastUtil("请签名");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(signView.getWidth(), signView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White is painted first so the PNG has a white, not transparent, background and can be
        // compared with the blank pad below.
        canvas.drawColor(Color.WHITE);
        signView.draw(canvas);
        Bitmap blank = Bitmap.createBitmap(signView.getWidth(), signView.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(blank).drawColor(Color.WHITE);
        // sameAs compares every pixel, so a pad with no strokes matches the all-white bitmap and
        // is rejected.
        if (bitmap.sameAs(blank)) {
            ToastUtil("请签名");
            return;
        }
        // The timestamp gives each confirm its own file, so a retry after a failed upload writes a
        // fresh one.
        File file = new File(getCacheDir(), "sign_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            ToastUtil("签名保存失败");
            return;
        }
        LoadDialog.Load(this, "");
        FileOperationService.getInstannce().uploadMultipartFile(Collections.singletonList(file.getAbsolutePath()),
                new FileOperationService.OnMultipartFileUploadCallback() {
                    @Override
                    public void onSuccess(List<String> result) {
                        // Both upload callbacks switch to the main thread before they touch the
                        // dialog, the toasts or the result.
                        runOnUiThread(() -> {
                            LoadDialog.hide();
                            if (result == null || result.isEmpty()) {
                                ToastUtil("签名上传失败");
                                return;
                            }
                            Intent data = new Intent();
                            // Only the first returned entry is used, since exactly one file was
                            // sent.
                            data.putExtra("url", FileOperationService.getInstannce().getFileRemotePath(result.get(0)));
                            setResult(RESULT_SIGNED, data);
                            finishSelf();
                        });
                    }

                    @Override
                    public void onFailure(ArrayMap<String, String> failureMessage) {
                        runOnUiThread(() -> {
                            LoadDialog.hide();
                            ToastUtil("签名上传失败");
                        });
                    }
                });
    }
}
