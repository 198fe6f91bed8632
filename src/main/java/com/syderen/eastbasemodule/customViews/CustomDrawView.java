/*
 * Lets the user draw a signature on a transparent surface and export the drawn area as a cropped
 * bitmap. Touch events extend one shared Path and grow a bounding box. A thread started in
 * surfaceCreated repaints that path about every 100 ms, both on screen and into an off-screen ARGB
 * bitmap. The path, paint and box are shared between the UI thread and that thread with no
 * locking. reDraw clears the path, bitmap and box; getBitmap pads the box by 10 px and crops the
 * bitmap to it.
 */
package com.syderen.eastbasemodule.customViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.syderen.eastbasemodule.R;

public class CustomDrawView extends SurfaceView implements SurfaceHolder.Callback, Runnable {

    private static final String TAG = "SurfaceView";
    private SurfaceHolder mHolder;
    private Canvas mCanvas;
    private boolean mIsDrawing;

    private Path mPath;
    private Paint mPaint;

    private Bitmap bmp;//保存用户签名的背景
    private Canvas bmpCanvas;


    /**
     * Bounding box of every touched point, in view pixels. A value of 0 means unset, so the first
     * touch seeds both ends of each axis.
     */
    private int minX = 0;
    private int maxX = 0;
    private int minY = 0;
    private int maxY = 0;


    public CustomDrawView(Context context) {
        super(context);
        initView();
    }

    public CustomDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomDrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {

        mHolder = getHolder();
        mHolder.addCallback(this);

        mPath = new Path();
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(6);
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.BLACK);

        setFocusable(true);
        setFocusableInTouchMode(true);
        setKeepScreenOn(true);

        setBackgroundResource(R.color.colorWhite);

        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        mIsDrawing = true;
        // The off-screen bitmap is sized to the view when the surface appears, so it only exists
        // after the first surfaceCreated.
        bmp = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        bmpCanvas = new Canvas(bmp);
        new Thread(this).start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mIsDrawing = false;
    }

    @Override
    public void run() {

        // Frame pacing: a frame that draws in 30 ms then sleeps 70 ms, so the loop runs at most
        // about ten times a second. It ends once surfaceDestroyed clears mIsDrawing.
        while (mIsDrawing) {

            long start = System.currentTimeMillis();

            draw();

            long end = System.currentTimeMillis();

            if (end - start < 100) {
                try {
                    Thread.sleep(100 - end + start);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void draw() {
        try {
            mCanvas = mHolder.lockCanvas();
            // The whole path is redrawn each frame, so the surface is cleared first. The bitmap is
            // not cleared, because redrawing the same path over it leaves it unchanged.
            mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            mCanvas.drawPath(mPath, mPaint);
            bmpCanvas.drawPath(mPath, mPaint);
        } catch (Exception e) {
            // 画布不可用时跳过本帧
        } finally {
            // lockCanvas can fail while the surface is going away; the exception skips the frame,
            // and posting happens only when a canvas is held.
            if (mCanvas != null) {
                mHolder.unlockCanvasAndPost(mCanvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                Log.d(TAG, "onTouchEvent: up");

                break;
            case MotionEvent.ACTION_DOWN:
                Log.d(TAG, "onTouchEvent: down");
                mPath.moveTo(x, y);
                setMinMaxX(x);
                setMinMaxY(y);
                break;
            case MotionEvent.ACTION_MOVE:
                Log.d(TAG, "onTouchEvent: move");
                mPath.lineTo(x, y);
                setMinMaxX(x);
                setMinMaxY(y);
                break;
        }
        return true;
    }

    private void setMinMaxX(int eventX) {
        // Because 0 marks an unset bound, a touch exactly at x = 0 leaves minX unset, and the next
        // touch replaces it.
        if (minX == 0) {
            minX = eventX;
        }
        if (maxX == 0) {
            maxX = eventX;
        }

        // else-if is enough: one coordinate cannot be below minX and above maxX at once.
        if (eventX < minX) {
            minX = eventX;
        } else if (eventX > maxX) {
            maxX = eventX;
        }
    }

    private void setMinMaxY(int eventY) {
        if (minY == 0) {
            minY = eventY;
        }
        if (maxY == 0) {
            maxY = eventY;
        }

        if (eventY < minY) {
            minY = eventY;
        } else if (eventY > maxY) {
            maxY = eventY;
        }
    }

    /**
     * Clears both the path and the bitmap, so the next frame shows an empty surface; the bounding
     * box returns to unset.
     */
    public boolean reDraw() {
        mPath.reset();
        if (bmpCanvas != null) {
            bmpCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
        minX = 0;
        maxX = 0;
        minY = 0;
        maxY = 0;
        return true;
    }

    public Bitmap getBitmap() {
        // Pads the box by 10 px and clamps it to the bitmap. For example, minX = 5 becomes 0, and
        // maxX = 1075 on a 1080-wide bitmap becomes 1080. The fields are overwritten, so each
        // later call pads again.
        minX = minX - 10 > 0 ? minX - 10 : 0;
        minY = minY - 10 > 0 ? minY - 10 : 0;
        maxX = maxX + 10 >= bmp.getWidth() ? bmp.getWidth() : maxX + 10;
        maxY = maxY + 10 >= bmp.getHeight() ? bmp.getHeight() : maxY + 10;

        Rect rect = new Rect(minX, minY, maxX, maxY);

        // Clipping limits this pass to the padded box: the view's own drawing, such as its white
        // background, and the path are painted into the bitmap there.
        bmpCanvas.save();
        bmpCanvas.clipRect(rect);

        draw(bmpCanvas);
        bmpCanvas.drawPath(mPath, mPaint);
        bmpCanvas.restore();

        return cropBitmap(bmp);
    }

    private Bitmap cropBitmap(Bitmap bmp) {
        int x = minX;
        int y = minY;
        // Width and height come from the padded box. If nothing was drawn they are 0, so
        // createBitmap gets a zero-sized area.
        int width = maxX - minX;
        int height = maxY - minY;

        Bitmap bm = Bitmap.createBitmap(bmp, x, y, width, height, null, false);

        return bm;
    }
}
