/*
 * Attaches the photo-taking fragment to an activity and exposes that fragment for requests.
 */
package com.wang.takephoto;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class TakePhotoUtil {
    /**
     * Used as the fragment tag, so each activity holds at most one fragment added through attach.
     */
    private static final String PERMISSION_TAG = TakePhotoUtil.class.getSimpleName();
    /**
     * Created eagerly and shared, although the public constructor still allows more instances.
     */
    private static TakePhotoUtil sTakePhotoUtil = new TakePhotoUtil();
    public static final int TAKE_TYPE_CAMERA = 101;
    public static final int TAKE_TYPE_GALLERY = 102;

    public static TakePhotoUtil getInstance() {
        return sTakePhotoUtil;
    }

    public TakePhotoUtil() {

    }

    public TakePictureFragment attach(AppCompatActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Reuses an existing fragment, which may have survived a configuration change, rather than
        // adding a duplicate.
        TakePictureFragment captureFragment = (TakePictureFragment) fragmentManager
                .findFragmentByTag(PERMISSION_TAG);
        if (captureFragment == null) {
            captureFragment = new TakePictureFragment();
            // commitNow attaches the fragment synchronously, so requestPhoto can be called on the
            // returned fragment right away.
            fragmentManager.beginTransaction().add(captureFragment, PERMISSION_TAG).commitNow();
        }
        return captureFragment;
    }


}
