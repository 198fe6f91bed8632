/*
 * Header view for pull-to-refresh that shows a text tip and a spinning progress icon, changing
 * both as the swipe callbacks arrive. While the user drags, onMove compares the drag distance with
 * the header's own height to choose between the pull prompt and the release prompt. onRefresh then
 * shows the loading text, and onComplete stops the spin.
 */
package com.wang.swipelayout;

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

import com.yang.library.R;

public class RefreshHeaderView extends FrameLayout implements SwipeRefreshTrigger, SwipeTrigger {

    private TextView tvTip;
    private AnimationDrawable animationDrawable;
    private Context mcontext;
    private RotateAnimation operatingAnim;
    private ImageView progress;

    public RefreshHeaderView(Context context) {
        super(context);
        init(context);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Each constructor calls this once; it fills this view with the layout and looks up the tip
     * and the icon.
     */
    private void init(Context context){
        LayoutInflater.from(context).inflate(R.layout.layout_refresh_header, this);
        tvTip = findViewById(R.id.tv_tip);
        progress = findViewById(R.id.progress);

        // This is one full turn about the icon's centre, since 0.5f is relative to the view
        // itself. The turn is linear and repeats without end, taking 1000 ms, so the icon spins
        // once a second until clearAnimation is called.
        operatingAnim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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
    public void onMove(int yScroll, boolean isComplete, boolean automatic) {
        // Once the swipe is complete, moves no longer change the tip or the icon.
        if(!isComplete) {
            // startAnimation is called on every move, so the turn restarts from 0 degrees each
            // time.
            progress.startAnimation(operatingAnim);
            // A drag at least as long as the header is tall shows the release prompt. For example,
            // with a 60 px header, 60 shows the release prompt and 45 shows the pull prompt.
            if (yScroll >= getHeight()) {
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
        tvTip.setText("正在载入...");
        progress.clearAnimation();
    }

    @Override
    public void onReset() {
        tvTip.setText("下拉刷新...");
    }
}
