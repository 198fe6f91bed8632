/*
 * Holds a boolean state and draws it as a pill with a knob at the left when off and at the right
 * when on. Taps go through setChecked, which ignores a value equal to the current one and notifies
 * the listener. setCheckedNo only stores the state and repaints, so it sets the state without
 * firing the callback.
 */
package com.syderen.xmb.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch drawn as a rounded track with a round knob. A tap flips it; setChecked
 * reports the change to the listener, setCheckedNo sets the state silently.
 */
public class SwitchButton extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;
    private OnCheckedChangeListener listener;

    public interface OnCheckedChangeListener {
        void OnCheckedChanged(boolean isChecked);
    }

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> setChecked(!checked));
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // Setting the value it already holds returns early, so the listener hears only real
        // changes.
        if (this.checked == checked) {
            return;
        }
        // The state is stored and the repaint requested before the listener runs, so isChecked
        // already returns the new value inside the callback.
        setCheckedNo(checked);
        if (listener != null) {
            listener.OnCheckedChanged(checked);
        }
    }

    public void setCheckedNo(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public void setmOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 50x28 dp by default, which is 100x56 px at density 2; resolveSize lets an exact
        // or smaller size from the parent override it.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec), resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        track.set(0, 0, getWidth(), h);
        paint.setColor(checked ? Color.parseColor("#15BB5B") : Color.parseColor("#DDDDDD"));
        // A corner radius of half the height makes both ends fully round.
        canvas.drawRoundRect(track, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        // The knob is 2 px smaller than half the height, leaving a 2 px rim of track around it,
        // and its centre sits h/2 in from the active end.
        float r = h / 2 - 2;
        canvas.drawCircle(checked ? getWidth() - h / 2 : h / 2, h / 2, r, paint);
    }
}
