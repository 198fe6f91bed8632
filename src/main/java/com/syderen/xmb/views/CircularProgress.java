/*
 * Draws a 270-degree arc whose start angle a looping animator turns once per second while the view
 * is attached. Each animator tick stores the angle and invalidates, and onDraw paints from that
 * angle.
 */
package com.syderen.xmb.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The spinning arc shown while a page loads.
 */
public class CircularProgress extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float angle;
    private ValueAnimator animator;

    public CircularProgress(Context context) {
        this(context, null);
    }

    public CircularProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.parseColor("#08BA7E"));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new animator is built on every attach and cancelled on detach, so the view never
        // animates while it is off screen.
        animator = ValueAnimator.ofFloat(0, 360);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the shorter side, and at least 3px; a 60px view gets a 6px
        // stroke and an arc box running from 6 to 54.
        float stroke = Math.max(3, Math.min(getWidth(), getHeight()) / 10f);
        paint.setStrokeWidth(stroke);
        canvas.drawArc(new RectF(stroke, stroke, getWidth() - stroke, getHeight() - stroke), angle, 270, false, paint);
    }
}
