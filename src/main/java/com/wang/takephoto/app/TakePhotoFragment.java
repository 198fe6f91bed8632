/*
 * Fragment base that creates one TakePhotoImpl on first use, bound to itself as both host and
 * listener. It forwards every activity result to that object and logs the three outcomes by
 * default. initTakePhotoParams and getCropOptions hold default compression and crop settings that
 * nothing in this class applies, so a subclass passes them along when it starts a flow.
 */
package com.wang.takephoto.app;

import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.wang.takephoto.model.CropOptions;
import com.wang.takephoto.model.TResult;

/**
 * Fragment that takes photos through its TakePhoto and receives the outcome in takeSuccess,
 * takeFail or takeCancel, which subclasses override.
 */
public class TakePhotoFragment extends Fragment implements TakePhoto.TakeResultListener {
    private static final String TAG = "TakePhotoFragment";
    private TakePhoto mTakePhoto;

    public TakePhoto getTakePhoto() {
        // Created once and kept, so the same instance holds the flow's state from the start of a
        // flow until its result arrives.
        if (mTakePhoto == null) {
            mTakePhoto = new TakePhotoImpl(this, this);
        }
        return mTakePhoto;
    }

    /**
     * Turns on the compressed copy (longer side at most 1280 px) that takeSuccess reports as the
     * compress path.
     */
    public void initTakePhotoParams(TakePhoto takePhoto) {
        takePhoto.onEnableCompress(1280, true);
    }

    /**
     * Square crop, 800 x 800 px.
     */
    public CropOptions getCropOptions() {
        return new CropOptions.Builder().setAspectX(1).setAspectY(1).setOutputX(800).setOutputY(800).create();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded before super for every request code, since TakePhotoImpl ignores codes it
        // didn't start.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        // With compression off, TakePhotoImpl reports a null compress path, so this logs null.
        Log.i(TAG, "takeSuccess: " + result.getImage().getCompressPath());
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.i(TAG, "takeFail: " + msg);
    }

    @Override
    public void takeCancel() {
        Log.i(TAG, "takeCancel");
    }
}
