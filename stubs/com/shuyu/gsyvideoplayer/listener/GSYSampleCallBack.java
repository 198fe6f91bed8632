// Stand-in for the video player library's playback callback (GSYVideoPlayer API as the app calls it):
// override the moments of interest; each gets the video's address and its title.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {

    /** The video is ready and starts playing. */
    public void onPrepared(String url, Object... objects) {
    }

    /** The full-window player was closed and playback went back to the small player. */
    public void onQuitFullscreen(String url, Object... objects) {
    }
}
