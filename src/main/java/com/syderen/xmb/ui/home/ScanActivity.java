package com.syderen.xmb.ui.home;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.syderen.xmb.R;

/**
 * The legacy shell's scanner screen, the capture activity IntentIntegrator opens from the home and
 * Mine scan icons: the camera preview with a torch switch and a back button. The decoded text
 * goes back to the opener's onActivityResult through IntentIntegrator's result.
 */
public class ScanActivity extends AppCompatActivity {

    private CaptureManager mCapture;
    private DecoratedBarcodeView mBarcodeView;
    private boolean mTorchOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        mBarcodeView = findViewById(R.id.dbv_custom);
        TextView title = findViewById(R.id.tv_title);
        title.setText("扫一扫");
        ImageView back = findViewById(R.id.image_back);
        back.setOnClickListener(v -> finish());
        Button torch = findViewById(R.id.btn_switch);
        torch.setOnClickListener(v -> {
            if (mTorchOn) {
                mBarcodeView.setTorchOff();
            } else {
                mBarcodeView.setTorchOn();
            }
            mTorchOn = !mTorchOn;
        });
        mCapture = new CaptureManager(this, mBarcodeView);
        mCapture.initializeFromIntent(getIntent(), savedInstanceState);
        mCapture.decode();
    }

    @Override
    protected void onResume() {
        super.onResume();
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
        mCapture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mBarcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
