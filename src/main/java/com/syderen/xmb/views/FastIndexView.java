/*
 * Splits its height into 26 equal cells and draws one letter centred in each. While the finger is
 * down or moving, it maps the finger's y position to a cell and calls the listener once each time
 * the touched letter changes.
 */
package com.syderen.xmb.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The A-Z strip beside the city list: touching a letter tells the listener which one.
 */
public class FastIndexView extends View {

    public interface OnLetterUpdateListener {
        void onLetterUpdate(String letter);
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterUpdateListener listener;
    /**
     * Index of the last reported letter, or -1 when no touch is in progress.
     */
    private int touchIndex = -1;

    public FastIndexView(Context context) {
        this(context, null);
    }

    public FastIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setListener(OnLetterUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            float x = (getWidth() - paint.measureText(LETTERS[i])) / 2;
            // The baseline sits a third of the text size below the cell middle, which roughly
            // centres the glyph vertically.
            float y = cell * i + cell / 2 + paint.getTextSize() / 3;
            canvas.drawText(LETTERS[i], x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // A 520px strip gives 20px cells, so y = 45 falls in cell 2, letter C.
                int index = (int) (event.getY() / (getHeight() / (float) LETTERS.length));
                // Drags above or below the strip give out-of-range indices and are ignored, and a
                // repeat of the current letter is not reported again.
                if (index >= 0 && index < LETTERS.length && index != touchIndex) {
                    touchIndex = index;
                    if (listener != null) {
                        listener.onLetterUpdate(LETTERS[index]);
                    }
                }
                return true;
            default:
                // Up or cancel clears the index, so the same letter fires again on the next touch.
                touchIndex = -1;
                return true;
        }
    }
}
