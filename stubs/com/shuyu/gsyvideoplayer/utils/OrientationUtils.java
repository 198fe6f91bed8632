// Stand-in for the video player library's orientation helper (GSYVideoPlayer API as the app calls
// it): turns the activity between portrait and landscape on request, and while enabled follows the
// way the phone is held.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class OrientationUtils {
    private final Activity mActivity;
    private final GSYVideoPlayer mPlayer;
    private final OrientationEventListener mListener;
    private boolean mEnabled;

    public OrientationUtils(Activity activity, GSYVideoPlayer player) {
        mActivity = activity;
        mPlayer = player;
        // The listener is built here but stays off until setEnable(true) is called, whereas the
        // library's OrientationUtils switches its listener on already while it is constructed.
        mListener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees == ORIENTATION_UNKNOWN) {
                    return;
                }
                if ((degrees >= 60 && degrees <= 120) || (degrees >= 240 && degrees <= 300)) {
                    turn(degrees <= 120 ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                            : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (degrees <= 30 || degrees >= 330) {
                    turn(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        };
    }

    private void turn(int orientation) {
        if (mActivity.getRequestedOrientation() != orientation) {
            mActivity.setRequestedOrientation(orientation);
        }
    }

    private boolean isLandscape() {
        int o = mActivity.getRequestedOrientation();
        return o == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || o == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                || o == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
    }

    /** Follow (true) or ignore (false) the way the phone is held. */
    public void setEnable(boolean enable) {
        mEnabled = enable;
        if (enable && mListener.canDetectOrientation()) {
            mListener.enable();
        } else {
            mListener.disable();
        }
    }

    /** Turns to landscape, or back to portrait when already landscape. */
    public void resolveByClick() {
        turn(isLandscape() ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /** Back to portrait after the full-window player closed. */
    public void backToProtVideo() {
        if (isLandscape()) {
            turn(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /** Stops following the phone for good. */
    public void releaseListener() {
        mEnabled = false;
        mListener.disable();
    }
}
