/*
 * Draws a dimmed overlay with a clear, white-outlined rectangle centred in the view. getFrame
 * recomputes that rectangle from the current size on every call and reuses one Rect. onDraw paints
 * four dark bands around the rectangle and then its outline.
 */
package com.syderen.xmb.ui.ocr;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Frame drawn over the camera preview of activity_camera: the card-shaped area to aim at, with the
 * outside dimmed.
 */
public class CameraFinderView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by getFrame so that drawing allocates nothing; every caller gets this same instance,
     * which the next call overwrites.
     */
    private final Rect mFrame = new Rect();

    public CameraFinderView(Context context) {
        super(context);
    }

    public CameraFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraFinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The frame: 90% of the width, centred, in the proportions of an ID or bank card (85.6 x 54 mm).
     */
    public Rect getFrame() {
        int width = getWidth() * 9 / 10;
        // Worked example: a 1080 px wide view gives a frame width of 972, a height of 972*54/86 =
        // 610 after integer division, and left = 54.
        int height = width * 54 / 86;
        int left = (getWidth() - width) / 2;
        int top = (getHeight() - height) / 2;
        mFrame.set(left, top, left + width, top + height);
        return mFrame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect frame = getFrame();
        mPaint.setStyle(Paint.Style.FILL);
        // Black at alpha 0x99, about 60% opaque.
        mPaint.setColor(0x99000000);
        // The two full-width bands above and below and the two side strips at the frame's height
        // together cover everything outside the frame without overlapping.
        canvas.drawRect(0, 0, getWidth(), frame.top, mPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, mPaint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, mPaint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        // The stroke is centred on the frame's edge, so half of its 4 px lies inside the clear
        // area.
        mPaint.setStrokeWidth(4);
        mPaint.setColor(0xFFFFFFFF);
        canvas.drawRect(frame, mPaint);
    }
}
