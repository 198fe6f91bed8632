/*
 * An EditText whose own text and cursor are hidden. It limits input to six digits and, in place of
 * the text, draws six boxes with one dot per character typed. onTextChanged redraws on every edit
 * and hands the full password to the listener when the length reaches six.
 */
package com.syderen.xmb.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Six-digit payment password field: draws six boxes with a dot per digit typed, and tells the
 * listener the password once all six are in.
 */
public class PayPsdInputView extends AppCompatEditText {

    public static final int MAX_COUNT = 6;

    public interface onCompleteListener {
        void complete(String pwd);
    }

    private onCompleteListener mListener;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PayPsdInputView(Context context) {
        this(context, null);
    }

    public PayPsdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Caps the length at MAX_COUNT, so a seventh digit is dropped before onTextChanged sees
        // it.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        setBackgroundColor(Color.TRANSPARENT);
        setTextColor(Color.TRANSPARENT);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.parseColor("#DDDDDD"));
        borderPaint.setStrokeWidth(2);
        dotPaint.setColor(Color.BLACK);
    }

    public void setCompleteListener(onCompleteListener listener) {
        mListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Fires every time the text reaches six characters, so deleting one digit and typing
        // another calls complete again.
        if (text != null && text.length() == MAX_COUNT && mListener != null) {
            mListener.complete(text.toString());
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each box is a sixth of the width: at 600px, box 2 spans 201 to 299 and its dot sits at x
        // = 250.
        float width = getWidth() / (float) MAX_COUNT;
        float height = getHeight();
        int length = getText() == null ? 0 : getText().length();
        // super.onDraw is never called, so the transparent text itself is not painted and only the
        // boxes and dots appear.
        for (int i = 0; i < MAX_COUNT; i++) {
            canvas.drawRect(new RectF(i * width + 1, 1, (i + 1) * width - 1, height - 1), borderPaint);
            if (i < length) {
                canvas.drawCircle(i * width + width / 2, height / 2, Math.min(width, height) / 8, dotPaint);
            }
        }
    }
}
