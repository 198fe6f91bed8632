// Stand-in for the video player library's standard player (GSYVideoPlayer API as the app calls it):
// the player with its controls - a title and back button on top, a play/pause button in the middle,
// a full-screen button at the bottom and, in the full-window copy, a lock button. The full-window
// copy covers the activity's content and takes the playback over until it is closed.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class StandardGSYVideoPlayer extends GSYVideoPlayer {
    private final TextView mTitleView;
    private final ImageView mBack;
    private final ImageView mFullscreen;
    private final ImageView mStart;
    private final ImageView mLock;
    private boolean mNeedLockFull;
    private boolean mLocked;
    private LockClickListener mLockListener;
    private StandardGSYVideoPlayer mFullPlayer;
    private StandardGSYVideoPlayer mSmallPlayer;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int pad = dp(8);
        mBack = new ImageView(context);
        mBack.setImageResource(android.R.drawable.ic_menu_revert);
        mBack.setPadding(pad, pad, pad, pad);
        addView(mBack, new LayoutParams(dp(40), dp(40), Gravity.TOP | Gravity.START));
        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.WHITE);
        mTitleView.setSingleLine(true);
        mTitleView.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams titleParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40), Gravity.TOP);
        titleParams.leftMargin = dp(44);
        addView(mTitleView, titleParams);
        mStart = new ImageView(context);
        mStart.setImageResource(android.R.drawable.ic_media_play);
        mStart.setOnClickListener(v -> {
            if (mState == STATE_PLAYING) {
                onVideoPause();
            } else if (mState == STATE_PAUSED) {
                onVideoResume();
            } else if (mState != STATE_PREPARING) {
                startPlayLogic();
            }
        });
        addView(mStart, new LayoutParams(dp(56), dp(56), Gravity.CENTER));
        mFullscreen = new ImageView(context);
        mFullscreen.setImageResource(android.R.drawable.ic_menu_crop);
        mFullscreen.setPadding(pad, pad, pad, pad);
        addView(mFullscreen, new LayoutParams(dp(40), dp(40), Gravity.BOTTOM | Gravity.END));
        mLock = new ImageView(context);
        mLock.setImageResource(android.R.drawable.ic_lock_idle_lock);
        mLock.setPadding(pad, pad, pad, pad);
        mLock.setVisibility(GONE);
        mLock.setOnClickListener(v -> {
            mLocked = !mLocked;
            onStateChanged();
            if (mLockListener != null) {
                mLockListener.onClick(v, mLocked);
            }
        });
        addView(mLock, new LayoutParams(dp(40), dp(40), Gravity.CENTER_VERTICAL | Gravity.START));
        onStateChanged();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public TextView getTitleTextView() {
        return mTitleView;
    }

    public ImageView getBackButton() {
        return mBack;
    }

    public ImageView getFullscreenButton() {
        return mFullscreen;
    }

    public void setLockClickListener(LockClickListener listener) {
        mLockListener = listener;
        if (mFullPlayer != null) {
            mFullPlayer.mLockListener = listener;
        }
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    @Override
    public void setUp(String url, String title) {
        super.setUp(url, title);
        mTitleView.setText(title == null ? "" : title);
    }

    @Override
    public GSYVideoPlayer getFullWindowPlayer() {
        return mFullPlayer;
    }

    /**
     * Opens a full-window copy of this player over the activity's content, which goes on playing
     * the video; hideStatusBar also hides the status bar meanwhile. Its back or full-screen button
     * closes it and hands playback back.
     */
    public GSYVideoPlayer startWindowFullscreen(Context context, boolean hideActionBar, boolean hideStatusBar) {
        // hideActionBar is never read in this stub, so the action bar stays shown; the library's
        // StandardGSYVideoPlayer hides the action bar when that flag is true.
        Activity activity = activityOf(context);
        if (activity == null || mFullPlayer != null) {
            return mFullPlayer;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        final StandardGSYVideoPlayer full = new StandardGSYVideoPlayer(activity);
        full.mSmallPlayer = this;
        full.mNeedLockFull = mNeedLockFull;
        full.mLockListener = mLockListener;
        full.mTitleView.setText(mTitleView.getText());
        full.mLock.setVisibility(mNeedLockFull ? VISIBLE : GONE);
        View.OnClickListener close = v -> full.closeFullWindow();
        full.mBack.setOnClickListener(close);
        full.mFullscreen.setOnClickListener(close);
        content.addView(full, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (hideStatusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mFullPlayer = full;
        handOverTo(full);
        return full;
    }

    private void closeFullWindow() {
        StandardGSYVideoPlayer small = mSmallPlayer;
        if (small == null) {
            return;
        }
        handOverTo(small);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        Activity activity = activityOf(getContext());
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        small.mFullPlayer = null;
        mSmallPlayer = null;
        if (small.mCallBack != null) {
            small.mCallBack.onQuitFullscreen(small.mUrl, small.mTitle);
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    protected void onStateChanged() {
        super.onStateChanged();
        if (mStart == null) {
            return; // the base constructor runs before the controls exist
        }
        mStart.setImageResource(mState == STATE_PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        mStart.setVisibility(mLocked ? GONE : VISIBLE);
        mLock.setImageResource(mLocked ? android.R.drawable.ic_lock_idle_lock : android.R.drawable.ic_lock_lock);
    }
}
