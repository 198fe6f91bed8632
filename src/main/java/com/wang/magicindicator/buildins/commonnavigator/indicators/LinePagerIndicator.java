/*
 * Draws a rounded bar along the bottom edge that tracks the pager. The bar's edges are
 * interpolated between the current and next titles' PositionData by positionOffset, and its colour
 * is blended between their colours with ArgbEvaluator. onPageSelected reuses the same path with
 * offset 0, and nothing moves until CommonNavigator has provided title positions.
 */
package com.wang.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.wang.magicindicator.buildins.UIUtil;
import com.wang.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.wang.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A line at the bottom, as wide as the current title, sliding and changing colour with the pager.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    private static final ArgbEvaluator ARGB = new ArgbEvaluator();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    /**
     * Starts empty, so scroll events before the first layout return without moving the bar.
     */
    private List<PositionData> mPositionDataList = new ArrayList<>();
    private List<Integer> mColors;
    private final float mLineHeight;

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        // A 3 dp bar; onDraw uses half this as corner radius, which rounds both ends fully.
        mLineHeight = UIUtil.dip2px(context, 3);
    }

    /**
     * One colour per page, cycling when there are fewer colours than pages.
     */
    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mLineRect, mLineHeight / 2, mLineHeight / 2, mPaint);
    }

    private int colorAt(int index) {
        if (mColors == null || mColors.isEmpty()) {
            // No colours set gives opaque black.
            return 0xFF000000;
        }
        // Cycles: with two colours, page 3 takes colour 3 % 2 = 1.
        return mColors.get(index % mColors.size());
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList.isEmpty()) {
            return;
        }
        int last = mPositionDataList.size() - 1;
        // Both indices are clamped; on the last page next equals current, so the bar stays put.
        PositionData current = mPositionDataList.get(Math.max(0, Math.min(position, last)));
        PositionData next = mPositionDataList.get(Math.max(0, Math.min(position + 1, last)));
        // Current 0–100 and next 100–260 at offset 0.5 give a bar from 50 to 180.
        mLineRect.left = current.mLeft + (next.mLeft - current.mLeft) * positionOffset;
        mLineRect.right = current.mRight + (next.mRight - current.mRight) * positionOffset;
        // Height is read each time, so the bar follows the view's current size.
        mLineRect.bottom = getHeight();
        mLineRect.top = getHeight() - mLineHeight;
        mPaint.setColor((Integer) ARGB.evaluate(positionOffset, colorAt(position), colorAt(position + 1)));
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        onPageScrolled(position, 0, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // Keeps the caller's list itself, so later in-place refills apply without another call.
        mPositionDataList = dataList;
    }
}
