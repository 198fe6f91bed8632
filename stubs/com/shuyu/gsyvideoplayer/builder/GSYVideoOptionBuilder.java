// Stand-in for the video player library's option builder (GSYVideoOptionBuilder API as the app calls
// it): collects a video's address, title, cover and behaviour, and build() hands them to a player.
package com.shuyu.gsyvideoplayer.builder;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoOptionBuilder {
    private View mThumb;
    private boolean mTouchWidget = true;
    private boolean mRotateViewAuto = true;
    private boolean mLockLand;
    private boolean mShowFullAnimation = true;
    private boolean mNeedLockFull;
    private float mSeekRatio = 1f;
    private String mUrl;
    private boolean mCacheWithPlay;
    private String mTitle;
    private GSYSampleCallBack mCallBack;

    /** The cover shown until the video plays. */
    public GSYVideoOptionBuilder setThumbImageView(View thumb) {
        mThumb = thumb;
        return this;
    }

    /** A horizontal drag over the picture seeks. */
    public GSYVideoOptionBuilder setIsTouchWiget(boolean touchWidget) {
        mTouchWidget = touchWidget;
        return this;
    }

    /** Turning the phone turns the full-window player (kept for the caller; turning is OrientationUtils' job here). */
    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
        return this;
    }

    /** The full-window player stays landscape (kept for the caller). */
    public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
        mLockLand = lockLand;
        return this;
    }

    /** Animates the change to the full-window player (kept for the caller; the change is immediate). */
    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
        return this;
    }

    /** The full-window player offers a lock button that freezes its controls. */
    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
        return this;
    }

    /** How much of the video a drag across the whole width seeks: 1 all of it, 2 half. */
    public GSYVideoOptionBuilder setSeekRatio(float seekRatio) {
        mSeekRatio = seekRatio <= 0f ? 1f : seekRatio;
        return this;
    }

    public GSYVideoOptionBuilder setUrl(String url) {
        mUrl = url;
        return this;
    }

    /** Keep a copy of the video while it plays (kept for the caller; this player streams without a copy). */
    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        mCacheWithPlay = cacheWithPlay;
        return this;
    }

    public GSYVideoOptionBuilder setVideoTitle(String title) {
        mTitle = title;
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(GSYSampleCallBack callBack) {
        mCallBack = callBack;
        return this;
    }

    /** Sets the player up with these options (it plays on startPlayLogic). */
    public void build(StandardGSYVideoPlayer player) {
        player.setThumbImageView(mThumb);
        player.setIsTouchWiget(mTouchWidget);
        player.setNeedLockFull(mNeedLockFull);
        player.setSeekRatio(mSeekRatio);
        player.setVideoAllCallBack(mCallBack);
        // The library's build also hands the player the rotation, landscape-lock and
        // full-window-animation settings, and calls setUp with the cache-with-play flag. This stub
        // passes none of those four, so mRotateViewAuto, mLockLand, mShowFullAnimation and
        // mCacheWithPlay never reach the player and setUp gets only the address and title.
        player.setUp(mUrl, mTitle);
    }
}
