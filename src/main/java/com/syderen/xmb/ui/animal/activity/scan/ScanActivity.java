/*
 * onCreate builds the layout, wires the back and torch buttons, and hands the barcode view to a
 * CaptureManager, which starts decoding. The lifecycle, saved-state and permission callbacks are
 * all forwarded to that manager. The torch button's label and mTorchOn change only in the torch
 * callbacks.
 */
package com.syderen.xmb.ui.animal.activity.scan;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.syderen.xmb.databinding.ActivityScanBinding;

/**
 * The capture screen that IntentIntegrator.setCaptureActivity starts (Home, Ranch and the H5
 * bridge): the zxing scanner in R.layout.activity_scan, a back arrow and a flashlight switch. The
 * scanned text goes back to the caller's onActivityResult through CaptureManager.
 */
public class ScanActivity extends AppCompatActivity implements DecoratedBarcodeView.TorchListener {

    private CaptureManager mCapture;
    private DecoratedBarcodeView mBarcodeView;
    private ActivityScanBinding mBinding;
    /**
     * Mirrors the torch as the view's callbacks report it, not as it was last requested; the
     * button reads it to decide the next request.
     */
    private boolean mTorchOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityScanBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.tvTitle.setText("扫一扫");
        mBinding.imageBack.setOnClickListener(v -> finish());
        mBarcodeView = mBinding.dbvCustom;
        mBarcodeView.setTorchListener(this);
        mBinding.btnSwitch.setText("打开闪光灯");
        // The tap only asks; the label and the flag wait for onTorchOn or onTorchOff.
        mBinding.btnSwitch.setOnClickListener(v -> {
            if (mTorchOn) {
                mBarcodeView.setTorchOff();
            } else {
                mBarcodeView.setTorchOn();
            }
        });
        mCapture = new CaptureManager(this, mBarcodeView);
        // Reads the scan options the caller put in the intent, and any saved state, before
        // decoding begins.
        mCapture.initializeFromIntent(getIntent(), savedInstanceState);
        mCapture.decode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The manager needs resume and pause to start and stop the camera along with the screen.
        mCapture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCapture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCapture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mCapture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the manager can act on the camera permission it asked for.
        mCapture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets keys first; only keys it does not consume, such as back, reach the
        // activity.
        return mBarcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTorchOn() {
        mTorchOn = true;
        mBinding.btnSwitch.setText("关闭闪光灯");
    }

    @Override
    public void onTorchOff() {
        mTorchOn = false;
        mBinding.btnSwitch.setText("打开闪光灯");
    }
}
