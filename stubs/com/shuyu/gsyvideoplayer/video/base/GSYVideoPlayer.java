// Stand-in for the video player library's player base (GSYVideoPlayer API as the app calls it): plays
// one video with the platform's MediaPlayer on a SurfaceView, shows the cover until it plays, pauses,
// resumes and releases it; a horizontal drag seeks when touch control is on.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public abstract class GSYVideoPlayer extends FrameLayout {
    protected static final int STATE_IDLE = 0;
    protected static final int STATE_PREPARING = 1;
    protected static final int STATE_PLAYING = 2;
    protected static final int STATE_PAUSED = 3;
    protected static final int STATE_COMPLETE = 4;
    protected static final int STATE_ERROR = 5;

    protected MediaPlayer mMediaPlayer;
    protected int mState = STATE_IDLE;
    protected String mUrl;
    protected String mTitle;
    protected GSYSampleCallBack mCallBack;
    protected final FrameLayout mThumbContainer;
    private final SurfaceView mSurface;
    private SurfaceHolder mHolder;
    private boolean mTouchWidget = true;
    private float mSeekRatio = 1f;
    private float mDownX;
    private int mDownPosition;
    private boolean mSeeking;

    public GSYVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        mSurface = new SurfaceView(context);
        addView(mSurface, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mSurface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                mHolder = holder;
                if (mMediaPlayer != null) {
                    mMediaPlayer.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                mHolder = null;
                if (mMediaPlayer != null) {
                    mMediaPlayer.setDisplay(null);
                }
            }
        });
        mThumbContainer = new FrameLayout(context);
        addView(mThumbContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The video's address and title; playback starts with startPlayLogic. */
    public void setUp(String url, String title) {
        mUrl = url;
        mTitle = title;
        onStateChanged();
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        mCallBack = callBack;
    }

    /** The cover shown until the video plays. */
    public void setThumbImageView(View thumb) {
        mThumbContainer.removeAllViews();
        if (thumb != null) {
            if (thumb.getParent() instanceof ViewGroup) {
                ((ViewGroup) thumb.getParent()).removeView(thumb);
            }
            mThumbContainer.addView(thumb, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setIsTouchWiget(boolean touchWidget) {
        mTouchWidget = touchWidget;
    }

    public void setSeekRatio(float seekRatio) {
        mSeekRatio = seekRatio <= 0f ? 1f : seekRatio;
    }

    /** Loads the video and plays it once it is ready. */
    public void startPlayLogic() {
        releasePlayer();
        if (mUrl == null || mUrl.isEmpty()) {
            mState = STATE_ERROR;
            onStateChanged();
            return;
        }
        // Each player view makes its own platform MediaPlayer here, while the library plays
        // through its shared GSYVideoManager, which uses an IjkPlayer core by default.
        MediaPlayer player = new MediaPlayer();
        mMediaPlayer = player;
        mState = STATE_PREPARING;
        onStateChanged();
        player.setOnPreparedListener(mp -> {
            if (mp != mMediaPlayer) {
                return;
            }
            mp.start();
            mState = STATE_PLAYING;
            onStateChanged();
            if (mCallBack != null) {
                mCallBack.onPrepared(mUrl, mTitle);
            }
        });
        player.setOnCompletionListener(mp -> {
            mState = STATE_COMPLETE;
            onStateChanged();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            mState = STATE_ERROR;
            onStateChanged();
            return true;
        });
        try {
            player.setDataSource(getContext(), Uri.parse(mUrl));
            if (mHolder != null) {
                player.setDisplay(mHolder);
            }
            player.prepareAsync();
        } catch (Exception e) {
            mState = STATE_ERROR;
            onStateChanged();
        }
    }

    public void onVideoPause() {
        if (mMediaPlayer != null && mState == STATE_PLAYING) {
            mMediaPlayer.pause();
            mState = STATE_PAUSED;
            onStateChanged();
        }
    }

    public void onVideoResume() {
        if (mMediaPlayer != null && mState == STATE_PAUSED) {
            mMediaPlayer.start();
            mState = STATE_PLAYING;
            onStateChanged();
        }
    }

    /** Stops playback and frees the MediaPlayer. */
    public void release() {
        releasePlayer();
        mState = STATE_IDLE;
        onStateChanged();
    }

    private void releasePlayer() {
        if (mMediaPlayer != null) {
            MediaPlayer player = mMediaPlayer;
            mMediaPlayer = null;
            player.release();
        }
    }

    /** The full-window copy of this player while one is shown, else null. */
    public GSYVideoPlayer getFullWindowPlayer() {
        return null;
    }

    /** Hands this player's MediaPlayer (and its state) over to other, which then shows the video. */
    protected void handOverTo(GSYVideoPlayer other) {
        other.releasePlayer();
        other.mUrl = mUrl;
        other.mTitle = mTitle;
        other.mCallBack = mCallBack;
        other.mMediaPlayer = mMediaPlayer;
        other.mState = mState;
        mMediaPlayer = null;
        mState = STATE_IDLE;
        if (other.mMediaPlayer != null) {
            other.mMediaPlayer.setDisplay(other.mHolder);
        }
        onStateChanged();
        other.onStateChanged();
    }

    /** Shows the current state: the cover until playing; subclasses add their controls. */
    protected void onStateChanged() {
        mThumbContainer.setVisibility(mState == STATE_PLAYING || mState == STATE_PAUSED ? GONE : VISIBLE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchWidget || mMediaPlayer == null || (mState != STATE_PLAYING && mState != STATE_PAUSED)) {
            return super.onTouchEvent(event);
        }
        // Only a horizontal drag to seek is handled in this stub; in the library a vertical drag
        // also changes brightness on the left half and volume on the right half.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownPosition = mMediaPlayer.getCurrentPosition();
                mSeeking = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - mDownX) > getWidth() / 20f) {
                    mSeeking = true;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mSeeking && getWidth() > 0) {
                    int duration = mMediaPlayer.getDuration();
                    int target = (int) (mDownPosition + (event.getX() - mDownX) / getWidth() * duration / mSeekRatio);
                    mMediaPlayer.seekTo(Math.max(0, Math.min(target, duration)));
                } else {
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
