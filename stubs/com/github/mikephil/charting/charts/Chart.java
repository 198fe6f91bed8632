// Stand-in for the charting library's chart view base (MPAndroidChart API as the app calls it): holds
// the data, the description and legend, runs the opening animation, and reports the entry a tap
// selects to the OnChartValueSelectedListener. LineChart and PieChart do the drawing.
package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected OnChartValueSelectedListener mSelectionListener;
    protected Highlight mHighlight;
    protected boolean mTouchEnabled = true;
    protected boolean mHighlightPerTap = true;
    protected float mDragDecelerationFrictionCoef = 0.9f;
    /** Share (0-1) of the data shown along x and along y while an opening animation runs. */
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Rereads the data after it changed. */
    public void notifyDataSetChanged() {
        onDataChanged();
        invalidate();
    }

    protected abstract void onDataChanged();

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    /** How long (0-1, near 1 longer) a fling keeps moving the chart. */
    public void setDragDecelerationFrictionCoef(float coef) {
        // The value is only stored, because no chart here flings. The library's charts keep a
        // released drag gliding, slowed by this factor.
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(coef, 0.999f));
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTap = enabled;
    }

    /** Marks the given entries as selected (only the first is kept); null clears the selection. */
    public void highlightValues(Highlight[] highs) {
        // Only highs[0] is kept and drawn here; the library highlights every entry in the array.
        mHighlight = highs == null || highs.length == 0 ? null : highs[0];
        invalidate();
    }

    /** Selects h (null: nothing) and tells the listener. */
    protected void select(Highlight h, Entry e) {
        mHighlight = h;
        if (mSelectionListener != null) {
            if (h == null || e == null) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(e, h);
            }
        }
        invalidate();
    }

    /** Draws the data from left to right over durationMillis. */
    public void animateX(int durationMillis) {
        animate(durationMillis, null, true);
    }

    /** Grows the data from its base over durationMillis. */
    public void animateY(int durationMillis) {
        animate(durationMillis, null, false);
    }

    public void animateY(int durationMillis, TimeInterpolator easing) {
        animate(durationMillis, easing, false);
    }

    private void animate(int durationMillis, TimeInterpolator easing, final boolean alongX) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(0, durationMillis));
        if (easing != null) {
            animator.setInterpolator(easing);
        }
        animator.addUpdateListener(a -> {
            float phase = (Float) a.getAnimatedValue();
            if (alongX) {
                mPhaseX = phase;
            } else {
                mPhaseY = phase;
            }
            invalidate();
        });
        if (alongX) {
            mPhaseX = 0f;
        } else {
            mPhaseY = 0f;
        }
        animator.start();
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    protected float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    /** Height the legend takes when drawn outside the plot, 0 when it is off or inside. */
    protected float legendHeight(int count) {
        if (!mLegend.isEnabled() || mLegend.isDrawInsideEnabled() || count == 0) {
            return 0f;
        }
        float line = sp(mLegend.getTextSize()) * 1.6f;
        return mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL ? line * count : line;
    }

    /** Draws the colour key for the given labels inside area, at the legend's alignment. */
    protected void drawLegend(Canvas canvas, RectF area, List<Integer> colors, List<String> labels) {
        if (!mLegend.isEnabled() || labels.isEmpty()) {
            return;
        }
        mTextPaint.setTextSize(sp(mLegend.getTextSize()));
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float form = sp(mLegend.getTextSize());
        float gap = form * 0.6f;
        float line = form * 1.6f;
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float width = 0f;
        float[] itemWidths = new float[labels.size()];
        for (int i = 0; i < labels.size(); i++) {
            String label = labels.get(i) == null ? "" : labels.get(i);
            itemWidths[i] = form + gap + mTextPaint.measureText(label);
            width = vertical ? Math.max(width, itemWidths[i]) : width + itemWidths[i] + gap * 2;
        }
        float height = vertical ? line * labels.size() : line;
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case RIGHT:
                x = area.right - width;
                break;
            case CENTER:
                x = area.centerX() - width / 2f;
                break;
            default:
                x = area.left;
        }
        float y;
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                y = area.top;
                break;
            case CENTER:
                y = area.centerY() - height / 2f;
                break;
            default:
                y = area.bottom - height;
        }
        for (int i = 0; i < labels.size(); i++) {
            float mid = y + line / 2f;
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(colors.get(i % colors.size()));
            switch (mLegend.getForm()) {
                case LINE:
                    mPaint.setStrokeWidth(dp(3f));
                    canvas.drawLine(x, mid, x + form, mid, mPaint);
                    break;
                case CIRCLE:
                    canvas.drawCircle(x + form / 2f, mid, form / 2f, mPaint);
                    break;
                default:
                    canvas.drawRect(x, mid - form / 2f, x + form, mid + form / 2f, mPaint);
            }
            String label = labels.get(i) == null ? "" : labels.get(i);
            canvas.drawText(label, x + form + gap, mid + mTextPaint.getTextSize() / 3f, mTextPaint);
            if (vertical) {
                y += line;
            } else {
                x += itemWidths[i] + gap * 2;
            }
        }
    }

    /** Draws the description text in the bottom right corner while it is enabled. */
    protected void drawDescription(Canvas canvas) {
        if (!mDescription.isEnabled() || mDescription.getText().isEmpty()) {
            return;
        }
        mTextPaint.setTextSize(sp(mDescription.getTextSize()));
        mTextPaint.setColor(mDescription.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight() - dp(4f),
                getHeight() - getPaddingBottom() - dp(4f), mTextPaint);
    }

    protected static int withAlpha(int color, int alpha) {
        return Color.argb(Math.max(0, Math.min(255, alpha)), Color.red(color), Color.green(color), Color.blue(color));
    }
}
