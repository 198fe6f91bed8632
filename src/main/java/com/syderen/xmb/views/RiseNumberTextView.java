/*
 * Holds a start value, an end value, an integer-or-decimal mode and a duration, all set through
 * chained calls. start animates from the start value to the end value, writes each frame's value
 * as text and calls the end listener on the final frame.
 */
package com.syderen.xmb.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.DecimalFormat;

/**
 * A number that counts up to its value when started (the home page's statistics).
 */
public class RiseNumberTextView extends AppCompatTextView implements RiseNumberBase {

    public interface EndListener {
        void onEndFinish();
    }

    private float fromNumber;
    private float number;
    private boolean isInt = true;
    private long duration = 1500;
    private EndListener endListener;

    public RiseNumberTextView(Context context) {
        super(context);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public RiseNumberTextView withNumber(float number) {
        return withNumber(number, false);
    }

    @Override
    public RiseNumberTextView withNumber(int number) {
        // An int target counts up from 0 and shows whole numbers.
        return withNumber(0, number);
    }

    /**
     * Always starts from 0; hasInt true shows whole numbers, false shows two decimals.
     */
    @Override
    public RiseNumberTextView withNumber(float number, boolean hasInt) {
        this.fromNumber = 0;
        this.number = number;
        this.isInt = hasInt;
        return this;
    }

    @Override
    public RiseNumberTextView withNumber(int start, int end) {
        this.fromNumber = start;
        this.number = end;
        this.isInt = true;
        return this;
    }

    @Override
    public RiseNumberTextView setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    @Override
    public void setOnEnd(EndListener callback) {
        this.endListener = callback;
    }

    @Override
    public void start() {
        // The values are read here, so later withNumber or setDuration calls only affect the next
        // start.
        ValueAnimator animator = ValueAnimator.ofFloat(fromNumber, number);
        animator.setDuration(duration);
        // Two fixed decimals and at least one integer digit: 5.5 shows as 5.50 and 0.5 as 0.50.
        final DecimalFormat format = new DecimalFormat("##0.00");
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            // Integer mode truncates, so a frame value of 99.7 shows 99 until the last frame
            // reaches the end value.
            setText(isInt ? String.valueOf((int) value) : format.format(value));
            // The end listener is called from the update whose animated fraction reaches 1, which
            // is the final frame.
            if (animation.getAnimatedFraction() >= 1 && endListener != null) {
                endListener.onEndFinish();
            }
        });
        animator.start();
    }
}
