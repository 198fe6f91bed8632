/*
 * Load-more footer that reuses the refresh header layout, hides its tip row and shows only the
 * loading row with a spinning progress image. onPrepare starts the spin and onComplete clears it,
 * while the other swipe callbacks do no visible work. The animation is built once in init and
 * reused for each load.
 */
package com.syderen.xmb.views.swipelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syderen.xmb.R;

public class SwipeLoadMoreFooterLayout extends FrameLayout implements SwipeLoadMoreTrigger, SwipeTrigger {

    private LinearLayout llLoading;
    private LinearLayout layoutTip;
    private Context mContext;
    private RotateAnimation operatingAnim;
    private  ImageView progress;

    public SwipeLoadMoreFooterLayout(@NonNull Context context) {
        // The shorter constructors chain to the three-argument one, so init runs once on every
        // construction path.
        this(context, null);
    }

    public SwipeLoadMoreFooterLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLoadMoreFooterLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_refresh_header1, this);
        llLoading = (LinearLayout) findViewById(R.id.ll_loading);
        layoutTip = (LinearLayout) findViewById(R.id.layout_tip);
        // The inflated layout has both a tip row and a loading row. Hiding the tip leaves the
        // footer showing just the spinner row.
        layoutTip.setVisibility(GONE);
        llLoading.setVisibility(VISIBLE);

        progress = (ImageView) findViewById(R.id.progress);
        // Same centre-pivot endless spin as the refresh header, but slower at 1500 ms per turn.
        operatingAnim = new RotateAnimation(0, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        operatingAnim.setInterpolator(new LinearInterpolator());
        operatingAnim.setRepeatCount(Animation.INFINITE);
        operatingAnim.setDuration(1500);
    }

    @Override
    public void onLoadMore() {


    }

    @Override
    public void onPrepare() {
        progress.startAnimation(operatingAnim);
    }

    @Override
    public void onMove(int y, boolean isComplete, boolean b1) {
        if (!isComplete) {
            getHeight();
        }
    }

    @Override
    public void onRelease() {
        Log.i("info","onRelease");

    }

    @Override
    public void onComplete() {
        // Stops the spin started in onPrepare. It starts again on the next onPrepare.
        progress.clearAnimation();
    }

    @Override
    public void onReset() {

    }
}
