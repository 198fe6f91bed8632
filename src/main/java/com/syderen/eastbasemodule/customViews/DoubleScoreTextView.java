/*
 * Draws two strings side by side, the second drawn lower and at its own size, with a slanted line
 * between them. Sizes, the gap and the stroke width go through mathValue, which scales a design
 * value with a LoadViewHelper built from app meta-data and then enforces a minimum. setText1,
 * setText2 and setMinWidth store the measured widths and sizes that onMeasure and onDraw read. The
 * setters do not request layout or a redraw, so they belong before the view is measured.
 */
package com.syderen.eastbasemodule.customViews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.syderen.eastbasemodule.utils.MetaDataTool;
import com.wang.screenadaptation.LoadViewHelper;

public class DoubleScoreTextView extends View {
    private LoadViewHelper loadViewHelper;
    /**
     * Placeholder drawn until a setter receives a non-empty string.
     */
    private String text1 = "null";
    private String text2 = "null";

    private int text1Size_px = 20;
    private int text2Size_px = 20;
    /**
     * Both hold the larger of the two text widths from getBigWidth, not each text's own width.
     */
    private int text1W = 20;
    private int text2W = 20;

    private Typeface text1Type = Typeface.DEFAULT;
    private Typeface text2Type = Typeface.DEFAULT;
    private int color1 = Color.BLACK;
    private int color2 = Color.BLACK;
    private int colorLine = Color.BLACK;
    private double angle = 45;
    private RectF rectF1 = new RectF();
    private RectF rectF2 = new RectF();
    private int gap_px = 10;
    private int rebound_px = 5;
    /**
     * -1 means no minimum; setMinWidth sets a positive value.
     */
    private int minWidth = -1;
    /**
     * Left shift that centres the content when measureWidth pads the width up to minWidth.
     */
    private int xOffset = 0;

    public DoubleScoreTextView(Context context) {
        super(context);
        init();
    }

    public DoubleScoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DoubleScoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        loadViewHelper = new LoadViewHelper(getContext(),
                MetaDataTool.getAppMetaDataInt(getContext(), "design_width", 1080),
                MetaDataTool.getAppMetaDataInt(getContext(), "design_dpi", 480),
                MetaDataTool.getAppMetaDataFloat(getContext(), "fontsize", 1),
                MetaDataTool.getAppMetaDataString(getContext(), "unit", "px"));
        // Example: the default 10 is scaled by the helper, then raised to at least 8.
        gap_px = mathValue(gap_px, 8);
    }

    public void setText1(String text, int text_dpi, int textColor, Typeface textStyle) {
        if (!TextUtils.isEmpty(text)) {
            this.text1 = text;
        }
        // Scaled from the design value and kept at least 2. The width below uses the fields as
        // they are at this call, so a later setText2 can change the figures it was based on.
        this.text1Size_px = mathValue(text_dpi, 2);
        // Resolves the colour for the current drawable state; a single colour gives that colour
        // for every state.
        color1 = ColorStateList.valueOf(textColor).getColorForState(getDrawableState(), 0);
        text1W = getBigWidth(text1, text2);
        text1Type = textStyle;
    }

    public void setText2(String text, int text_dpi, int textColor, Typeface textStyle) {
        if (!TextUtils.isEmpty(text)) {
            this.text2 = text;
        }
        this.text2Size_px = mathValue(text_dpi, 2);
        color2 = ColorStateList.valueOf(textColor).getColorForState(getDrawableState(), 0);
        text2W = getBigWidth(text1, text2);
        text2Type = textStyle;
    }

    public void setColorLine(int color) {
        colorLine = ColorStateList.valueOf(color).getColorForState(getDrawableState(), 0);
    }

    public void setMinWidth(String text1, String text2, int gapPx) {
        // Example: widest text 40, gap_px 10 and gapPx scaling to 12 give 40*2 + 10*2 + 12 = 112.
        // gap_px is the field already scaled in init, not the argument.
        minWidth = getBigWidth(text1, text2) * 2 + gap_px * 2 + mathValue(gapPx, 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec),
                measureHeight(heightMeasureSpec));
    }

    private int measureHeight(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY)    // 判断是否为精确值
        {
            result = specSize;
        } else {
            // Wrap-content height is the two text sizes summed, e.g. 20 + 20 = 40, capped by an
            // AT_MOST limit.
            result = text1Size_px + text2Size_px;
            if (specMode == MeasureSpec.AT_MOST)// 判断是否有最大值
            {
                result = Math.min(result, specSize);
            }
        }

        return result;
    }

    private int measureWidth(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY)    // 判断是否为精确值
        {
            result = specSize;
        } else {
            if (minWidth > 0) {
                // Example: text1W 40, gap_px 10, text2Size_px 20 and text2W 40 give 120. With
                // minWidth 160, the result becomes 160 and xOffset 20.
                result = text1W + gap_px * 2 + text2Size_px + text2W;
                if (result < minWidth) {
                    xOffset = (minWidth - result) / 2;
                }
                result = Math.max(result, minWidth);

            } else {
                result = text1W + gap_px * 2 + text2Size_px + text2W;
            }

            if (specMode == MeasureSpec.AT_MOST)// 判断是否有最大值
            {
                result = Math.min(result, specSize);
            }
        }

        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        TextPaint mPaint = new TextPaint();
        mPaint.setColor(color1);
        mPaint.setTextSize(text1Size_px);
        mPaint.setTypeface(text1Type);
        Paint.FontMetricsInt fm = mPaint.getFontMetricsInt();
        // Subtracting the negative top metric puts the top of the first text at y = 0.
        int baseline = 0 - fm.top;
        canvas.drawText(text1, xOffset, baseline, mPaint);

        TextPaint mPaint2 = new TextPaint();
        mPaint2.setColor(color2);
        mPaint2.setTextSize(text2Size_px);
        mPaint2.setTypeface(text2Type);
        Paint.FontMetricsInt fm2 = mPaint2.getFontMetricsInt();
        // Example: text1Size_px 40, text2Size_px 20 and fm2.top -22 give 40 + 22 - 10 = 52.
        baseline = (text1Size_px - fm2.top) - text2Size_px / 2;

        // x starts past the first width, both gaps, and three eighths of the second text size.
        canvas.drawText(text2, xOffset + text1W + gap_px * 2 + text2Size_px * 3 / 8, baseline, mPaint2);

        Paint mPaintLine = new Paint();
        mPaintLine.setStrokeWidth(mathValue(3, 2));
        mPaintLine.setColor(colorLine);
        // Slanted separator between the two texts
        float startX = (float) (xOffset + Math.tan(angle) * text1Size_px + text1W + text1Size_px / 2 + gap_px);
        // Runs from y = fm.top, which is negative, down to text1Size_px - fm2.top; x shrinks by
        // twice that height divided by tan(angle).
        canvas.drawLine(startX, fm.top,
                (float) (startX - (text1Size_px - fm2.top) * 2 / Math.tan(angle)), (text1Size_px - fm2.top), mPaintLine);

    }

    private int mathValue(int value, int range) {
        // Scales first, then clamps: a value that scales to 1 with range 2 returns 2.
        value = loadViewHelper.setValue(value);
        if (value < range) {
            value = range;
        }
        return value;
    }

    private int getBigWidth(String text1, String text2) {
        // Measures each text at its own size with getTextBounds, which gives ink bounds rather
        // than advance width, and returns the larger.
        Paint mPaint = new Paint();
        mPaint.setTextSize(text1Size_px);
        Rect rect1 = new Rect();
        mPaint.getTextBounds(text1, 0, text1.length(), rect1);
        int textWidth1 = rect1.width();
        Paint mPaint2 = new Paint();
        Rect rect2 = new Rect();
        mPaint2.setTextSize(text2Size_px);
        mPaint2.getTextBounds(text2, 0, text2.length(), rect2);
        int textWidth2 = rect2.width();
        return Math.max(textWidth1, textWidth2);
    }
}
