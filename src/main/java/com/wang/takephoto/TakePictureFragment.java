/*
 * Headless fragment that runs a camera capture or document pick, with cropping, through the
 * TakePhotoFragment base class. It forwards the outcome to the ITakePhotoResult passed to
 * requestPhoto. Callers get it from TakePhotoUtil.attach, and requestPhoto must be called before
 * any outcome arrives, because the callbacks use the stored listener without a null check.
 */
package com.wang.takephoto;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import com.wang.takephoto.app.TakePhoto;
import com.wang.takephoto.app.TakePhotoFragment;
import com.wang.takephoto.model.CropOptions;
import com.wang.takephoto.model.TResult;

import java.io.File;

/**
 * 拍照
 */
public class TakePictureFragment extends TakePhotoFragment {
    /**
     * Set by requestPhoto; each request replaces the previous listener.
     */
    private ITakePhotoResult mITakePhotoResult;
    private Uri mImageUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained fragment keeps the listener and image URI across configuration changes.
        setRetainInstance(true);
        // Every request uses this same file at the external storage root, so each capture or pick
        // overwrites the previous image.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "/temp.jpg");
        mImageUri = Uri.fromFile(file);

    }

    public void requestPhoto(int takeType, ITakePhotoResult iTakePhotoResult) {
        mITakePhotoResult = iTakePhotoResult;
        TakePhoto takePhoto = getTakePhoto();
        initTakePhotoParams(takePhoto);
        //设置裁剪参数
        CropOptions cropOptions = getCropOptions();
        // Any takeType other than TAKE_TYPE_CAMERA, including TAKE_TYPE_GALLERY, goes to the
        // documents picker.
        if (takeType == TakePhotoUtil.TAKE_TYPE_CAMERA) {
            takePhoto.onPickFromCaptureWithCrop(mImageUri, cropOptions);
        } else {
            takePhoto.onPickFromDocumentsWithCrop(mImageUri, cropOptions);
        }

    }

    @Override
    public void takeCancel() {
        super.takeCancel();
        mITakePhotoResult.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        // Concatenating with "" turns a null message into the text "null" instead of passing null
        // on.
        mITakePhotoResult.takeFail("" + msg);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Reports the compressed image path, not the original; a null path becomes "null".
        mITakePhotoResult.takeSuccess("" + result.getImage().getCompressPath());
    }
}
