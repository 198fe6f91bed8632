/*
 * Footer view for load-more that shows a text tip and a spinning icon for upward swipes, reusing
 * the refresh header's layout. onMove compares the drag distance with the footer's height to
 * choose between the pull-up prompt and the release prompt. onLoadMore starts the loading state,
 * and onComplete stops the spin.
 */
package com.wang.swipelayout;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yang.library.R;

public class SwipeLoadMoreFooterLayout extends FrameLayout implements SwipeLoadMoreTrigger, SwipeTrigger {

    private TextView tvTip;
    private Context mContext;
    private AnimationDrawable animationDrawable;
    private RotateAnimation operatingAnim;
    private ImageView progress;

    /**
     * The shorter constructors chain to the three-argument one, so init runs exactly once.
     */
    public SwipeLoadMoreFooterLayout(Context context) {
        this(context, null);
    }

    public SwipeLoadMoreFooterLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLoadMoreFooterLayout(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context){
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_refresh_header, this);
        tvTip = findViewById(R.id.tv_tip);
        progress = (ImageView) findViewById(R.id.progress);

        // The icon turns once a second about its centre, repeating until clearAnimation is called
        // in onComplete.
        operatingAnim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        operatingAnim.setInterpolator(new LinearInterpolator());
        operatingAnim.setRepeatCount(Animation.INFINITE);
        operatingAnim.setDuration(1000);

    }

    @Override
    public void onLoadMore() {

        tvTip.setText("正在载入...");
        progress.startAnimation(operatingAnim);
    }

    @Override
    public void onPrepare() {
        tvTip.setText("上拉刷新...");
        progress.startAnimation(operatingAnim);
    }

    @Override
    public void onMove(int yScroll, boolean isComplete, boolean automatic) {
        if(!isComplete) {
            // Each move restarts the turn from 0 degrees.
            progress.startAnimation(operatingAnim);
            // A drag at least as long as the footer is tall switches to the release prompt; a
            // shorter drag keeps the pull-up prompt.
            if (yScroll >=getHeight()) {
                tvTip.setText("放开以刷新...");
                tvTip.postInvalidate();
            } else {
                tvTip.setText("上拉刷新...");
            }
        }
    }

    @Override
    public void onRelease() {
        // Only logs the release and changes nothing on screen.
        Log.i("info","onRelease");

    }

    @Override
    public void onComplete() {
        tvTip.setText("正在载入...");
        progress.clearAnimation();
    }

    @Override
    public void onReset() {
        tvTip.setText("上拉刷新...");
    }

}
