/*
 * The activity adds one headless PhotoFragment in onCreate and routes the TakePhoto accessors
 * through it. The fragment's result callbacks call the activity's methods of the same name, which
 * subclasses override, since the defaults do nothing.
 */
package com.syderen.eastbasemodule.base.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.wang.takephoto.app.TakePhoto;
import com.wang.takephoto.app.TakePhotoFragment;
import com.wang.takephoto.model.CropOptions;
import com.wang.takephoto.model.TResult;

/**
 * An XActivity that takes photos: a view-less TakePhotoFragment does the taking, and its results
 * come back to takeSuccess, takeFail and takeCancel here.
 */
public abstract class XPhotoActivity extends XActivity {

    /**
     * Serves as the fragment tag, so a recreated activity finds the fragment the FragmentManager
     * restored instead of adding a second one.
     */
    private static final String TAG = "XPhotoActivity";
    private PhotoFragment mPhotoFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager manager = getSupportFragmentManager();
        mPhotoFragment = (PhotoFragment) manager.findFragmentByTag(TAG);
        if (mPhotoFragment == null) {
            mPhotoFragment = new PhotoFragment();
            // commitNow adds the fragment before onCreate returns. Before onCreate runs,
            // mPhotoFragment is null, so the accessors must not be called earlier.
            manager.beginTransaction().add(mPhotoFragment, TAG).commitNow();
        }
    }

    public TakePhoto getTakePhoto() {
        return mPhotoFragment.getTakePhoto();
    }

    public void initTakePhotoParams(TakePhoto takePhoto) {
        mPhotoFragment.initTakePhotoParams(takePhoto);
    }

    public CropOptions getCropOptions() {
        return mPhotoFragment.getCropOptions();
    }

    /**
     * A free crop: no aspect ratio and no output size fixed.
     */
    public CropOptions getCropOptionsWithArbitraryTailoring() {
        return new CropOptions.Builder().create();
    }

    /**
     * Empty by default, so a subclass overrides only the outcomes it needs.
     */
    public void takeSuccess(TResult result) {
    }

    public void takeFail(TResult result, String msg) {
    }

    public void takeCancel() {
    }

    /**
     * Hands the photo results of the fragment to the XPhotoActivity it is added to.
     */
    public static class PhotoFragment extends TakePhotoFragment {

        @Override
        public void takeSuccess(TResult result) {
            // The library's own handling runs first, then the activity hears the result.
            super.takeSuccess(result);
            // The type check also covers a detached fragment, whose getActivity is null, so a late
            // result is dropped.
            if (getActivity() instanceof XPhotoActivity) {
                ((XPhotoActivity) getActivity()).takeSuccess(result);
            }
        }

        @Override
        public void takeFail(TResult result, String msg) {
            super.takeFail(result, msg);
            if (getActivity() instanceof XPhotoActivity) {
                ((XPhotoActivity) getActivity()).takeFail(result, msg);
            }
        }

        @Override
        public void takeCancel() {
            super.takeCancel();
            if (getActivity() instanceof XPhotoActivity) {
                ((XPhotoActivity) getActivity()).takeCancel();
            }
        }
    }
}
