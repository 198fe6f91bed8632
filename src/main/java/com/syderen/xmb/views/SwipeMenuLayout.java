/*
 * Lays its children side by side, the first at full width and the rest beyond the right edge, and
 * reveals the rest by scrolling its own content horizontally. Interception takes over a gesture
 * once horizontal travel passes the touch slop, and onTouchEvent then follows the finger within
 * 0..menuWidth. On release the row snaps open or closed.
 */
package com.syderen.xmb.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row whose first child is the content and whose other children are buttons hidden on
 * the right; a swipe to the left opens them, a swipe back or a tap closes them.
 */
public class SwipeMenuLayout extends ViewGroup {

    private final int touchSlop;
    private float downX, lastX;
    /**
     * Total width of the visible children after the first, recomputed on each measure; it is also
     * the scroll limit.
     */
    private int menuWidth;
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Being clickable makes onTouchEvent consume ACTION_DOWN when no child does, so the rest
        // of the gesture reaches this view.
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0, height = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            height = Math.max(height, child.getMeasuredHeight());
            if (i == 0) {
                width = child.getMeasuredWidth();
            } else {
                menuWidth += child.getMeasuredWidth();
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        // This second pass gives every menu child exactly the row's inner height, so the buttons
        // fill it from top to bottom.
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            // Content 1080px wide with two 200px buttons puts the buttons at 1080–1280 and
            // 1280–1480, with menuWidth 400.
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    // Once the gesture is a horizontal swipe, parent views are stopped from
                    // intercepting the rest of it.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // The scroll moves opposite to the finger: at scrollX 100, moving from x 500 to x
                // 450 gives 150, which is then clamped to 0..menuWidth.
                int scroll = (int) (getScrollX() + lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(scroll, menuWidth)), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release within the slop of the down point counts as a tap, and a tap always
                // closes the menu.
                boolean tap = ev.getAction() == MotionEvent.ACTION_UP && Math.abs(ev.getX() - downX) <= touchSlop;
                // Otherwise the row opens once it is past halfway: with menuWidth 400, scrollX 210
                // opens it and 190 closes it.
                if (!tap && getScrollX() > menuWidth / 2) {
                    smoothOpen();
                } else {
                    quickClose();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    public void smoothOpen() {
        scrollTo(menuWidth, 0);
    }

    public void quickClose() {
        scrollTo(0, 0);
    }
}
