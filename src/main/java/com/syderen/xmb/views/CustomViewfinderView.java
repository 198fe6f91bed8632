/*
 * Draws a barcode scanner viewfinder on top of the ZXing embedded ViewfinderView: a darkened mask
 * around the framing rect, solid corner brackets, a gradient laser line that steps down the frame
 * on each draw, and dots for candidate result points. Each onDraw refreshes sizes and returns
 * early until both the framing rect and the preview size exist. While no result bitmap is shown,
 * it schedules a redraw of the framing rect about 16 ms later. laserLinePosition and the two
 * result-point lists carry state from one draw to the next.
 */
package com.syderen.xmb.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.util.ArrayList;
import java.util.List;

public class CustomViewfinderView extends ViewfinderView {

    /**
     * Rebuilt on every laser frame, because its start and end points move with laserLinePosition.
     */
    public LinearGradient linearGradient;
    /**
     * Offset of the laser bar's top edge below frame.top, in pixels; it grows by 5 per draw and
     * wraps to 0 once it passes the frame height.
     */
    public int laserLinePosition = 0;
    /**
     * Gradient stops paired one-to-one with colors, so both arrays must keep the same length.
     */
    public float[] position = new float[]{0, 0.5f, 1};
    /**
     * ARGB colours whose alpha byte is zero at both ends and full in the middle, so the bar fades
     * in towards its centre and out again along the gradient axis.
     */
    public int[] colors = new int[]{0x001999C8, 0xFF1999C8, 0x001999C8};

    public CustomViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public void onDraw(Canvas canvas) {
        // Sizes must be refreshed before the null check, since the framing rects stay null until
        // the preview size is known; the preview frame is the whole preview (zxing-android-embedded 4).
        refreshSizes();
        if (framingRect == null || previewSize == null) {
            return;
        }

        Rect frame = framingRect;
        Rect previewFrame = new Rect(0, 0, previewSize.width, previewSize.height);
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        //下面为自定义部分，包括扫描框四周的蓝色小块和扫描线
        paint.setColor(0xFF1999C8);
        // Each corner gets a 70x10 and a 10x70 pixel bar overlapping at the corner, in raw pixels,
        // so the brackets do not scale with screen density.
        canvas.drawRect(frame.left, frame.top, frame.left + 70, frame.top + 10, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + 10, frame.top + 70, paint);
        canvas.drawRect(frame.right - 70, frame.top, frame.right, frame.top + 10, paint);
        canvas.drawRect(frame.right - 10, frame.top, frame.right, frame.top + 70, paint);
        canvas.drawRect(frame.left, frame.bottom - 10, frame.left + 70, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - 70, frame.left + 10, frame.bottom, paint);
        canvas.drawRect(frame.right - 70, frame.bottom - 10, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - 10, frame.bottom - 70, frame.right, frame.bottom, paint);
        // Draw the exterior (i.e. outside the framing rect) darkened
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        // The top and bottom bands span the full width, while the side bands cover only the
        // frame's rows, so the four mask rects never overlap one another.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);
        if (resultBitmap != null) {
            // Draw the opaque result bitmap over the scanning rectangle
            paint.setAlpha(160);
            canvas.drawBitmap(resultBitmap, null, frame, paint);
        } else {
            int middle = frame.height() / 2 + frame.top;
            // Example: with a 400-pixel-high frame the bar moves 5 px per draw and is still drawn
            // at 400, then wraps on reaching 405, so one sweep takes 81 draws, about 1.3 s at the
            // 16 ms repost.
            laserLinePosition += 5;
            if (laserLinePosition > frame.height()) {
                laserLinePosition = 0;
            }
            // The gradient spans the same box the bar is drawn in, so its colour stops land on the
            // visible bar, and CLAMP repeats the end colours beyond it.
            linearGradient = new LinearGradient(frame.left + 1,
                    frame.top + laserLinePosition,
                    frame.right - 1,
                    frame.top + 10 + laserLinePosition,
                    colors,
                    position,
                    Shader.TileMode.CLAMP);
            paint.setShader(linearGradient);
            canvas.drawRect(frame.left + 1, frame.top + laserLinePosition, frame.right - 1, frame.top + 10 + laserLinePosition, paint);
            // Cleared at once because paint is shared with the mask and point drawing; a leftover
            // shader would override the plain colours set below.
            paint.setShader(null);

            // Result points arrive in preview coordinates, and these factors map them into the
            // frame: a 200-wide frame over a 1000-wide preview gives scaleX 0.2, so x=500 lands
            // 100 px right of frame.left.
            float scaleX = frame.width() / (float) previewFrame.width();
            float scaleY = frame.height() / (float) previewFrame.height();

            // Both lists are captured before being swapped. Fresh points are drawn now as large
            // dots and become the last set, then are drawn once more as small faint dots, and are
            // dropped when no new points arrive.
            List<ResultPoint> currentPossible = possibleResultPoints;
            List<ResultPoint> currentLast = this.lastPossibleResultPoints;
            int frameLeft = frame.left;
            int frameTop = frame.top;
            if (currentPossible.isEmpty()) {
                lastPossibleResultPoints = null;
            } else {
                // A new list replaces the old one instead of clearing it, because currentPossible
                // is still iterated below and is handed on as the last set.
                possibleResultPoints = new ArrayList<>(5);
                lastPossibleResultPoints = currentPossible;
                paint.setAlpha(160);
                paint.setColor(resultPointColor);
                for (ResultPoint point : currentPossible) {
                    canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX),
                            frameTop + (int) (point.getY() * scaleY),
                            6.0f, paint);
                }
            }
            if (currentLast != null) {
                paint.setAlpha(80);
                paint.setColor(resultPointColor);
                float radius = 3.0f;
                for (ResultPoint point : currentLast) {
                    canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX),
                            frameTop + (int) (point.getY() * scaleY),
                            radius, paint);
                }
            }


            // Request another update at the animation interval, but only
            // repaint the laser line,
            // not the entire viewfinder mask.
            postInvalidateDelayed(16L, frame.left, frame.top,
                    frame.right, frame.bottom);
        }
    }
}
