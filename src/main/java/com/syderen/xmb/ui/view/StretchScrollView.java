/*
 * NestedScrollView that, once scrolled to its bottom end, lets the finger drag its first child
 * further at half the finger's speed and, on release, animates the child back to its saved bounds.
 * mLastY carries the previous touch y between MOVE events, and normal holds the child's bounds
 * from before the first shifted frame of a gesture. Every touch event is still passed to the base
 * class.
 */
package com.syderen.xmb.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.core.widget.NestedScrollView;

public class StretchScrollView extends NestedScrollView {
    private float mLastY;
    private View innerView;
    /**
     * Empty between gestures; it is filled on the first shifted MOVE and cleared after the
     * spring-back on UP.
     */
    private Rect normal = new Rect();
    public StretchScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        initView();
        super.onFinishInflate();
    }


    private void initView() {
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        if (getChildAt(0) != null) {
            innerView = getChildAt(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                float e = ev.getY();
                // Positive when the finger moves up. Example: a move from y=500 to y=520 gives
                // deltaY=-20, so the child is shifted down by 10 px; integer division turns a 1 px
                // step into no shift.
                int deltaY = (int) (mLastY - e);
                // mLastY is 0 after each UP and is never set on DOWN, so the first MOVE of a
                // gesture only records its position.
                if (isNeedTranslate() && mLastY != 0) {
                    if (normal.isEmpty()) {
                        normal.set(innerView.getLeft(), innerView.getTop(), innerView.getRight(), innerView.getBottom());
                    }
                    innerView.layout(innerView.getLeft(), innerView.getTop() - deltaY / 2, innerView.getRight(), innerView.getBottom() - deltaY / 2);
                }
                mLastY = e;
                break;
            }
            // Without a prior drag the bounds stay empty, so a plain tap skips the animation; every
            // gesture clears mLastY so the next one starts fresh.
            case MotionEvent.ACTION_UP: {
                if (!normal.isEmpty()) {
                    planAnimation();
                    normal.setEmpty();
                }
                mLastY = 0;
            }
        }
        return super.onTouchEvent(ev);
    }

    public void planAnimation() {
        // Starts a 300 ms translate animation and at once lays the child out again at its saved
        // bounds.
        TranslateAnimation animation = new TranslateAnimation(0, 0, innerView.getTop(), normal.top);
        animation.setDuration(300);
        innerView.startAnimation(animation);
        innerView.layout(normal.left, normal.top, normal.right, normal.bottom);
    }

    public boolean isNeedTranslate() {
        // True only when the scroll position equals content height minus view height, that is, at
        // the bottom end; content exactly as tall as the view gives 0 == 0.
        int offset = innerView.getMeasuredHeight() - getHeight();
        return getScrollY() == offset;
    }
}
