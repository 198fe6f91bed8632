/*
 * Signature pad like the first drawing view, but its off-screen bitmap is opaque RGB_565, starts
 * white, and the view draws in software. The render thread clears couldDraw while it draws and
 * paces a frame, and sets it again between frames. The bounding box starts with a 400 px floor on
 * its right and bottom edges. getBitmap stops the render loop before cropping. reDraw makes a new
 * white bitmap and restarts the loop if it had stopped while the surface is still valid.
 */
package com.syderen.eastbasemodule.customViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.syderen.eastbasemodule.R;

public class CustomDrawView2 extends SurfaceView implements SurfaceHolder.Callback, Runnable {

    private static final String TAG = "SurfaceView";
    private SurfaceHolder mHolder;
    private Canvas mCanvas;
    private boolean mIsDrawing;

    private Path mPath;
    private Paint mPaint;

    private Bitmap bmp;//保存用户签名的背景
    private Canvas bmpCanvas;


    private int minX = 0;
    private int maxX = 0;
    private int minY = 0;
    private int maxY = 0;

    /**
     * volatile so other threads see the render thread's updates. It is false from the start of
     * each frame until the pacing sleep ends, and true only between frames.
     */
    volatile boolean couldDraw = false;

    public CustomDrawView2(Context context) {
        super(context);
        initView();
    }

    public CustomDrawView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomDrawView2(Context context, AttributeSet attrs, int defStyleAttr) {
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

        // Forces software drawing for this view; the paint is passed as the layer paint.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mPaint);
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        mIsDrawing = true;
        bmp = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565);
        bmpCanvas = new Canvas(bmp);
        // Fills the RGB_565 bitmap with white, so exported signatures have a white background
        // instead of the default black.
        bmpCanvas.drawColor(Color.WHITE);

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

        // Seeds the right and bottom edges at 400, so the crop reaches at least x = 400 and y =
        // 400. For example, strokes within 50..200 still give a box ending at 400 (410 after
        // padding, if the view is wider than that). reDraw resets these to 0, and only a new run()
        // seeds them again.
        maxY = 400;
        maxX = 400;

        while (mIsDrawing) {
            couldDraw = false;
            long start = System.currentTimeMillis();

            draw();

            long end = System.currentTimeMillis();

            if (end - start < 100) {
                try {
                    // Skips the sleep once drawing has been stopped, so the thread exits without
                    // waiting out the frame.
                    if (mIsDrawing) {
                        Thread.sleep(100 - end + start);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            couldDraw = true;
        }
    }

    private void draw() {
        try {
            mCanvas = mHolder.lockCanvas();
            // Clears the transparent surface each frame, then paints the full path on screen and
            // again into the bitmap.
            mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            mCanvas.drawPath(mPath, mPaint);
            bmpCanvas.drawPath(mPath, mPaint);
        } catch (Exception e) {
            // 画布不可用时跳过本帧
        } finally {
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
        // 0 is the unset marker, so the first touch seeds the left and top edges; the right and
        // bottom edges usually keep the 400 seed.
        if (minX == 0) {
            minX = eventX;
        }
        if (maxX == 0) {
            maxX = eventX;
        }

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

    public boolean reDraw() {

        bmp = null;
        // Replaces the bitmap with a fresh white one, so earlier strokes are gone from the export.
        bmp = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565);
        bmpCanvas = new Canvas(bmp);
        bmpCanvas.drawColor(Color.WHITE);
        mPath.reset();
        minX = 0;
        maxX = 0;
        minY = 0;
        maxY = 0;
        // getBitmap stops the loop; this restarts it, but only while the surface exists, because
        // surfaceCreated will start it otherwise.
        if (!mIsDrawing && mHolder.getSurface().isValid()) {
            mIsDrawing = true;
            new Thread(this).start();
        }
        return true;
    }

    public Bitmap getBitmap() {
        // Signals the render loop to stop, so no further frames paint into the bitmap after the
        // current one.
        mIsDrawing = false;
        minX = minX - 10 > 0 ? minX - 10 : 0;
        minY = minY - 10 > 0 ? minY - 10 : 0;
        // Clamps against the view size, which matches the bitmap's size when it was created. For
        // example, maxY = 395 on an 800-high view becomes 405.
        maxX = maxX + 10 >= getWidth() ? getWidth() : maxX + 10;
        maxY = maxY + 10 >= getHeight() ? getHeight() : maxY + 10;

        return cropBitmap(bmp);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Skips the normal drawing when the canvas given is the bitmap's own canvas.
        if (canvas != bmpCanvas) {
            super.onDraw(canvas);
        }
    }

    private Bitmap cropBitmap(Bitmap bmp) {

        Matrix matrix = new Matrix();

        // An identity matrix with filtering on: the result is a plain crop of the padded box.
        return Bitmap.createBitmap(bmp, minX, minY, maxX - minX, maxY - minY, matrix, true);
    }
}
