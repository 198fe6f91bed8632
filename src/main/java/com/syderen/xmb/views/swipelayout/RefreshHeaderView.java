/*
 * Pull-to-refresh header that inflates a tip text and a progress image, then reacts to swipe
 * callbacks by changing the tip text and spinning or stopping the image. init builds one rotation
 * animation that the callbacks reuse: onPrepare, onMove and onRefresh start it, and onComplete
 * clears it. During a pull, onMove compares the pull distance with the header's own height to
 * choose between the pull prompt and the release prompt.
 */
package com.syderen.xmb.views.swipelayout;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syderen.xmb.R;

public class RefreshHeaderView extends FrameLayout implements SwipeRefreshTrigger, SwipeTrigger {
    private TextView tvTip;
    private AnimationDrawable animationDrawable;
    private ImageView progress;
    private RotateAnimation operatingAnim;
    private Context mcontext;

    public RefreshHeaderView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public RefreshHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RefreshHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all three constructors, so every path inflates the layout and finds the tip and
     * progress views before any callback can use them.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_refresh_header1, this);
        tvTip = (TextView) findViewById(R.id.tv_tip);
        progress = (ImageView) findViewById(R.id.progress);
        // Spins a full turn about the image centre (pivot at 0.5 of its own width and height). The
        // linear interpolator and infinite repeat give a steady spin of one turn per 1000 ms until
        // clearAnimation is called.
        operatingAnim = new RotateAnimation(0, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        operatingAnim.setInterpolator(new LinearInterpolator());
        operatingAnim.setRepeatCount(Animation.INFINITE);
        operatingAnim.setDuration(1000);
    }

    @Override
    public void onRefresh() {
        tvTip.setText("正在载入...");
        progress.startAnimation(operatingAnim);
    }

    @Override
    public void onPrepare() {
        tvTip.setText("下拉刷新...");
        progress.startAnimation(operatingAnim);
    }

    @Override
    public void onMove(int y, boolean isComplete, boolean b1) {
        // Text changes only while the gesture is not complete. Example: with a header height of
        // 120, y 130 shows the release prompt and y 80 shows the pull prompt again.
        if (!isComplete) {
            progress.startAnimation(operatingAnim);
            int mFooterHeight = getHeight();
            if (y >= mFooterHeight) {
                tvTip.setText("放开以刷新...");
                tvTip.postInvalidate();
            } else {
                tvTip.setText("下拉刷新...");
            }
        }
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onComplete() {
        // Clearing the animation stops the spin. The tip keeps the loading text until onReset sets
        // the pull prompt again.
        tvTip.setText("正在载入...");
        progress.clearAnimation();
    }

    @Override
    public void onReset() {
        tvTip.setText("下拉刷新...");
    }
}
