// Stand-in for the charting library's line chart (MPAndroidChart API as the app calls it): draws each
// data set of its LineData as a line over x and y axes with labels and grid, optionally filled and
// with circles at the entries; a tap selects the nearest entry and reports it; drag and pinch move
// and zoom along x.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends Chart<LineData> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom;
    /**
     * Starts true here. The library's line chart starts with no grid background until
     * setDrawGridBackground(true) is called.
     */
    private boolean mDrawGridBackground = true;
    private boolean mHighlightPerDrag = true;
    /** x range of the data, and the part of it on screen. */
    private float mMinX, mMaxX, mViewMinX, mViewMaxX;
    private final RectF mContent = new RectF();
    private final GestureDetector mGestures;
    private final ScaleGestureDetector mScaleGestures;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // No double tap or fling is handled here. The library's chart zooms in on a double tap by
        // default and keeps a released drag moving.
        mGestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mHighlightPerTap) {
                    selectNear(e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (mDragEnabled && isZoomed()) {
                    float perPixel = (mViewMaxX - mViewMinX) / Math.max(1f, mContent.width());
                    moveViewTo(mViewMinX + dx * perPixel);
                } else if (mHighlightPerDrag) {
                    selectNear(e2.getX(), e2.getY());
                }
                return true;
            }
        });
        mScaleGestures = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!mScaleEnabled || mMaxX <= mMinX) {
                    return false;
                }
                // Only x zooms here, and the span is held between the whole data range and a
                // twentieth of it. For example, data 0..100 pinched by a factor of 2 shows a span
                // of 50, and it never shrinks below 5. The library also zooms along y, either
                // together with x or by the pinch's direction.
                float span = (mViewMaxX - mViewMinX) / detector.getScaleFactor();
                span = Math.max((mMaxX - mMinX) / 20f, Math.min(span, mMaxX - mMinX));
                float focus = xValueAt(detector.getFocusX());
                float share = (focus - mViewMinX) / Math.max(1e-6f, mViewMaxX - mViewMinX);
                mViewMaxX = mViewMinX + span;
                moveViewTo(focus - share * span);
                return true;
            }
        });
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    /** Pinch zooms both axes together; this chart zooms along x only, so it is kept as given. */
    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDrag = enabled;
    }

    /** Moves the visible x range (when zoomed in) so that x is in its middle, over durationMillis. */
    public void centerViewToAnimated(float x, float y, YAxis.AxisDependency axis, long durationMillis) {
        // The y and axis arguments are ignored and only the x range moves. When the chart is not
        // zoomed in nothing moves, since moveViewTo clamps the range to the data. The library
        // centres the view on the y value too.
        float span = mViewMaxX - mViewMinX;
        ValueAnimator animator = ValueAnimator.ofFloat(mViewMinX, x - span / 2f);
        animator.setDuration(Math.max(0L, durationMillis));
        animator.addUpdateListener(a -> moveViewTo((Float) a.getAnimatedValue()));
        animator.start();
    }

    @Override
    protected void onDataChanged() {
        mMinX = Float.MAX_VALUE;
        mMaxX = -Float.MAX_VALUE;
        if (mData != null) {
            for (LineDataSet set : mData.getDataSets()) {
                for (Entry e : set.getValues()) {
                    mMinX = Math.min(mMinX, e.getX());
                    mMaxX = Math.max(mMaxX, e.getX());
                }
            }
        }
        if (mMinX > mMaxX) {
            mMinX = 0f;
            mMaxX = 0f;
        }
        mViewMinX = mMinX;
        mViewMaxX = mMaxX;
    }

    private boolean isZoomed() {
        return mViewMaxX - mViewMinX < mMaxX - mMinX;
    }

    private void moveViewTo(float viewMin) {
        float span = mViewMaxX - mViewMinX;
        viewMin = Math.max(mMinX, Math.min(viewMin, mMaxX - span));
        mViewMinX = viewMin;
        mViewMaxX = viewMin + span;
        invalidate();
    }

    /** The y range of one axis: its fixed bounds, else the data's with some room. */
    private float[] yRange(YAxis axis) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        if (mData != null) {
            for (LineDataSet set : mData.getDataSets()) {
                if (set.getAxisDependency() != axis.getAxisDependency()) {
                    continue;
                }
                for (Entry e : set.getValues()) {
                    min = Math.min(min, e.getY());
                    max = Math.max(max, e.getY());
                }
            }
        }
        if (min > max) {
            min = 0f;
            max = 1f;
        }
        float room = max > min ? (max - min) * 0.1f : Math.max(1f, Math.abs(max) * 0.1f);
        float lo = axis.getAxisMinimum() != null ? axis.getAxisMinimum() : min - room;
        float hi = axis.getAxisMaximum() != null ? axis.getAxisMaximum() : max + room;
        if (hi <= lo) {
            hi = lo + 1f;
        }
        return new float[]{lo, hi};
    }

    private YAxis axisOf(LineDataSet set) {
        return set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
    }

    private float xPixel(float x) {
        float span = mViewMaxX - mViewMinX;
        if (span <= 0f) {
            return mContent.centerX();
        }
        return mContent.left + (x - mViewMinX) / span * mContent.width();
    }

    private float xValueAt(float pixel) {
        return mViewMinX + (pixel - mContent.left) / Math.max(1f, mContent.width()) * (mViewMaxX - mViewMinX);
    }

    private float yPixel(float y, float[] range) {
        return mContent.bottom - (y * mPhaseY - range[0]) / (range[1] - range[0]) * mContent.height();
    }

    /** Values for count labels spread evenly over lo..hi, on whole steps when granularity is on. */
    private static List<Float> labelValues(float lo, float hi, int count, boolean whole) {
        List<Float> values = new ArrayList<>();
        if (count <= 0) {
            return values;
        }
        if (count == 1) {
            values.add(lo);
            return values;
        }
        // The range is split evenly starting at lo, so 0..10 with 4 whole-step labels gives a step
        // of 4 and only 0, 4 and 8. The library instead rounds the interval to a neat number, and
        // may show a different count unless the labels are forced.
        float step = (hi - lo) / (count - 1);
        if (whole) {
            step = Math.max(1f, (float) Math.ceil(step));
        }
        for (float v = lo; v <= hi + step * 0.001f && values.size() < count; v += step) {
            values.add(v);
        }
        return values;
    }

    private List<Integer> legendColors() {
        List<Integer> colors = new ArrayList<>();
        for (LineDataSet set : mData.getDataSets()) {
            colors.add(set.getColor());
        }
        return colors;
    }

    private List<String> legendLabels() {
        List<String> labels = new ArrayList<>();
        for (LineDataSet set : mData.getDataSets()) {
            labels.add(set.getLabel());
        }
        return labels;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getDataSetCount() == 0) {
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setTextSize(sp(12f));
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        float[] leftRange = yRange(mAxisLeft);
        float[] rightRange = yRange(mAxisRight);
        float pad = dp(8f);
        float legend = legendHeight(mData.getDataSetCount());
        mTextPaint.setTextSize(sp(mAxisLeft.getTextSize()));
        float leftRoom = mAxisLeft.isEnabled() ? mTextPaint.measureText(mAxisLeft.getFormattedLabel(leftRange[1])) + pad : 0f;
        mTextPaint.setTextSize(sp(mAxisRight.getTextSize()));
        float rightRoom = mAxisRight.isEnabled() ? mTextPaint.measureText(mAxisRight.getFormattedLabel(rightRange[1])) + pad : 0f;
        float xRoom = mXAxis.isEnabled() ? sp(mXAxis.getTextSize()) * 1.8f : 0f;
        if (mXAxis.isEnabled()) {
            // room for half of the first and of the last x label (and the values above the points)
            mTextPaint.setTextSize(sp(mXAxis.getTextSize()));
            float half = Math.max(mTextPaint.measureText(mXAxis.getFormattedLabel(mViewMinX)),
                    mTextPaint.measureText(mXAxis.getFormattedLabel(mViewMaxX))) / 2f;
            mTextPaint.setTextSize(sp(mData.getValueTextSize()));
            half = Math.max(half, mTextPaint.measureText(mData.formatValue(Math.max(leftRange[1], rightRange[1]))) / 2f);
            leftRoom = Math.max(leftRoom, half);
            rightRoom = Math.max(rightRoom, half);
        }
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        mContent.set(getPaddingLeft() + pad + leftRoom, getPaddingTop() + pad + (xBottom ? 0f : xRoom),
                getWidth() - getPaddingRight() - pad - rightRoom,
                getHeight() - getPaddingBottom() - pad - legend - (xBottom ? xRoom : 0f));
        if (mContent.width() <= 0f || mContent.height() <= 0f) {
            return;
        }
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mPaint);
        }
        drawYAxis(canvas, mAxisLeft, leftRange, true);
        drawYAxis(canvas, mAxisRight, rightRange, false);
        drawXAxis(canvas, xBottom);

        canvas.save();
        canvas.clipRect(mContent.left - dp(6f), mContent.top - dp(6f), mContent.right + dp(6f), mContent.bottom + dp(6f));
        float lastX = mMinX + (mMaxX - mMinX) * mPhaseX;
        for (LineDataSet set : mData.getDataSets()) {
            drawDataSet(canvas, set, axisOf(set) == mAxisRight ? rightRange : leftRange, lastX);
        }
        drawHighlight(canvas, leftRange, rightRange);
        canvas.restore();

        RectF legendArea = new RectF(getPaddingLeft() + pad, getPaddingTop() + pad,
                getWidth() - getPaddingRight() - pad, getHeight() - getPaddingBottom() - pad);
        drawLegend(canvas, legendArea, legendColors(), legendLabels());
        drawDescription(canvas);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] range, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        mTextPaint.setTextSize(sp(axis.getTextSize()));
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(0.5f));
        for (float v : labelValues(range[0], range[1], axis.getLabelCount(), axis.isGranularityEnabled())) {
            float y = mContent.bottom - (v - range[0]) / (range[1] - range[0]) * mContent.height();
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setColor(Color.GRAY);
                canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
            }
            float x = left ? mContent.left - dp(4f) : mContent.right + dp(4f);
            canvas.drawText(axis.getFormattedLabel(v), x, y + mTextPaint.getTextSize() / 3f, mTextPaint);
        }
        if (axis.isDrawZeroLineEnabled() && range[0] < 0f && range[1] > 0f) {
            float y = mContent.bottom - (0f - range[0]) / (range[1] - range[0]) * mContent.height();
            mPaint.setColor(Color.GRAY);
            mPaint.setStrokeWidth(dp(1f));
            canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setColor(Color.GRAY);
            mPaint.setStrokeWidth(dp(1f));
            float x = left ? mContent.left : mContent.right;
            canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
        }
    }

    private void drawXAxis(Canvas canvas, boolean bottom) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        mTextPaint.setTextSize(sp(mXAxis.getTextSize()));
        mTextPaint.setColor(mXAxis.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(0.5f));
        mPaint.setColor(Color.GRAY);
        float textY = bottom ? mContent.bottom + mTextPaint.getTextSize() * 1.3f : mContent.top - mTextPaint.getTextSize() * 0.5f;
        for (float v : labelValues(mViewMinX, mViewMaxX, mXAxis.getLabelCount(),
                mXAxis.isGranularityEnabled() && !mXAxis.isForceLabelsEnabled())) {
            float x = xPixel(v);
            if (mXAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
            }
            canvas.drawText(mXAxis.getFormattedLabel(v), x, textY, mTextPaint);
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setStrokeWidth(dp(1f));
            float y = bottom ? mContent.bottom : mContent.top;
            canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, float[] range, float lastX) {
        Path line = new Path();
        float firstPx = 0f, lastPx = 0f;
        int drawn = 0;
        for (Entry e : set.getValues()) {
            if (e.getX() > lastX) {
                continue;
            }
            float px = xPixel(e.getX());
            float py = yPixel(e.getY(), range);
            if (drawn == 0) {
                line.moveTo(px, py);
                firstPx = px;
            } else {
                line.lineTo(px, py);
            }
            lastPx = px;
            drawn++;
        }
        if (drawn == 0) {
            return;
        }
        if (set.isDrawFilledEnabled() && drawn > 1) {
            Path fill = new Path(line);
            float base = yPixel(Math.max(range[0], Math.min(0f, range[1])) / Math.max(1e-6f, mPhaseY), range);
            fill.lineTo(lastPx, base);
            fill.lineTo(firstPx, base);
            fill.close();
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(withAlpha(set.getFillColor(), set.getFillAlpha()));
            canvas.drawPath(fill, mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(set.getLineWidth()));
        mPaint.setColor(set.getColor());
        canvas.drawPath(line, mPaint);

        float radius = dp(set.getCircleRadius());
        // Values show only when each entry gets more than three text sizes of width. The library
        // instead draws them while the entries in view stay under its maximum visible count, 100
        // by default.
        boolean roomForValues = mContent.width() / Math.max(1, set.getEntryCount()) > sp(mData.getValueTextSize()) * 3f;
        mTextPaint.setTextSize(sp(mData.getValueTextSize()));
        mTextPaint.setColor(mData.getValueTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (Entry e : set.getValues()) {
            if (e.getX() > lastX) {
                continue;
            }
            float px = xPixel(e.getX());
            float py = yPixel(e.getY(), range);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getCircleColor());
            canvas.drawCircle(px, py, radius, mPaint);
            if (set.isDrawCircleHoleEnabled()) {
                mPaint.setColor(Color.WHITE);
                canvas.drawCircle(px, py, radius / 2f, mPaint);
            }
            if (roomForValues) {
                canvas.drawText(mData.formatValue(e.getY()), px, py - radius - dp(3f), mTextPaint);
            }
        }
    }

    private void drawHighlight(Canvas canvas, float[] leftRange, float[] rightRange) {
        if (mHighlight == null) {
            return;
        }
        LineDataSet set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
        if (set == null) {
            return;
        }
        float px = xPixel(mHighlight.getX());
        float py = yPixel(mHighlight.getY(), axisOf(set) == mAxisRight ? rightRange : leftRange);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1f));
        mPaint.setColor(set.getHighLightColor());
        canvas.drawLine(px, mContent.top, px, mContent.bottom, mPaint);
        canvas.drawLine(mContent.left, py, mContent.right, py, mPaint);
    }

    /** Selects the entry nearest to the touch point, within a finger's reach; else nothing. */
    private void selectNear(float touchX, float touchY) {
        if (mData == null) {
            return;
        }
        float[] leftRange = yRange(mAxisLeft);
        float[] rightRange = yRange(mAxisRight);
        Entry best = null;
        int bestSet = -1;
        // A tap more than 40 dp from every entry selects nothing here. The library picks the entry
        // nearest in x within its maximum highlight distance, 500 dp by default.
        float bestDistance = dp(40f);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            LineDataSet set = mData.getDataSetByIndex(i);
            float[] range = axisOf(set) == mAxisRight ? rightRange : leftRange;
            for (Entry e : set.getValues()) {
                float d = (float) Math.hypot(xPixel(e.getX()) - touchX, yPixel(e.getY(), range) - touchY);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = e;
                    bestSet = i;
                }
            }
        }
        // A tap on the entry that is already selected leaves it selected here, whereas the library
        // clears the selection and reports onNothingSelected.
        if (best == null) {
            if (mHighlight != null) {
                select(null, null);
            }
        } else if (mHighlight == null || mHighlight.getDataSetIndex() != bestSet
                || mHighlight.getX() != best.getX() || mHighlight.getY() != best.getY()) {
            select(new Highlight(best.getX(), best.getY(), bestSet), best);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        if (mScaleEnabled) {
            mScaleGestures.onTouchEvent(event);
        }
        if (!mScaleGestures.isInProgress()) {
            mGestures.onTouchEvent(event);
        }
        return true;
    }
}
