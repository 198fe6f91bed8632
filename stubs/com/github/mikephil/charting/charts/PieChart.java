// Stand-in for the charting library's pie chart (MPAndroidChart API as the app calls it): draws the
// entries of its PieData as slices sized by value, with a hole and centre text, entry labels in the
// slices and values inside or outside them; a tap selects the slice under the finger (it moves out)
// and reports it; a drag turns the pie while rotation is enabled.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues;
    private final float[] mExtraOffsets = new float[4];
    private CharSequence mCenterText = "";
    private boolean mDrawCenterText = true;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mHoleRadius = 50f;
    private float mTransparentCircleRadius = 55f;
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;
    private int mEntryLabelColor = Color.WHITE;
    private float mEntryLabelTextSize = 13f;
    private final RectF mCircle = new RectF();
    private float mDownX, mDownY, mDownAngle, mDownRotation;
    private boolean mRotating;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Writes each value as its percent of the total instead of the value itself. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    /** Extra room (dp) around the pie: left, top, right, bottom. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
        invalidate();
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
        invalidate();
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    /** Hole radius in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    /** Radius, in percent of the pie's, of the see-through ring around the hole. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    /** Where the first slice starts, in degrees clockwise from three o'clock. */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
        invalidate();
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    /** Entry label text size in sp. */
    public void setEntryLabelTextSize(float size) {
        mEntryLabelTextSize = size;
    }

    @Override
    protected void onDataChanged() {
    }

    private PieDataSet dataSet() {
        return mData == null ? null : mData.getDataSet();
    }

    private String valueText(PieDataSet set, PieEntry e) {
        if (mUsePercentValues) {
            float sum = set.getYValueSum();
            // With percent values on, this stub always appends " %" to the formatted share, while
            // MPAndroidChart only hands the percent to the value formatter and shows a sign only
            // when that formatter adds one, such as its PercentFormatter.
            return mData.formatValue(sum == 0f ? 0f : Math.abs(e.getValue()) / sum * 100f) + " %";
        }
        return mData.formatValue(e.getValue());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieDataSet set = dataSet();
        if (set == null || set.getEntryCount() == 0) {
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setTextSize(sp(12f));
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < set.getEntryCount(); i++) {
            labels.add(set.getEntryForIndex(i).getLabel());
            colors.add(set.getColor(i));
        }
        RectF area = new RectF(getPaddingLeft() + dp(mExtraOffsets[0]), getPaddingTop() + dp(mExtraOffsets[1]),
                getWidth() - getPaddingRight() - dp(mExtraOffsets[2]), getHeight() - getPaddingBottom() - dp(mExtraOffsets[3]));
        float legend = legendHeight(labels.size());
        RectF pieArea = new RectF(area);
        pieArea.bottom -= legend;
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float shift = dp(set.getSelectionShift());
        float radius = Math.min(pieArea.width(), pieArea.height()) / 2f - shift;
        if (outside) {
            mTextPaint.setTextSize(sp(mData.getValueTextSize()));
            float text = 0f;
            for (PieEntry e : set.getValues()) {
                text = Math.max(text, mTextPaint.measureText(valueText(set, e)));
            }
            float byWidth = (pieArea.width() / 2f - text - dp(4f)) / (1f + set.getValueLinePart1Length() + set.getValueLinePart2Length());
            float byHeight = (pieArea.height() / 2f - mTextPaint.getTextSize()) / (1f + set.getValueLinePart1Length());
            radius = Math.min(radius, Math.min(byWidth, byHeight));
        }
        if (radius <= 0f) {
            return;
        }
        float cx = pieArea.centerX();
        float cy = pieArea.centerY();
        mCircle.set(cx - radius, cy - radius, cx + radius, cy + radius);

        float sum = set.getYValueSum();
        float angle = mRotationAngle;
        float space = dp(set.getSliceSpace());
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = sum == 0f ? 0f : Math.abs(e.getValue()) / sum * 360f * mPhaseY;
            float mid = (float) Math.toRadians(angle + sweep / 2f);
            float dx = 0f, dy = 0f;
            if (mHighlight != null && (int) mHighlight.getX() == i) {
                dx = (float) Math.cos(mid) * shift;
                dy = (float) Math.sin(mid) * shift;
            }
            if (sweep > 0f) {
                Path slice = new Path();
                RectF oval = new RectF(mCircle);
                oval.offset(dx, dy);
                slice.moveTo(cx + dx, cy + dy);
                slice.arcTo(oval, angle, sweep);
                slice.close();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor(i));
                canvas.drawPath(slice, mPaint);
                // Slice space is imitated by stroking each slice outline in the hole colour, so
                // the gap takes that colour, whereas MPAndroidChart narrows the slice geometry
                // itself and leaves a real empty gap.
                if (space > 0f && set.getEntryCount() > 1) {
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setStrokeWidth(space);
                    mPaint.setColor(mHoleColor);
                    canvas.drawPath(slice, mPaint);
                }
            }
            angle += sweep;
        }

        if (mDrawHole) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(withAlpha(mTransparentCircleColor, mTransparentCircleAlpha));
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadius / 100f, mPaint);
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, radius * mHoleRadius / 100f, mPaint);
        }

        drawLabelsAndValues(canvas, set, cx, cy, radius, sum, outside);

        if (mDrawCenterText && mCenterText.length() > 0) {
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setTextSize(sp(12f));
            mTextPaint.setColor(Color.BLACK);
            String[] lines = mCenterText.toString().split("\n");
            float lineHeight = mTextPaint.getTextSize() * 1.3f;
            float y = cy - lineHeight * (lines.length - 1) / 2f + mTextPaint.getTextSize() / 3f;
            for (String line : lines) {
                canvas.drawText(line, cx, y, mTextPaint);
                y += lineHeight;
            }
        }
        drawLegend(canvas, area, colors, labels);
        drawDescription(canvas);
    }

    private void drawLabelsAndValues(Canvas canvas, PieDataSet set, float cx, float cy, float radius, float sum, boolean outside) {
        float angle = mRotationAngle;
        float inner = mDrawHole ? radius * mHoleRadius / 100f : 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = sum == 0f ? 0f : Math.abs(e.getValue()) / sum * 360f * mPhaseY;
            double mid = Math.toRadians(angle + sweep / 2f);
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            angle += sweep;
            if (sweep <= 0f) {
                continue;
            }
            float labelRadius = (inner + radius) / 2f;
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            if (e.getLabel() != null) {
                mTextPaint.setTextSize(sp(mEntryLabelTextSize));
                mTextPaint.setColor(mEntryLabelColor);
                canvas.drawText(e.getLabel(), cx + cos * labelRadius, cy + sin * labelRadius, mTextPaint);
            }
            mTextPaint.setTextSize(sp(mData.getValueTextSize()));
            mTextPaint.setColor(mData.getValueTextColor());
            String value = valueText(set, e);
            if (outside) {
                float startR = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float bendR = radius * (1f + set.getValueLinePart1Length());
                float x1 = cx + cos * startR, y1 = cy + sin * startR;
                float x2 = cx + cos * bendR, y2 = cy + sin * bendR;
                float x3 = x2 + (cos >= 0 ? 1 : -1) * radius * set.getValueLinePart2Length();
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(dp(1f));
                mPaint.setColor(set.getColor(i));
                canvas.drawLine(x1, y1, x2, y2, mPaint);
                canvas.drawLine(x2, y2, x3, y2, mPaint);
                mTextPaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                canvas.drawText(value, x3 + (cos >= 0 ? dp(2f) : -dp(2f)), y2 + mTextPaint.getTextSize() / 3f, mTextPaint);
            } else {
                // Inside a slice this stub puts the entry label at the slice's midpoint and the
                // value one line below it, the reverse of MPAndroidChart, which draws the value
                // first and the entry label beneath it.
                canvas.drawText(value, cx + cos * labelRadius, cy + sin * labelRadius + mTextPaint.getTextSize() * 1.2f, mTextPaint);
            }
        }
    }

    /** The slice index at a touch point, -1 for none (outside the pie or in the hole). */
    private int sliceAt(float x, float y) {
        PieDataSet set = dataSet();
        if (set == null || mCircle.isEmpty()) {
            return -1;
        }
        float radius = mCircle.width() / 2f;
        double distance = Math.hypot(x - mCircle.centerX(), y - mCircle.centerY());
        if (distance > radius || (mDrawHole && distance < radius * mHoleRadius / 100f)) {
            return -1;
        }
        float touchAngle = (float) Math.toDegrees(Math.atan2(y - mCircle.centerY(), x - mCircle.centerX()));
        float relative = ((touchAngle - mRotationAngle) % 360f + 360f) % 360f;
        float sum = set.getYValueSum();
        float angle = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            angle += sum == 0f ? 0f : Math.abs(set.getEntryForIndex(i).getValue()) / sum * 360f;
            if (relative < angle) {
                return i;
            }
        }
        return -1;
    }

    private float angleOf(float x, float y) {
        return (float) Math.toDegrees(Math.atan2(y - mCircle.centerY(), x - mCircle.centerX()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || dataSet() == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mDownAngle = angleOf(mDownX, mDownY);
                mDownRotation = mRotationAngle;
                mRotating = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mRotationEnabled && (mRotating || Math.hypot(event.getX() - mDownX, event.getY() - mDownY) > dp(8f))) {
                    mRotating = true;
                    setRotationAngle(mDownRotation + angleOf(event.getX(), event.getY()) - mDownAngle);
                }
                return true;
            // Lifting the finger ends a turn at once here, while MPAndroidChart by default keeps
            // the pie spinning after a drag and lets it slow down.
            case MotionEvent.ACTION_UP:
                if (!mRotating && mHighlightPerTap) {
                    int index = sliceAt(event.getX(), event.getY());
                    if (index < 0 || (mHighlight != null && (int) mHighlight.getX() == index)) {
                        select(null, null);
                    } else {
                        PieEntry e = dataSet().getEntryForIndex(index);
                        select(new Highlight(index, e.getValue(), 0), e);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
