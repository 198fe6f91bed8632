// Stand-in for the video player library's lock button listener (GSYVideoPlayer API as the app calls
// it): told when the user locks (true) or unlocks (false) the full-screen controls.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
